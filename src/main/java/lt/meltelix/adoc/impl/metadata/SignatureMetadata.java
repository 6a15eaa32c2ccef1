package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;

import lt.lorledor.adoc.x2008.metadata.signable.SignatureType;
import lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.impl.util.BidirectionalMap;
import lt.meltelix.adoc.model.DocumentKind;
import lt.meltelix.adoc.model.Element2;
import lt.meltelix.adoc.model.Process;
import lt.meltelix.adoc.packaging.SignableContainer;

import org.apache.xmlbeans.XmlObject;

class SignatureMetadata extends SignableElementImpl
  implements Process
{
  private Element2 signer;

  /**
   * Maps each DocumentKind to its XML signing purpose both ways; kinds not listed here cannot be
   * written.
   */
  private static BidirectionalMap SIGNING_PURPOSE_MAP;

  static
  {
    ( SIGNING_PURPOSE_MAP = new BidirectionalMap() ).put( DocumentKind.SIGNATURE,
      SigningPurposes.SIGNATURE );
    SIGNING_PURPOSE_MAP.put( DocumentKind.CONFIRMATION, SigningPurposes.CONFIRMATION );
    SIGNING_PURPOSE_MAP.put( DocumentKind.VISA, SigningPurposes.VISA );
    SIGNING_PURPOSE_MAP.put( DocumentKind.CONCILIATION,
      SigningPurposes.CONCILIATION );
    SIGNING_PURPOSE_MAP.put( DocumentKind.ACKNOWLEDGEMENT,
      SigningPurposes.ACKNOWLEDGEMENT );
    SIGNING_PURPOSE_MAP.put( DocumentKind.REGISTRATION,
      SigningPurposes.REGISTRATION );
    SIGNING_PURPOSE_MAP.put( DocumentKind.REGISTRATION_OF_INCOMMING_DOCUMENTS,
      SigningPurposes.REGISTRATION_OF_INCOMMING_DOCUMENTS );
    SIGNING_PURPOSE_MAP.put( DocumentKind.NOTARISATION,
      SigningPurposes.NOTARISATION );
    SIGNING_PURPOSE_MAP.put( DocumentKind.COPY_CERTIFICATION,
      SigningPurposes.COPY_CERTIFICATION );
  }

  SignatureMetadata( SignableMetadataFile packaging, SignatureType xmlSignature )
  {
    super( packaging, xmlSignature );
    // The signer wrapper is built only if the parsed XML already has a signer element.
    if ( ( ( SignatureType )xmlObject ).getSigner() != null )
      signer = new SignableOfficerImpl( packaging, ( ( SignatureType )xmlObject ).getSigner() );
  }

  public final String getSignatureId()
  {
    return ( ( SignatureType )xmlObject ).getSignatureID();
  }

  public final void setSignatureId( String signatureId )
  {
    if ( signatureId != null )
      ( ( SignatureType )xmlObject ).setSignatureID( signatureId );
    else
      removeDomChild( ( ( SignatureType )xmlObject ).xgetSignatureID() );
  }

  public final Calendar getSigningTime()
  {
    return toCalendar( ( ( SignatureType )xmlObject ).xgetSigningTime() );
  }

  /**
   * The calendar is normalized before storing; null removes the element altogether.
   */
  public final void setSigningTime2( Calendar signingTime )
  {
    if ( signingTime != null )
      ( ( SignatureType )xmlObject ).setSigningTime( normalizeCalendar( signingTime ) );
    else
      removeDomChild( ( XmlObject )( ( SignatureType )xmlObject ).xgetSigningTime() );
  }

  /**
   * An XML purpose with no matching DocumentKind reads as null, since the lookup's
   * IllegalArgumentException is caught.
   */
  public final DocumentKind getSigningPurpose2()
  {
    try
    {
      return ( DocumentKind )SIGNING_PURPOSE_MAP.getKey( ( ( SignatureType )xmlObject ).getSigningPurpose() );
    }
    catch ( IllegalArgumentException e )
    {
      return null;
    }
  }

  public final void setSigningPurpose2( DocumentKind signingPurpose )
  {
    if ( signingPurpose != null )
      ( ( SignatureType )xmlObject ).setSigningPurpose(
        ( SigningPurposes.Enum )SIGNING_PURPOSE_MAP.getValue( signingPurpose ) );
    else
      removeDomChild( ( ( SignatureType )xmlObject ).xgetSigningPurpose() );
  }

  /**
   * With create false this returns null when no signer exists; with true it adds an empty signer
   * element once.
   */
  public final Element2 getSigner2( boolean create )
  {
    if ( signer == null && create )
      signer = new SignableOfficerImpl( ( SignableContainer )container, ( ( SignatureType )xmlObject ).addNewSigner() );
    return signer;
  }

  @Override
  public final void copyFrom( lt.meltelix.adoc.model.Base src )
  {
    Process source = ( Process )src;
    super.copyFrom( src );

    // Every field is overwritten, including with null, so values missing in the source are removed
    // here too.
    setSignatureId( source.getSignatureId() );
    setSigningTime2( source.getSigningTime() );
    setSigningPurpose2( source.getSigningPurpose2() );

    Element2 signer = source.getSigner2( false );
    if ( signer != null )
      getSigner2( true ).copyFrom( signer );
    else
    {
      // Both the XML signer and the cached wrapper are cleared, keeping getSigner2 in step with
      // the document.
      removeDomChild( ( ( SignatureType )xmlObject ).getSigner() );
      this.signer = null;
    }
  }

}
