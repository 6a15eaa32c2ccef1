/*
 * Builds the SigningCertificate element under a parent and fills it from an X509 certificate
 * through CertificateElement, reusing the parent's id. Only an XMLSecurityException during filling
 * is turned into a XadesException naming the child and parent, and createChildElement runs before
 * that try.
 */
package lt.meltelix.xades.elements;

import java.security.cert.X509Certificate;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.w3c.dom.Element;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.xades.signature.XadesException;

public final class SigningCertificate
  extends AbstractSignedElement
{
  private static ElementSpec info = new ElementSpec(ElementSpec.XadesNamespace.XAdES_1_3_2, "SigningCertificate", false);
  
  private SigningCertificate(Element element, String id)
    throws XadesException
  {
    super(element, id, info);
  }
  
  public static SigningCertificate fromContext(XadesElementBase parent, X509Certificate certificate)
    throws XadesException
  {
    return buildCertificate(parent.getElement(), parent.getId(), certificate);
  }
  
  /**
   * The same id is given to the certificate content and to the returned wrapper.
   */
  private static SigningCertificate buildCertificate(Element parent, String id, X509Certificate certificate)
    throws XadesException
  {
    Element element = createChildElement(parent, info);
    try
    {
      CertificateElement.createFromCertificate(element, id, certificate);
      return new SigningCertificate(element, id);
    }
    catch (XMLSecurityException exception)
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
