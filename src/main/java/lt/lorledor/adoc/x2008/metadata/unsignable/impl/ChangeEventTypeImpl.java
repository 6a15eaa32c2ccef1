/*
 * Adds three optional children, "abstract", "reference" and "new_value", to the event structure
 * inherited from ReasonableEventTypeImpl, all kept in the XMLBeans tree rather than in fields. The
 * two text children come in String and XmlString forms. "new_value" is an untyped XmlObject, so
 * any XML content can sit there. Every accessor locks the store monitor, checks that the object is
 * still attached, and then works only on the first matching child, by finding it, adding one when
 * needed, or removing it.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

public class ChangeEventTypeImpl extends ReasonableEventTypeImpl implements ChangeEventType {

    private static final long serialVersionUID = 1L;

    /**
     * All three names share the unsignable-metadata namespace; children with the same local name
     * in any other namespace are ignored here.
     */
    private static final QName ABSTRACT = new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "abstract");

    private static final QName REFERENCE = new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "reference");

    private static final QName NEW_VALUE = new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "new_value");

    public ChangeEventTypeImpl(final SchemaType sType) {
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
            // An absent abstract gives null; isSetAbstract tells that apart from a present
            // element.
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
            // Counts all abstract children, so it stays true while any remain after unsetAbstract
            // removes only the first.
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
            // Find-then-add means this setter never creates a second abstract; later calls
            // overwrite the first child's text.
            target = (SimpleValue)get_store().find_element_user(ABSTRACT, 0);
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
            // Copies the given node's value into the stored child; the caller's object itself is
            // not attached to the tree.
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
            get_store().remove_element(ABSTRACT, 0);
        }
    }

    /**
     * Gets the "reference" element
     */
    @Override
    public String getReference() {
        synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(REFERENCE, 0);
            // Null when no reference child exists; the XmlString form from xgetReference is null
            // in the same case.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "reference" element
     */
    @Override
    public XmlString xgetReference() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlString)get_store().find_element_user(REFERENCE, 0);
        }
    }

    /**
     * True if has "reference" element
     */
    @Override
    public boolean isSetReference() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REFERENCE) != 0;
        }
    }

    /**
     * Sets the "reference" element
     */
    @Override
    public void setReference(final String reference) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Same rule as setAbstract: with a reference already holding "A", setReference("B")
            // rewrites it to "B" without adding a second element.
            target = (SimpleValue)get_store().find_element_user(REFERENCE, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(REFERENCE);
            }
            target.setStringValue(reference);
        }
    }

    /**
     * Sets (as xml) the "reference" element
     */
    @Override
    public void xsetReference(final XmlString reference) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(REFERENCE, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(REFERENCE);
            }
            // The value is copied into the first reference child, which is created first if
            // missing.
            target.set(reference);
        }
    }

    /**
     * Unsets the "reference" element
     */
    @Override
    public void unsetReference() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first reference child is removed.
            get_store().remove_element(REFERENCE, 0);
        }
    }

    /**
     * Gets the "new_value" element
     */
    @Override
    public XmlObject getNewValue() {
        synchronized (monitor()) {
            check_orphaned();
            final XmlObject target;
            // Returns the live new_value node itself, so its content can be read or edited in
            // place; null when absent.
            target = (XmlObject)get_store().find_element_user(NEW_VALUE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "new_value" element
     */
    @Override
    public boolean isSetNewValue() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NEW_VALUE) != 0;
        }
    }

    /**
     * Sets the "new_value" element
     */
    @Override
    public void setNewValue(final XmlObject newValue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target;
            // Reuses the first new_value child when present and copies newValue's content into it,
            // so setNewValue never adds a second child.
            target = (XmlObject)get_store().find_element_user(NEW_VALUE, 0);
            if (target == null) {
                target = (XmlObject)get_store().add_element_user(NEW_VALUE);
            }
            target.set(newValue);
        }
    }

    /**
     * Appends and returns a new empty "new_value" element
     */
    @Override
    public XmlObject addNewNewValue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Appends unconditionally: calling this while a new_value exists yields two children,
            // and getNewValue, setNewValue and unsetNewValue still act only on the first.
            target = (XmlObject)get_store().add_element_user(NEW_VALUE);
            return target;
        }
    }

    /**
     * Unsets the "new_value" element
     */
    @Override
    public void unsetNewValue() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first new_value child only.
            get_store().remove_element(NEW_VALUE, 0);
        }
    }
}
