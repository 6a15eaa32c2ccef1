package lt.lorledor.adoc.x2008.metadata.profile.impl;

/**
 * An XML documentCategories(@http://www.lorledor.lt/adoc/2008/metadata/profile).
 *
 * This is an atomic type that is a restriction of lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories.
 */
public class DocumentCategoriesImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories
{
    private static final long serialVersionUID = 1L;
    
    public DocumentCategoriesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes false for the holder flag. Only subclasses can
        // choose that flag, through the protected constructor.
        super(sType, false);
    }
    
    protected DocumentCategoriesImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
