/*
 * Identifiable text node with settable text and a read-only summary.
 */
package lt.meltelix.adoc.model;

public interface Textual extends Identifiable
{
	String getText();
	void setText(String text);
	
	String getSummary();
}
