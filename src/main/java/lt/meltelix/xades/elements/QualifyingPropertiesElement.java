/*
 * Wraps a XAdES QualifyingProperties element, either read from an existing signature or newly
 * created under an Object. Constructing the wrapper parses every SignedProperties child, which is
 * how their Ids become resolvable for reference checking. create sets Target and inserts the
 * element before wrapping it, and getSignedProperties returns the required SignedProperties child.
 */
package lt.meltelix.xades.elements;

import org.w3c.dom.Element;

import lt.meltelix.app.util.DomUtils;
import lt.meltelix.xades.signature.XadesException;

/**
 * QualifyingProperties inside a signature's Object; Target points at the signature it
 * qualifies.
 */
public final class QualifyingPropertiesElement
  extends XadesElementBase
{
  /**
   * Shared by all instances. It supplies the namespace and local name used for creation and
   * lookup.
   */
  private static ElementSpec info = new ElementSpec(ElementSpec.XadesNamespace.XAdES_1_3_2, "QualifyingProperties", true);

  /**
   * Parses the SignedProperties an existing element holds, which registers their Id.
   */
  QualifyingPropertiesElement(Element element, String id)
    throws XadesException
  {
    super(element, id, info);
    // Every SignedProperties child is parsed, not just the first. The wrappers are discarded
    // because only their construction is needed.
    for (Object signedProperties : getChildrenNamed(element, info.getNamespace(), "SignedProperties"))
    {
      new SignedProperties((Element) signedProperties, id);
    }
  }

  /**
   * The Target attribute is set before the element is wrapped. Indentation depth 2 places it one
   * level under the Object.
   */
  public static QualifyingPropertiesElement create(ObjectElement parent, String target)
    throws XadesException
  {
    Element parentElement = parent.getElement();
    Element element = createElement(parentElement.getOwnerDocument(), info.getNamespace(), info.getLocalName(), parentElement);
    element.setAttributeNS(null, "Target", target);
    DomUtils.insertIndented(parentElement, element, 2);
    return new QualifyingPropertiesElement(element, parent.getBaseURI());
  }

  public final SignedProperties getSignedProperties()
    throws XadesException
  {
    // A new wrapper is built on each call. The required-child lookup fails when there is no
    // SignedProperties child.
    return new SignedProperties(getRequiredChild(getElement(), info.getNamespace(), "SignedProperties"), getId());
  }

  public static String getQualifyingLocalName()
  {
    return info.getLocalName();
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
