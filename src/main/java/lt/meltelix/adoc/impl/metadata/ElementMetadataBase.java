package lt.meltelix.adoc.impl.metadata;

import lt.meltelix.adoc.impl.util.WrapperList;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Nodes;

abstract class ElementMetadataBase extends WrapperList
  implements Nodes
{
  /**
   * Creates a new entry at the end of the section and returns it. Each new target is registered
   * with the list, so it shows up in this collection after creation.
   */
  public final Base first()
  {
    Base creation = createTarget();
    addExisting( creation );
    return creation;
  }

  /**
   * Adds a fresh entry filled by copying, never the given object itself; always returns true.
   */
  public final boolean addNode( Base entry )
  {
    first().copyFrom( entry );
    return true;
  }

  abstract Base createTarget();

  /**
   * Routes the plain Collection add through addNode.
   */
  @Override
  public boolean add( Base o )
  {
    return addNode( o );
  }

}
