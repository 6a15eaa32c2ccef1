/*
 * Builds the SignedSignatureProperties element in the XAdES 1.3.2 namespace under a parent element
 * and wraps it with the parent's id. The constructor is private, so fromContext is the only way to
 * get an instance, and each call adds another child to the parent's DOM.
 */
package lt.meltelix.xades.elements;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.xades.signature.XadesException;

public final class SignedSignatureProperties
  extends AbstractIdElement
{
  private static ElementSpec info = new ElementSpec(ElementSpec.XadesNamespace.XAdES_1_3_2, "SignedSignatureProperties", true);
  
  private SignedSignatureProperties(Element element, String id)
    throws XadesException
  {
    super(element, id, info);
  }
  
  public static SignedSignatureProperties fromContext(XadesElementBase parent)
    throws XadesException
  {
    return buildElement(parent.getElement(), parent.getId());
  }
  
  /**
   * Creation and insertion share one try, so a DOMException from either becomes a XadesException
   * naming the child and parent local names.
   */
  private static SignedSignatureProperties buildElement(Element parent, String id)
    throws XadesException
  {
    try
    {
      Document document = parent.getOwnerDocument();
      Element element = createElement(document, info.getNamespace(), info.getLocalName(), parent);
      DomUtils.insertIndented(parent, element, 4);
      return new SignedSignatureProperties(element, id);
    }
    catch (DOMException exception)
    {
      throw new XadesException(new ValidationError(ValidationError.XmlError.SUB_XML_ELEMENT_CREATION_FAILED, exception, new Object[] { info.getLocalName(), parent.getLocalName() }));
    }
  }
  
  @Override
  public final String getElementName()
  {
    return info.getLocalName();
  }
  
  @Override
  public final String getNamespaceUri()
  {
    return info.getNamespace();
  }
}
