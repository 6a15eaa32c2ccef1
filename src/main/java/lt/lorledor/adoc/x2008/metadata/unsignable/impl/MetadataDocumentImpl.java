/*
 * Reads and writes the single metadata root element of an XML document held in an XmlBeans store.
 * Each method locks monitor() and then calls check_orphaned() before touching the store, so access
 * to the tree is serialized and fails fast once this node is detached.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.MetadataDocument;
import lt.lorledor.adoc.x2008.metadata.unsignable.MetadataType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one metadata(@http://www.lorledor.lt/adoc/2008/metadata/unsignable) element.
 *
 * This is a complex type.
 */
public class MetadataDocumentImpl extends XmlComplexContentImpl implements MetadataDocument {
	private static final long serialVersionUID = 1L;

	public MetadataDocumentImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName METADATA_QNAME = new QName(
			"http://www.lorledor.lt/adoc/2008/metadata/unsignable",
			"metadata");

	/**
	 * Gets the "metadata" element
	 */
	public MetadataType getMetadata() {
		synchronized (monitor()) {
			check_orphaned();
			MetadataType target = null;
			// Index 0 selects the first metadata child, and a document without one yields null.
			target = (MetadataType) get_store().find_element_user(METADATA_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "metadata" element
	 */
	public void setMetadata(MetadataType metadata) {
		synchronized (monitor()) {
			check_orphaned();
			MetadataType target = null;
			// Reusing an existing root before creating one makes repeated calls overwrite in place
			// rather than add siblings.
			target = (MetadataType) get_store().find_element_user(METADATA_QNAME, 0);
			if (target == null) {
				target = (MetadataType) get_store().add_element_user(METADATA_QNAME);
			}
			// set copies the argument's content into the node held by the store rather than
			// attaching the argument itself.
			target.set(metadata);
		}
	}

	/**
	 * Appends and returns a new empty "metadata" element
	 */
	public MetadataType addNewMetadata() {
		synchronized (monitor()) {
			check_orphaned();
			MetadataType target = null;
			// Appends even when a metadata element already exists.
			target = (MetadataType) get_store().add_element_user(METADATA_QNAME);
			return target;
		}
	}
}
