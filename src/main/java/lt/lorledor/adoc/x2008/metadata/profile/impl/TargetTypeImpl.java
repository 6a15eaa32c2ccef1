/*
 * Exposes two repeated child elements of an XML complex type over the XMLBeans backing store
 * supplied by the superclass: "standardVersion" as strings and "documentCategory" as enumeration
 * values. Every accessor takes the instance monitor, calls check_orphaned, and then reads or edits
 * the store by element name and index, so the store holds all state and nothing is cached in this
 * class. Each element gets plain-value and "x" XML-object getters, setters, insert, append, remove
 * and count methods. The live list views are thin AbstractList wrappers that route each operation
 * back to those indexed methods.
 */
package lt.lorledor.adoc.x2008.metadata.profile.impl;

import lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories;

/**
 * An XML complex type holding "standardVersion" and "documentCategory" elements.
 */
public class TargetTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lt.lorledor.adoc.x2008.metadata.profile.TargetType
{
    private static final long serialVersionUID = 1L;

    /**
     * Receives the schema type this value is bound to and passes it unchanged to the XMLBeans
     * superclass.
     */
    public TargetTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified names used as store keys. Every standardVersion method passes STANDARDVERSION$0,
     * and every documentCategory method passes DOCUMENTCATEGORY$2, so changing a namespace or
     * local name here redirects all of that element's operations at once.
     */
    private static final javax.xml.namespace.QName STANDARDVERSION$0 =
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/profile", "standardVersion");
    private static final javax.xml.namespace.QName DOCUMENTCATEGORY$2 =
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/profile", "documentCategory");


    /**
     * Gets a live list of all "standardVersion" elements
     */
    @Override
	public java.util.List getStandardVersionList()
    {
        // The local list holds no elements of its own; each method calls back into the enclosing
        // instance, so it always shows the current document and writes straight through to it.
        // AbstractList's default add and set throw UnsupportedOperationException, and the
        // overrides here replace them. AbstractList.add(Object) appends by calling add(size(), o).
        final class StandardVersionList extends java.util.AbstractList
        {
            @Override
			public java.lang.String get(int i)
                { return TargetTypeImpl.this.getStandardVersionArray(i); }

			public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read before overwriting so set can return it as List requires.
                // An out-of-range index throws here, before anything is changed.
                java.lang.String old = TargetTypeImpl.this.getStandardVersionArray(i);
                TargetTypeImpl.this.setStandardVersionArray(i, o);
                return old;
            }

			/**
			 * Inserting at i shifts later elements up: with ["a","b"], add(1,"x") leaves
			 * ["a","x","b"].
			 */
			public void add(int i, java.lang.String o)
                { TargetTypeImpl.this.insertStandardVersion(i, o); }

            @Override
			public java.lang.String remove(int i)
            {
                // Read before removing, because afterwards index i names the following element:
                // with ["a","b","c"], remove(1) returns "b" and leaves ["a","c"].
                java.lang.String old = TargetTypeImpl.this.getStandardVersionArray(i);
                TargetTypeImpl.this.removeStandardVersion(i);
                return old;
            }

            @Override
			public int size()
                { return TargetTypeImpl.this.sizeOfStandardVersionArray(); }

            /**
             * The raw AbstractList routes Object arguments here; the cast throws
             * ClassCastException for a non-String before the store is touched, and then the typed
             * overload above runs.
             */
            @Override
			public void add(int i, java.lang.Object o)
                { add(i, (java.lang.String)o); }

            @Override
			public java.lang.Object set(int i, java.lang.Object o)
                { return set(i, (java.lang.String)o); }

        }

