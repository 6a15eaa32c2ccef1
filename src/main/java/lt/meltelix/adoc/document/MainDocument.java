package lt.meltelix.adoc.document;

import lt.meltelix.adoc.packaging.PartList;

/**
 * Main document instance of an {@link AdocDocument}.
 * 
 */
public interface MainDocument extends DocumentEntry {
	/**
	 * Returns the collection of appendixes of this document.
	 * @return Appendix collection of this document
	 */
	PartList getAppendixes();

	/**
	 * Returns the collection of attachments of this document.
	 * @return Attachment collection of this document
	 */
	PartList getAttachments();
}
