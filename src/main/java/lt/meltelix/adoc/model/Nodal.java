/*
 * Exposes a single node collection through its only getter.
 */
package lt.meltelix.adoc.model;

public interface Nodal
{
	Nodes getNodes();
}
