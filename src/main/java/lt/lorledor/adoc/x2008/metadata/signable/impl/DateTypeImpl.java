/*
 * XML Type:  DateType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.DateType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML DateType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a union type. Instances are of one of the following types:
 *     lt.lorledor.adoc.x2008.metadata.signable.DateTimeWithTimeZone
 *     lt.lorledor.adoc.x2008.metadata.signable.DateWithTimeZone
 */
public class DateTypeImpl extends org.apache.xmlbeans.impl.values.XmlUnionImpl implements lt.lorledor.adoc.x2008.metadata.signable.DateType, lt.lorledor.adoc.x2008.metadata.signable.DateTimeWithTimeZone, lt.lorledor.adoc.x2008.metadata.signable.DateWithTimeZone
{
    /**
     * Implements DateType and both member interfaces, so any instance can be used as either a
     * date-time or a date value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor fixes the second flag at false; the protected overload below lets
     * subclasses choose it.
     */
    public DateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected DateTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
