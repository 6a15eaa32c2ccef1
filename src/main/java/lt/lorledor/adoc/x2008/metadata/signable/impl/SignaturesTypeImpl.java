/*
 * Manages the repeated "signature" children of a signatures container as an array snapshot, as
 * indexed accessors, and as a live java.util.List. The List view keeps no data of its own. Its
 * get, set, add, remove and size calls forward to this object's indexed methods, so it always
 * reflects the current store, and changes made through it are written immediately. Indexed reads
 * and sets throw IndexOutOfBoundsException when no child exists at the index. insertNewSignature
 * places an empty child at a position, while addNewSignature appends one. Every method takes
 * monitor() and checks for orphaning before touching get_store().
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.signable.SignatureType;
import lt.lorledor.adoc.x2008.metadata.signable.SignaturesType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML signaturesType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class SignaturesTypeImpl extends XmlComplexContentImpl implements SignaturesType
{
    private static final long serialVersionUID = 1L;
    
    public SignaturesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName SIGNATURE$0 = 
        new QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "signature");
    
    
    /**
     * Gets a List of "signature" elements
     */
    public List getSignatureList()
    {
        // Local raw AbstractList; the Object overloads further down cast and delegate to the typed
        // versions, so a non-SignatureType argument fails with ClassCastException.
        final class SignatureList extends AbstractList
        {
 
            public SignatureType get(int i)
                { return SignaturesTypeImpl.this.getSignatureArray(i); }
            
            public SignatureType set(int i, SignatureType o)
            {
                // The old element is read first, so an out-of-range index throws before anything
                // is changed.
                SignatureType old = SignaturesTypeImpl.this.getSignatureArray(i);
                SignaturesTypeImpl.this.setSignatureArray(i, o);
                return old;
            }
            
            public void add(int i, SignatureType o)
                { SignaturesTypeImpl.this.insertNewSignature(i).set(o); }
            
            public SignatureType remove(int i)
            {
                // Fetched before removal so it can be returned, and so a bad index throws before
                // the store is touched.
                SignatureType old = SignaturesTypeImpl.this.getSignatureArray(i);
                SignaturesTypeImpl.this.removeSignature(i);
                return old;
            }
            
            public int size()
                { return SignaturesTypeImpl.this.sizeOfSignatureArray(); }
            
            public void add(int i, Object o)
                { add(i, (SignatureType) o); }
            
            public Object set(int i, Object o)
                { return set(i, (SignatureType) o); }
            
        }
        
        // Only creating the view is locked; each later list call locks on its own, so a sequence
        // of list operations is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new SignatureList();
        }
    }
    
    /**
     * Gets array of all "signature" elements
     */
    public SignatureType[] getSignatureArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects the matching children into a fresh list; the array built from it is a
            // snapshot and does not grow or shrink with later adds or removes.
            get_store().find_all_element_users(SIGNATURE$0, targetList);
            SignatureType[] result = new SignatureType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "signature" element
     */
    public SignatureType getSignatureArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignatureType target = null;
            target = (SignatureType)get_store().find_element_user(SIGNATURE$0, i);
            if (target == null)
            {
                // A missing child at i is reported as an index error; for example, with two
                // signatures, i = 2 throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "signature" element
     */
    public int sizeOfSignatureArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the matching children directly in the store; the List view's size() relies on
            // this, so the view always reports the current count.
            return get_store().count_elements(SIGNATURE$0);
        }
    }
    
    /**
     * Sets array of all "signature" element
     */
    public void setSignatureArray(SignatureType[] signatureArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole array goes to the base helper, which makes the stored signature children
            // match it as a group.
            arraySetterHelper(signatureArray, SIGNATURE$0);
        }
    }
    
    /**
     * Sets ith "signature" element
     */
    public void setSignatureArray(int i, SignatureType signature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignatureType target = null;
            target = (SignatureType)get_store().find_element_user(SIGNATURE$0, i);
            if (target == null)
            {
                // Same bounds rule as the indexed getter: setting past the last existing signature
                // throws instead of appending.
                throw new IndexOutOfBoundsException();
            }
            target.set(signature);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "signature" element
     */
    public SignatureType insertNewSignature(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignatureType target = null;
            // Returns the newly inserted empty node, which the caller or the list's add() then
            // fills.
            target = (SignatureType)get_store().insert_element_user(SIGNATURE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "signature" element
     */
    public SignatureType addNewSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignatureType target = null;
            target = (SignatureType)get_store().add_element_user(SIGNATURE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "signature" element
     */
    public void removeSignature(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at i; later signatures move down one index.
            get_store().remove_element(SIGNATURE$0, i);
        }
    }
}
