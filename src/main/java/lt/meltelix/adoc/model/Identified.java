/*
 * Coded timed record that also exposes a string identifier.
 */
package lt.meltelix.adoc.model;

public interface Identified extends Coded
{
	String getIdentifier();
}
