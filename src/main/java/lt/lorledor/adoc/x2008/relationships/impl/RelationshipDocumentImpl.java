/*
 * Implements the document whose root is a single Relationship element, kept in the backing XML
 * store under the Relationship qualified name. Each accessor locks the store's monitor and calls
 * check_orphaned before reading or changing the child.
 */
package lt.lorledor.adoc.x2008.relationships.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.relationships.RelationshipDocument;
import lt.lorledor.adoc.x2008.relationships.RelationshipType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class RelationshipDocumentImpl extends XmlComplexContentImpl implements RelationshipDocument {
    private static final long serialVersionUID = 1L;
    /**
     * Key for every find and add below; a child element is matched only when both namespace and
     * local name agree.
     */
    private static final QName RELATIONSHIP$0 = new QName("http://www.lorledor.lt/adoc/2008/relationships", "Relationship");

    public RelationshipDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Reads child index 0; returns null until setRelationship or addNewRelationship has created
     * it.
     */
    public RelationshipType getRelationship() {
        synchronized (monitor()) {
            check_orphaned();
            RelationshipType target = null;
            target = (RelationshipType) get_store().find_element_user(RELATIONSHIP$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * When a first Relationship exists, its content is overwritten in place and it keeps its
     * position; otherwise one is added before the argument's content is copied in.
     */
    public void setRelationship(RelationshipType relationship) {
        synchronized (monitor()) {
            check_orphaned();
            RelationshipType target = null;
            target = (RelationshipType) get_store().find_element_user(RELATIONSHIP$0, 0);
            if (target == null) {
                target = (RelationshipType) get_store().add_element_user(RELATIONSHIP$0);
            }
            target.set(relationship);
        }
    }

    /**
     * Appends without checking for an existing child, so after a second call getRelationship still
     * returns the first one.
     */
    public RelationshipType addNewRelationship() {
        synchronized (monitor()) {
            check_orphaned();
            RelationshipType target = null;
            target = (RelationshipType) get_store().add_element_user(RELATIONSHIP$0);
            return target;
        }
    }
}
