/*
 * XML Type:  PostponeEventType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;
/**
 * An XML PostponeEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class PostponeEventTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.EventTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes up through EventTypeImpl; this class adds the reference and due_by
     * elements on top of what the parent defines.
     */
    public PostponeEventTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names for this type; the schema name due_by keeps its underscore, while the Java
     * accessors use DueBy.
     */
    private static final javax.xml.namespace.QName REFERENCE$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "reference");
    private static final javax.xml.namespace.QName DUEBY$2 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "due_by");
    
    
    /**
     * Gets the "reference" element
     */
    public java.lang.String getReference()
    {
        // Each accessor locks the store's monitor and runs check_orphaned before any lookup, so a
        // detached object fails before reading or writing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first reference child, index 0, is read; null comes back when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "reference" element
     */
    public org.apache.xmlbeans.XmlString xgetReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString element itself, or null when missing, instead of its text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REFERENCE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "reference" element
     */
    public boolean isSetReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Set means one or more reference children are present.
            return get_store().count_elements(REFERENCE$0) != 0;
        }
    }
    
    /**
     * Sets the "reference" element
     */
    public void setReference(java.lang.String reference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single reference at index 0: calling setReference twice
            // replaces the text rather than adding a second element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REFERENCE$0);
            }
            target.setStringValue(reference);
        }
    }
    
    /**
     * Sets (as xml) the "reference" element
     */
    public void xsetReference(org.apache.xmlbeans.XmlString reference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REFERENCE$0, 0);
            if (target == null)
            {
                // Adds the element only when none exists, then copies the given XmlString value
                // into it.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REFERENCE$0);
            }
            target.set(reference);
        }
    }
    
    /**
     * Unsets the "reference" element
     */
    public void unsetReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the reference at index 0 only.
            get_store().remove_element(REFERENCE$0, 0);
        }
    }
    
    /**
     * Gets the "due_by" element
     */
    public java.util.Calendar getDueBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first due_by child; an absent element gives null before any date parsing
            // is tried.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUEBY$2, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's text to a Calendar through the XML value layer, not a string
            // parse done here.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "due_by" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.DateType xgetDueBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.DateType target = null;
            // Returns the element typed as DateType, or null when absent, for callers that need
            // the XML form of the date.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.DateType)get_store().find_element_user(DUEBY$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "due_by" element
     */
    public boolean isSetDueBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count, so any due_by child counts as set.
            return get_store().count_elements(DUEBY$2) != 0;
        }
    }
    
    /**
     * Sets the "due_by" element
     */
    public void setDueBy(java.util.Calendar dueBy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The date element at index 0 is reused when present, so a second call rewrites the
            // date instead of appending.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUEBY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DUEBY$2);
            }
            // The XML value layer turns the Calendar into the element's text form.
            target.setCalendarValue(dueBy);
        }
    }
    
    /**
     * Sets (as xml) the "due_by" element
     */
    public void xsetDueBy(lt.lorledor.adoc.x2008.metadata.unsignable.DateType dueBy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.DateType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.DateType)get_store().find_element_user(DUEBY$2, 0);
            if (target == null)
            {
                // Created only on first use, keeping one due_by element at index 0.
                target = (lt.lorledor.adoc.x2008.metadata.unsignable.DateType)get_store().add_element_user(DUEBY$2);
            }
            target.set(dueBy);
        }
    }
    
    /**
     * Unsets the "due_by" element
     */
    public void unsetDueBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first due_by element only.
            get_store().remove_element(DUEBY$2, 0);
        }
    }
}
