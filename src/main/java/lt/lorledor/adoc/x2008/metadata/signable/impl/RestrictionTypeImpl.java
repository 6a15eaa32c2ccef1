/*
 * XML Type:  RestrictionType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.RestrictionType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML RestrictionType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class RestrictionTypeImpl extends lt.lorledor.adoc.x2008.metadata.signable.impl.EventTypeImpl implements lt.lorledor.adoc.x2008.metadata.signable.RestrictionType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to EventTypeImpl, so the members inherited from that type sit
     * alongside reason and the two restriction flags here.
     */
    public RestrictionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * reason is a string child; the two names after it are boolean children. Each of the three has
     * its own presence check and unset method below.
     */
    private static final javax.xml.namespace.QName REASON$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "reason");
    private static final javax.xml.namespace.QName CONTENTRESTRICTION$2 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "contentRestriction");
    private static final javax.xml.namespace.QName METADATARESTRICTION$4 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "metadataRestriction");
    
    
    /**
     * Gets the "reason" element
     */
    public java.lang.String getReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first reason child; returns null when there is none.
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
            // Returns the reason element as an XmlString, or null when absent.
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
            // Overwrites the first reason if present; otherwise a new reason child is appended
            // before its text is set.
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
            // Same find-or-append as setReason, then copies the given XmlString's value into the
            // child.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REASON$0, 0);
            if (target == null)
            {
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
            // Removes the first reason child; afterwards getReason returns null if it was the only
            // one.
            get_store().remove_element(REASON$0, 0);
        }
    }
    
    /**
     * Gets the "contentRestriction" element
     */
    public boolean getContentRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing contentRestriction reads as false, the same as an explicit false, so
            // isSetContentRestriction is the only way to tell them apart: after
            // unsetContentRestriction this returns false and isSet is false; after
            // setContentRestriction(false) this returns false and isSet is true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTRESTRICTION$2, 0);
            if (target == null)
            {
                return false;
            }
            // Reads the element's text as a boolean through the simple-value accessor.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "contentRestriction" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetContentRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Unlike the primitive getter, this returns null when the element is absent instead of
            // false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONTENTRESTRICTION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "contentRestriction" element
     */
    public boolean isSetContentRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, which distinguishes an absent flag from one set to false.
            return get_store().count_elements(CONTENTRESTRICTION$2) != 0;
        }
    }
    
    /**
     * Sets the "contentRestriction" element
     */
    public void setContentRestriction(boolean contentRestriction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Writes into the first existing flag element, or appends one, so repeated calls keep
            // a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTRESTRICTION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTENTRESTRICTION$2);
            }
            target.setBooleanValue(contentRestriction);
        }
    }
    
    /**
     * Sets (as xml) the "contentRestriction" element
     */
    public void xsetContentRestriction(org.apache.xmlbeans.XmlBoolean contentRestriction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same lookup as setContentRestriction, so both setters write the same element.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONTENTRESTRICTION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CONTENTRESTRICTION$2);
            }
            target.set(contentRestriction);
        }
    }
    
    /**
     * Unsets the "contentRestriction" element
     */
    public void unsetContentRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getContentRestriction returns false, xgetContentRestriction returns null
            // and isSetContentRestriction returns false, if there was only one such element.
            get_store().remove_element(CONTENTRESTRICTION$2, 0);
        }
    }
    
    /**
     * Gets the "metadataRestriction" element
     */
    public boolean getMetadataRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with contentRestriction, absence reads as false; use isSetMetadataRestriction to
            // know whether the flag is actually present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(METADATARESTRICTION$4, 0);
            if (target == null)
            {
                return false;
            }
            // Reads the element's text as a boolean through the simple-value accessor.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "metadataRestriction" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetMetadataRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns null when absent, so this is where a missing flag can be seen without a
            // separate presence call.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(METADATARESTRICTION$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "metadataRestriction" element
     */
    public boolean isSetMetadataRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more metadataRestriction children exist, whatever their value.
            return get_store().count_elements(METADATARESTRICTION$4) != 0;
        }
    }
    
    /**
     * Sets the "metadataRestriction" element
     */
    public void setMetadataRestriction(boolean metadataRestriction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append keeps one element across repeated calls: the first call creates it,
            // later calls overwrite its value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(METADATARESTRICTION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(METADATARESTRICTION$4);
            }
            target.setBooleanValue(metadataRestriction);
        }
    }
    
    /**
     * Sets (as xml) the "metadataRestriction" element
     */
    public void xsetMetadataRestriction(org.apache.xmlbeans.XmlBoolean metadataRestriction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same lookup as setMetadataRestriction, then copies the given XmlBoolean's value into
            // the child.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(METADATARESTRICTION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(METADATARESTRICTION$4);
            }
            target.set(metadataRestriction);
        }
    }
    
    /**
     * Unsets the "metadataRestriction" element
     */
    public void unsetMetadataRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first metadataRestriction child, after which the primitive getter reads
            // false again.
            get_store().remove_element(METADATARESTRICTION$4, 0);
        }
    }
}
