/*
 * XML Type:  ResponsibleEventType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibleEventType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;
/**
 * An XML ResponsibleEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class ResponsibleEventTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.EventTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibleEventType
{
    /**
     * Fixed serialization version; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;
    
    public ResponsibleEventTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used by every accessor here to find the "responsible" child; only the first
     * match is read or removed.
     */
    private static final javax.xml.namespace.QName RESPONSIBLE$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "responsible");
    
    
    /**
     * Gets the "responsible" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType getResponsible()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType target = null;
            // Returns the nested officer bean itself, so edits through it change this document.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType)get_store().find_element_user(RESPONSIBLE$0, 0);
            // Null signals the element is absent.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "responsible" element
     */
    public boolean isSetResponsible()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any nonzero count of "responsible" children counts as set.
            return get_store().count_elements(RESPONSIBLE$0) != 0;
        }
    }
    
    /**
     * Sets the "responsible" element
     */
    public void setResponsible(lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType responsible)
    {
        // Library helper locks internally, finds the first "responsible" element or adds one, then
        // sets its content from the argument.
        generatedSetterHelperImpl(responsible, RESPONSIBLE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "responsible" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType addNewResponsible()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType target = null;
            // Always appends, even when a "responsible" element already exists; the getter keeps
            // reading index 0.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType)get_store().add_element_user(RESPONSIBLE$0);
            return target;
        }
    }
    
    /**
     * Unsets the "responsible" element
     */
    public void unsetResponsible()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "responsible" child.
            get_store().remove_element(RESPONSIBLE$0, 0);
        }
    }
}
