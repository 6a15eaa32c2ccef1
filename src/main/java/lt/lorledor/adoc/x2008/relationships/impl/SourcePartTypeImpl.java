/*
 * Models one source part on an Apache XMLBeans store: a repeating Relationship child in the
 * relationships namespace, plus an unqualified full-path attribute. Every method locks the
 * object's monitor, calls check_orphaned and then works on the store through get_store(), keyed by
 * RELATIONSHIP$0 or FULLPATH$2, so nothing is cached in this object. The indexed Relationship
 * methods back the list from getRelationshipList, whose operations route straight back into them.
 * The full-path setters create the attribute when it is absent, and there is no way here to remove
 * it.
 */
package lt.lorledor.adoc.x2008.relationships.impl;

import lt.lorledor.adoc.x2008.relationships.SourcePartType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SourcePartTypeImpl extends XmlComplexContentImpl implements SourcePartType
{
    private static final long serialVersionUID = 1L;
    
    public SourcePartTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Relationship children are matched by namespace and local name together, so a Relationship in
     * another namespace is ignored by every method below.
     */
    private static final javax.xml.namespace.QName RELATIONSHIP$0 = new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/relationships", "Relationship");
    /**
     * An empty namespace URI means only an unqualified full-path attribute matches.
     */
    private static final javax.xml.namespace.QName FULLPATH$2 = new javax.xml.namespace.QName("", "full-path");
    
    /**
     * Gets a live List view of the "Relationship" elements
     */
    public java.util.List getRelationshipList()
    {
        // Local view with no storage of its own: each operation delegates to the outer indexed
        // methods, which lock and hit the store. So size and contents track the XML, but a
        // compound step such as set runs as two separately locked calls.
        final class RelationshipList extends java.util.AbstractList
        {
            @Override
            public final lt.lorledor.adoc.x2008.relationships.RelationshipType get(int i)
            {
                return SourcePartTypeImpl.this.getRelationshipArray(i);
            }
            
            public final lt.lorledor.adoc.x2008.relationships.RelationshipType set(int i, lt.lorledor.adoc.x2008.relationships.RelationshipType relationship)
            {
                // Reading the old value first also validates i: an empty position throws
                // IndexOutOfBoundsException before anything is written.
                lt.lorledor.adoc.x2008.relationships.RelationshipType old = SourcePartTypeImpl.this.getRelationshipArray(i);
                SourcePartTypeImpl.this.setRelationshipArray(i, relationship);
                return old;
            }
            
            public final void add(int i, lt.lorledor.adoc.x2008.relationships.RelationshipType relationship)
            {
                // An empty Relationship is inserted at i and the argument's content copied into
                // it. For example, with two entries, add(0, r) pushes them to indexes 1 and 2.
                // AbstractList's add(r) reaches this as add(size(), r), which appends.
                SourcePartTypeImpl.this.insertNewRelationship(i).set(relationship);
            }
            
            @Override
            public final lt.lorledor.adoc.x2008.relationships.RelationshipType remove(int i)
            {
                // Must run before removeRelationship, since after removal index i names the next
                // element or none.
                lt.lorledor.adoc.x2008.relationships.RelationshipType old = SourcePartTypeImpl.this.getRelationshipArray(i);
                SourcePartTypeImpl.this.removeRelationship(i);
                return old;
            }
            
            @Override
            public final int size()
            {
                // Counted afresh from the store each time.
                return SourcePartTypeImpl.this.sizeOfRelationshipArray();
            }
            
            @Override
            public final void add(int i, Object o)
            {
                // The cast rejects a non-RelationshipType argument with ClassCastException before
                // the store is touched.
                add(i, (lt.lorledor.adoc.x2008.relationships.RelationshipType) o);
            }
            
            @Override
            public final Object set(int i, Object o)
            {
                return set(i, (lt.lorledor.adoc.x2008.relationships.RelationshipType) o);
            }
        }
        
        // The lock guards only the orphan check and creating the view; each later list call locks
        // again inside the outer methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new RelationshipList();
        }
    }
    
    /**
     * Gets array of all "Relationship" elements
     */
    public lt.lorledor.adoc.x2008.relationships.RelationshipType[] getRelationshipArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users collects the matching children, which are then copied into a
            // new typed array. Later inserts or removals leave a returned array unchanged.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RELATIONSHIP$0, targetList);
            lt.lorledor.adoc.x2008.relationships.RelationshipType[] result = new lt.lorledor.adoc.x2008.relationships.RelationshipType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Relationship" element
     */
    public lt.lorledor.adoc.x2008.relationships.RelationshipType getRelationshipArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.RelationshipType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.RelationshipType)get_store().find_element_user(RELATIONSHIP$0, i);
            if (target == null) {
                // The store's null for a missing index becomes IndexOutOfBoundsException, so
                // callers never receive null here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Relationship" element
     */
    public int sizeOfRelationshipArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RELATIONSHIP$0);
        }
    }
    
    /**
     * Sets array of all "Relationship" element
     */
    public void setRelationshipArray(lt.lorledor.adoc.x2008.relationships.RelationshipType[] relationshipArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper brings the Relationship children in line with the given array in
            // one call.
            arraySetterHelper(relationshipArray, RELATIONSHIP$0);
        }
    }
    
    /**
     * Sets ith "Relationship" element
     */
    public void setRelationshipArray(int i, lt.lorledor.adoc.x2008.relationships.RelationshipType relationship)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.RelationshipType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.RelationshipType)get_store().find_element_user(RELATIONSHIP$0, i);
            if (target == null) {
                // This never appends: an index with no Relationship throws instead of creating
                // one.
                throw new IndexOutOfBoundsException();
            }
            // set copies the content into the element already in the tree; the passed object is
            // not attached.
            target.set(relationship);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Relationship" element
     */
    public lt.lorledor.adoc.x2008.relationships.RelationshipType insertNewRelationship(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.RelationshipType target = null;
            // No range check here, so what an index past the end does is up to the store. The
            // returned element is empty until the caller fills it.
            target = (lt.lorledor.adoc.x2008.relationships.RelationshipType)get_store().insert_element_user(RELATIONSHIP$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Relationship" element
     */
    public lt.lorledor.adoc.x2008.relationships.RelationshipType addNewRelationship()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.RelationshipType target = null;
            // Appends after the existing Relationship children and returns the new, empty element.
            target = (lt.lorledor.adoc.x2008.relationships.RelationshipType)get_store().add_element_user(RELATIONSHIP$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Relationship" element
     */
    public void removeRelationship(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Following elements shift down by one, so removing index 0 twice drops the first two.
            get_store().remove_element(RELATIONSHIP$0, i);
        }
    }
    
    /**
     * Gets the "full-path" attribute
     */
    public java.lang.String getFullPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FULLPATH$2);
            // An absent attribute yields null, not an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "full-path" attribute
     */
    public org.apache.xmlbeans.XmlString xgetFullPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FULLPATH$2);
            // Returns the typed attribute object or null; unlike the setters, this never creates
            // the attribute.
            return target;
        }
    }
    
    /**
     * Sets the "full-path" attribute
     */
    public void setFullPath(java.lang.String fullPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FULLPATH$2);
            // Find or create: the first call adds full-path, and later calls overwrite its value
            // in place.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FULLPATH$2);
            }
            target.setStringValue(fullPath);
        }
    }
    
    /**
     * Sets (as xml) the "full-path" attribute
     */
    public void xsetFullPath(org.apache.xmlbeans.XmlString fullPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FULLPATH$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(FULLPATH$2);
            }
            // Copies the XmlString's value into the attribute rather than attaching the given
            // object.
            target.set(fullPath);
        }
    }
}
