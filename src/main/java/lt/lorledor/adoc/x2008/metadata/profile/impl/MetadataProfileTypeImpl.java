/*
 * Gives typed read and write access to a profile element's children: one target, a repeated run of
 * namespace elements, and one properties element, all held in the XMLBeans store behind this
 * object. Every method first takes the store's monitor and checks that this object is still
 * attached, so calls on the same document from several threads run one at a time. The single-child
 * accessors work on index 0 and create the child on demand when setting, while the namespace
 * methods address children by position. getNamespaceList wraps those positional methods in a live
 * List view instead of copying them.
 */
package lt.lorledor.adoc.x2008.metadata.profile.impl;

/**
 * An XML metadataProfileType(@http://www.lorledor.lt/adoc/2008/metadata/profile).
 *
 * This is a complex type.
 */
public class MetadataProfileTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType
{
    private static final long serialVersionUID = 1L;
    
    public MetadataProfileTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used to find each kind of child in the store; all three share one namespace
     * URI and differ only in local name.
     */
    private static final javax.xml.namespace.QName TARGET$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/profile", "target");
    private static final javax.xml.namespace.QName NAMESPACE$2 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/profile", "namespace");
    private static final javax.xml.namespace.QName PROPERTIES$4 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/profile", "properties");
    
    
    /**
     * Gets the "target" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.TargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.TargetType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.profile.TargetType)get_store().find_element_user(TARGET$0, 0);
            // Null means no target child exists yet; it is returned as is rather than replaced by
            // an empty object.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "target" element
     */
    public void setTarget(lt.lorledor.adoc.x2008.metadata.profile.TargetType target)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The parameter already uses the name target, so the stored child is held in target2;
            // reusing the first existing child means a second setTarget replaces the value instead
            // of adding another target.
            lt.lorledor.adoc.x2008.metadata.profile.TargetType target2 = null;
            target2 = (lt.lorledor.adoc.x2008.metadata.profile.TargetType)get_store().find_element_user(TARGET$0, 0);
            if (target2 == null)
            {
                target2 = (lt.lorledor.adoc.x2008.metadata.profile.TargetType)get_store().add_element_user(TARGET$0);
            }
            // Copies the argument's content into the stored node; the argument object itself is
            // not attached to the document.
            target2.set(target);
        }
    }
    
    /**
     * Appends and returns a new empty "target" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.TargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.TargetType target = null;
            // Appends even when a target exists, leaving two; getTarget and setTarget only ever
            // touch the first one.
            target = (lt.lorledor.adoc.x2008.metadata.profile.TargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
    
    /**
     * Gets a List of "namespace" elements
     */
    public java.util.List getNamespaceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The list holds no elements of its own: each call goes back to the store through the
            // positional methods below, so it reflects the current children and edits appear in
            // the XML at once. Each delegated call takes the lock on its own.
            return new java.util.AbstractList()
            {
                public lt.lorledor.adoc.x2008.metadata.profile.NamespaceType get(int i)
                {
                    return getNamespaceArray(i);
                }
                
                public lt.lorledor.adoc.x2008.metadata.profile.NamespaceType set(int i, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType o)
                {
                    // The old child is fetched before overwriting so it can be returned, as
                    // List.set requires.
                    lt.lorledor.adoc.x2008.metadata.profile.NamespaceType old = getNamespaceArray(i);
                    setNamespaceArray(i, o);
                    return old;
                }
                
                public void add(int i, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType o)
                {
                    // Inserts an empty child at position i, shifting later ones up, then copies o
                    // into it; with three namespaces, add(1, o) puts the copy second and moves the
                    // old second and third to positions 2 and 3.
                    insertNewNamespace(i).set(o);
                }
                
                public lt.lorledor.adoc.x2008.metadata.profile.NamespaceType remove(int i)
                {
                    // Fetching first also makes a bad index throw IndexOutOfBoundsException before
                    // anything is removed.
                    lt.lorledor.adoc.x2008.metadata.profile.NamespaceType old = getNamespaceArray(i);
                    removeNamespace(i);
                    return old;
                }
                
                public int size()
                {
                    return sizeOfNamespaceArray();
                }
                
                // The list is a raw AbstractList, so the typed add and set are overloads, not
                // overrides; these Object versions are what List callers actually reach, and
                // without them AbstractList would reject add and set. They cast and forward, so an
                // argument of another type fails with ClassCastException.
                public void add(int i, java.lang.Object o)
                {
                    add(i, (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)o);
                }
                
                public java.lang.Object set(int i, java.lang.Object o)
                {
                    return set(i, (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)o);
                }
                
            };
        }
    }
    
    /**
     * Gets array of all "namespace" elements
     */
    public lt.lorledor.adoc.x2008.metadata.profile.NamespaceType[] getNamespaceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Copies the current children into a fresh array, so later changes to the XML do not
            // affect it; with no namespace children the result has length zero.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(NAMESPACE$2, targetList);
            lt.lorledor.adoc.x2008.metadata.profile.NamespaceType[] result = new lt.lorledor.adoc.x2008.metadata.profile.NamespaceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "namespace" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.NamespaceType getNamespaceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.NamespaceType target = null;
            // The store returns null for a position past the end, turned here into
            // IndexOutOfBoundsException; with three children, indexes 0 to 2 are valid and 3
            // throws.
            target = (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)get_store().find_element_user(NAMESPACE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "namespace" element
     */
    public int sizeOfNamespaceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NAMESPACE$2);
        }
    }
    
    /**
     * Sets array of all "namespace" element
     */
    public void setNamespaceArray(lt.lorledor.adoc.x2008.metadata.profile.NamespaceType[] namespaceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run of namespace children with the array's contents in one step,
            // under the same lock.
            arraySetterHelper(namespaceArray, NAMESPACE$2);
        }
    }
    
    /**
     * Sets ith "namespace" element
     */
    public void setNamespaceArray(int i, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType namespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.NamespaceType target = null;
            // Only an existing position can be overwritten; unlike the single-child setters this
            // never creates the child, so an index equal to the current count throws.
            target = (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)get_store().find_element_user(NAMESPACE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(namespace);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "namespace" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.NamespaceType insertNewNamespace(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.NamespaceType target = null;
            // Children at position i and after move up by one, and the new empty node is returned
            // for the caller to fill.
            target = (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)get_store().insert_element_user(NAMESPACE$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "namespace" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.NamespaceType addNewNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.NamespaceType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)get_store().add_element_user(NAMESPACE$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "namespace" element
     */
    public void removeNamespace(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later namespace children shift down by one, so indexes held by callers past i now
            // point one element further on.
            get_store().remove_element(NAMESPACE$2, i);
        }
    }
    
    /**
     * Gets the "properties" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.PropertyList getProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.PropertyList target = null;
            target = (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)get_store().find_element_user(PROPERTIES$4, 0);
            if (target == null)
            {
                // Null means no properties child exists; callers must check before reading from
                // it.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "properties" element
     */
    public void setProperties(lt.lorledor.adoc.x2008.metadata.profile.PropertyList properties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.PropertyList target = null;
            target = (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)get_store().find_element_user(PROPERTIES$4, 0);
            if (target == null)
            {
                // As with setTarget, the child is created only when missing, so repeated calls
                // overwrite one properties element.
                target = (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)get_store().add_element_user(PROPERTIES$4);
            }
            target.set(properties);
        }
    }
    
    /**
     * Appends and returns a new empty "properties" element
     */
    public lt.lorledor.adoc.x2008.metadata.profile.PropertyList addNewProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.profile.PropertyList target = null;
            // Appends even when properties already exist; getProperties and setProperties see only
            // the first.
            target = (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)get_store().add_element_user(PROPERTIES$4);
            return target;
        }
    }
}
