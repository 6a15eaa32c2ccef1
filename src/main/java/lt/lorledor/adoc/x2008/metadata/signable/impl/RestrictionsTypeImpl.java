/*
 * XML Type:  RestrictionsType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML RestrictionsType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class RestrictionsTypeImpl extends lt.lorledor.adoc.x2008.metadata.signable.impl.SignableElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType
{
    /**
     * Declares a fixed serial version, so Java serialization checks this value instead of one
     * computed from the class's shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards the schema type to the superclass. This class keeps no instance fields of its own,
     * so all restriction content is read from and written to the store returned by the inherited
     * get_store().
     */
    public RestrictionsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every restriction accessor below passes this qualified name to the store. Child elements
     * with a different local name or namespace are never seen or changed by these methods.
     */
    private static final javax.xml.namespace.QName RESTRICTION$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "restriction");
    
    
    /**
     * Gets a List of "restriction" elements
     */
    public java.util.List<lt.lorledor.adoc.x2008.metadata.signable.RestrictionType> getRestrictionList()
    {
        // A live view over the stored restriction children. It holds no elements itself, so each
        // call goes back to the accessors of this object and sees inserts and removals made
        // through them. Inherited List methods such as add(o) and iterator() are built on the five
        // overrides, and add(o) lands at index size(), which is the end.
        final class RestrictionList extends java.util.AbstractList<lt.lorledor.adoc.x2008.metadata.signable.RestrictionType>
        {
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.RestrictionType get(int i)
                { return RestrictionsTypeImpl.this.getRestrictionArray(i); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.RestrictionType set(int i, lt.lorledor.adoc.x2008.metadata.signable.RestrictionType o)
            {
                // The old element is read before the replacement so it can be returned as the
                // previous value. The read and the write each take the monitor separately.
                lt.lorledor.adoc.x2008.metadata.signable.RestrictionType old = RestrictionsTypeImpl.this.getRestrictionArray(i);
                RestrictionsTypeImpl.this.setRestrictionArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i, shifting later ones up, and then fills that new
             * element from o. The list entry at i is therefore the object returned by
             * insertNewRestriction, not o itself.
             */
            @Override
            public void add(int i, lt.lorledor.adoc.x2008.metadata.signable.RestrictionType o)
                { RestrictionsTypeImpl.this.insertNewRestriction(i).set(o); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.RestrictionType remove(int i)
            {
                // Fetched before removal because afterwards index i names the next element or
                // none. For example, in [a, b], removing 0 must return a, but a read after the
                // removal would give b.
                lt.lorledor.adoc.x2008.metadata.signable.RestrictionType old = RestrictionsTypeImpl.this.getRestrictionArray(i);
                RestrictionsTypeImpl.this.removeRestriction(i);
                return old;
            }
            
            /**
             * Nothing is cached, so the size is counted in the store on every call.
             */
            @Override
            public int size()
                { return RestrictionsTypeImpl.this.sizeOfRestrictionArray(); }
            
        }
        
        // Only the creation of the view is locked; each of its methods takes the monitor through
        // the accessor it calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new RestrictionList();
        }
    }
    
    /**
     * Gets array of all "restriction" elements
     * @deprecated
     */
    @Deprecated
    public lt.lorledor.adoc.x2008.metadata.signable.RestrictionType[] getRestrictionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result is a snapshot: matching children are collected into a temporary list and
            // then copied into an array. Later inserts or removals do not change the returned
            // array.
            java.util.List<lt.lorledor.adoc.x2008.metadata.signable.RestrictionType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.signable.RestrictionType>();
            get_store().find_all_element_users(RESTRICTION$0, targetList);
            // The array is sized exactly, so toArray fills result instead of allocating a new one.
            // With no restriction children, the result has length zero.
            lt.lorledor.adoc.x2008.metadata.signable.RestrictionType[] result = new lt.lorledor.adoc.x2008.metadata.signable.RestrictionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "restriction" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RestrictionType getRestrictionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RestrictionType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)get_store().find_element_user(RESTRICTION$0, i);
            // The store gives null when there is no element at i, and that becomes an
            // IndexOutOfBoundsException. With two children, getRestrictionArray(2) throws rather
            // than returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "restriction" element
     */
    public int sizeOfRestrictionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns 0 when there are no restriction children. RestrictionList.size reports
            // exactly this count.
            return get_store().count_elements(RESTRICTION$0);
        }
    }
    
    /**
     * Sets array of all "restriction" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRestrictionArray(lt.lorledor.adoc.x2008.metadata.signable.RestrictionType[] restrictionArray)
    {
        // Unlike the accessors around it, this method runs outside monitor(). The orphan check
        // runs first, then the inherited helper receives the whole array together with the element
        // name.
        check_orphaned();
        arraySetterHelper(restrictionArray, RESTRICTION$0);
    }
    
    /**
     * Sets ith "restriction" element
     */
    public void setRestrictionArray(int i, lt.lorledor.adoc.x2008.metadata.signable.RestrictionType restriction)
    {
        // This method has no orphan check or lock of its own. The ARRAYITEM kind marks the call as
        // setting item i of the repeating element, which is the path RestrictionList.set uses.
        generatedSetterHelperImpl(restriction, RESTRICTION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "restriction" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RestrictionType insertNewRestriction(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RestrictionType target = null;
            // For example, with children [a, b], inserting at 1 yields [a, new, b]. The returned
            // element is empty and the caller fills it.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)get_store().insert_element_user(RESTRICTION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "restriction" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RestrictionType addNewRestriction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RestrictionType target = null;
            // Appends after the last child, so the new element's index equals the count before the
            // call.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)get_store().add_element_user(RESTRICTION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "restriction" element
     */
    public void removeRestriction(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one. RestrictionList.remove calls this only after it
            // has read the element being removed.
            get_store().remove_element(RESTRICTION$0, i);
        }
    }
}
