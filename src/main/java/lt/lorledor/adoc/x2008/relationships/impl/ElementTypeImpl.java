/*
 * Implements ElementType's two unqualified attributes over the backing XML store: in-source-part,
 * a boolean, and ref-id, an NCName string. Each attribute has a plain getter and setter that
 * convert through SimpleValue. An x-prefixed pair returns or assigns the typed XmlBoolean or
 * XmlNCName object instead. Setters add the attribute when it is absent and then overwrite its
 * value. Every method first takes the store's monitor and calls check_orphaned.
 */
package lt.lorledor.adoc.x2008.relationships.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.relationships.ElementType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ElementType(@http://www.lorledor.lt/adoc/2008/relationships).
 * This is a complex type.
 */
public class ElementTypeImpl extends XmlComplexContentImpl implements ElementType {
    private static final long serialVersionUID = 1L;
    /**
     * The empty namespace makes these attribute names unqualified, so an attribute with the same
     * local name in a namespace is not matched.
     */
    private static final QName INSOURCEPART = new QName("", "in-source-part");
    private static final QName REFID = new QName("", "ref-id");

    public ElementTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * A missing attribute reads as false, so a false result cannot tell absent from explicitly
     * false; xgetInSourcePart returns null when the attribute is absent.
     */
    public boolean getInSourcePart() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(INSOURCEPART);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns the attribute object the store holds, or null when absent; no default is put in its
     * place.
     */
    public XmlBoolean xgetInSourcePart() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(INSOURCEPART);
            return target;
        }
    }

    /**
     * The find-then-add order keeps a single in-source-part attribute per element; the value is
     * then written with setBooleanValue.
     */
    public void setInSourcePart(boolean inSourcePart) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(INSOURCEPART);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(INSOURCEPART);
            }
            target.setBooleanValue(inSourcePart);
        }
    }

    /**
     * Copies the value of the given XmlBoolean into the existing or newly added attribute.
     */
    public void xsetInSourcePart(XmlBoolean inSourcePart) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(INSOURCEPART);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(INSOURCEPART);
            }
            target.set(inSourcePart);
        }
    }

    /**
     * A missing ref-id reads as null, unlike getInSourcePart, which falls back to false.
     */
    public String getRefId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(REFID);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the typed attribute object, or null when ref-id is absent.
     */
    public XmlNCName xgetRefId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            target = (XmlNCName) get_store().find_attribute_user(REFID);
            return target;
        }
    }

    /**
     * Adds ref-id on first use, then writes the text through SimpleValue.setStringValue.
     */
    public void setRefId(String refId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(REFID);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(REFID);
            }
            target.setStringValue(refId);
        }
    }

    /**
     * Typed counterpart of setRefId: copies the XmlNCName's value into the existing or newly added
     * attribute.
     */
    public void xsetRefId(XmlNCName refId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            target = (XmlNCName) get_store().find_attribute_user(REFID);
            if (target == null) {
                target = (XmlNCName) get_store().add_attribute_user(REFID);
            }
            target.set(refId);
        }
    }
}
