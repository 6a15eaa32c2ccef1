/*
 * Wraps a document whose root is a single metadataProfile element and gives typed access to it
 * through the XMLBeans store behind this object. Each accessor takes the store's monitor, checks
 * that this object is still attached, then finds, creates or appends the child named by
 * METADATAPROFILE$0. getMetadataProfile reads the first match, setMetadataProfile reuses or
 * creates that child before copying a value into it, and addNewMetadataProfile appends a new child
 * every time.
 */
package lt.lorledor.adoc.x2008.metadata.profile.impl;

/**
 * A document containing one metadataProfile(@http://www.lorledor.lt/adoc/2008/metadata/profile) element.
 *
 * This is a complex type.
 */
public class MetadataProfileDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument
{
    private static final long serialVersionUID = 1L;
    
    public MetadataProfileDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name through which all three accessors find the root child; changing it changes
     * which element every method sees.
     */
    private static final javax.xml.namespace.QName METADATAPROFILE$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/profile", "metadataProfile");
    
    
    /**
     * Gets the "metadataProfile" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType getMetadataProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType target = null;
            // Index 0 picks the first matching child; when there is none the store yields null,
            // which is handed back, so callers must check for it.
            target = (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType)get_store().find_element_user(METADATAPROFILE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "metadataProfile" element
     */
    public void setMetadataProfile(lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType metadataProfile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType)get_store().find_element_user(METADATAPROFILE$0, 0);
            if (target == null)
            {
                // Creating the child only when it is missing keeps repeated calls from piling up
                // metadataProfile elements; set then copies the argument's content into the stored
                // child instead of keeping the argument.
                target = (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType)get_store().add_element_user(METADATAPROFILE$0);
            }
            target.set(metadataProfile);
        }
    }
    
    /**
     * Appends and returns a new empty "metadataProfile" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType addNewMetadataProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType target = null;
            // Appends whether or not a child already exists, so a second call leaves two, and the
            // getter and setter only ever reach the first.
            target = (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType)get_store().add_element_user(METADATAPROFILE$0);
            return target;
        }
    }
}
