/*
 * Maps the signable document element onto Textual: the text reads and writes the title, and the
 * summary reads the sort.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.signable.DocumentType;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.model.Textual;

/**
 * The document element of the signable metadata: the document title and its sort.
 */
final class DocumentWrapper extends SignableElementImpl implements Textual {

	DocumentWrapper(SignableMetadataFile metadataFile, DocumentType documentType) {
		super(metadataFile, documentType);
	}

	public String getText() {
		return ((DocumentType) xmlObject).getTitle();
	}

	public void setText(String title) {
		if (title != null) {
			((DocumentType) xmlObject).setTitle(title);
		} else {
			// A null title removes the title node; if there is none, removeDomChild ignores the
			// null value.
			removeDomChild(((DocumentType) xmlObject).xgetTitle());
		}
	}

	public String getSummary() {
		return ((DocumentType) xmlObject).getSort();
	}
}
