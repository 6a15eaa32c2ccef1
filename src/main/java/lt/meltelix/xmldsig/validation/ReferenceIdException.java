package lt.meltelix.xmldsig.validation;

import lt.meltelix.xades.elements.XadesElementBase;
import lt.meltelix.xades.signature.UriReference;

import org.w3c.dom.Element;

/**
 * Reference to a signature document element by its <b>Id</b> attribute.
 *
 */
public final class ReferenceIdException extends UriReference
{
  /**
   * @param id reference id
   * @param element element whose <b>Id</b> attribute is used
   */
  public ReferenceIdException(String id, Element element)
  {
    // The referenced value is the element's Id attribute, not the id passed in, which goes first
    // to the superclass.
    super(id, XadesElementBase.getAttributeValue(element, "Id"));
  }
}
