/*
 * Base node whose title, subject, note and nullable Boolean flag are each readable and settable.
 */
package lt.meltelix.adoc.model;

public interface Properties2 extends Base
{
	String getTitle();
	void setTitle(String title);
	
	void setSubject(String subject);
	String getNote();
	void setNote(String note);
	String getSubject();
	
	Boolean getFlag();
	void setFlag(Boolean flag);
}
