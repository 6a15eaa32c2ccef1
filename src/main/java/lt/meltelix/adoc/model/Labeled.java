/*
 * Coded timed record adding a read-only label and description.
 */
package lt.meltelix.adoc.model;

public interface Labeled extends Coded
{
	String getLabel();
	String getDescription();
}
