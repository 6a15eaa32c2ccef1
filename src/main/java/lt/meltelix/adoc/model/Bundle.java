package lt.meltelix.adoc.model;

/**
 * ADOC bundle is a collection of nodes separated into several collections.
 *
 */
public interface Bundle
{
	/**
	 * Ten separate node collections, A to J.
	 */
	Nodes getNodesA();
	Nodes getNodesB();
	Nodes getNodesC();
	Nodes getNodesD();
	Nodes getNodesE();
	Nodes getNodesF();
	Nodes getNodesG();
	Nodes getNodesH();
	Nodes getNodesI();
	Nodes getNodesJ();
}