        // The monitor is held only while the view is created; each later list call takes it again
        // through the enclosing methods. check_orphaned rejects a value that has been detached
        // from its document.
        synchronized (monitor())
        {
            check_orphaned();
            return new StandardVersionList();
        }
    }

    /**
     * Gets array of all "standardVersion" elements
     */
    @Override
	public java.lang.String[] getStandardVersionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills the list with every standardVersion child; the result
            // array is sized from it and is a fresh snapshot, zero-length when there are none.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(STANDARDVERSION$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];

            for (int i = 0, len = targetList.size(); i < len; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    /**
     * Gets ith "standardVersion" element
     */
    @Override
	public java.lang.String getStandardVersionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STANDARDVERSION$0, i);
            // find_element_user yields null when no element exists at i; with two elements, i = 2
            // ends in IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) a live list of all "standardVersion" elements
     */
    @Override
	public java.util.List xgetStandardVersionList()
    {
        // Same write-through view as the string list, but its elements are the XmlString objects
        // returned by the store rather than their text.
        final class XmlStandardVersionList extends java.util.AbstractList
        {
            @Override
			public org.apache.xmlbeans.XmlString get(int i)
                { return TargetTypeImpl.this.xgetStandardVersionArray(i); }

			public org.apache.xmlbeans.XmlString set(int i, org.apache.xmlbeans.XmlString o)
            {
                org.apache.xmlbeans.XmlString old = TargetTypeImpl.this.xgetStandardVersionArray(i);
                TargetTypeImpl.this.xsetStandardVersionArray(i, o);
                return old;
            }

			/**
			 * Creates an empty element at i, then copies o's content into it through set, so o
			 * itself is not placed into the tree.
			 */
			public void add(int i, org.apache.xmlbeans.XmlString o)
                { TargetTypeImpl.this.insertNewStandardVersion(i).set(o); }

            @Override
			public org.apache.xmlbeans.XmlString remove(int i)
            {
                org.apache.xmlbeans.XmlString old = TargetTypeImpl.this.xgetStandardVersionArray(i);
                TargetTypeImpl.this.removeStandardVersion(i);
                return old;
            }

            @Override
			public int size()
                { return TargetTypeImpl.this.sizeOfStandardVersionArray(); }

            @Override
			public void add(int i, java.lang.Object o)
                { add(i, (org.apache.xmlbeans.XmlString)o); }

            @Override
			public java.lang.Object set(int i, java.lang.Object o)
                { return set(i, (org.apache.xmlbeans.XmlString)o); }

        }

        synchronized (monitor())
        {
            check_orphaned();
            return new XmlStandardVersionList();
        }
    }

    /**
     * Gets (as xml) array of all "standardVersion" elements
     */
    @Override
	public org.apache.xmlbeans.XmlString[] xgetStandardVersionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(STANDARDVERSION$0, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // toArray into an array of exactly the right size fills that array and returns it, so
            // the returned array has the store's element order.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "standardVersion" element
     */
    @Override
	public org.apache.xmlbeans.XmlString xgetStandardVersionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The store entry is returned as an XmlString without reading its text, which keeps
            // access to the element as an XML object.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STANDARDVERSION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "standardVersion" element
     */
    @Override
	public int sizeOfStandardVersionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is also the size() of both standardVersion list views.
            return get_store().count_elements(STANDARDVERSION$0);
        }
    }

    /**
     * Sets array of all "standardVersion" element
     */
    @Override
	public void setStandardVersionArray(java.lang.String[] standardVersionArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the full set of standardVersion children with the array's
            // values, one element per entry.
            arraySetterHelper(standardVersionArray, STANDARDVERSION$0);
        }
    }

    /**
     * Sets ith "standardVersion" element
     */
    @Override
	public void setStandardVersionArray(int i, java.lang.String standardVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STANDARDVERSION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the text of an existing element; the element count does not change.
            target.setStringValue(standardVersion);
        }
    }

    /**
     * Sets (as xml) array of all "standardVersion" element
     */
    @Override
	public void xsetStandardVersionArray(org.apache.xmlbeans.XmlString[] standardVersionArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(standardVersionArray, STANDARDVERSION$0);
        }
    }

    /**
     * Sets (as xml) ith "standardVersion" element
     */
    @Override
	public void xsetStandardVersionArray(int i, org.apache.xmlbeans.XmlString standardVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STANDARDVERSION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the given XmlString's value into the element already stored at i.
            target.set(standardVersion);
        }
    }

    /**
     * Inserts the value as the ith "standardVersion" element
     */
    @Override
	public void insertStandardVersion(int i, java.lang.String standardVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // insert_element_user creates a new element at position i and returns it, so no null
            // check is needed before the text is assigned.
            target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(STANDARDVERSION$0, i);
            target.setStringValue(standardVersion);
        }
    }

    /**
     * Appends the value as the last "standardVersion" element
     */
    @Override
	public void addStandardVersion(java.lang.String standardVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // add_element_user appends after the last existing standardVersion element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STANDARDVERSION$0);
            target.setStringValue(standardVersion);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "standardVersion" element
     */
    @Override
	public org.apache.xmlbeans.XmlString insertNewStandardVersion(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The new element is returned empty for the caller to fill; the XML list's add uses
            // this and then calls set.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(STANDARDVERSION$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "standardVersion" element
     */
    @Override
	public org.apache.xmlbeans.XmlString addNewStandardVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STANDARDVERSION$0);
            return target;
        }
    }

    /**
     * Removes the ith "standardVersion" element
     */
    @Override
	public void removeStandardVersion(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later standardVersion elements move down one index after removal.
            get_store().remove_element(STANDARDVERSION$0, i);
        }
    }

    /**
     * Gets a live list of all "documentCategory" elements
     */
    @Override
	public java.util.List getDocumentCategoryList()
    {
        // Same write-through view for documentCategory, exchanging DocumentCategories.Enum
        // constants instead of strings.
        final class DocumentCategoryList extends java.util.AbstractList
        {
            @Override
			public DocumentCategories.Enum get(int i)
                { return TargetTypeImpl.this.getDocumentCategoryArray(i); }

			public DocumentCategories.Enum set(int i, DocumentCategories.Enum o)
            {
                // The previous constant is kept so set can return it; a bad index throws before
                // the write.
                DocumentCategories.Enum old = TargetTypeImpl.this.getDocumentCategoryArray(i);
                TargetTypeImpl.this.setDocumentCategoryArray(i, o);
                return old;
            }

			public void add(int i, DocumentCategories.Enum o)
                { TargetTypeImpl.this.insertDocumentCategory(i, o); }

            @Override
			public DocumentCategories.Enum remove(int i)
            {
                // Read before removing, since index i then names the next category.
                DocumentCategories.Enum old = TargetTypeImpl.this.getDocumentCategoryArray(i);
                TargetTypeImpl.this.removeDocumentCategory(i);
                return old;
            }

            @Override
			public int size()
                { return TargetTypeImpl.this.sizeOfDocumentCategoryArray(); }

            /**
             * The cast throws ClassCastException for anything that is not a
             * DocumentCategories.Enum.
             */
            @Override
			public void add(int i, java.lang.Object o)
                { add(i, (DocumentCategories.Enum)o); }

            @Override
			public java.lang.Object set(int i, java.lang.Object o)
                { return set(i, (DocumentCategories.Enum)o); }

        }

        synchronized (monitor())
        {
            check_orphaned();
            return new DocumentCategoryList();
        }
    }

    /**
     * Gets array of all "documentCategory" elements
     */
    @Override
	public DocumentCategories.Enum[] getDocumentCategoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every documentCategory child into a fresh array, empty when there are none.
            get_store().find_all_element_users(DOCUMENTCATEGORY$2, targetList);
            DocumentCategories.Enum[] result = new DocumentCategories.Enum[targetList.size()];

            for (int i = 0, len = targetList.size(); i < len; i++)
                result[i] = (DocumentCategories.Enum)((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }

    /**
     * Gets ith "documentCategory" element
     */
    @Override
	public DocumentCategories.Enum getDocumentCategoryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same index rule as the string getter: a missing element at i throws instead of
            // returning null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCUMENTCATEGORY$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (DocumentCategories.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) a live list of all "documentCategory" elements
     */
    @Override
	public java.util.List xgetDocumentCategoryList()
    {
        // Write-through view whose elements are the DocumentCategories XML objects from the store.
        final class XmlDocumentCategoryList extends java.util.AbstractList
        {
            @Override
			public DocumentCategories get(int i)
                { return TargetTypeImpl.this.xgetDocumentCategoryArray(i); }

			public DocumentCategories set(int i, DocumentCategories o)
            {
                DocumentCategories old = TargetTypeImpl.this.xgetDocumentCategoryArray(i);
                TargetTypeImpl.this.xsetDocumentCategoryArray(i, o);
                return old;
            }

			/**
			 * Creates an empty category at i, then copies o's value into it.
			 */
			public void add(int i, DocumentCategories o)
                { TargetTypeImpl.this.insertNewDocumentCategory(i).set(o); }

            @Override
			public DocumentCategories remove(int i)
            {
                DocumentCategories old = TargetTypeImpl.this.xgetDocumentCategoryArray(i);
                TargetTypeImpl.this.removeDocumentCategory(i);
                return old;
            }

            @Override
			public int size()
                { return TargetTypeImpl.this.sizeOfDocumentCategoryArray(); }

            @Override
			public void add(int i, java.lang.Object o)
                { add(i, (DocumentCategories)o); }

            @Override
			public java.lang.Object set(int i, java.lang.Object o)
                { return set(i, (DocumentCategories)o); }

        }

        synchronized (monitor())
        {
            check_orphaned();
            return new XmlDocumentCategoryList();
        }
    }

    /**
     * Gets (as xml) array of all "documentCategory" elements
     */
    @Override
	public DocumentCategories[] xgetDocumentCategoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DOCUMENTCATEGORY$2, targetList);
            DocumentCategories[] result = new DocumentCategories[targetList.size()];
            // The array is sized to the store's count before toArray fills it.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "documentCategory" element
     */
    @Override
	public DocumentCategories xgetDocumentCategoryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DocumentCategories target = null;
            // The store entry is cast to the schema-specific DocumentCategories type rather than
            // to XmlString.
            target = (DocumentCategories)get_store().find_element_user(DOCUMENTCATEGORY$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "documentCategory" element
     */
    @Override
	public int sizeOfDocumentCategoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shared by both documentCategory list views as their size.
            return get_store().count_elements(DOCUMENTCATEGORY$2);
        }
    }

    /**
     * Sets array of all "documentCategory" element
     */
    @Override
	public void setDocumentCategoryArray(DocumentCategories.Enum[] documentCategoryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all documentCategory children with one element per array entry.
            arraySetterHelper(documentCategoryArray, DOCUMENTCATEGORY$2);
        }
    }

    /**
     * Sets ith "documentCategory" element
     */
    @Override
	public void setDocumentCategoryArray(int i, DocumentCategories.Enum documentCategory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCUMENTCATEGORY$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // setEnumValue writes the constant into the existing element at i; the count stays the
            // same.
            target.setEnumValue(documentCategory);
        }
    }

    /**
     * Sets (as xml) array of all "documentCategory" element
     */
    @Override
	public void xsetDocumentCategoryArray(DocumentCategories[] documentCategoryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(documentCategoryArray, DOCUMENTCATEGORY$2);
        }
    }

    /**
     * Sets (as xml) ith "documentCategory" element
     */
    @Override
	public void xsetDocumentCategoryArray(int i, DocumentCategories documentCategory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DocumentCategories target = null;
            target = (DocumentCategories)get_store().find_element_user(DOCUMENTCATEGORY$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given object's value into the existing element; the argument itself is
            // not inserted.
            target.set(documentCategory);
        }
    }

    /**
     * Inserts the value as the ith "documentCategory" element
     */
    @Override
	public void insertDocumentCategory(int i, DocumentCategories.Enum documentCategory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is created at i first, then assigned its enumeration value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(DOCUMENTCATEGORY$2, i);
            target.setEnumValue(documentCategory);
        }
    }

    /**
     * Appends the value as the last "documentCategory" element
     */
    @Override
	public void addDocumentCategory(DocumentCategories.Enum documentCategory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last documentCategory element and then sets its value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOCUMENTCATEGORY$2);
            target.setEnumValue(documentCategory);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "documentCategory" element
     */
    @Override
	public DocumentCategories insertNewDocumentCategory(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DocumentCategories target = null;
            // Returns the new empty element for the caller to fill.
            target = (DocumentCategories)get_store().insert_element_user(DOCUMENTCATEGORY$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "documentCategory" element
     */
    @Override
	public DocumentCategories addNewDocumentCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DocumentCategories target = null;
            // Returns the appended empty element for the caller to fill.
            target = (DocumentCategories)get_store().add_element_user(DOCUMENTCATEGORY$2);
            return target;
        }
    }

    /**
     * Removes the ith "documentCategory" element
     */
    @Override
	public void removeDocumentCategory(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later documentCategory elements move down one index after removal.
            get_store().remove_element(DOCUMENTCATEGORY$2, i);
        }
    }
}
