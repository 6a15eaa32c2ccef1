package lt.meltelix.xades.elements;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lt.meltelix.app.util.DomUtils;
import lt.meltelix.xades.signature.IdentifierMapper;
import lt.meltelix.xades.signature.UriReference;
import lt.meltelix.xades.signature.XadesException;

/**
 * Builds ds:Reference elements from a digest that has already been computed.
 */
public final class ReferenceElement
{
  private static final String DS = "http://www.w3.org/2000/09/xmldsig#";

  /**
   * Indent depth of a Reference inside SignedInfo.
   */
  public static int getOrder()
  {
    return 2;
  }

  /**
   * The URI is the mapper's form of uriRef; type and transforms are left out when null.
   */
  public static Element createReference(Document document, UriReference uriRef, IdentifierMapper mapper, String digestAlgorithm, String digestBase64, String type, Element transforms)
    throws XadesException
  {
    Element reference = XadesElementBase.createElement(document, DS, "Reference", null);
    reference.setAttributeNS(null, "URI", mapper.toUri(uriRef));
    if (type != null)
    {
      reference.setAttributeNS(null, "Type", type);
    }
    if (transforms != null)
    {
      // Children go in the order the XML-DSig schema sets for Reference: Transforms, then
      // DigestMethod, then DigestValue, each one indent level below the Reference.
      DomUtils.insertIndented(reference, transforms, getOrder() + 1);
    }
    Element digestMethod = XadesElementBase.createElement(document, DS, "DigestMethod", reference);
    digestMethod.setAttributeNS(null, "Algorithm", digestAlgorithm);
    DomUtils.insertIndented(reference, digestMethod, getOrder() + 1);
    Element digestValue = XadesElementBase.createElement(document, DS, "DigestValue", reference);
    // digestBase64 is written as text unchanged, so it must already be the base64 form of a digest
    // made with digestAlgorithm.
    digestValue.appendChild(document.createTextNode(digestBase64));
    DomUtils.insertIndented(reference, digestValue, getOrder() + 1);
    return reference;
  }
}
