/*
 * Timestamped node adding an element accessor that takes a create flag.
 */
package lt.meltelix.adoc.model;

public interface TimedRecord extends Timestamped
{
	Element2 getElement(boolean create);
}
