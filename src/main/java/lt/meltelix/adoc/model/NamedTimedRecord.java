/*
 * Timed record that also exposes a read-only string name.
 */
package lt.meltelix.adoc.model;

public interface NamedTimedRecord extends TimedRecord
{
	String getName();
}
