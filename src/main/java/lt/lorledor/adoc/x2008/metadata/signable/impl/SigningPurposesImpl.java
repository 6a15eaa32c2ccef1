/*
 * Represents the signingPurposes value as a string enumeration; both constructors pass the schema
 * type and flag straight to JavaStringEnumerationHolderEx, the public one always with false.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;

import lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML signingPurposes(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 */
public class SigningPurposesImpl extends JavaStringEnumerationHolderEx implements SigningPurposes
{
    private static final long serialVersionUID = 1L;
    
    public SigningPurposesImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose the flag themselves.
     */
    protected SigningPurposesImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
