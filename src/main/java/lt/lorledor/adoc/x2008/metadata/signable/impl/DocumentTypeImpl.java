/*
 * Gives typed access to two child elements, title and sort, of an XML element held in an XmlBeans
 * store, on top of what SignableElementTypeImpl provides. Each accessor takes the store monitor,
 * checks that this object is still attached to its document, then finds, appends or removes a
 * child by its qualified name. The plain get and set methods convert to and from Java strings,
 * while the x-prefixed pair works with XmlString objects. Only sort has isSet and unset methods;
 * title has neither.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;

/**
 * An XML document type.
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.DocumentType
 */
public class DocumentTypeImpl extends lt.lorledor.adoc.x2008.metadata.signable.impl.SignableElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.signable.DocumentType
{
    private static final long serialVersionUID = 1L;
    
    public DocumentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups compare namespace and local part together, so a title element in any other namespace
     * is invisible to these methods.
     */
    private static final javax.xml.namespace.QName TITLE$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "title");
    private static final javax.xml.namespace.QName SORT$2 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "sort");
    
    
    /**
     * Gets the "title" element
     */
    public java.lang.String getTitle()
    {
        // Holding the monitor for the whole lookup keeps the find and the null test consistent
        // with any concurrent writer on the same tree.
        synchronized (monitor())
        {
            // check_orphaned fails the call if this object has been detached from its document,
            // before any store access happens.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first title child, index 0, is read; any later duplicates are ignored by
            // every method here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE$0, 0);
            // A missing element yields null rather than an empty string, so callers can tell
            // absent from empty.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "title" element
     */
    public org.apache.xmlbeans.XmlString xgetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The raw store result is returned with no null test, so this is null when there is no
            // title child.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "title" element
     */
    public void setTitle(java.lang.String title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing title and appends only when none exists, so repeated calls
            // never add a second title.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE$0);
            }
            target.setStringValue(title);
        }
    }
    
    /**
     * Sets (as xml) the "title" element
     */
    public void xsetTitle(org.apache.xmlbeans.XmlString title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE$0);
            }
            // set writes the argument's value into the stored element; the XmlString passed in is
            // not itself attached to this tree.
            target.set(title);
        }
    }
    
    /**
     * Gets the "sort" element
     */
    public java.lang.String getSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SORT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "sort" element
     */
    public org.apache.xmlbeans.XmlString xgetSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SORT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "sort" element
     */
    public boolean isSetSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count above zero, so an empty sort element still counts as set.
            return get_store().count_elements(SORT$2) != 0;
        }
    }
    
    /**
     * Sets the "sort" element
     */
    public void setSort(java.lang.String sort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SORT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SORT$2);
            }
            target.setStringValue(sort);
        }
    }
    
    /**
     * Sets (as xml) the "sort" element
     */
    public void xsetSort(org.apache.xmlbeans.XmlString sort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SORT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SORT$2);
            }
            target.set(sort);
        }
    }
    
    /**
     * Unsets the "sort" element
     */
    public void unsetSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first sort child only; if a second one existed, it becomes index 0 and
            // isSetSort stays true.
            get_store().remove_element(SORT$2, 0);
        }
    }
}
