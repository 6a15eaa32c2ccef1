/*
 * XML Type:  ResolutionEventType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;
/**
 * An XML ResolutionEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class ResolutionEventTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.EventTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType
{
    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable by
     * Java serialization.
     */
    private static final long serialVersionUID = 1L;
    
    public ResolutionEventTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the four child elements this type adds to its inherited event content;
     * each group of accessors below uses only its own name.
     */
    private static final javax.xml.namespace.QName AUTHOR$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "author");
    private static final javax.xml.namespace.QName TEXT$2 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "text");
    private static final javax.xml.namespace.QName EXECUTORS$4 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "executors");
    private static final javax.xml.namespace.QName DUEBY$6 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "due_by");
    
    
    /**
     * Gets the "author" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType getAuthor()
    {
        // Holds the store monitor across lookup and return so another thread cannot remove the
        // element between the two.
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType target = null;
            // Returns the nested author bean itself, so edits made through it change this
            // document.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType)get_store().find_element_user(AUTHOR$0, 0);
            // Null means the element is absent; otherwise the found bean is returned unchanged.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "author" element
     */
    public boolean isSetAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any nonzero count of "author" children counts as set.
            return get_store().count_elements(AUTHOR$0) != 0;
        }
    }
    
    /**
     * Sets the "author" element
     */
    public void setAuthor(lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType author)
    {
        // The library helper takes the lock itself, finds the first "author" element or adds one
        // when none exists, then sets that element's content from the argument.
        generatedSetterHelperImpl(author, AUTHOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "author" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType addNewAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType target = null;
            // Always appends, so calling this while an author already exists yields a second
            // "author" element, and getAuthor still reads only the first.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType)get_store().add_element_user(AUTHOR$0);
            return target;
        }
    }
    
    /**
     * Unsets the "author" element
     */
    public void unsetAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "author" child.
            get_store().remove_element(AUTHOR$0, 0);
        }
    }
    
    /**
     * Gets the "text" element
     */
    public java.lang.String getText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first "text" child; null means absent, which differs from an empty
            // string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's content in string form.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "text" element
     */
    public org.apache.xmlbeans.XmlString xgetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed view of the same first "text" element, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "text" element
     */
    public boolean isSetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any nonzero count of "text" children counts as set.
            return get_store().count_elements(TEXT$2) != 0;
        }
    }
    
    /**
     * Sets the "text" element
     */
    public void setText(java.lang.String text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT$2, 0);
            // Creates the element on first use, so repeated calls overwrite one element instead of
            // appending.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT$2);
            }
            target.setStringValue(text);
        }
    }
    
    /**
     * Sets (as xml) the "text" element
     */
    public void xsetText(org.apache.xmlbeans.XmlString text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT$2);
            }
            // Sets the element's content from the given typed XML value rather than from a plain
            // string.
            target.set(text);
        }
    }
    
    /**
     * Unsets the "text" element
     */
    public void unsetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "text" child.
            get_store().remove_element(TEXT$2, 0);
        }
    }
    
    /**
     * Gets the "executors" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType getExecutors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType target = null;
            // Returns the nested executors bean itself, so edits through it change this document;
            // null when absent.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType)get_store().find_element_user(EXECUTORS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "executors" element
     */
    public boolean isSetExecutors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any nonzero count of "executors" children counts as set.
            return get_store().count_elements(EXECUTORS$4) != 0;
        }
    }
    
    /**
     * Sets the "executors" element
     */
    public void setExecutors(lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType executors)
    {
        // Library helper finds or creates the first "executors" element and sets its content from
        // the argument, locking internally.
        generatedSetterHelperImpl(executors, EXECUTORS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "executors" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType addNewExecutors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType target = null;
            // Appends another "executors" element even if one exists; the getter keeps reading
            // index 0.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType)get_store().add_element_user(EXECUTORS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "executors" element
     */
    public void unsetExecutors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "executors" child.
            get_store().remove_element(EXECUTORS$4, 0);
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
            // Looks up the first "due_by" child; null is returned when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUEBY$6, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's date text to a Calendar through the library's date handling.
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
            // Typed date view of the same element, or null when absent.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.DateType)get_store().find_element_user(DUEBY$6, 0);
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
            // Any nonzero count of "due_by" children counts as set.
            return get_store().count_elements(DUEBY$6) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUEBY$6, 0);
            // Creates the element on first use so repeated calls overwrite one value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DUEBY$6);
            }
            // Writes the Calendar into the element in the element's schema date form.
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
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.DateType)get_store().find_element_user(DUEBY$6, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.unsignable.DateType)get_store().add_element_user(DUEBY$6);
            }
            // Takes the content from a typed date value instead of a Calendar.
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
            // Removes only the first "due_by" child.
            get_store().remove_element(DUEBY$6, 0);
        }
    }
}
