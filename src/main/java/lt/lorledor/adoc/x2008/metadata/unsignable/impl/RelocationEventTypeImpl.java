/*
 * XML Type:  RelocationEventType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;
/**
 * An XML RelocationEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class RelocationEventTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.ReasonableEventTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType
{
    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * unreadable by Java serialization.
     */
    private static final long serialVersionUID = 1L;
    
    public RelocationEventTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that every accessor below uses to find the "storage" child in the underlying
     * store; namespace and local name must both match exactly or lookups find nothing.
     */
    private static final javax.xml.namespace.QName STORAGE$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "storage");
    
    
    /**
     * Gets the "storage" element
     */
    public java.lang.String getStorage()
    {
        // Holds the store's shared monitor so the lookup and the read happen as one step against
        // other threads editing the same document.
        synchronized (monitor())
        {
            // Fails before touching the store if this object has been detached from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first "storage" child; any later duplicates are ignored by every
            // accessor here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STORAGE$0, 0);
            // An absent element gives null rather than an empty string, so callers can tell a
            // missing value from an empty one.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "storage" element
     */
    public org.apache.xmlbeans.XmlString xgetStorage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed element object itself, or null when absent; changes made through
            // it change this document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STORAGE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "storage" element
     */
    public boolean isSetStorage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any nonzero count of "storage" children counts as set.
            return get_store().count_elements(STORAGE$0) != 0;
        }
    }
    
    /**
     * Sets the "storage" element
     */
    public void setStorage(java.lang.String storage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STORAGE$0, 0);
            // Creates the element only on first use, so repeated calls overwrite one element
            // instead of appending more.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STORAGE$0);
            }
            target.setStringValue(storage);
        }
    }
    
    /**
     * Sets (as xml) the "storage" element
     */
    public void xsetStorage(org.apache.xmlbeans.XmlString storage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STORAGE$0, 0);
            // Same find-or-create step as the string setter, but the content is taken from a typed
            // XML value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STORAGE$0);
            }
            target.set(storage);
        }
    }
    
    /**
     * Unsets the "storage" element
     */
    public void unsetStorage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "storage" child; duplicates after it stay.
            get_store().remove_element(STORAGE$0, 0);
        }
    }
}
