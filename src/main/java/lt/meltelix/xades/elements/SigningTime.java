/*
 * Creates the SigningTime element, whose text is the given instant formatted in UTC, and inserts
 * it under a parent, reusing the parent's id. create formats the date, and buildElement creates
 * the element, adds the text, inserts it, and turns DOM failures into a XadesException.
 */
package lt.meltelix.xades.elements;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.xades.signature.XadesException;

public final class SigningTime
  extends XadesElementBase
{
  private static ElementSpec info = new ElementSpec(ElementSpec.XadesNamespace.XAdES_1_3_2, "SigningTime", false);
  
  private SigningTime(Element element, String id)
    throws XadesException
  {
    super(element, id, info);
  }
  
  public static SigningTime create(XadesElementBase parent, Date date)
    throws XadesException
  {
    Element element = parent.getElement();
    String id = parent.getId();
    // A new formatter is made on each call, with its zone fixed to UTC so the literal Z suffix
    // holds; an instant at 14:30:05 in a UTC+2 zone is written ending T12:30:05Z, and milliseconds
    // are dropped.
    SimpleDateFormat format;
    (format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")).setTimeZone(new SimpleTimeZone(0, "UTC"));
    String signingTime = format.format(date);
    return buildElement(element, id, signingTime);
  }
  
  private static SigningTime buildElement(Element parent, String id, String signingTime)
    throws XadesException
  {
    try
    {
      Document document = parent.getOwnerDocument();
      Element element = createElement(document, info.getNamespace(), info.getLocalName(), parent);
      // The text is added before insertion, so the element enters the parent already complete.
      element.appendChild(document.createTextNode(signingTime));
      DomUtils.insertIndented(parent, element, 5);
      return new SigningTime(element, id);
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
