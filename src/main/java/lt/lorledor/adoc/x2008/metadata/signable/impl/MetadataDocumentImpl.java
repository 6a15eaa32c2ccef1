/*
 * Wraps a whole XML document whose root is a metadata element and exposes that root as a
 * MetadataType. It extends XmlComplexContentImpl directly and offers no isSet or unset for its
 * child. setMetadata reuses the first metadata child or appends one, while addNewMetadata always
 * appends.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;

/**
 * A document containing one metadata(@http://www.lorledor.lt/adoc/2008/metadata/signable) element.
 */
public class MetadataDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument
{
    private static final long serialVersionUID = 1L;
    
    public MetadataDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName METADATA$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "metadata");
    
    
    /**
     * Gets the "metadata" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.MetadataType getMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.MetadataType target = null;
            // Returns the live child from the store, so edits made through it change this document
            // directly.
            target = (lt.lorledor.adoc.x2008.metadata.signable.MetadataType)get_store().find_element_user(METADATA$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "metadata" element
     */
    public void setMetadata(lt.lorledor.adoc.x2008.metadata.signable.MetadataType metadata)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.MetadataType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.signable.MetadataType)get_store().find_element_user(METADATA$0, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.MetadataType)get_store().add_element_user(METADATA$0);
            }
            // The argument's content is written into the found or new element; the object passed
            // in stays separate from this document.
            target.set(metadata);
        }
    }
    
    /**
     * Appends and returns a new empty "metadata" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.MetadataType addNewMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.MetadataType target = null;
            // There is no check for an existing element: a second call adds a second metadata
            // child, and getMetadata keeps returning the first.
            target = (lt.lorledor.adoc.x2008.metadata.signable.MetadataType)get_store().add_element_user(METADATA$0);
            return target;
        }
    }
}
