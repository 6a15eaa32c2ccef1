/*
 * Adds one format child element to the ResponsibleEventType binding, read and written as a String
 * or as an XmlString. Every method locks the object's monitor, checks that the object is still
 * attached, then works on the first format child found in the store. Setters add that child when
 * it is missing, and unsetFormat removes it again.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML TransformationEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class TransformationEventTypeImpl extends ResponsibleEventTypeImpl implements TransformationEventType {
    private static final long serialVersionUID = 1L;

    public TransformationEventTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The namespace plus local name used to find the format child.
     */
    private static final QName FORMAT$0 =
            new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "format");

    /**
     * Gets the "format" element
     */
    public String getFormat() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue simpleValue = (SimpleValue) this.get_store().find_element_user(FORMAT$0, 0);
            // Returns null when no format child exists, rather than an empty string.
            return simpleValue == null ? null : simpleValue.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "format" element
     */
    public XmlString xgetFormat() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Returns the live XmlString child, so edits to it change this document.
            return (XmlString) this.get_store().find_element_user(FORMAT$0, 0);
        }
    }

    /**
     * True if has "format" element
     */
    public boolean isSetFormat() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // True when at least one format child exists; getFormat still reads only the first.
            return this.get_store().count_elements(FORMAT$0) != 0;
        }
    }

    /**
     * Sets the "format" element
     */
    public void setFormat(String format) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue simpleValue = (SimpleValue) this.get_store().find_element_user(FORMAT$0, 0);
            // Reuses the first format child when present, so repeated calls never append a second
            // one.
            if (simpleValue == null) {
                simpleValue = (SimpleValue) this.get_store().add_element_user(FORMAT$0);
            }
            simpleValue.setStringValue(format);
        }
    }

    /**
     * Sets (as xml) the "format" element
     */
    public void xsetFormat(XmlString format) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString xformat = (XmlString) this.get_store().find_element_user(FORMAT$0, 0);
            if (xformat == null) {
                xformat = (XmlString) this.get_store().add_element_user(FORMAT$0);
            }
            // Copies the argument's content into the format child.
            xformat.set(format);
        }
    }

    /**
     * Unsets the "format" element
     */
    public void unsetFormat() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes the first format child only.
            this.get_store().remove_element(FORMAT$0, 0);
        }
    }
}
