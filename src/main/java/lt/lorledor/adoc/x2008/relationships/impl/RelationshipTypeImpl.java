/*
 * Models one relationship entry on top of an Apache XMLBeans store. It holds a repeating child
 * named Element in the relationships namespace, plus three attributes in no namespace: full-path,
 * type and id. Every accessor locks the object's monitor, runs check_orphaned, and then reads or
 * changes the store through get_store(), keyed by one of the QName constants, so this object
 * caches no values. The indexed Element methods are the building blocks for the list returned by
 * getElementList, which sends each list operation back through them. Attribute setters create
 * their attribute on first use, and only id can be tested for and removed.
 */
package lt.lorledor.adoc.x2008.relationships.impl;

import lt.lorledor.adoc.x2008.relationships.RelationshipType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * The class keeps no element or attribute data in fields; everything lives in the store behind
 * get_store(), and the only members of its own are the static names below.
 */
public class RelationshipTypeImpl extends XmlComplexContentImpl implements RelationshipType
{
    private static final long serialVersionUID = 1L;
    
    public RelationshipTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element children are matched by namespace plus local name, so an Element in another
     * namespace, or in none, is not counted, fetched or removed by these methods.
     */
    private static final javax.xml.namespace.QName ELEMENT$0 = new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/relationships", "Element");
    /**
     * The attribute names use an empty namespace URI, so they match only unqualified attributes; a
     * full-path attribute carrying a namespace prefix would not be found.
     */
    private static final javax.xml.namespace.QName FULLPATH$2 = new javax.xml.namespace.QName("", "full-path");
    private static final javax.xml.namespace.QName TYPE$4 = new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName ID$6 = new javax.xml.namespace.QName("", "id");
    
