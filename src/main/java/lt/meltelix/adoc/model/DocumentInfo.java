package lt.meltelix.adoc.model;

import lt.meltelix.adoc.spec.DocumentKind;

/**
 * General document information; its kind is set to G_GE_DOC when EdsDocuments builds a document.
 */
public interface DocumentInfo extends Base
{
	/**
	 * Obtains document number of this document.
	 * 
	 * @return Document number
	 */
	String getNumber();

	/**
	 * Sets the document number.
	 */
	void setNumber(String number);

	/**
	 * Obtains the document kind of this document
	 * 
	 * @return Document kind of this document
	 */
	DocumentKind getKind();
	
	/**
	 * Sets the document kind of this document
	 * 
	 * @param kind Document kind
	 */
	void setKind(DocumentKind kind);

	/**
	 * Document name.
	 */
	String getName();
	void setName(String name);

	/**
	 * Obtains the document description present with this document
	 * 
	 * @return Document description present with this document
	 */
	String getDescription();
}
