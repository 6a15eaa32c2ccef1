/*
 * Declares the XMLBeans document type whose root is a single element from the relationships
 * namespace, holding one ElementType. The static type field is resolved once, when the interface
 * is initialised, from the compiled type system found through this interface's class loader. Every
 * Factory method passes that field to the context type loader, so created or parsed objects carry
 * this document type. Callers obtain instances through Factory, then reach the root with
 * getElement, replace it with setElement or create it with addNewElement.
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
 * A document containing one element(@http://www.lorledor.lt/adoc/2008/relationships) element.
 *
 * This is a complex type.
 */
public interface ElementDocument extends XmlObject {
    /**
     * Looks up the document type by its handle in the type system that this interface's class
     * loader provides; every Factory method below depends on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ElementDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("element2e86doctype");

    /**
     * Gets the "element" element
     */
    ElementType getElement();

    /**
     * Sets the "element" element
     */
    void setElement(ElementType element);

    /**
     * Appends and returns a new empty "element" element
     */
    ElementType addNewElement();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final static class Factory {
        /**
         * Creates an empty document of this type; null options mean library defaults, the same
         * convention every overload without options follows.
         */
        public static ElementDocument newInstance() {
            return (ElementDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the empty factory, but applies the caller's options when creating the instance.
         */
        public static ElementDocument newInstance(XmlOptions options) {
            return (ElementDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text with this document type as the expected type; parse errors are reported
         * as XmlException.
         */
        public static ElementDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static ElementDocument parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException for failures
         * while reading the source, separate from XmlException for its content.
         */
        public static ElementDocument parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ElementDocument parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ElementDocument parse(URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static ElementDocument parse(URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static ElementDocument parse(InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static ElementDocument parse(InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static ElementDocument parse(Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static ElementDocument parse(Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The overloads that take an existing StAX reader declare only XmlException, with no
         * IOException.
         */
        public static ElementDocument parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static ElementDocument parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses from an existing DOM node rather than from serialized text.
         */
        public static ElementDocument parse(Node node) throws org.apache.xmlbeans.XmlException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ElementDocument parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The overloads for the library's own XMLInputStream type may also raise its
         * XMLStreamException.
         */
        public static ElementDocument parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static ElementDocument parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ElementDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper stream that checks the events read from xis against this document type
         * as they pass through, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans
                    .getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans
                    .getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods that cannot be
         * instantiated.
         */
        private Factory() {
        }
    }
}
