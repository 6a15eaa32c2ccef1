/*
 * Coded timed record giving access to a Properties2 node through a create flag.
 */
package lt.meltelix.adoc.model;

public interface ReferenceHolder extends Coded
{
	Properties2 getProperties(boolean create);
}
