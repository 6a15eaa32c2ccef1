/*
 * XML Type:  ResponsibilitiesType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;
/**
 * An XML ResponsibilitiesType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class ResponsibilitiesTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.AbstractElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType
{
    /**
     * Fixed serialization version; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;
    
    public ResponsibilitiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the repeated "responsibility" children; every index below counts only
     * elements with this name, so other children never shift the positions.
     */
    private static final javax.xml.namespace.QName RESPONSIBILITY$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "responsibility");
    
    
    /**
     * Gets a List of "responsibility" elements
     */
    public java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType> getResponsibilityList()
    {
        // Local list class that holds no elements of its own and forwards every call to the outer
        // accessors, so reads see the document's current state and writes change the document
        // directly.
        final class ResponsibilityList extends java.util.AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType>
        {
            @Override
            public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType get(int i)
                { return ResponsibilitiesTypeImpl.this.getResponsibilityArray(i); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType set(int i, lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType o)
            {
                // Reads the element first so the previous value can be returned as the List
                // contract requires; an index past the end throws here, before anything changes.
                lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType old = ResponsibilitiesTypeImpl.this.getResponsibilityArray(i);
                ResponsibilitiesTypeImpl.this.setResponsibilityArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType o)
                { ResponsibilitiesTypeImpl.this.insertNewResponsibility(i).set(o); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType remove(int i)
            {
                // Read before removing, because after removal index i refers to the element that
                // followed.
                lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType old = ResponsibilitiesTypeImpl.this.getResponsibilityArray(i);
                ResponsibilitiesTypeImpl.this.removeResponsibility(i);
                return old;
            }
            
            @Override
            public int size()
                { return ResponsibilitiesTypeImpl.this.sizeOfResponsibilityArray(); }
            
        }
        
        // The lock covers only creating the view; each later list operation locks separately
        // through the methods it calls, so a sequence of list calls is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponsibilityList();
        }
    }
    
    /**
     * Gets array of all "responsibility" elements
     * @deprecated
     */
    @Deprecated
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType[] getResponsibilityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every current "responsibility" element in document order into a new list.
            java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType>();
            get_store().find_all_element_users(RESPONSIBILITY$0, targetList);
            // The result is a separate array, of length 0 when there are no elements, and later
            // document changes do not alter it.
            lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "responsibility" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType getResponsibilityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType target = null;
            // Returns null for an index with no matching element; with two elements, i = 2 gives
            // null here.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType)get_store().find_element_user(RESPONSIBILITY$0, i);
            if (target == null)
            {
                // Turns the null lookup into an exception, so callers never receive null for a bad
                // index.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "responsibility" element
     */
    public int sizeOfResponsibilityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSIBILITY$0);
        }
    }
    
    /**
     * Sets array of all "responsibility" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setResponsibilityArray(lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType[] responsibilityArray)
    {
        // Runs outside any lock in this method.
        check_orphaned();
        // Replaces the whole set of "responsibility" children with the array's contents.
        arraySetterHelper(responsibilityArray, RESPONSIBILITY$0);
    }
    
    /**
     * Sets ith "responsibility" element
     */
    public void setResponsibilityArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType responsibility)
    {
        // The array-item kind requires the ith element to exist and fails with
        // IndexOutOfBoundsException otherwise; it sets that element's content rather than
        // inserting a new one.
        generatedSetterHelperImpl(responsibility, RESPONSIBILITY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "responsibility" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType insertNewResponsibility(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType target = null;
            // The new element goes before the current ith one; i equal to the current count
            // appends at the end.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType)get_store().insert_element_user(RESPONSIBILITY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "responsibility" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType addNewResponsibility()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType target = null;
            // Always adds after the last existing "responsibility" element.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType)get_store().add_element_user(RESPONSIBILITY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "responsibility" element
     */
    public void removeResponsibility(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith element; those after it move down one index.
            get_store().remove_element(RESPONSIBILITY$0, i);
        }
    }
}
