/*
 * Holds the ordered, repeating SourcePart children of the Relationships content on an Apache
 * XMLBeans store, matched by the relationships namespace. Every method takes the monitor, calls
 * check_orphaned, and then counts, finds, inserts or removes SourcePart elements through
 * get_store(), so reads follow the current XML. getSourcePartList offers these operations as a
 * java.util.List whose methods call back into the indexed methods, while getSourcePartArray
 * returns a one-time snapshot.
 */
package lt.lorledor.adoc.x2008.relationships.impl;

import lt.lorledor.adoc.x2008.relationships.RelationshipsType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RelationshipsTypeImpl extends XmlComplexContentImpl implements RelationshipsType
{
    private static final long serialVersionUID = 1L;
    
    public RelationshipsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName SOURCEPART$0 = new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/relationships", "SourcePart");
    
    /**
     * Gets a live List view of the "SourcePart" elements
     */
    public java.util.List getSourcePartList()
    {
        // The view keeps no state: size, get, set, add and remove each go to the store through the
        // outer methods, so changes made elsewhere show up at once.
        final class SourcePartList extends java.util.AbstractList
        {
            @Override
            public final lt.lorledor.adoc.x2008.relationships.SourcePartType get(int i)
            {
                return RelationshipsTypeImpl.this.getSourcePartArray(i);
            }
            
            public final lt.lorledor.adoc.x2008.relationships.SourcePartType set(int i, lt.lorledor.adoc.x2008.relationships.SourcePartType sourcePart)
            {
                // Fetching the old value first also checks the index: a missing position throws
                // IndexOutOfBoundsException before setSourcePartArray runs.
                lt.lorledor.adoc.x2008.relationships.SourcePartType old = RelationshipsTypeImpl.this.getSourcePartArray(i);
                RelationshipsTypeImpl.this.setSourcePartArray(i, sourcePart);
                return old;
            }
            
            public final void add(int i, lt.lorledor.adoc.x2008.relationships.SourcePartType sourcePart)
            {
                // Creates an empty SourcePart at i and then copies the argument into it; elements
                // from i onward shift up by one.
                RelationshipsTypeImpl.this.insertNewSourcePart(i).set(sourcePart);
            }
            
            @Override
            public final lt.lorledor.adoc.x2008.relationships.SourcePartType remove(int i)
            {
                // This must come before removeSourcePart, after which i refers to the following
                // element.
                lt.lorledor.adoc.x2008.relationships.SourcePartType old = RelationshipsTypeImpl.this.getSourcePartArray(i);
                RelationshipsTypeImpl.this.removeSourcePart(i);
                return old;
            }
            
            @Override
            public final int size()
            {
                return RelationshipsTypeImpl.this.sizeOfSourcePartArray();
            }
            
            @Override
            public final void add(int i, Object o)
            {
                // A non-SourcePartType argument fails here with ClassCastException before any
                // insertion.
                add(i, (lt.lorledor.adoc.x2008.relationships.SourcePartType) o);
            }
            
            @Override
            public final Object set(int i, Object o)
            {
                return set(i, (lt.lorledor.adoc.x2008.relationships.SourcePartType) o);
            }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SourcePartList();
        }
    }
    
    /**
     * Gets array of all "SourcePart" elements
     */
    public lt.lorledor.adoc.x2008.relationships.SourcePartType[] getSourcePartArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Matching children are gathered and then copied into a new typed array, so the
            // caller's array does not change when SourcePart elements are later added or removed.
            get_store().find_all_element_users(SOURCEPART$0, targetList);
            lt.lorledor.adoc.x2008.relationships.SourcePartType[] result = new lt.lorledor.adoc.x2008.relationships.SourcePartType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SourcePart" element
     */
    public lt.lorledor.adoc.x2008.relationships.SourcePartType getSourcePartArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.SourcePartType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.SourcePartType)get_store().find_element_user(SOURCEPART$0, i);
            if (target == null) {
                // A null from the store means no SourcePart at i, and that is reported as
                // IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SourcePart" element
     */
    public int sizeOfSourcePartArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOURCEPART$0);
        }
    }
    
    /**
     * Sets array of all "SourcePart" element
     */
    public void setSourcePartArray(lt.lorledor.adoc.x2008.relationships.SourcePartType[] sourcePartArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper brings the SourcePart children in line with the given array in one
            // call.
            arraySetterHelper(sourcePartArray, SOURCEPART$0);
        }
    }
    
    /**
     * Sets ith "SourcePart" element
     */
    public void setSourcePartArray(int i, lt.lorledor.adoc.x2008.relationships.SourcePartType sourcePart)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.SourcePartType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.SourcePartType)get_store().find_element_user(SOURCEPART$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content into the existing element; a missing index throws above rather
            // than appending.
            target.set(sourcePart);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SourcePart" element
     */
    public lt.lorledor.adoc.x2008.relationships.SourcePartType insertNewSourcePart(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.SourcePartType target = null;
            // The new empty element takes position i, so with two elements, insertNewSourcePart(0)
            // moves both up to indexes 1 and 2.
            target = (lt.lorledor.adoc.x2008.relationships.SourcePartType)get_store().insert_element_user(SOURCEPART$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SourcePart" element
     */
    public lt.lorledor.adoc.x2008.relationships.SourcePartType addNewSourcePart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.SourcePartType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.SourcePartType)get_store().add_element_user(SOURCEPART$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "SourcePart" element
     */
    public void removeSourcePart(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Elements after i move down by one index.
            get_store().remove_element(SOURCEPART$0, i);
        }
    }
}
