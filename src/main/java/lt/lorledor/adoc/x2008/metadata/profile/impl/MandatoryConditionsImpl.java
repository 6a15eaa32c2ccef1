package lt.lorledor.adoc.x2008.metadata.profile.impl;

/**
 * An XML mandatoryConditions(@http://www.lorledor.lt/adoc/2008/metadata/profile).
 *
 * This is an atomic type that is a restriction of lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions.
 */
public class MandatoryConditionsImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions
{
    private static final long serialVersionUID = 1L;
    
    public MandatoryConditionsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Always passes false for the holder flag. Subclasses that need the other setting use the
        // protected constructor.
        super(sType, false);
    }
    
    protected MandatoryConditionsImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
