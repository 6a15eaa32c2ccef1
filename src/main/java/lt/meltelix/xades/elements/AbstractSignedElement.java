package lt.meltelix.xades.elements;

import org.w3c.dom.Element;

import lt.meltelix.xades.signature.XadesException;

/**
 * A XAdES element that is covered by the signature through its SignedProperties.
 */
public abstract class AbstractSignedElement
  extends XadesElementBase
{
  /**
   * Takes the same arguments as XadesElementBase and adds no checks of its own.
   */
  protected AbstractSignedElement(Element element, String id, ElementSpec info)
    throws XadesException
  {
    super(element, id, info);
  }
}
