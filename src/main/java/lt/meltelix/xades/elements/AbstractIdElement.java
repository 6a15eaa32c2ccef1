package lt.meltelix.xades.elements;

import org.w3c.dom.Element;

import lt.meltelix.xades.signature.XadesException;

/**
 * A XAdES element with an Id attribute. The attribute is registered as the DOM ID, so a
 * same-document Reference to it can be resolved.
 */
public abstract class AbstractIdElement
  extends XadesElementBase
{
  protected AbstractIdElement(Element element, String id, ElementSpec info)
    throws XadesException
  {
    super(element, id, info);
    // Only an Id that already exists is marked. An element without one gets it through setId.
    if (element.hasAttributeNS(null, "Id"))
    {
      element.setIdAttributeNS(null, "Id", true);
    }
  }

  public final void setId(String id)
  {
    getElement().setAttributeNS(null, "Id", id);
    // A newly created attribute is not a DOM ID, so it is marked after being set.
    getElement().setIdAttributeNS(null, "Id", true);
  }
}
