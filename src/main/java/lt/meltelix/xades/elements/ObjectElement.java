/*
 * Wraps a signature's ds:Object through the Santuario element proxy API. Its main use is to locate
 * the XAdES QualifyingProperties child and return it wrapped as a QualifyingPropertiesElement.
 */
package lt.meltelix.xades.elements;

import java.util.List;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.signature.ObjectContainer;
import org.apache.xml.security.utils.SignatureElementProxy;
import org.w3c.dom.Element;

import lt.meltelix.xades.signature.XadesException;

/**
 * A signature's ds:Object, seen as the holder of the XAdES QualifyingProperties.
 */
public final class ObjectElement
  extends SignatureElementProxy
{
  public ObjectElement(ObjectContainer container, String baseURI)
    throws XMLSecurityException
  {
    // Wraps the container's existing element instead of creating one.
    super(container.getElement(), baseURI);
  }

  /**
   * Returns null when the Object holds no QualifyingProperties.
   */
  public final QualifyingPropertiesElement getQualifyingProperties()
    throws XadesException
  {
    String localName = QualifyingPropertiesElement.getQualifyingLocalName();
    // The lookup is by the XAdES 1.3.2 namespace together with the local name taken from
    // QualifyingPropertiesElement.
    List children = XadesElementBase.getChildrenNamed(getElement(), "http://uri.etsi.org/01903/v1.3.2#", localName);
    if (children.isEmpty())
    {
      return null;
    }
    // This is reached only when at least one matching child exists. The base URI is passed on as
    // the second argument.
    Element element = XadesElementBase.getRequiredChild(getElement(), "http://uri.etsi.org/01903/v1.3.2#", localName);
    return new QualifyingPropertiesElement(element, getBaseURI());
  }

  /**
   * Gives the ds element name this proxy stands for, as the Santuario ElementProxy API requires.
   */
  @Override
  public String getBaseLocalName()
  {
    return "Object";
  }
}
