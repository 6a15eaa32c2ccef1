/*
 * Wraps an XML use record of an unsignable metadata file as a Sectioned object whose optional
 * technical environment is cached as a TechnicalEnvironmentImpl. The wrapper is built in the
 * constructor when the XML already holds an environment, or by getInfo(true), which also adds the
 * XML element and gives it a fresh ID.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.TechnicalEnvironmentType;
import lt.lorledor.adoc.x2008.metadata.unsignable.UseType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.DocumentInfo;
import lt.meltelix.adoc.model.Sectioned;
import lt.meltelix.adoc.packaging.PackagingRoot;

final class UseMetadata extends MetadataBase
  implements Sectioned
{
  private DocumentInfo technicalEnvironment;

  UseMetadata( UnsignableMetadataFile packaging, UseType xmlUse )
  {
    super( packaging, xmlUse );

    TechnicalEnvironmentType xmlEnvironment = xmlUse.getTechnicalEnvironment();
    if ( xmlEnvironment != null )
      technicalEnvironment = new TechnicalEnvironmentImpl( packaging, xmlEnvironment );
  }

  public final DocumentInfo getInfo( boolean create )
  {
    if ( technicalEnvironment == null && create )
    {
      TechnicalEnvironmentType xmlEnvironment = ( ( UseType )xmlObject ).addNewTechnicalEnvironment();
      // The ID comes from the file's document metadata under the techEnv kind, so each newly added
      // environment gets its own identifier in that file.
      xmlEnvironment.setID(
        ( ( UnsignableDocumentMetadata )( ( UnsignableMetadataFile )container ).getMetadata() )
          .generateId( UnsignableDocumentMetadata.IdKind.techEnv ) );
      technicalEnvironment = new TechnicalEnvironmentImpl( ( UnsignableMetadataFile )container, xmlEnvironment );
    }
    return technicalEnvironment;
  }

  @Override
  public final void copyFrom( Base src )
  {
    Sectioned source = ( Sectioned )src;
    super.copyFrom( src );

    DocumentInfo dp = source.getInfo( false );
    // A source with no environment leaves any existing environment here untouched; only a present
    // one is copied, creating the target first if needed.
    if ( dp != null )
      getInfo( true ).copyFrom( dp );
  }

  public final PackagingRoot getRoot()
  {
    return container;
  }
}
