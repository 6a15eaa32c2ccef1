package lt.meltelix.odf.container.validation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lt.meltelix.app.util.ConversionException;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.container.OdfContainer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Finds, in the XML entries of a container, the elements that name a signature: an element whose
 * attribute or child element, named by one of the given names, holds the signature's name.
 */
public final class SignatureTreeParser
{
  private final OdfContainer container;
  private final Set names;

  /**
   * Parsed entries by path; an entry that is not XML maps to null.
   */
  private final Map documents = new HashMap();

  /**
   * Names are local names and are matched against attribute and element names with any prefix
   * dropped.
   */
  public SignatureTreeParser(OdfContainer container, Set names)
  {
    this.container = container;
    this.names = names;
  }

  /**
   * Whether some element of the entry names the signature.
   */
  public boolean hasElement(String entryPath, String signatureName)
  {
    Document document = parse(entryPath);
    // An entry that is not XML never matches.
    return document != null && names(document.getDocumentElement(), signatureName);
  }

  /**
   * Whether some element under the element with the given ID names the signature.
   */
  public boolean hasNestedElement(String entryPath, String elementId, String signatureName)
  {
    Document document = parse(entryPath);
    // Matches the attribute "ID" exactly, not "Id". The first hit in depth-first document order
    // wins.
    Element element = document != null ? findById(document.getDocumentElement(), elementId) : null;
    return element != null && names(element, signatureName);
  }

  private Document parse(String entryPath)
  {
    // containsKey rather than get, so an entry that failed to parse is cached as null and not
    // parsed again.
    if(!documents.containsKey(entryPath)) {
      Document document = null;
      try {
        document = DomUtils.parse(container.getInputStream(entryPath));
      }
      catch(ConversionException e) {
      }
      documents.put(entryPath, document);
    }
    return (Document)documents.get(entryPath);
  }

  private static Element findById(Element element, String id)
  {
    if(id.equals(element.getAttribute("ID"))) return element;
    List children = DomUtils.childElements(element);
    for(int i = 0; i < children.size(); i++) {
      Element found = findById((Element)children.get(i), id);
      if(found != null) return found;
    }
    return null;
  }

  private boolean names(Element element, String signatureName)
  {
    NamedNodeMap attributes = element.getAttributes();
    for(int i = 0; i < attributes.getLength(); i++) {
      // Values are trimmed, so surrounding whitespace still matches. The comparison is
      // case-sensitive.
      if(names.contains(localName(attributes.item(i).getNodeName())) && signatureName.equals(attributes.item(i).getNodeValue().trim()))
        return true;
    }
    List children = DomUtils.childElements(element);
    for(int i = 0; i < children.size(); i++) {
      Element child = (Element)children.get(i);
      // Text content includes the text of all descendants.
      if(names.contains(localName(child.getNodeName())) && signatureName.equals(child.getTextContent().trim()))
        return true;
      // The element passed in matches only by its attributes. Matching by element name starts at
      // its children.
      if(names(child, signatureName)) return true;
    }
    return false;
  }

  private static String localName(String name)
  {
    // "ds:Name" gives "Name". Without a colon, indexOf is -1 and the whole name is kept.
    return name.substring(name.indexOf(':') + 1);
  }
}
