/*
 * XML Type:  ReasonableEventType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;
/**
 * An XML ReasonableEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class ReasonableEventTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.ResponsibleEventTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes up through ResponsibleEventTypeImpl, so this type keeps whatever the
     * parent chain defines and adds the reason element.
     */
    public ReasonableEventTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the reason child, in the same namespace as the type; all accessors below
     * find it by this name.
     */
    private static final javax.xml.namespace.QName REASON$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "reason");
    
    
    /**
     * Gets the "reason" element
     */
    public java.lang.String getReason()
    {
        synchronized (monitor())
        {
            // check_orphaned runs under the monitor before the store is read, so a detached object
            // fails before any lookup.
            check_orphaned();
            // Only the first reason child is read; with none present the result is null, not an
            // empty string.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REASON$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "reason" element
     */
    public org.apache.xmlbeans.XmlString xgetReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the reason element as an XmlString, or null when it is missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REASON$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "reason" element
     */
    public boolean isSetReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one reason child exists.
            return get_store().count_elements(REASON$0) != 0;
        }
    }
    
    /**
     * Sets the "reason" element
     */
    public void setReason(java.lang.String reason)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: reuses the reason at index 0 when there is one, so repeated calls
            // overwrite the text rather than adding children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REASON$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REASON$0);
            }
            target.setStringValue(reason);
        }
    }
    
    /**
     * Sets (as xml) the "reason" element
     */
    public void xsetReason(org.apache.xmlbeans.XmlString reason)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REASON$0, 0);
            if (target == null)
            {
                // Reached only when no reason exists yet; the given XML value is then copied into
                // the new element.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REASON$0);
            }
            target.set(reason);
        }
    }
    
    /**
     * Unsets the "reason" element
     */
    public void unsetReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the reason at index 0 only.
            get_store().remove_element(REASON$0, 0);
        }
    }
}
