/*
 * Manages the repeated property children of a property list element, stored in order in the
 * XMLBeans store behind this object. Every method locks the store's monitor and checks that this
 * object is still attached, then addresses children by position: reading, overwriting, inserting,
 * appending, counting or removing them. getPropertyList builds a live List view on top of those
 * positional methods, while getPropertyArray returns a detached copy, so callers choose between
 * editing through the view and taking a snapshot.
 */
package lt.lorledor.adoc.x2008.metadata.profile.impl;

/**
 * An XML propertyList(@http://www.lorledor.lt/adoc/2008/metadata/profile).
 *
 * This is a complex type.
 */
public class PropertyListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lt.lorledor.adoc.x2008.metadata.profile.PropertyList
{
    private static final long serialVersionUID = 1L;
    
    public PropertyListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every lookup, count, insert and removal of property children.
     */
    private static final javax.xml.namespace.QName PROPERTY$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/profile", "property");
    
    
    /**
     * Gets a List of "property" elements
     */
    public java.util.List getPropertyList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The view stores nothing itself; every call is forwarded to the positional methods
            // below, so it always matches the XML and its edits change the XML at once. Each
            // forwarded call takes the lock separately.
            return new java.util.AbstractList()
            {
                public lt.lorledor.adoc.x2008.metadata.profile.PropertyType get(int i)
                {
                    return getPropertyArray(i);
                }
                
                public lt.lorledor.adoc.x2008.metadata.profile.PropertyType set(int i, lt.lorledor.adoc.x2008.metadata.profile.PropertyType o)
                {
                    // The old child is read before being overwritten so it can be returned as
                    // List.set requires; a bad index throws here before any write.
                    lt.lorledor.adoc.x2008.metadata.profile.PropertyType old = getPropertyArray(i);
                    setPropertyArray(i, o);
                    return old;
                }
                
                public void add(int i, lt.lorledor.adoc.x2008.metadata.profile.PropertyType o)
                {
                    // Inserts an empty child at i and copies o into it; with properties a, b, c,
                    // add(1, x) yields a, x, b, c.
                    insertNewProperty(i).set(o);
                }
                
                public lt.lorledor.adoc.x2008.metadata.profile.PropertyType remove(int i)
                {
                    // Reading first makes an out-of-range index throw before anything is removed,
                    // and gives List.remove its return value.
                    lt.lorledor.adoc.x2008.metadata.profile.PropertyType old = getPropertyArray(i);
                    removeProperty(i);
                    return old;
                }
                
                public int size()
                {
                    // Counts the children in the store on each call, so the size follows edits
                    // made outside the view.
                    return sizeOfPropertyArray();
                }
                
                // The list is a raw AbstractList, so the typed add and set are overloads; these
                // Object versions are the ones List callers reach, and AbstractList would
                // otherwise refuse add and set. A non-PropertyType argument fails with
                // ClassCastException.
                public void add(int i, java.lang.Object o)
                {
                    add(i, (lt.lorledor.adoc.x2008.metadata.profile.PropertyType)o);
                }
                
                public java.lang.Object set(int i, java.lang.Object o)
                {
                    return set(i, (lt.lorledor.adoc.x2008.metadata.profile.PropertyType)o);
                }
                
            };
        }
    }
    
    /**
     * Gets array of all "property" elements
     */
    public lt.lorledor.adoc.x2008.metadata.profile.PropertyType[] getPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all current children into a new array, so later edits do not change it; an
            // empty list gives a zero-length array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROPERTY$0, targetList);
            lt.lorledor.adoc.x2008.metadata.profile.PropertyType[] result = new lt.lorledor.adoc.x2008.metadata.profile.PropertyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "property" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.PropertyType getPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.PropertyType target = null;
            // A position past the end comes back as null and is reported as
            // IndexOutOfBoundsException; with four properties, index 4 throws.
            target = (lt.lorledor.adoc.x2008.metadata.profile.PropertyType)get_store().find_element_user(PROPERTY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "property" element
     */
    public int sizeOfPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY$0);
        }
    }
    
    /**
     * Sets array of all "property" element
     */
    public void setPropertyArray(lt.lorledor.adoc.x2008.metadata.profile.PropertyType[] propertyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every property child at once with the array's contents, under one lock.
            arraySetterHelper(propertyArray, PROPERTY$0);
        }
    }
    
    /**
     * Sets ith "property" element
     */
    public void setPropertyArray(int i, lt.lorledor.adoc.x2008.metadata.profile.PropertyType property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.PropertyType target = null;
            // Only existing positions can be overwritten; no child is created, so an index equal
            // to the count throws.
            target = (lt.lorledor.adoc.x2008.metadata.profile.PropertyType)get_store().find_element_user(PROPERTY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the stored node instead of attaching the
            // argument.
            target.set(property);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.PropertyType insertNewProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.PropertyType target = null;
            // Children from position i onward move up by one; the new empty node is returned for
            // the caller to fill.
            target = (lt.lorledor.adoc.x2008.metadata.profile.PropertyType)get_store().insert_element_user(PROPERTY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.PropertyType addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.PropertyType target = null;
            // Adds after the current last child, so with three properties the new one gets index
            // 3.
            target = (lt.lorledor.adoc.x2008.metadata.profile.PropertyType)get_store().add_element_user(PROPERTY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "property" element
     */
    public void removeProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after i shift down by one, so indexes a caller kept for them are now one
            // too high.
            get_store().remove_element(PROPERTY$0, i);
        }
    }
}
