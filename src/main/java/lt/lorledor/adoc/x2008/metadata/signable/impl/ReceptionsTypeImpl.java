/*
 * XML Type:  ReceptionsType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML ReceptionsType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class ReceptionsTypeImpl extends lt.lorledor.adoc.x2008.metadata.signable.impl.SignableElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType
{
    private static final long serialVersionUID = 1L;
    
    public ReceptionsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the repeated child element that every method here reads and writes.
     */
    private static final javax.xml.namespace.QName RECEPTION$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "reception");
    
    
    /**
     * Gets a List of "reception" elements
     */
    public java.util.List<lt.lorledor.adoc.x2008.metadata.signable.ReceptionType> getReceptionList()
    {
        // A List view over the reception children. Every operation calls back into this object's
        // array methods, so the list reflects the document as it is at each call and holds no
        // copy.
        final class ReceptionList extends java.util.AbstractList<lt.lorledor.adoc.x2008.metadata.signable.ReceptionType>
        {
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.ReceptionType get(int i)
                { return ReceptionsTypeImpl.this.getReceptionArray(i); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.ReceptionType set(int i, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType o)
            {
                // The old node is fetched before the replacement is copied into position i.
                lt.lorledor.adoc.x2008.metadata.signable.ReceptionType old = ReceptionsTypeImpl.this.getReceptionArray(i);
                ReceptionsTypeImpl.this.setReceptionArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType o)
                { ReceptionsTypeImpl.this.insertNewReception(i).set(o); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.ReceptionType remove(int i)
            {
                // The removed node is captured first so it can be returned, as the List contract
                // requires.
                lt.lorledor.adoc.x2008.metadata.signable.ReceptionType old = ReceptionsTypeImpl.this.getReceptionArray(i);
                ReceptionsTypeImpl.this.removeReception(i);
                return old;
            }
            
            @Override
            public int size()
                { return ReceptionsTypeImpl.this.sizeOfReceptionArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only the creation of the view is locked; each later list operation takes the lock
            // separately through the methods it calls.
            return new ReceptionList();
        }
    }
    
    /**
     * Gets array of all "reception" elements
     * @deprecated
     */
    @Deprecated
    public lt.lorledor.adoc.x2008.metadata.signable.ReceptionType[] getReceptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills the list in document order; the result is a new array
            // of live nodes, so resizing the array does not change the document.
            java.util.List<lt.lorledor.adoc.x2008.metadata.signable.ReceptionType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.signable.ReceptionType>();
            get_store().find_all_element_users(RECEPTION$0, targetList);
            lt.lorledor.adoc.x2008.metadata.signable.ReceptionType[] result = new lt.lorledor.adoc.x2008.metadata.signable.ReceptionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "reception" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.ReceptionType getReceptionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.ReceptionType target = null;
            // Unlike the single-element getters elsewhere, a missing index is an error here. With
            // two receptions, i = 2 throws IndexOutOfBoundsException instead of returning null.
            target = (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType)get_store().find_element_user(RECEPTION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "reception" element
     */
    public int sizeOfReceptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of reception children currently in the store; 0 when there are none.
            return get_store().count_elements(RECEPTION$0);
        }
    }
    
    /**
     * Sets array of all "reception" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setReceptionArray(lt.lorledor.adoc.x2008.metadata.signable.ReceptionType[] receptionArray)
    {
        check_orphaned();
        // arraySetterHelper replaces the existing reception elements with the contents of the
        // given array, in array order.
        arraySetterHelper(receptionArray, RECEPTION$0);
    }
    
    /**
     * Sets ith "reception" element
     */
    public void setReceptionArray(int i, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType reception)
    {
        // Array-item mode copies the given reception into the existing element at index i.
        generatedSetterHelperImpl(reception, RECEPTION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "reception" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.ReceptionType insertNewReception(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.ReceptionType target = null;
            // Inserts a new empty reception so that it becomes the one at index i; the elements
            // after it shift up by one.
            target = (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType)get_store().insert_element_user(RECEPTION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "reception" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.ReceptionType addNewReception()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.ReceptionType target = null;
            // Appends after the last reception; the returned empty node is filled in by the
            // caller.
            target = (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType)get_store().add_element_user(RECEPTION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "reception" element
     */
    public void removeReception(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the reception at index i; later receptions shift down, so their indexes drop
            // by one.
            get_store().remove_element(RECEPTION$0, i);
        }
    }
}
