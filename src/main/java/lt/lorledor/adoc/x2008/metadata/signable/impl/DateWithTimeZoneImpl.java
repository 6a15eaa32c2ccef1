/*
 * XML Type:  dateWithTimeZone
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.DateWithTimeZone
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML dateWithTimeZone(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is an atomic type that is a restriction of lt.lorledor.adoc.x2008.metadata.signable.DateWithTimeZone.
 */
public class DateWithTimeZoneImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements lt.lorledor.adoc.x2008.metadata.signable.DateWithTimeZone
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor always passes false for the second flag; only subclasses can reach the
     * protected overload to choose another value.
     */
    public DateWithTimeZoneImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected DateWithTimeZoneImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
