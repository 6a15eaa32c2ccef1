/*
 * Event element with one "date" child typed as the DateType union and exposed both as a
 * java.util.Calendar and as the schema-typed node. Reads and writes go through the XMLBeans store
 * under its monitor after an orphan check. There are no isSet or unset methods here, so callers
 * can only read, create or overwrite the date.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import java.util.Calendar;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.DateType;
import lt.lorledor.adoc.x2008.metadata.unsignable.EventType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

public class EventTypeImpl extends AbstractElementTypeImpl implements EventType {

    private static final long serialVersionUID = 1L;

    private static final QName DATE = new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "date");

    public EventTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "date" element
     */
    @Override
    public Calendar getDate() {
        synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(DATE, 0);
            if (target == null) {
                return null;
            }
            // Converts the stored value into a Calendar; a missing date child gives null instead.
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "date" element
     */
    @Override
    public DateType xgetDate() {
        synchronized (monitor()) {
            check_orphaned();
            // Returns the live union node, or null when the date child is absent.
            return (DateType)get_store().find_element_user(DATE, 0);
        }
    }

    /**
     * Sets the "date" element
     */
    @Override
    public void setDate(final Calendar date) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(DATE, 0);
            if (target == null) {
                // Creates the date child on first use; later calls overwrite that same child.
                target = (SimpleValue)get_store().add_element_user(DATE);
            }
            target.setCalendarValue(date);
        }
    }

    /**
     * Sets (as xml) the "date" element
     */
    @Override
    public void xsetDate(final DateType date) {
        synchronized (monitor()) {
            check_orphaned();
            DateType target;
            target = (DateType)get_store().find_element_user(DATE, 0);
            if (target == null) {
                target = (DateType)get_store().add_element_user(DATE);
            }
            // Copies the given union value into the stored node, which is created first if
            // missing.
            target.set(date);
        }
    }
}
