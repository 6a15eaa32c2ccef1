package lt.meltelix.adoc.impl.metadata;

import lt.meltelix.adoc.impl.util.WrapperList;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Nodes;

abstract class ElementMetadataBase extends WrapperList
  implements Nodes
{
  /**
   * Each new target is registered with the list, so it shows up in this collection after creation.
   */
  public final Base create()
  {
    Base creation = createTarget();
    register( creation );
    return creation;
  }

  /**
   * Adds a fresh entry filled by copying, never the given object itself; always returns true.
   */
  public final boolean addEntry( Base entry )
  {
    create().copyFrom( entry );
    return true;
  }

  abstract Base createTarget();

  /**
   * Routes the plain List add through addEntry, so elements must be Base instances or a
   * ClassCastException is thrown.
   */
  @Override
  public boolean add( Object o )
  {
    return addEntry( ( Base )o );
  }

}
