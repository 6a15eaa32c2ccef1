/*
 * XML Type:  RecipientsType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.RecipientsType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML RecipientsType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class RecipientsTypeImpl extends lt.lorledor.adoc.x2008.metadata.signable.impl.SignableElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.signable.RecipientsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes this instance and hands it to the base class unchanged.
     */
    public RecipientsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that every recipient lookup, count, insert and removal in this class passes
     * to the store, so all of them act on the same child elements in the signable namespace.
     */
    private static final javax.xml.namespace.QName RECIPIENT$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "recipient");
    
    
    /**
     * Gets a List of "recipient" elements
     */
    public java.util.List<lt.lorledor.adoc.x2008.metadata.signable.AddresseeType> getRecipientList()
    {
        // Live view over the recipient children: it holds no elements of its own, and each call
        // reads or changes the store through the outer methods, so the list reflects edits made by
        // any other path and its size can change between calls.
        final class RecipientList extends java.util.AbstractList<lt.lorledor.adoc.x2008.metadata.signable.AddresseeType>
        {
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.AddresseeType get(int i)
                { return RecipientsTypeImpl.this.getRecipientArray(i); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.AddresseeType set(int i, lt.lorledor.adoc.x2008.metadata.signable.AddresseeType o)
            {
                // The old element is fetched first, so an index past the end fails here with
                // IndexOutOfBoundsException before anything is written.
                lt.lorledor.adoc.x2008.metadata.signable.AddresseeType old = RecipientsTypeImpl.this.getRecipientArray(i);
                RecipientsTypeImpl.this.setRecipientArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty recipient at position i and then copies o into it; for a list of
             * two, add(1, x) leaves the former second element at index 2. The inherited add(o)
             * comes here with i equal to size().
             */
            @Override
            public void add(int i, lt.lorledor.adoc.x2008.metadata.signable.AddresseeType o)
                { RecipientsTypeImpl.this.insertNewRecipient(i).set(o); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.AddresseeType remove(int i)
            {
                // Captured before removal because afterwards index i names the following element,
                // or nothing if i was the last one.
                lt.lorledor.adoc.x2008.metadata.signable.AddresseeType old = RecipientsTypeImpl.this.getRecipientArray(i);
                RecipientsTypeImpl.this.removeRecipient(i);
                return old;
            }
            
            /**
             * Re-counted from the store on every call, so the inherited iterator stops at the
             * current number of recipients.
             */
            @Override
            public int size()
                { return RecipientsTypeImpl.this.sizeOfRecipientArray(); }
            
        }
        
        // Only the creation of the view happens under the lock and after the orphan check; each
        // later list operation takes the lock again through the outer method it calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new RecipientList();
        }
    }
    
    /**
     * Gets array of all "recipient" elements
     * @deprecated
     */
    @Deprecated
    public lt.lorledor.adoc.x2008.metadata.signable.AddresseeType[] getRecipientArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every recipient child into a fresh list and copies it into an array of
            // matching length, so the result is a snapshot that later inserts or removals do not
            // alter; with no recipients it is an empty array, not null.
            java.util.List<lt.lorledor.adoc.x2008.metadata.signable.AddresseeType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.signable.AddresseeType>();
            get_store().find_all_element_users(RECIPIENT$0, targetList);
            lt.lorledor.adoc.x2008.metadata.signable.AddresseeType[] result = new lt.lorledor.adoc.x2008.metadata.signable.AddresseeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "recipient" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AddresseeType getRecipientArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AddresseeType target = null;
            // The store gives null when fewer than i + 1 recipients exist, which is turned into an
            // IndexOutOfBoundsException; with two recipients, i = 1 returns the second and i = 2
            // throws.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AddresseeType)get_store().find_element_user(RECIPIENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "recipient" element
     */
    public int sizeOfRecipientArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts recipient children directly in the store; this count is what the list view
            // reports as its size.
            return get_store().count_elements(RECIPIENT$0);
        }
    }
    
    /**
     * Sets array of all "recipient" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRecipientArray(lt.lorledor.adoc.x2008.metadata.signable.AddresseeType[] recipientArray)
    {
        check_orphaned();
        arraySetterHelper(recipientArray, RECIPIENT$0);
    }
    
    /**
     * Sets ith "recipient" element
     */
    public void setRecipientArray(int i, lt.lorledor.adoc.x2008.metadata.signable.AddresseeType recipient)
    {
        // Overwrites the element already at index i rather than inserting; the array-item kind
        // tells the base helper to address position i among the recipient children.
        generatedSetterHelperImpl(recipient, RECIPIENT$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "recipient" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AddresseeType insertNewRecipient(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AddresseeType target = null;
            // Creates an empty recipient at position i, shifting the one previously at i and every
            // later one up by one, and returns it for the caller to fill.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AddresseeType)get_store().insert_element_user(RECIPIENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "recipient" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AddresseeType addNewRecipient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AddresseeType target = null;
            // Always appends after the last existing recipient; on an empty sequence the new
            // element lands at index 0.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AddresseeType)get_store().add_element_user(RECIPIENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "recipient" element
     */
    public void removeRecipient(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later recipients move down by one after this, so removing by ascending index in a
            // loop skips every other element.
            get_store().remove_element(RECIPIENT$0, i);
        }
    }
}
