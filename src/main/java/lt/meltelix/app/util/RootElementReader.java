/*
 * Finds the name of an XML document's root element with a SAX parse that stops at the first start
 * tag, and exposes the SAX parser setup used for that parse. readRootName passes a private handler
 * to parse, which wraps the stream in an InputSource and hands it to parseSource.
 */
package lt.meltelix.app.util;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class RootElementReader {

  private static final byte[] OPEN_TAG = "<".getBytes();
  private static final byte[] CLOSE_TAG = ">".getBytes();
  private static final byte[] OPEN_COMMENT = "<!--".getBytes();
  private static final byte[] CLOSE_COMMENT = "-->".getBytes();
  private static final byte[] HEADER_END = "?>".getBytes();

  public static String readRootName(final InputStream inputStream) {
    RootNameHandler handler = new RootNameHandler();
    boolean validating = false;
    // Namespace awareness is needed for the parser to fill localName, which the handler records.
    boolean namespaceAware = true;
    try {
      // Every exception is swallowed, including real parse errors, so a stream that fails before
      // its first element yields null.
      parse(inputStream, validating, namespaceAware, handler);
    } catch (Exception e) {
      /* Done on purpose. Thrown when handler gather all needed information. */
    }
    return handler.getRootName();
  }

  public static void parse(final InputStream inputStream
          , boolean validating, boolean namespaceAware, final DefaultHandler handler) throws IOException, SAXException {
    final InputSource inputSource = new InputSource(inputStream);
    parseSource(inputSource, validating, namespaceAware, handler);
  }

  public static void parseSource(final InputSource source,
                                 boolean validating, boolean namespaceAware, DefaultHandler handler) throws IOException, SAXException {

      try {
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        parserFactory.setValidating(validating);
        parserFactory.setNamespaceAware(namespaceAware);
        // External entities and external DTDs are switched off, so the parse does not load
        // resources named by the document.
        parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        SAXParser parser = parserFactory.newSAXParser();
        parser.parse(source, handler);
      } catch (ParserConfigurationException e) {
        // Configuration failures are rethrown unchecked, while SAX and I/O errors pass to the
        // caller.
        throw new RuntimeException(e);
      }
  }


  private final static class RootNameHandler extends DefaultHandler {

    private String rootName = null;

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException
    {
      rootName = localName;
      // Throwing ends the parse right after the root start tag, so the rest of the document is
      // never read. readRootName treats this as the normal exit.
      throw new SAXException("Work is DONE!");
    }

    public final String getRootName() {
      return rootName;
    }
  }


}
