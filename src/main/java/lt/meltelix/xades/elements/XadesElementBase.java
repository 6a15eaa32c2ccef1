package lt.meltelix.xades.elements;

import java.util.ArrayList;
import java.util.List;

import org.apache.xml.security.utils.ElementProxy;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.xades.signature.XadesException;

/**
 * A XAdES element wrapped with the id (base URI) it was read or created under.
 */
public abstract class XadesElementBase
{
  static
  {
    // Registers the xades prefix that createElement picks up for the XAdES 1.3.2 namespace. A
    // failure is rethrown unchecked, so loading this class fails with an initializer error.
    try
    {
      ElementProxy.setDefaultPrefix("http://uri.etsi.org/01903/v1.3.2#", "xades");
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  private final Element element;
  private final String id;

  /**
   * Fails when the element is not the one the spec names.
   */
  protected XadesElementBase(Element element, String id, ElementSpec info)
    throws XadesException
  {
    // Both the local name and the namespace must match, so an element with the right name in
    // another namespace is rejected. A null element is rejected the same way.
    if (element == null || !info.getLocalName().equals(element.getLocalName()) || !info.getNamespace().equals(element.getNamespaceURI()))
    {
      throw new XadesException(new ValidationError(ValidationError.XmlError.SUB_XML_INVALID_ELEM, info.getLocalName()));
    }
    this.element = element;
    this.id = id;
  }

  public final Element getElement()
  {
    return element;
  }

  public final String getId()
  {
    return id;
  }

  public abstract String getElementName();

  public abstract String getNamespaceUri();

  /**
   * Creates an element with the prefix registered for its namespace and declares that prefix on
   * it unless the context element already binds it, so the signed DOM canonicalizes the same
   * before and after it is written out.
   */
  public static Element createElement(Document document, String namespace, String localName, Element context)
  {
    String prefix = ElementProxy.getDefaultPrefix(namespace);
    // An empty prefix is treated as none, which gives an unprefixed name and a default-namespace
    // declaration.
    if (prefix == null || prefix.length() == 0)
    {
      prefix = null;
    }
    Element element = document.createElementNS(namespace, prefix == null ? localName : prefix + ":" + localName);
    // lookupNamespaceURI(null) looks up the default namespace, so the unprefixed case is checked
    // too. With no context, the declaration is always written.
    if (context == null || !namespace.equals(context.lookupNamespaceURI(prefix)))
    {
      element.setAttributeNS("http://www.w3.org/2000/xmlns/", prefix == null ? "xmlns" : "xmlns:" + prefix, namespace);
    }
    return element;
  }

  /**
   * Creates the element the spec names and appends it as the last child of parent.
   */
  public static Element createChildElement(Element parent, ElementSpec info)
  {
    Element element = createElement(parent.getOwnerDocument(), info.getNamespace(), info.getLocalName(), parent);
    parent.appendChild(element);
    return element;
  }

  /**
   * Returns the value of the unqualified attribute, or null when it is absent.
   */
  public static String getAttributeValue(Element element, String name)
  {
    // getAttributeNS alone returns an empty string for a missing attribute, so this check tells
    // absent apart from empty.
    return element.hasAttributeNS(null, name) ? element.getAttributeNS(null, name) : null;
  }

  /**
   * Returns the child elements with the given local name in the namespace, or in any namespace
   * for "*".
   */
  public static List getChildrenNamed(Element element, String namespace, String localName)
  {
    List result = new ArrayList();
    for (Object child : DomUtils.childElements(element))
    {
      Element childElement = (Element) child;
      // namespace must not be null. "*" also matches children that have no namespace, since then
      // only the local name is compared.
      if (localName.equals(childElement.getLocalName()) && ("*".equals(namespace) || namespace.equals(childElement.getNamespaceURI())))
      {
        result.add(childElement);
      }
    }
    return result;
  }

  /**
   * Returns the text of an element that holds text only.
   */
  public static String getTextValue(Element element)
    throws XadesException
  {
    StringBuilder text = new StringBuilder();
    // Text and CDATA pieces are joined in document order. Comments and other non-element nodes are
    // skipped, and any child element is an error. An empty element gives an empty string.
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        throw new XadesException(new ValidationError(ValidationError.XmlError.SUB_XML_INVALID_TEXT_NODE, element.getLocalName()));
      }
      if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
      {
        text.append(child.getNodeValue());
      }
    }
    return text.toString();
  }

  /**
   * Returns the only child with the given name; none or several is an error.
   */
  public static Element getRequiredChild(Element element, String namespace, String localName)
    throws XadesException
  {
    List children = getChildrenNamed(element, namespace, localName);
    if (children.isEmpty())
    {
      throw new XadesException(new ValidationError(ValidationError.XmlError.SUB_XML_NO_REQUIRED_ELEM, localName));
    }
    if (children.size() > 1)
    {
      throw new XadesException(new ValidationError(ValidationError.XmlError.SUB_XML_MULTIPLE_ELEM, localName));
    }
    return (Element) children.get(0);
  }
}
