/*
 * Simple-type holder for a schema date value; parsing, checking against its schema type and
 * Calendar conversion are inherited from the XMLBeans JavaGDateHolderEx base.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaGDateHolderEx;

public class DateWithTimeZoneImpl extends JavaGDateHolderEx implements DateWithTimeZone {

    private static final long serialVersionUID = 1L;

    public DateWithTimeZoneImpl(final SchemaType sType) {
        super(sType, false);
    }

    protected DateWithTimeZoneImpl(final SchemaType sType, final boolean b) {
        super(sType, b);
    }
}