    /**
     * Gets a live List view of the "Element" elements
     */
    public java.util.List getElementList()
    {
        // The local list class holds no elements of its own: every call reads or writes the store
        // through the outer instance, so size and contents follow the current XML. Each delegated
        // call takes the monitor separately, so a compound step such as set is two locked calls in
        // a row rather than one.
        final class ElementList extends java.util.AbstractList
        {
            @Override
            public final lt.lorledor.adoc.x2008.relationships.ElementType get(int i)
            {
                return RelationshipTypeImpl.this.getElementArray(i);
            }
            
            public final lt.lorledor.adoc.x2008.relationships.ElementType set(int i, lt.lorledor.adoc.x2008.relationships.ElementType element)
            {
                // Fetching the old value first also checks the index: a position with no Element
                // throws IndexOutOfBoundsException before anything is written.
                lt.lorledor.adoc.x2008.relationships.ElementType old = RelationshipTypeImpl.this.getElementArray(i);
                RelationshipTypeImpl.this.setElementArray(i, element);
                return old;
            }
            
            public final void add(int i, lt.lorledor.adoc.x2008.relationships.ElementType element)
            {
                // Creates an empty Element at i and then copies the argument's content into it,
                // shifting later elements up by one. For example, with three elements, add(1, e)
                // moves the old second and third to indexes 2 and 3. AbstractList's add(e) arrives
                // here as add(size(), e), which appends.
                RelationshipTypeImpl.this.insertNewElement(i).set(element);
            }
            
            @Override
            public final lt.lorledor.adoc.x2008.relationships.ElementType remove(int i)
            {
                // This read must come before removeElement, because afterwards index i names the
                // following element, or nothing.
                lt.lorledor.adoc.x2008.relationships.ElementType old = RelationshipTypeImpl.this.getElementArray(i);
                RelationshipTypeImpl.this.removeElement(i);
                return old;
            }
            
            @Override
            public final int size()
            {
                // Recounted from the store on every call, so the list never reports a stale
                // length.
                return RelationshipTypeImpl.this.sizeOfElementArray();
            }
            
            @Override
            public final void add(int i, Object o)
            {
                // The cast makes an argument that is not an ElementType fail with
                // ClassCastException before the store is touched.
                add(i, (lt.lorledor.adoc.x2008.relationships.ElementType) o);
            }
            
            @Override
            public final Object set(int i, Object o)
            {
                return set(i, (lt.lorledor.adoc.x2008.relationships.ElementType) o);
            }
        }
        
        // The lock covers only the orphan check and the creation of the view; later list calls
        // lock again inside the outer methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new ElementList();
        }
    }
    
    /**
     * Gets array of all "Element" elements
     */
    public lt.lorledor.adoc.x2008.relationships.ElementType[] getElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills this list with the matching children, which are then
            // copied into a new typed array. Inserts or removals made later do not change an array
            // already returned.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ELEMENT$0, targetList);
            lt.lorledor.adoc.x2008.relationships.ElementType[] result = new lt.lorledor.adoc.x2008.relationships.ElementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Element" element
     */
    public lt.lorledor.adoc.x2008.relationships.ElementType getElementArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.ElementType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.ElementType)get_store().find_element_user(ELEMENT$0, i);
            // The store gives null for an index with no matching Element, and that case is turned
            // into IndexOutOfBoundsException instead of a null result.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Element" element
     */
    public int sizeOfElementArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELEMENT$0);
        }
    }
    
    /**
     * Sets array of all "Element" element
     */
    public void setElementArray(lt.lorledor.adoc.x2008.relationships.ElementType[] elementArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper brings the Element children in line with the given array in one
            // step, instead of the caller setting them index by index.
            arraySetterHelper(elementArray, ELEMENT$0);
        }
    }
    
    /**
     * Sets ith "Element" element
     */
    public void setElementArray(int i, lt.lorledor.adoc.x2008.relationships.ElementType element)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.ElementType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.ElementType)get_store().find_element_user(ELEMENT$0, i);
            // Unlike the attribute setters, this never creates a missing element: an index past
            // the last Element throws rather than appending.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set copies the given value's content into the element already in the tree; the
            // caller's object itself is not attached.
            target.set(element);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Element" element
     */
    public lt.lorledor.adoc.x2008.relationships.ElementType insertNewElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.ElementType target = null;
            // There is no range check here, so what an out-of-range index does is left to the
            // store. The new element starts empty and is returned so the caller can fill it.
            target = (lt.lorledor.adoc.x2008.relationships.ElementType)get_store().insert_element_user(ELEMENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Element" element
     */
    public lt.lorledor.adoc.x2008.relationships.ElementType addNewElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.ElementType target = null;
            // Appends after the existing Element children and returns the new, empty element for
            // filling.
            target = (lt.lorledor.adoc.x2008.relationships.ElementType)get_store().add_element_user(ELEMENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Element" element
     */
    public void removeElement(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one, so calling removeElement(0) twice deletes what were
            // the first two elements.
            get_store().remove_element(ELEMENT$0, i);
        }
    }
    
    /**
     * Gets the "full-path" attribute
     */
    public java.lang.String getFullPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FULLPATH$2);
            // A missing attribute yields null rather than an empty string, so callers can tell
            // absent apart from empty.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "full-path" attribute
     */
    public org.apache.xmlbeans.XmlString xgetFullPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FULLPATH$2);
            // Returns the typed attribute object itself, or null when it is absent; unlike the
            // setters, this does not create the attribute.
            return target;
        }
    }
    
    /**
     * Sets the "full-path" attribute
     */
    public void setFullPath(java.lang.String fullPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FULLPATH$2);
            // Find or create: the first set adds the attribute, and later sets overwrite its value
            // in place.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FULLPATH$2);
            }
            target.setStringValue(fullPath);
        }
    }
    
    /**
     * Sets (as xml) the "full-path" attribute
     */
    public void xsetFullPath(org.apache.xmlbeans.XmlString fullPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FULLPATH$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(FULLPATH$2);
            }
            // set copies the XmlString's value into the attribute rather than attaching the passed
            // object.
            target.set(fullPath);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // The same attribute that getType returns as plain text is exposed here typed as
            // XmlAnyURI.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$4);
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$4);
            }
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlAnyURI type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(TYPE$4);
            }
            target.set(type);
        }
    }
    
    /**
     * Gets the "id" attribute
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    public org.apache.xmlbeans.XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // The id attribute is exposed here typed as XmlID, while getId returns its text.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$6);
            return target;
        }
    }
    
    /**
     * True if has "id" attribute
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This tests presence only: an id attribute with an empty value still counts as set.
            return get_store().find_attribute_user(ID$6) != null;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$6);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlID id)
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
            target.set(id);
        }
    }
    
    /**
     * Unsets the "id" attribute
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getId and xgetId return null and isSetId returns false. full-path and
            // type have no matching unset method.
            get_store().remove_attribute(ID$6);
        }
    }
}
