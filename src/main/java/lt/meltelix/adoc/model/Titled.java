/*
 * Timed record that also exposes a read-only title.
 */
package lt.meltelix.adoc.model;

public interface Titled extends TimedRecord
{
	String getTitle();
}
