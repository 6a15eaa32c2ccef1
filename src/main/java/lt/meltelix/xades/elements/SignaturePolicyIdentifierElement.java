/*
 * Builds the XAdES SignaturePolicyIdentifier under SignedSignatureProperties, holding an empty
 * SignaturePolicyImplied child, and wraps it under the parent's id. Both elements come from the
 * same spec pair, which also answers getElementName and getNamespaceUri.
 */
package lt.meltelix.xades.elements;

import org.w3c.dom.Element;

import lt.meltelix.app.util.DomUtils;
import lt.meltelix.xades.signature.XadesException;

/**
 * SignaturePolicyIdentifier; the signature names no explicit policy, so it holds
 * SignaturePolicyImplied.
 */
public final class SignaturePolicyIdentifierElement
  extends AbstractSignedElement
{
  private static ElementSpec info = new ElementSpec(ElementSpec.XadesNamespace.XAdES_1_3_2, "SignaturePolicyIdentifier", false);
  private static ElementSpec implied = new ElementSpec(ElementSpec.XadesNamespace.XAdES_1_3_2, "SignaturePolicyImplied", true);

  /**
   * Private, so create is the only way to get an instance.
   */
  private SignaturePolicyIdentifierElement(Element element, String id)
    throws XadesException
  {
    super(element, id, info);
  }

  public static SignaturePolicyIdentifierElement create(SignedSignatureProperties parent)
    throws XadesException
  {
    Element parentElement = parent.getElement();
    // Passing the parent as context skips the xmlns declaration when the parent already binds the
    // registered prefix to this namespace.
    Element element = createElement(parentElement.getOwnerDocument(), info.getNamespace(), info.getLocalName(), parentElement);
    DomUtils.insertIndented(parentElement, element, 5);
    // The child is made after the wrapper is inserted at depth 5, with the wrapper as context, so
    // the prefix is already bound there and the child gets no declaration of its own; the child is
    // one indent deeper, at 6.
    DomUtils.insertIndented(element, createElement(element.getOwnerDocument(), implied.getNamespace(), implied.getLocalName(), element), 6);
    return new SignaturePolicyIdentifierElement(element, parent.getId());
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
