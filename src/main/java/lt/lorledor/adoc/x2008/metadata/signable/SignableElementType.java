/*
 * Declares the XmlBeans binding for the base type that RestrictionsType and SignatureType extend;
 * it carries a single ID value. The ID is available both as a Java string and as an XmlID schema
 * value. Unlike the optional properties in RestrictionType, it has no isSet or unset methods. The
 * type constant names its compiled schema type, and Factory builds or parses instances of exactly
 * this type through the context type loader.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type.
 * <p/>
 * This is a complex type.
 */
public interface SignableElementType extends XmlObject {

    /**
     * Evaluated when the interface initializes, through this interface's class loader. Subtypes
     * declare their own type constant, so code that refers to SignableElementType.type always gets
     * this base schema type.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignableElementType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("signableelementtype028ftype");

    /**
     * The ID as a Java string. The schema-typed form of the same value comes from xgetID.
     */
    String getID();

    /**
     * XmlID maps to XML Schema's ID type. That type must be a valid NCName and unique within one
     * document, so a value such as "1a" is not allowed, and two elements sharing "sig1" make the
     * document invalid.
     */
    org.apache.xmlbeans.XmlID xgetID();

    /**
     * Uniqueness depends on the whole document, not on this one element, so choose values that no
     * other ID-typed item in the same document uses.
     */
    void setID(String id);

    /**
     * Assigns the ID from an XmlID, for example one taken from another XmlBeans object.
     */
    void xsetID(org.apache.xmlbeans.XmlID id);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty base-typed instance. Code that needs a restriction list or a signature
         * should use the Factory of that subtype instead.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType newInstance() {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Options are forwarded unchanged; null is the same as the no-argument form.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType newInstance(XmlOptions options) {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(java.lang.String xmlText) throws XmlException {
            // Each parse overload asks the context type loader for this base type and casts the
            // result. The one-argument variants pass null options, and malformed XML is reported
            // as XmlException.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(xmlText, type, null);
        }

        /**
         * Adds per-call parser options to the string parse.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(java.lang.String xmlText, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(xmlText, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Parses a file; I/O failures are reported as IOException.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(java.net.URL url) throws XmlException, java.io.IOException {
            // Retrieves and parses the resource at the URL; retrieval failures become IOException.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(java.net.URL url, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Parses from bytes, with decoding left to the parser.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Parses from characters already decoded by the Reader.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the instance from StAX events; only XmlException is declared.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the instance from a DOM node rather than from text.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XmlBeans stream interface, which can also fail with
            // XMLStreamException.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignableElementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignableElementType)
                XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so that reading it checks the content against this base type; no
            // object is returned.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The validating wrapper with explicit options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
