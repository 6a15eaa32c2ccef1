/*
 * XML Type:  AuthorsType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.AuthorsType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML AuthorsType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class AuthorsTypeImpl extends lt.lorledor.adoc.x2008.metadata.signable.impl.SignableElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.signable.AuthorsType
{
    private static final long serialVersionUID = 1L;
    
    public AuthorsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName AUTHOR$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "author");
    
    
    /**
     * Gets a List of "author" elements
     */
    public java.util.List<lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired> getAuthorList()
    {
        // A list view backed by the document: every method delegates to the indexed author
        // methods, so nothing is cached and changes made either way show through both.
        final class AuthorList extends java.util.AbstractList<lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired>
        {
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired get(int i)
                { return AuthorsTypeImpl.this.getAuthorArray(i); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired set(int i, lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired o)
            {
                // The old element is fetched first, so a bad index throws before anything is
                // changed.
                lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired old = AuthorsTypeImpl.this.getAuthorArray(i);
                AuthorsTypeImpl.this.setAuthorArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty author at i, shifting later ones up, then copies o's content
             * into it.
             */
            @Override
            public void add(int i, lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired o)
                { AuthorsTypeImpl.this.insertNewAuthor(i).set(o); }
            
            @Override
            public lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired remove(int i)
            {
                // Fetching first makes an out-of-range index throw IndexOutOfBoundsException
                // before the removal.
                lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired old = AuthorsTypeImpl.this.getAuthorArray(i);
                AuthorsTypeImpl.this.removeAuthor(i);
                return old;
            }
            
            /**
             * Counts the elements on every call, so the size follows changes made outside the
             * list.
             */
            @Override
            public int size()
                { return AuthorsTypeImpl.this.sizeOfAuthorArray(); }
            
        }
        
        // Only creating the view is locked; each later list call takes the monitor through the
        // method it delegates to.
        synchronized (monitor())
        {
            check_orphaned();
            return new AuthorList();
        }
    }
    
    /**
     * Gets array of all "author" elements
     * @deprecated
     */
    @Deprecated
    public lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired[] getAuthorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A snapshot: the array holds the author objects found now, and later additions or
            // removals do not change it.
            java.util.List<lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired>();
            get_store().find_all_element_users(AUTHOR$0, targetList);
            lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired[] result = new lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "author" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired getAuthorArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired target = null;
            target = (lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired)get_store().find_element_user(AUTHOR$0, i);
            // A missing index is reported as IndexOutOfBoundsException rather than null; with two
            // authors, i=2 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "author" element
     */
    public int sizeOfAuthorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only "author" children in the signable namespace.
            return get_store().count_elements(AUTHOR$0);
        }
    }
    
    /**
     * Sets array of all "author" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAuthorArray(lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired[] authorArray)
    {
        check_orphaned();
        // Replaces the author elements with the values of the given array, leaving as many authors
        // as the array holds.
        arraySetterHelper(authorArray, AUTHOR$0);
    }
    
    /**
     * Sets ith "author" element
     */
    public void setAuthorArray(int i, lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired author)
    {
        // The ARRAYITEM kind writes into the existing author at index i, copying the given value
        // into it.
        generatedSetterHelperImpl(author, AUTHOR$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "author" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired insertNewAuthor(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired target = null;
            // Inserts at position i and shifts later authors: with two authors, insertNewAuthor(0)
            // moves the old first one to index 1.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired)get_store().insert_element_user(AUTHOR$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "author" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired addNewAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired target = null;
            // The new author is appended, so its index equals the size before the call.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired)get_store().add_element_user(AUTHOR$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "author" element
     */
    public void removeAuthor(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later authors shift down by one, so an index held from before the removal may now
            // name a different element.
            get_store().remove_element(AUTHOR$0, i);
        }
    }
}
