/*
 * XML Type:  OfficerType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.OfficerType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML OfficerType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class OfficerTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lt.lorledor.adoc.x2008.metadata.signable.OfficerType
{
    private static final long serialVersionUID = 1L;
    
    public OfficerTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names used to find child elements in the backing store. All three share the signable
     * namespace, so a child with the same local name in another namespace is not matched.
     */
    private static final javax.xml.namespace.QName INDIVIDUALNAME$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "individualName");
    private static final javax.xml.namespace.QName POSITIONNAME$2 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "positionName");
    private static final javax.xml.namespace.QName STRUCTURALSUBDIVISION$4 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "structuralSubdivision");
    /**
     * The empty namespace URI makes this match an unqualified ID attribute on the element.
     */
    private static final javax.xml.namespace.QName ID$6 = 
        new javax.xml.namespace.QName("", "ID");
    
    
    /**
     * Gets the "individualName" element
     */
    public java.lang.String getIndividualName()
    {
        // Each accessor locks the shared monitor so reads and writes on the same document do not
        // interleave. check_orphaned then rejects use of an object whose node has been detached
        // from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first individualName child. Any further children with the same
            // name are never reached by these four accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INDIVIDUALNAME$0, 0);
            // A missing element reads as null rather than as an empty string, so callers can tell
            // missing from empty.
            if (target == null)
            {
                return null;
            }
            // The element's text content is returned as a Java string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "individualName" element
     */
    public org.apache.xmlbeans.XmlString xgetIndividualName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the node held in the store, so changes made through it change the document.
            // When the element is missing, the cast passes null through and the caller gets null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INDIVIDUALNAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "individualName" element
     */
    public void setIndividualName(java.lang.String individualName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first existing element is reused and a new one is appended only
            // when none exists. Repeated calls therefore update one element instead of adding
            // more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INDIVIDUALNAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INDIVIDUALNAME$0);
            }
            // For example, setIndividualName("A") on an officer with no individualName child
            // creates one child and sets its text to A. A second call with "B" overwrites that
            // same child.
            target.setStringValue(individualName);
        }
    }
    
    /**
     * Sets (as xml) the "individualName" element
     */
    public void xsetIndividualName(org.apache.xmlbeans.XmlString individualName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INDIVIDUALNAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INDIVIDUALNAME$0);
            }
            // set copies the value of the passed XmlString into the stored element; the argument
            // object itself is not attached to the document.
            target.set(individualName);
        }
    }
    
    /**
     * Gets the "positionName" element
     */
    public java.lang.String getPositionName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as for individualName: only the first positionName child is read, and
            // null means it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POSITIONNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "positionName" element
     */
    public org.apache.xmlbeans.XmlString xgetPositionName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live stored node, or null when there is no positionName.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POSITIONNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "positionName" element
     */
    public boolean isSetPositionName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting matches gives true when one or more positionName elements exist, the same
            // answer a lookup of index 0 would give.
            return get_store().count_elements(POSITIONNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "positionName" element
     */
    public void setPositionName(java.lang.String positionName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first positionName element or appends one, so isSetPositionName is true
            // after this call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POSITIONNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POSITIONNAME$2);
            }
            target.setStringValue(positionName);
        }
    }
    
    /**
     * Sets (as xml) the "positionName" element
     */
    public void xsetPositionName(org.apache.xmlbeans.XmlString positionName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POSITIONNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(POSITIONNAME$2);
            }
            // The given XmlString's value is copied in; later changes to the argument do not reach
            // the document.
            target.set(positionName);
        }
    }
    
    /**
     * Unsets the "positionName" element
     */
    public void unsetPositionName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first positionName element is removed. With two present, one remains and
            // isSetPositionName still returns true afterwards.
            get_store().remove_element(POSITIONNAME$2, 0);
        }
    }
    
    /**
     * Gets the "structuralSubdivision" element
     */
    public java.lang.String getStructuralSubdivision()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first structuralSubdivision child, returning null when it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRUCTURALSUBDIVISION$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "structuralSubdivision" element
     */
    public org.apache.xmlbeans.XmlString xgetStructuralSubdivision()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STRUCTURALSUBDIVISION$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "structuralSubdivision" element
     */
    public boolean isSetStructuralSubdivision()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one structuralSubdivision element exists, whatever its content.
            return get_store().count_elements(STRUCTURALSUBDIVISION$4) != 0;
        }
    }
    
    /**
     * Sets the "structuralSubdivision" element
     */
    public void setStructuralSubdivision(java.lang.String structuralSubdivision)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, as for the other elements, so repeated calls keep a single
            // structuralSubdivision.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRUCTURALSUBDIVISION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STRUCTURALSUBDIVISION$4);
            }
            target.setStringValue(structuralSubdivision);
        }
    }
    
    /**
     * Sets (as xml) the "structuralSubdivision" element
     */
    public void xsetStructuralSubdivision(org.apache.xmlbeans.XmlString structuralSubdivision)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STRUCTURALSUBDIVISION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STRUCTURALSUBDIVISION$4);
            }
            target.set(structuralSubdivision);
        }
    }
    
    /**
     * Unsets the "structuralSubdivision" element
     */
    public void unsetStructuralSubdivision()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first structuralSubdivision element only; any later ones move up to index
            // 0.
            get_store().remove_element(STRUCTURALSUBDIVISION$4, 0);
        }
    }
    
    /**
     * Gets the "ID" attribute
     */
    public java.lang.String getID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name with no index, because an XML element can carry at
            // most one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ID" attribute
     */
    public org.apache.xmlbeans.XmlID xgetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // The attribute is exposed as XmlID, the schema ID type, rather than as a plain
            // XmlString.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$6);
            return target;
        }
    }
    
    /**
     * True if has "ID" attribute
     */
    public boolean isSetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Attribute presence is tested by a null lookup instead of a count.
            return get_store().find_attribute_user(ID$6) != null;
        }
    }
    
    /**
     * Sets the "ID" attribute
     */
    public void setID(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create for the attribute: an existing ID is overwritten and a missing one is
            // added first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$6);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "ID" attribute
     */
    public void xsetID(org.apache.xmlbeans.XmlID id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$6);
            }
            // Copies the value of the given XmlID into the stored attribute.
            target.set(id);
        }
    }
    
    /**
     * Unsets the "ID" attribute
     */
    public void unsetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the ID attribute; afterwards getID and xgetID return null.
            get_store().remove_attribute(ID$6);
        }
    }
}
