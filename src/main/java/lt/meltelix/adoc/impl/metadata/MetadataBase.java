/*
 * Ties each unsignable metadata wrapper to its file and reads the ID that every unsignable element
 * carries.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;

/**
 * Base of the wrappers of unsignable (technical) metadata elements.
 */
abstract class MetadataBase extends BaseWrapper {

	MetadataBase(UnsignableMetadataFile metadataFile, AbstractElementType element) {
		super(metadataFile, element);
	}

	public final String getId() {
		return ((AbstractElementType) xmlObject).getID();
	}
}
