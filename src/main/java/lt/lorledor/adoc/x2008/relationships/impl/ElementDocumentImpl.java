/*
 * Implements the document whose root is a single Element child, reading and writing that child in
 * the backing XML store. Every accessor locks the store's monitor and calls check_orphaned before
 * touching the store.
 */
package lt.lorledor.adoc.x2008.relationships.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.relationships.ElementDocument;
import lt.lorledor.adoc.x2008.relationships.ElementType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class ElementDocumentImpl extends XmlComplexContentImpl implements ElementDocument {
    private static final long serialVersionUID = 1L;
    /**
     * Key for every find and add below; the store matches on both namespace and local name.
     */
    private static final QName ELEMENT = new QName("http://www.lorledor.lt/adoc/2008/relationships", "Element");

    public ElementDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the first Element child (index 0), or null while the document has none.
     */
    public ElementType getElement() {
        synchronized (monitor()) {
            check_orphaned();
            ElementType target = null;
            target = (ElementType) get_store().find_element_user(ELEMENT, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the first Element or adds one, then copies the argument's content into it with set.
     * The argument is not attached to this document itself.
     */
    public void setElement(ElementType element) {
        synchronized (monitor()) {
            check_orphaned();
            ElementType target = null;
            target = (ElementType) get_store().find_element_user(ELEMENT, 0);
            if (target == null) {
                target = (ElementType) get_store().add_element_user(ELEMENT);
            }
            target.set(element);
        }
    }

    /**
     * Adds another Element child without checking for an existing one; getElement still returns
     * index 0.
     */
    public ElementType addNewElement() {
        synchronized (monitor()) {
            check_orphaned();
            ElementType target = null;
            target = (ElementType) get_store().add_element_user(ELEMENT);
            return target;
        }
    }
}
