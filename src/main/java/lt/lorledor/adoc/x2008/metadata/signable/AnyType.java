package lt.lorledor.adoc.x2008.metadata.signable;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends the base XML object directly, not SignableElementType. Its only own member is the ID
 * attribute declared here.
 */
public interface AnyType extends org.apache.xmlbeans.XmlObject {

    /**
     * ID is typed xs:ID, so its value must be a valid NCName and unique among the ID values of one
     * document.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AnyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("anytype64a8type");

    /**
     * Gets the "ID" attribute
     */
    String getID();

    /**
     * Gets (as xml) the "ID" attribute
     */
    org.apache.xmlbeans.XmlID xgetID();

    /**
     * Sets the "ID" attribute
     */
    void setID(String id);

    /**
     * Sets (as xml) the "ID" attribute
     */
    void xsetID(org.apache.xmlbeans.XmlID id);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static AnyType newInstance() {
            // Uses the thread's context type loader. The SchemaType passed in is the one resolved
            // through this interface's class loader above.
            return (AnyType) XmlBeans.getContextTypeLoader().newInstance(AnyType.type, null);
        }

        public static AnyType newInstance(XmlOptions options) {
            return (AnyType) XmlBeans.getContextTypeLoader().newInstance(AnyType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static AnyType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The cast assumes an AnyType result. Anything else fails with ClassCastException.
            return (AnyType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AnyType.type, null);
        }

        public static AnyType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AnyType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static AnyType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // For file and stream input the parser takes the encoding from the document itself.
            return (AnyType) XmlBeans.getContextTypeLoader().parse(file, AnyType.type, null);
        }

        public static AnyType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(file, AnyType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static AnyType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(u, AnyType.type, null);
        }

        public static AnyType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(u, AnyType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static AnyType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(is, AnyType.type, null);
        }

        public static AnyType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(is, AnyType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static AnyType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader input is taken as already decoded characters.
            return (AnyType) XmlBeans.getContextTypeLoader().parse(r, AnyType.type, null);
        }

        public static AnyType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(r, AnyType.type, options);
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static AnyType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(sr, AnyType.type, null);
        }

        public static AnyType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(sr, AnyType.type, options);
        }

        /**
         * @param node a Node to use as source of an xml document
         */
        public static AnyType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(node, AnyType.type, null);
        }

        public static AnyType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(node, AnyType.type, options);
        }

        /**
         * @param xis an XMLInputStream from which to load an xml document
         */
        public static AnyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(xis, AnyType.type, null);
        }

        public static AnyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (AnyType) XmlBeans.getContextTypeLoader().parse(xis, AnyType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validation against this type is applied while the returned stream is read; nothing
            // is parsed into an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AnyType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AnyType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
