/*
 * Declares the XMLBeans binding for the type that ElementDocument returns from getElement, in the
 * relationships namespace. The interface declares accessors only for two attributes: inSourcePart,
 * a boolean, and refId, an NCName. Each attribute has a plain accessor pair that works on Java
 * values and an x-prefixed pair that works on the typed XmlBoolean or XmlNCName objects. The
 * static type field is resolved from the same compiled type system as ElementDocument. The nested
 * Factory turns text, files, URLs, streams, readers or DOM nodes into instances of this type.
 */
package lt.lorledor.adoc.x2008.relationships;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML element(@http://www.lorledor.lt/adoc/2008/relationships).
 *
 * This is a complex type.
 */
public interface ElementType extends XmlObject {
    /**
     * Resolved once at initialisation by handle from the type system that this class loader
     * provides; it uses the same system name as ElementDocument, so both types come from one
     * compiled schema.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ElementType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("elementtype735ctype");

    /**
     * Gets the "inSourcePart" attribute
     */
    boolean getInSourcePart();

    /**
     * Gets (as xml) the "inSourcePart" attribute
     */
    XmlBoolean xgetInSourcePart();

    /**
     * Sets the "inSourcePart" attribute
     */
    void setInSourcePart(boolean inSourcePart);

    /**
     * Sets (as xml) the "inSourcePart" attribute
     */
    void xsetInSourcePart(XmlBoolean inSourcePart);

    /**
     * Gets the "refId" attribute
     */
    String getRefId();

    /**
     * Gets (as xml) the "refId" attribute
     */
    XmlNCName xgetRefId();

    /**
     * Sets the "refId" attribute
     */
    void setRefId(String refId);

    /**
     * Sets (as xml) the "refId" attribute
     */
    void xsetRefId(XmlNCName refId);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final static class Factory {
        /**
         * Creates a standalone instance of this type, not wrapped in an ElementDocument; null
         * options select library defaults.
         */
        public static ElementType newInstance() {
            return (ElementType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument overload, but applies the caller's options when creating the
         * instance.
         */
        public static ElementType newInstance(XmlOptions options) {
            return (ElementType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses text as this element type rather than as the enclosing document type; errors in
         * the XML come back as XmlException.
         */
        public static ElementType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Each options overload in this Factory differs from its partner only in passing the
         * caller's options instead of null.
         */
        public static ElementType parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The file, URL, stream and reader overloads also declare IOException for failures while
         * reading the source itself.
         */
        public static ElementType parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ElementType parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ElementType parse(URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static ElementType parse(URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static ElementType parse(InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static ElementType parse(InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static ElementType parse(Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static ElementType parse(Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from an existing StAX reader and declares only XmlException.
         */
        public static ElementType parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static ElementType parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static ElementType parse(Node node) throws org.apache.xmlbeans.XmlException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ElementType parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the library's own XMLInputStream type, so XMLStreamException from that stream can
         * also propagate.
         */
        public static ElementType parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static ElementType parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ElementType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps xis so that its events are validated against this type while they are read,
         * instead of producing an ElementType object.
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
         * The private constructor leaves Factory usable only through its static methods.
         */
        private Factory() {
        }
    }
}
