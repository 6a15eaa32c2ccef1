/*
 * XML Type:  dateTimeWithTimeZone
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.DateTimeWithTimeZone
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML dateTimeWithTimeZone(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is an atomic type that is a restriction of lt.lorledor.adoc.x2008.metadata.signable.DateTimeWithTimeZone.
 */
public class DateTimeWithTimeZoneImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements lt.lorledor.adoc.x2008.metadata.signable.DateTimeWithTimeZone
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor always passes false for the second flag; only subclasses reach the
     * protected overload to choose another value.
     */
    public DateTimeWithTimeZoneImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass pass its own flag through to the JavaGDateHolderEx base.
     */
    protected DateTimeWithTimeZoneImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
