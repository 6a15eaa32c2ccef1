/*
 * Wraps a ds:SignatureValue element for the XML security library, which checks the wrapped element
 * against the base local name given here.
 */
package lt.meltelix.xades.elements;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.utils.SignatureElementProxy;
import org.w3c.dom.Element;

/**
 * ds:SignatureValue; construction fails when the element is not one.
 */
public final class SignatureValueElement
  extends SignatureElementProxy
{
  public SignatureValueElement(Element element, String baseURI)
    throws XMLSecurityException
  {
    super(element, baseURI);
  }

  /**
   * The name the library proxy compares the element's local name with when it is constructed.
   */
  @Override
  public String getBaseLocalName()
  {
    return "SignatureValue";
  }
}
