/*
 * Declares the typed view of an XML document whose single root is a SourcePart element, plus a
 * static Factory that creates or parses such documents. The static type field resolves the schema
 * type once, through this interface's own class loader. Every Factory method hands that type to
 * the context type loader, so the object it returns is bound to this document type. Callers get a
 * document from Factory, then read or replace the root with getSourcePart and setSourcePart, or
 * create an empty root with addNewSourcePart. Each parse form has a twin that takes XmlOptions;
 * the one-argument form passes null options.
 */
package lt.lorledor.adoc.x2008.relationships;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface SourcePartDocument extends XmlObject {
    /**
     * Looked up through the class loader that loaded this interface, so the compiled schema
     * resources must be reachable from that same loader; every Factory method below relies on this
     * value.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SourcePartDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("sourcepart0642doctype");

    /**
     * Gets the "SourcePart" element
     */
    SourcePartType getSourcePart();

    /**
     * Sets the "SourcePart" element
     */
    void setSourcePart(SourcePartType sourcePart);

    /**
     * Appends and returns a new empty "SourcePart" element
     */
    SourcePartType addNewSourcePart();

    /**
     * Holds only static entry points. Each delegates to XmlBeans.getContextTypeLoader(), which
     * depends on the calling thread's context class loader, and supplies SourcePartDocument.type
     * so the result can be cast to this interface.
     */
    public static final class Factory {
        /**
         * Creates an empty document of this type with default options; the root element is absent
         * until setSourcePart or addNewSourcePart adds it.
         */
        public static SourcePartDocument newInstance() {
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().newInstance(SourcePartDocument.type, null);
        }

        /**
         * Same as newInstance() but forwards the options; passing null gives the same call as the
         * no-argument form.
         */
        public static SourcePartDocument newInstance(XmlOptions options) {
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().newInstance(SourcePartDocument.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartDocument parse(String xmlText) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML and binds it to this document type; text that is not
            // well-formed XML raises XmlException.
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(xmlText, SourcePartDocument.type, null);
        }

        /**
         * Forwards the options unchanged to the loader's parse call; the one-argument form is this
         * call with null.
         */
        public static SourcePartDocument parse(String xmlText, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(xmlText, SourcePartDocument.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartDocument parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file's contents; a failure to read raises IOException, while invalid XML
            // raises XmlException.
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(file, SourcePartDocument.type, null);
        }

        /**
         * File variant with options forwarded to the loader.
         */
        public static SourcePartDocument parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(file, SourcePartDocument.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartDocument parse(URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the resource the URL points to, so access or network failures surface as
            // IOException.
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(u, SourcePartDocument.type, null);
        }

        /**
         * URL variant with options forwarded to the loader.
         */
        public static SourcePartDocument parse(URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(u, SourcePartDocument.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartDocument parse(InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads raw bytes, so the character encoding is taken from the XML content itself
            // rather than chosen by the caller.
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(is, SourcePartDocument.type, null);
        }

        /**
         * InputStream variant with options forwarded to the loader.
         */
        public static SourcePartDocument parse(InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(is, SourcePartDocument.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartDocument parse(Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads characters that the Reader has already decoded, so the Reader, not the XML
            // declaration, decides how bytes become text.
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(r, SourcePartDocument.type, null);
        }

        /**
         * Reader variant with options forwarded to the loader.
         */
        public static SourcePartDocument parse(Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(r, SourcePartDocument.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartDocument parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Takes StAX events from the given reader and binds them to this document type.
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(sr, SourcePartDocument.type, null);
        }

        /**
         * StAX variant with options forwarded to the loader.
         */
        public static SourcePartDocument parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(sr, SourcePartDocument.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartDocument parse(Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the typed view from an existing DOM node instead of from text.
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(node, SourcePartDocument.type, null);
        }

        /**
         * DOM variant with options forwarded to the loader.
         */
        public static SourcePartDocument parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(node, SourcePartDocument.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartDocument parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from an XmlBeans XMLInputStream; errors in that stream surface as
            // XMLStreamException, and binding errors as XmlException.
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(xis, SourcePartDocument.type, null);
        }

        /**
         * XMLInputStream variant with options forwarded to the loader.
         */
        public static SourcePartDocument parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SourcePartDocument) XmlBeans.getContextTypeLoader().parse(xis, SourcePartDocument.type, options);
        }

        /**
         * Builds no document. It wraps the given stream so that events read through the returned
         * stream are checked against this document type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SourcePartDocument.type, null);
        }

        /**
         * Validating wrapper with options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SourcePartDocument.type, options);
        }

        /**
         * Private so that Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
