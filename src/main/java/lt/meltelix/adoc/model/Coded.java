/*
 * Timed record that also exposes a string code.
 */
package lt.meltelix.adoc.model;

public interface Coded extends TimedRecord
{
	String getCode();
}
