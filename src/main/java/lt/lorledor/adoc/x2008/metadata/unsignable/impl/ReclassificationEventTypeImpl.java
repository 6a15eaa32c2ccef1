/*
 * XML Type:  ReclassificationEventType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;
/**
 * An XML ReclassificationEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class ReclassificationEventTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.ReasonableEventTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes up through ReasonableEventTypeImpl, so this type carries reason and the
     * parent chain's content plus a repeating case_id element.
     */
    public ReclassificationEventTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the repeating case_id child; unlike the single elements elsewhere, the accessors
     * below address it by index.
     */
    private static final javax.xml.namespace.QName CASEID$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "case_id");
    
    
    /**
     * Gets a List of "case_id" elements
     */
    public java.util.List<java.lang.String> getCaseIdList()
    {
        // The list keeps no elements of its own: each call goes back to the store through the
        // indexed accessors, so it always shows the current case_id children.
        final class CaseIdList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return ReclassificationEventTypeImpl.this.getCaseIdArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read before the write so it can be returned as List.set
                // requires.
                java.lang.String old = ReclassificationEventTypeImpl.this.getCaseIdArray(i);
                ReclassificationEventTypeImpl.this.setCaseIdArray(i, o);
                return old;
            }
            
            /**
             * List.add(o) from AbstractList arrives here as add(size(), o), which inserts at the
             * end.
             */
            @Override
            public void add(int i, java.lang.String o)
                { ReclassificationEventTypeImpl.this.insertCaseId(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The value is read first because removeCaseId discards the element, leaving
                // nothing to return afterwards.
                java.lang.String old = ReclassificationEventTypeImpl.this.getCaseIdArray(i);
                ReclassificationEventTypeImpl.this.removeCaseId(i);
                return old;
            }
            
            /**
             * The size comes from a live count of case_id children, which AbstractList uses to
             * bound iteration.
             */
            @Override
            public int size()
                { return ReclassificationEventTypeImpl.this.sizeOfCaseIdArray(); }
            
        }
        
        // Only creating the view is checked and locked here; each later list call locks again
        // inside the accessor it delegates to.
        synchronized (monitor())
        {
            check_orphaned();
            return new CaseIdList();
        }
    }
    
    /**
     * Gets array of all "case_id" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getCaseIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a snapshot: the strings are copied out, so later changes to the document do
            // not alter the returned array.
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            get_store().find_all_element_users(CASEID$0, targetList);
            // Sized from the count found; with no case_id children the result is an empty array,
            // not null.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "case_id" element
     */
    public java.lang.String getCaseIdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the element at position i; for example, with two case_id children, i = 2
            // finds nothing and throws.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CASEID$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "case_id" elements
     */
    public java.util.List<org.apache.xmlbeans.XmlString> xgetCaseIdList()
    {
        // Same live view as getCaseIdList but over XmlString objects, so elements are read and
        // written in their XML form.
        final class CaseIdList extends java.util.AbstractList<org.apache.xmlbeans.XmlString>
        {
            @Override
            public org.apache.xmlbeans.XmlString get(int i)
                { return ReclassificationEventTypeImpl.this.xgetCaseIdArray(i); }
            
            @Override
            public org.apache.xmlbeans.XmlString set(int i, org.apache.xmlbeans.XmlString o)
            {
                org.apache.xmlbeans.XmlString old = ReclassificationEventTypeImpl.this.xgetCaseIdArray(i);
                ReclassificationEventTypeImpl.this.xsetCaseIdArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i, then copies o's value into it.
             */
            @Override
            public void add(int i, org.apache.xmlbeans.XmlString o)
                { ReclassificationEventTypeImpl.this.insertNewCaseId(i).set(o); }
            
            @Override
            public org.apache.xmlbeans.XmlString remove(int i)
            {
                // Read before removal so the removed element can be returned.
                org.apache.xmlbeans.XmlString old = ReclassificationEventTypeImpl.this.xgetCaseIdArray(i);
                ReclassificationEventTypeImpl.this.removeCaseId(i);
                return old;
            }
            
            @Override
            public int size()
                { return ReclassificationEventTypeImpl.this.sizeOfCaseIdArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new CaseIdList();
        }
    }
    
    /**
     * Gets array of all "case_id" elements
     * @deprecated
     */
    @Deprecated
    public org.apache.xmlbeans.XmlString[] xgetCaseIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            // The array holds the XmlString objects the store returned, not string copies; with no
            // children it is empty.
            get_store().find_all_element_users(CASEID$0, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "case_id" element
     */
    public org.apache.xmlbeans.XmlString xgetCaseIdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CASEID$0, i);
            if (target == null)
            {
                // A missing ith element is reported as an index error rather than null, unlike the
                // single-element getters.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "case_id" element
     */
    public int sizeOfCaseIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is what both list views use as their size.
            return get_store().count_elements(CASEID$0);
        }
    }
    
    /**
     * Sets array of all "case_id" element
     */
    public void setCaseIdArray(java.lang.String[] caseIdArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole array goes to the base-class helper, which makes the case_id children
            // match it.
            arraySetterHelper(caseIdArray, CASEID$0);
        }
    }
    
    /**
     * Sets ith "case_id" element
     */
    public void setCaseIdArray(int i, java.lang.String caseId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites an existing element only; an index past the last child throws instead of
            // growing the list.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CASEID$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(caseId);
        }
    }
    
    /**
     * Sets (as xml) array of all "case_id" element
     */
    public void xsetCaseIdArray(org.apache.xmlbeans.XmlString[]caseIdArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-array replacement as setCaseIdArray, taking XML values instead of
            // strings.
            arraySetterHelper(caseIdArray, CASEID$0);
        }
    }
    
    /**
     * Sets (as xml) ith "case_id" element
     */
    public void xsetCaseIdArray(int i, org.apache.xmlbeans.XmlString caseId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CASEID$0, i);
            if (target == null)
            {
                // As with setCaseIdArray(int, String), this cannot create a missing element.
                throw new IndexOutOfBoundsException();
            }
            target.set(caseId);
        }
    }
    
    /**
     * Inserts the value as the ith "case_id" element
     */
    public void insertCaseId(int i, java.lang.String caseId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserting at i shifts later children up: with [a, b], insertCaseId(1, "x") gives [a,
            // x, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(CASEID$0, i);
            target.setStringValue(caseId);
        }
    }
    
    /**
     * Appends the value as the last "case_id" element
     */
    public void addCaseId(java.lang.String caseId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last case_id child; no existing element is reused.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CASEID$0);
            target.setStringValue(caseId);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "case_id" element
     */
    public org.apache.xmlbeans.XmlString insertNewCaseId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The new element starts empty, and the caller fills it; the XML list view's add does
            // this with set.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(CASEID$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "case_id" element
     */
    public org.apache.xmlbeans.XmlString addNewCaseId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Appends an empty element at the end and returns it for the caller to fill.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CASEID$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "case_id" element
     */
    public void removeCaseId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children move down one place; the list views' remove also ends here.
            get_store().remove_element(CASEID$0, i);
        }
    }
}
