package lt.meltelix.app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import lt.meltelix.app.error.ValidationError;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class DomUtils {

  private static DOMImplementationLS implementation;

  private DomUtils() {}

  /**
   * Returns null for null input instead of failing.
   */
  public static Document parse(InputStream is) throws ConversionException {
    Document result = null;
    if (is != null) {
      result = parseSource(new InputSource(is));
    }
    return result;
  }

  /**
   * The argument is parsed as XML text. Null input gives null.
   */
  public static Document parse(String xml) throws ConversionException {
    Document result = null;
    if (xml != null) {
      result = parseSource(new InputSource(new StringReader(xml)));
    }
    return result;
  }

  private static Document parseSource(InputSource inputSource) throws ConversionException {
    try {
      final DOMParser parser = new DOMParser();
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      parser.parse(inputSource);
      return parser.getDocument();
    } catch (SAXException e) {
      throw new ConversionException("xml.conversion.failed"
              , new ValidationError(ValidationError.XmlError.XML_READ_FROM_XML_SOURCE_FAILED, e));
    } catch (IOException e) {
      throw new ConversionException("xml.conversion.failed"
              , new ValidationError(ValidationError.XmlError.XML_READ_FROM_XML_SOURCE_FAILED, e));
    }
  }

  /*
   * Serializes a document into a byte array using DOM Level 3 Load and Save.
   * @param document document
   * @return Document as a byte array
   */
  public static byte[] toBytes(Document document) throws ConversionException {
    // Uses the document's own implementation and fails with ConversionException when it lacks DOM
    // Level 3 Load and Save.
    final DOMImplementation impl = document.getImplementation();
    if (impl.hasFeature("LS", "3.0")) {
      DOMImplementationLS implementation = (DOMImplementationLS)impl.getFeature("LS", "3.0");
      LSSerializer ser = implementation.createLSSerializer();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      LSOutput lsOut = implementation.createLSOutput();
      lsOut.setByteStream(baos);
      ser.write(document, lsOut);
      return baos.toByteArray();
    } else {
      throw new ConversionException("xml.conversion.failed"
              , new ValidationError(ValidationError.GeneralError.CONVERSATION_TO_BYTES_FAILED
                      , new ValidationError(ValidationError.XmlError.XML_UNSUPPORTED_DOM_3, document.getClass().getName())));
    }
  }


  public static void write(Document document, OutputStream output) throws ConversionException {
    try {
      // Uses the registry-wide LS implementation, not the document's. Any failure, including
      // runtime exceptions, is wrapped into ConversionException.
      LSSerializer serializer = getLsImplementation().createLSSerializer();
      LSOutput _output = getLsImplementation().createLSOutput();
      _output.setByteStream(output);
      serializer.write(document, _output);
    } catch (Exception e) {
      ValidationError error = new ValidationError(ValidationError.XmlError.XML_UNABLE_TO_SERIALIZE
              , e, document.getClass().getName());
      throw new ConversionException("xml.conversion.failed"
              , new ValidationError(ValidationError.XmlError.XML_WRITE_TO_OUTPUT_FAILED, error));
    }
  }

  /**
   * Created lazily, once. The lock keeps threads from racing to create it.
   */
  private static synchronized DOMImplementationLS getLsImplementation() {
    if (implementation == null) {
      try {
        DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
        implementation = (DOMImplementationLS)registry.getDOMImplementation("LS");
      } catch (ClassNotFoundException e) {
        throw new RuntimeException(e);
      } catch (InstantiationException e) {
        throw new RuntimeException(e);
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
    return implementation;
  }


  /**
   * Collects the child elements of the given element into a List.
   * Child nodes that are not elements are skipped.
   */
  public static List childElements(final Element root) {
    // Only direct children, in document order. Text, comments and deeper descendants are skipped.
    List<Element> elements = new ArrayList();

    for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        elements.add((Element)child);
      }
    }

    return elements;
  }

  /**
   * Matches the local name only, ignoring namespace and prefix, and returns the first match or
   * null. It requires a namespace-aware document; without one, getLocalName is null and nothing
   * matches.
   */
  public static Element findChild(Element root, String name) {
    Element result = null;

    for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getLocalName())) {
        result = (Element)child;
        break;
      }
    }

    return result;
  }

  /**
   * Inserts element into the parent, preceded by a new line indented with the given number of tabs.
   * If the parent's last child is a text node, the element is inserted before it, so that text stays last.
   * If the parent has no children, a new line indented with tabs - 1 tabs is appended after the element.
   *
   * @param tabs number of tabs before the inserted element
   */
  public static void insertIndented(Element parent, Element child, int tabs) {
    final String startIdent = indent(tabs);
    final Node last = parent.getLastChild();
    if (last != null) {
      if (last.getNodeType() == Node.TEXT_NODE) {  // keep the trailing text node as the last child
        parent.insertBefore(parent.getOwnerDocument().createTextNode(startIdent), last);
        parent.insertBefore(child, last);
      } else {
        parent.appendChild(parent.getOwnerDocument().createTextNode(startIdent));
        parent.appendChild(child);
      }
    } else {
      // tabs of 0 gives an indent of -1 tabs, which produces a bare newline, because the loop does
      // not run.
      String endIdent = indent(tabs - 1);
      parent.appendChild(parent.getOwnerDocument().createTextNode(startIdent));
      parent.appendChild(child);
      parent.appendChild(parent.getOwnerDocument().createTextNode(endIdent));
    }
  }

  private static String indent(int tabs) {
    StringBuilder result = new StringBuilder("\n");
    for (int i = 0; i < tabs; i++) {
      result.append('\t');
    }
    return result.toString();
  }

  /**
   * Joins the two keys with '#', e.g. ("a", "b") gives "a#b". It is only unique while neither key
   * contains '#'.
   */
  public static String compositeKey(String key1, String key2) {
    return key1 + '#' + key2;
  }

}
