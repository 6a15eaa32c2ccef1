/*
 * Builds a XAdES Cert element for a signing certificate and appends it under a given parent.
 * createFromCertificate hashes the certificate's encoded form, then creates the digest branch and
 * the issuer and serial branch through append. Each new element is inserted with an indentation
 * depth that matches its nesting.
 */
package lt.meltelix.xades.elements;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.utils.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lt.meltelix.app.util.DomUtils;
import lt.meltelix.xades.algorithm.AlgorithmRegistry;

/**
 * xades:Cert of a SigningCertificate: the certificate's digest and its issuer and serial number.
 */
public final class CertificateElement
{
  /**
   * Cert, CertDigest and IssuerSerial use the XAdES namespace, and the leaf elements use the
   * XML-DSig namespace.
   */
  private static final String XADES = "http://uri.etsi.org/01903/v1.3.2#";
  private static final String DS = "http://www.w3.org/2000/09/xmldsig#";

  /**
   * The digest is SHA-256 over the certificate's DER encoding, base64-encoded into DigestValue. An
   * encoding failure is rethrown as an XMLSecurityException. The issuer is written in
   * X500Principal's RFC 2253 form, and the serial number in decimal. The tab counts 6, 7 and 8
   * follow the depth of the cert, the digest and issuer containers, and the leaves.
   */
  public static Element createFromCertificate(Element parent, String id, X509Certificate certificate)
    throws XMLSecurityException
  {
    byte[] digest;
    try
    {
      digest = AlgorithmRegistry.createSha256Digest().digest(certificate.getEncoded());
    }
    catch (CertificateEncodingException e)
    {
      throw new XMLSecurityException(e);
    }
    Element cert = append(parent, XADES, "Cert", null, 6);
    Element certDigest = append(cert, XADES, "CertDigest", null, 7);
    append(certDigest, DS, "DigestMethod", null, 8).setAttributeNS(null, "Algorithm", AlgorithmRegistry.getDefaultDigestUri());
    append(certDigest, DS, "DigestValue", Base64.encode(digest), 8);
    Element issuerSerial = append(cert, XADES, "IssuerSerial", null, 7);
    append(issuerSerial, DS, "X509IssuerName", certificate.getIssuerX500Principal().getName(), 8);
    append(issuerSerial, DS, "X509SerialNumber", certificate.getSerialNumber().toString(), 8);
    return cert;
  }

  /**
   * A null text leaves the element empty, which the container elements rely on. The element is
   * placed into the parent with the given tab depth.
   */
  private static Element append(Element parent, String namespace, String localName, String text, int tabs)
  {
    Document document = parent.getOwnerDocument();
    Element element = XadesElementBase.createElement(document, namespace, localName, parent);
    if (text != null)
    {
      element.appendChild(document.createTextNode(text));
    }
    DomUtils.insertIndented(parent, element, tabs);
    return element;
  }
}
