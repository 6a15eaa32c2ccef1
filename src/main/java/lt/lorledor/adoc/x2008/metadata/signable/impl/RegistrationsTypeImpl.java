/*
 * XML Type:  RegistrationsType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML RegistrationsType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class RegistrationsTypeImpl extends lt.lorledor.adoc.x2008.metadata.signable.impl.SignableElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes this instance and hands it to the base class unchanged.
     */
    public RegistrationsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Single qualified name shared by every registration operation below; each lookup, count,
     * insert and removal goes through it.
     */
    private static final javax.xml.namespace.QName REGISTRATION$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "registration");
    
    
    /**
     * Gets a List of "registration" elements
     */
    public java.util.List<lt.lorledor.adoc.x2008.metadata.signable.RegistrationType> getRegistrationList()
    {
        // View backed by the store rather than a copy: each operation calls the matching outer
        // method, so changes made through the list appear in the document at once, and changes
        // made elsewhere show up in the list.
        final class RegistrationList extends java.util.AbstractList<lt.lorledor.adoc.x2008.metadata.signable.RegistrationType>
        {
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.RegistrationType get(int i)
                { return RegistrationsTypeImpl.this.getRegistrationArray(i); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.RegistrationType set(int i, lt.lorledor.adoc.x2008.metadata.signable.RegistrationType o)
            {
                // Reading first means an out-of-range index throws before any write, and gives the
                // value the List contract requires set to return.
                lt.lorledor.adoc.x2008.metadata.signable.RegistrationType old = RegistrationsTypeImpl.this.getRegistrationArray(i);
                RegistrationsTypeImpl.this.setRegistrationArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty registration at index i, then copies o's contents into it; with
             * three registrations, add(3, r) appends and add(0, r) shifts all three up.
             */
            @Override
            public void add(int i, lt.lorledor.adoc.x2008.metadata.signable.RegistrationType o)
                { RegistrationsTypeImpl.this.insertNewRegistration(i).set(o); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.RegistrationType remove(int i)
            {
                // Fetched before the removal, since once removed, index i refers to the next
                // registration or to none.
                lt.lorledor.adoc.x2008.metadata.signable.RegistrationType old = RegistrationsTypeImpl.this.getRegistrationArray(i);
                RegistrationsTypeImpl.this.removeRegistration(i);
                return old;
            }
            
            /**
             * Counted from the store each time, so the size tracks inserts and removals made by
             * any caller.
             */
            @Override
            public int size()
                { return RegistrationsTypeImpl.this.sizeOfRegistrationArray(); }
            
        }
        
        // The lock covers only the orphan check and creation of the view; list calls made later
        // lock individually through the outer methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new RegistrationList();
        }
    }
    
    /**
     * Gets array of all "registration" elements
     * @deprecated
     */
    @Deprecated
    public lt.lorledor.adoc.x2008.metadata.signable.RegistrationType[] getRegistrationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all registration children into a new list, then copies them into an exactly
            // sized array; the array is a snapshot, and is empty rather than null when there are
            // none.
            java.util.List<lt.lorledor.adoc.x2008.metadata.signable.RegistrationType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.signable.RegistrationType>();
            get_store().find_all_element_users(REGISTRATION$0, targetList);
            lt.lorledor.adoc.x2008.metadata.signable.RegistrationType[] result = new lt.lorledor.adoc.x2008.metadata.signable.RegistrationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "registration" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RegistrationType getRegistrationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RegistrationType target = null;
            // A null from the store means index i is beyond the last registration, reported as
            // IndexOutOfBoundsException; for one registration only i = 0 succeeds.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RegistrationType)get_store().find_element_user(REGISTRATION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "registration" element
     */
    public int sizeOfRegistrationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of registration children in the store, used as the list view's size.
            return get_store().count_elements(REGISTRATION$0);
        }
    }
    
    /**
     * Sets array of all "registration" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRegistrationArray(lt.lorledor.adoc.x2008.metadata.signable.RegistrationType[] registrationArray)
    {
        check_orphaned();
        arraySetterHelper(registrationArray, REGISTRATION$0);
    }
    
    /**
     * Sets ith "registration" element
     */
    public void setRegistrationArray(int i, lt.lorledor.adoc.x2008.metadata.signable.RegistrationType registration)
    {
        // Replaces the registration at position i in place; the array-item kind makes the helper
        // address index i rather than insert.
        generatedSetterHelperImpl(registration, REGISTRATION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "registration" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RegistrationType insertNewRegistration(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RegistrationType target = null;
            // New empty registration placed at index i, pushing the existing one at i and those
            // after it one place later; the caller fills the returned element.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RegistrationType)get_store().insert_element_user(REGISTRATION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "registration" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RegistrationType addNewRegistration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RegistrationType target = null;
            // Adds the new registration after all existing ones; with none present it becomes
            // index 0.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RegistrationType)get_store().add_element_user(REGISTRATION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "registration" element
     */
    public void removeRegistration(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index i shifts every later registration down by one, so successive removals
            // by rising index skip elements.
            get_store().remove_element(REGISTRATION$0, i);
        }
    }
}
