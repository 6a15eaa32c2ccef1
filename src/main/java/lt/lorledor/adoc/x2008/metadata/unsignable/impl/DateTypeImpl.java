/*
 * Union simple type whose value storage and member-type matching come from the XMLBeans
 * XmlUnionImpl base. It also implements both DateTimeWithTimeZone and DateWithTimeZone, so one
 * instance can be passed wherever either type is expected.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone;
import lt.lorledor.adoc.x2008.metadata.unsignable.DateType;
import lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlUnionImpl;

public class DateTypeImpl extends XmlUnionImpl implements DateTimeWithTimeZone, DateType, DateWithTimeZone {

    private static final long serialVersionUID = 1L;

    public DateTypeImpl(final SchemaType sType) {
        super(sType, false);
    }

    protected DateTypeImpl(final SchemaType sType, final boolean b) {
        super(sType, b);
    }
}
