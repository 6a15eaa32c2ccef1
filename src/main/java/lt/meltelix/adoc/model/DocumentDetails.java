package lt.meltelix.adoc.model;

/**
 * Detail collections of a document; the first detail node holds title, subject, note and flag.
 */
public interface DocumentDetails
{
	/**
	 * Retrieves text comment information
	 * @param enforce When true, a non-<code>null</code> reference to a component is returned, otherwise it can be <code>null</code>
	 * @return Textual information
	 */
	Textual getTextual(boolean enforce);
	
	/**
	 * createDocument casts first() of this collection to DetailedRecord.
	 */
	Nodes getDetailNodes();
	Nodes getSectionNodes();
	Nodes getListNodes();
	Nodes getCodeNodes();
	Nodes getTimeNodes();
	Nodes getStampNodes();
	Nodes getWorkflowNodes();
	Nodes getContactNodes();
}
