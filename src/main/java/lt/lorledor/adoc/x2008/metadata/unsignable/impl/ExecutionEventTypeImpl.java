/*
 * Extends the responsible-event structure from ResponsibleEventTypeImpl with one optional
 * "abstract" text child, exposed as a String and as a live XmlString node. Each accessor locks the
 * store monitor, checks the object is still attached, then finds, adds or removes the first
 * abstract child. The name constant matches the one in ChangeEventTypeImpl, so both types read and
 * write the same qualified element.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class ExecutionEventTypeImpl extends ResponsibleEventTypeImpl implements ExecutionEventType {

    private static final long serialVersionUID = 1L;

    /**
     * Matched on namespace and local part, so an abstract element in another namespace is not
     * seen.
     */
    private static final QName ABSTRACT = new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "abstract");

    public ExecutionEventTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "abstract" element
     */
    @Override
    public String getAbstract() {
        synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ABSTRACT, 0);
            // Null signals that no abstract child exists; isSetAbstract distinguishes this from
            // present content.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "abstract" element
     */
    @Override
    public XmlString xgetAbstract() {
        synchronized (monitor()) {
            check_orphaned();
            // The live node is returned, so edits through it change the document; null when
            // absent.
            return (XmlString)get_store().find_element_user(ABSTRACT, 0);
        }
    }

    /**
     * True if has "abstract" element
     */
    @Override
    public boolean isSetAbstract() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ABSTRACT) != 0;
        }
    }

    /**
     * Sets the "abstract" element
     */
    @Override
    public void setAbstract(final String newAbstract) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ABSTRACT, 0);
            // Appending only when the lookup fails keeps repeated calls on one element: setting
            // "x" and then "y" leaves a single abstract reading "y".
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ABSTRACT);
            }
            target.setStringValue(newAbstract);
        }
    }

    /**
     * Sets (as xml) the "abstract" element
     */
    @Override
    public void xsetAbstract(final XmlString newAbstract) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(ABSTRACT, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(ABSTRACT);
            }
            // set copies the value, so the argument stays detached from this tree.
            target.set(newAbstract);
        }
    }

    /**
     * Unsets the "abstract" element
     */
    @Override
    public void unsetAbstract() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first abstract is removed; if several exist, isSetAbstract still returns
            // true afterwards.
            get_store().remove_element(ABSTRACT, 0);
        }
    }
}
