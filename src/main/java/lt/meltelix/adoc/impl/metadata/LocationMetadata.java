/*
 * Wraps one XML location entry from an unsignable metadata file as a Listed model object, reading
 * its case-ID list and storage value straight from the XML and replacing both in copyFrom.
 */
package lt.meltelix.adoc.impl.metadata;

import java.util.List;

import lt.lorledor.adoc.x2008.metadata.unsignable.LocationType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Listed;
import lt.meltelix.adoc.packaging.PackagingRoot;

final class LocationMetadata extends MetadataBase
  implements Listed
{
  LocationMetadata( UnsignableMetadataFile packaging, LocationType xmlLocation )
  {
    super( packaging, xmlLocation );
  }

  public final List getItems()
  {
    return ( ( LocationType )xmlObject ).getCaseIdList();
  }

  public final String getType()
  {
    return ( ( LocationType )xmlObject ).getStorage();
  }

  @Override
  public final void copyFrom( Base src )
  {
    // The cast comes before super.copyFrom, so a source that is not Listed fails before any field
    // here is overwritten.
    Listed source = ( Listed )src;
    super.copyFrom( src );

    // Clearing the live list before addAll makes the copy replace the items rather than merge
    // them.
    List s = getItems();
    s.clear();
    s.addAll( source.getItems() );

    String newValue = source.getType();
    if ( newValue != null )
      ( ( LocationType )xmlObject ).setStorage( newValue );
    else
      removeDomChild( ( ( LocationType )xmlObject ).xgetStorage() );
  }

  public final PackagingRoot getRoot()
  {
    return container;
  }
}
