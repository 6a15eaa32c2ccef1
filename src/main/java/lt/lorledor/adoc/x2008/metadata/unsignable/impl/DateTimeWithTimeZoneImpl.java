/*
 * Simple-type holder for a schema date-time value; parsing, checking against its schema type and
 * Calendar conversion all come from the XMLBeans JavaGDateHolderEx base.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaGDateHolderEx;

public class DateTimeWithTimeZoneImpl extends JavaGDateHolderEx implements DateTimeWithTimeZone {

    private static final long serialVersionUID = 1L;

    public DateTimeWithTimeZoneImpl(final SchemaType sType) {
        super(sType, false);
    }

    protected DateTimeWithTimeZoneImpl(final SchemaType sType, final boolean b) {
        super(sType, b);
    }
}
