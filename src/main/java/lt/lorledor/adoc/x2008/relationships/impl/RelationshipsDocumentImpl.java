/*
 * Wraps the document root of the relationships format with Apache XMLBeans and exposes its
 * Relationships child, matched by the relationships namespace. Each method locks the monitor, runs
 * check_orphaned and works on the store through RELATIONSHIPS$0. getRelationships reads index 0,
 * setRelationships fills that element or creates it first, and addNewRelationships appends a
 * fresh, empty one.
 */
package lt.lorledor.adoc.x2008.relationships.impl;

import lt.lorledor.adoc.x2008.relationships.RelationshipsDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RelationshipsDocumentImpl extends XmlComplexContentImpl implements RelationshipsDocument
{
    private static final long serialVersionUID = 1L;
    
    public RelationshipsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName RELATIONSHIPS$0 = new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/relationships", "Relationships");
    
    /**
     * Gets the "Relationships" element
     */
    public lt.lorledor.adoc.x2008.relationships.RelationshipsType getRelationships()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.RelationshipsType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.RelationshipsType)get_store().find_element_user(RELATIONSHIPS$0, 0);
            // Only the first matching element is considered; when there is none, the caller gets
            // null rather than an exception.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Relationships" element
     */
    public void setRelationships(lt.lorledor.adoc.x2008.relationships.RelationshipsType relationships)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.RelationshipsType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.RelationshipsType)get_store().find_element_user(RELATIONSHIPS$0, 0);
            // Creates the root element on first use, then copies the given content into it, so the
            // passed object itself is not attached.
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.relationships.RelationshipsType)get_store().add_element_user(RELATIONSHIPS$0);
            }
            target.set(relationships);
        }
    }
    
    /**
     * Appends and returns a new empty "Relationships" element
     */
    public lt.lorledor.adoc.x2008.relationships.RelationshipsType addNewRelationships()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.RelationshipsType target = null;
            // Appends even when a Relationships element already exists; getRelationships would
            // still return the first one.
            target = (lt.lorledor.adoc.x2008.relationships.RelationshipsType)get_store().add_element_user(RELATIONSHIPS$0);
            return target;
        }
    }
}
