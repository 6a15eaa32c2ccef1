/*
 * XML Type:  ResponsibilityType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;
/**
 * An XML ResponsibilityType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class ResponsibilityTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.AbstractElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType
{
    /**
     * Fixed serialization version; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;
    
    public ResponsibilityTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of this type's two child elements; each accessor group uses only its own name to find
     * the first matching child.
     */
    private static final javax.xml.namespace.QName AREA$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "area");
    private static final javax.xml.namespace.QName RESPONSIBLE$2 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "responsible");
    
    
    /**
     * Gets the "area" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea.Enum getArea()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first "area" child; an absent element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AREA$0, 0);
            if (target == null)
            {
                return null;
            }
            // Maps the element's text to the matching ResponsibilityArea enumeration constant.
            return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "area" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea xgetArea()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea target = null;
            // Typed enumeration view of the same element, or null when absent.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea)get_store().find_element_user(AREA$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "area" element
     */
    public void setArea(lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea.Enum area)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AREA$0, 0);
            // Creates the element only when missing, so repeated calls overwrite one value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AREA$0);
            }
            // Writes the enumeration constant's string form as the element's content.
            target.setEnumValue(area);
        }
    }
    
    /**
     * Sets (as xml) the "area" element
     */
    public void xsetArea(lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea area)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea target = null;
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea)get_store().find_element_user(AREA$0, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea)get_store().add_element_user(AREA$0);
            }
            // Takes the content from a typed enumeration value rather than a constant.
            target.set(area);
        }
    }
    
    /**
     * Gets the "responsible" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType getResponsible()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType target = null;
            // Returns the nested officer bean itself, so edits through it change this document;
            // null when absent.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType)get_store().find_element_user(RESPONSIBLE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "responsible" element
     */
    public void setResponsible(lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType responsible)
    {
        // Library helper locks internally, finds or creates the first "responsible" element, then
        // sets its content from the argument.
        generatedSetterHelperImpl(responsible, RESPONSIBLE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Always appends, so a second call adds another "responsible" element while
            // getResponsible still reads the first.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType)get_store().add_element_user(RESPONSIBLE$2);
            return target;
        }
    }
}
