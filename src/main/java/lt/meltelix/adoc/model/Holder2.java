/*
 * Holder exposing one node collection through its single getter.
 */
package lt.meltelix.adoc.model;

public interface Holder2
{
	Nodes getNodes();
}
