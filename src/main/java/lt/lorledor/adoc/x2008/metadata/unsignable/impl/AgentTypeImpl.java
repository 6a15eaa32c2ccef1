/*
 * XML Type:  AgentType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.AgentType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;
/**
 * An XML AgentType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class AgentTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.AbstractElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.AgentType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to the parent class; this class adds no instance state, only
     * the static element name below.
     */
    public AgentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the responsibilities child; every accessor finds the element in the
     * backing store by this exact namespace and local name.
     */
    private static final javax.xml.namespace.QName RESPONSIBILITIES$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "responsibilities");
    
    
    /**
     * Gets the "responsibilities" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType getResponsibilities()
    {
        // Reads and writes run under the store's monitor, and check_orphaned stops the call if
        // this object is no longer attached to a document.
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType target = null;
            // Looks only at the child at index 0 and returns null when there is none, so a missing
            // element reads as null, not as an empty object.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType)get_store().find_element_user(RESPONSIBILITIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "responsibilities" element
     */
    public boolean isSetResponsibilities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so one or more responsibilities children both count as
            // set.
            return get_store().count_elements(RESPONSIBILITIES$0) != 0;
        }
    }
    
    /**
     * Sets the "responsibilities" element
     */
    public void setResponsibilities(lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType responsibilities)
    {
        // No lock is taken here; the base-class helper, in singleton mode, works on the element at
        // index 0 under this name.
        generatedSetterHelperImpl(responsibilities, RESPONSIBILITIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "responsibilities" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType addNewResponsibilities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType target = null;
            // Appends without checking for an existing child, so two calls leave two elements
            // while getResponsibilities still returns only the first.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType)get_store().add_element_user(RESPONSIBILITIES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "responsibilities" element
     */
    public void unsetResponsibilities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only.
            get_store().remove_element(RESPONSIBILITIES$0, 0);
        }
    }
}
