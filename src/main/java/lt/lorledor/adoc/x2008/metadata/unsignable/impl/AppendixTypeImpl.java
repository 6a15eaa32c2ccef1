/*
 * Backs an XML element with optional "title" and "number" string children in the
 * unsignable-metadata namespace. It reads and writes them straight through the XMLBeans store and
 * keeps no instance fields of its own. Every accessor has the same shape: take the store's
 * monitor, call check_orphaned so a detached object throws, then find, add or remove the first
 * matching child. Each plain and x-prefixed pair works on the same child, as a Java String or as
 * the live XmlString node.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.AppendixType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class AppendixTypeImpl extends AbstractElementTypeImpl implements AppendixType {

    private static final long serialVersionUID = 1L;

    /**
     * Both names are matched on namespace URI and local part, so a "title" or "number" element in
     * another namespace is not seen by these accessors.
     */
    private static final QName TITLE = new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "title");

    private static final QName NUMBER = new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "number");

    public AppendixTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "title" element
     */
    @Override
    public String getTitle() {
        // Holding monitor() across the find and the read keeps a concurrent setter on the same
        // store from swapping the node in between.
        synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(TITLE, 0);
            // A missing title yields null rather than an empty string; isSetTitle tells absence
            // apart from present content.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "title" element
     */
    @Override
    public XmlString xgetTitle() {
        synchronized (monitor()) {
            check_orphaned();
            // Returns the live stored node, not a copy, so edits made through it land in the
            // document; null when absent.
            return (XmlString)get_store().find_element_user(TITLE, 0);
        }
    }

    /**
     * True if has "title" element
     */
    @Override
    public boolean isSetTitle() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every title child, so this stays true while any remain, even though the other
            // accessors only touch index 0.
            return get_store().count_elements(TITLE) != 0;
        }
    }

    /**
     * Sets the "title" element
     */
    @Override
    public void setTitle(final String title) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Looking up first and appending only when nothing is found keeps a single title:
            // repeated calls overwrite index 0 instead of adding siblings.
            target = (SimpleValue)get_store().find_element_user(TITLE, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(TITLE);
            }
            target.setStringValue(title);
        }
    }

    /**
     * Sets (as xml) the "title" element
     */
    @Override
    public void xsetTitle(final XmlString title) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(TITLE, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(TITLE);
            }
            // set copies the argument's value into the stored node, so the caller's XmlString is
            // not itself attached to the document.
            target.set(title);
        }
    }

    /**
     * Unsets the "title" element
     */
    @Override
    public void unsetTitle() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first title child; any further ones stay in place.
            get_store().remove_element(TITLE, 0);
        }
    }

    /**
     * Gets the "number" element
     */
    @Override
    public String getNumber() {
        synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(NUMBER, 0);
            if (target == null) {
                return null;
            }
            // Null when no number child exists, mirroring getTitle.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "number" element
     */
    @Override
    public XmlString xgetNumber() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlString)get_store().find_element_user(NUMBER, 0);
        }
    }

    /**
     * True if has "number" element
     */
    @Override
    public boolean isSetNumber() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NUMBER) != 0;
        }
    }

    /**
     * Sets the "number" element
     */
    @Override
    public void setNumber(final String number) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Same find-then-add rule as setTitle: calling setNumber("1") and then setNumber("2")
            // leaves one number child holding "2".
            target = (SimpleValue)get_store().find_element_user(NUMBER, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(NUMBER);
            }
            target.setStringValue(number);
        }
    }

    /**
     * Sets (as xml) the "number" element
     */
    @Override
    public void xsetNumber(final XmlString number) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(NUMBER, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(NUMBER);
            }
            target.set(number);
        }
    }

    /**
     * Unsets the "number" element
     */
    @Override
    public void unsetNumber() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed, so isSetNumber can still be true afterwards if duplicates
            // were present.
            get_store().remove_element(NUMBER, 0);
        }
    }
}
