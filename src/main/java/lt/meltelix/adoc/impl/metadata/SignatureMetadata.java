/*
 * Wraps an XML signature record of a signable metadata file as a Process: number, signing time and
 * kind are read from and written to the XML object, and each setter removes the matching child
 * when given null. Kind goes through a two-way map between ProcessType and the XML signing
 * purposes. The signer is wrapped in a cached SignableOfficerImpl, built in the constructor when
 * the XML already has a signer or by getElement(true) otherwise, and copyFrom keeps that cache and
 * the XML signer in step.
 */
package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;

import lt.lorledor.adoc.x2008.metadata.signable.SignatureType;
import lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.impl.util.BidirectionalMap;
import lt.meltelix.adoc.model.ProcessType;
import lt.meltelix.adoc.model.Element2;
import lt.meltelix.adoc.model.Process;

import org.apache.xmlbeans.XmlObject;

class SignatureMetadata extends SignableElementImpl
  implements Process
{
  /**
   * Null whenever no signer wrapper exists; besides the constructor, only getElement and copyFrom
   * change it.
   */
  private Element2 signer;

  /**
   * Maps each ProcessType to its XML signing purpose both ways; kinds not listed here cannot be
   * written.
   */
  private static BidirectionalMap SIGNING_PURPOSE_MAP;

  static
  {
    ( SIGNING_PURPOSE_MAP = new BidirectionalMap() ).put( ProcessType.SIGNATURE,
      SigningPurposes.SIGNATURE );
    SIGNING_PURPOSE_MAP.put( ProcessType.CONFIRMATION, SigningPurposes.CONFIRMATION );
    SIGNING_PURPOSE_MAP.put( ProcessType.VISA, SigningPurposes.VISA );
    SIGNING_PURPOSE_MAP.put( ProcessType.CONCILIATION,
      SigningPurposes.CONCILIATION );
    SIGNING_PURPOSE_MAP.put( ProcessType.ACKNOWLEDGEMENT,
      SigningPurposes.ACKNOWLEDGEMENT );
    SIGNING_PURPOSE_MAP.put( ProcessType.REGISTRATION,
      SigningPurposes.REGISTRATION );
    SIGNING_PURPOSE_MAP.put( ProcessType.REGISTRATION_OF_INCOMMING_DOCUMENTS,
      SigningPurposes.REGISTRATION_OF_INCOMMING_DOCUMENTS );
    SIGNING_PURPOSE_MAP.put( ProcessType.NOTARISATION,
      SigningPurposes.NOTARISATION );
    SIGNING_PURPOSE_MAP.put( ProcessType.COPY_CERTIFICATION,
      SigningPurposes.COPY_CERTIFICATION );
  }

  SignatureMetadata( SignableMetadataFile packaging, SignatureType xmlSignature )
  {
    super( packaging, xmlSignature );
    // Only a signer already present in the XML is wrapped here; a missing one is added later on
    // demand through getElement(true).
    if ( ( ( SignatureType )xmlObject ).getSigner() != null )
      signer = new SignableOfficerImpl( packaging, ( ( SignatureType )xmlObject ).getSigner() );
  }

  public final String getNumber()
  {
    return ( ( SignatureType )xmlObject ).getSignatureID();
  }

  public final void setNumber( String signatureId )
  {
    if ( signatureId != null )
      ( ( SignatureType )xmlObject ).setSignatureID( signatureId );
    else
      removeDomChild( ( ( SignatureType )xmlObject ).xgetSignatureID() );
  }

  public final Calendar getDate()
  {
    return toCalendar( ( ( SignatureType )xmlObject ).xgetSigningTime() );
  }

  public final void setDate( Calendar signingTime )
  {
    if ( signingTime != null )
      ( ( SignatureType )xmlObject ).setSigningTime( normalizeCalendar( signingTime ) );
    else
      removeDomChild( ( XmlObject )( ( SignatureType )xmlObject ).xgetSigningTime() );
  }

  /**
   * An XML purpose with no matching ProcessType reads as null, since the lookup's
   * IllegalArgumentException is caught.
   */
  public final ProcessType getKind()
  {
    try
    {
      return ( ProcessType )SIGNING_PURPOSE_MAP.getKey( ( ( SignatureType )xmlObject ).getSigningPurpose() );
    }
    catch ( IllegalArgumentException e )
    {
      return null;
    }
  }

  public final void setKind( ProcessType signingPurpose )
  {
    // Null removes the purpose element instead of writing a value.
    if ( signingPurpose != null )
      ( ( SignatureType )xmlObject ).setSigningPurpose(
        ( SigningPurposes.Enum )SIGNING_PURPOSE_MAP.get( signingPurpose ) );
    else
      removeDomChild( ( ( SignatureType )xmlObject ).xgetSigningPurpose() );
  }

  public final Element2 getElement( boolean create )
  {
    // The XML signer element and its wrapper are made together, so later calls with create true
    // return the same wrapper and add no second signer.
    if ( signer == null && create )
      signer = new SignableOfficerImpl( ( SignableMetadataFile )container, ( ( SignatureType )xmlObject ).addNewSigner() );
    return signer;
  }

  @Override
  public final void copyFrom( lt.meltelix.adoc.model.Base src )
  {
    // Casting before super.copyFrom means a source that is not a Process fails before anything
    // here changes.
    Process source = ( Process )src;
    super.copyFrom( src );

    // Each setter turns null into removal, so fields absent in the source are removed here too and
    // the copy matches the source exactly.
    setNumber( source.getNumber() );
    setDate( source.getDate() );
    setKind( source.getKind() );

    // The source's signer is read with create false, so copying never adds a signer to the source.
    Element2 signer = source.getElement( false );
    if ( signer != null )
      getElement( true ).copyFrom( signer );
    else
    {
      // Both the XML signer and the cached wrapper are cleared, keeping getElement in step with
      // the document.
      removeDomChild( ( ( SignatureType )xmlObject ).getSigner() );
      this.signer = null;
    }
  }

}
