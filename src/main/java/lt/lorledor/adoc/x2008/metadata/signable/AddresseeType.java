package lt.lorledor.adoc.x2008.metadata.signable;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Adresato tipas.
 */
public interface AddresseeType extends SignableElementType {

    /**
     * Resolves this interface's schema type from the named type system through the interface's own
     * class loader, so that loader must be able to see the schema resources. Name is the only
     * element here without isSet or unset, while code, address and individual may be absent.
     * getIndividual returns a primitive, so use isSetIndividual to tell an absent element from
     * false.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AddresseeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("addresseetypecb40type");

    /**
     * Gets the "name" element
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Gets the "code" element
     */
    java.lang.String getCode();

    /**
     * Gets (as xml) the "code" element
     */
    org.apache.xmlbeans.XmlString xgetCode();

    /**
     * True if has "code" element
     */
    boolean isSetCode();

    /**
     * Sets the "code" element
     */
    void setCode(java.lang.String code);

    /**
     * Sets (as xml) the "code" element
     */
    void xsetCode(org.apache.xmlbeans.XmlString code);

    /**
     * Unsets the "code" element
     */
    void unsetCode();

    /**
     * Gets the "address" element
     */
    java.lang.String getAddress();

    /**
     * Gets (as xml) the "address" element
     */
    org.apache.xmlbeans.XmlString xgetAddress();

    /**
     * True if has "address" element
     */
    boolean isSetAddress();

    /**
     * Sets the "address" element
     */
    void setAddress(java.lang.String address);

    /**
     * Sets (as xml) the "address" element
     */
    void xsetAddress(org.apache.xmlbeans.XmlString address);

    /**
     * Unsets the "address" element
     */
    void unsetAddress();

    /**
     * Gets the "individual" element
     */
    boolean getIndividual();

    /**
     * Gets (as xml) the "individual" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIndividual();

    /**
     * True if has "individual" element
     */
    boolean isSetIndividual();

    /**
     * Sets the "individual" element
     */
    void setIndividual(boolean individual);

    /**
     * Sets (as xml) the "individual" element
     */
    void xsetIndividual(org.apache.xmlbeans.XmlBoolean individual);

    /**
     * Unsets the "individual" element
     */
    void unsetIndividual();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static AddresseeType newInstance() {
            // Uses the thread's context type loader, not the interface's class loader that the
            // type field uses. A null options argument means the library defaults.
            return (AddresseeType) XmlBeans.getContextTypeLoader().newInstance(AddresseeType.type, null);
        }

        public static AddresseeType newInstance(XmlOptions options) {
            // The caller's options are passed on unchanged for this creation.
            return (AddresseeType) XmlBeans.getContextTypeLoader().newInstance(AddresseeType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static AddresseeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The cast assumes the loader returns an instance of this type. Any other result fails
            // here with ClassCastException rather than returning null.
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AddresseeType.type, null);
        }

        public static AddresseeType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AddresseeType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static AddresseeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file is read as bytes, so the XML parser takes the character encoding from the
            // document itself.
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(file, AddresseeType.type, null);
        }

        public static AddresseeType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(file, AddresseeType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static AddresseeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened during this call, so fetch or access failures come from here.
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(u, AddresseeType.type, null);
        }

        public static AddresseeType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(u, AddresseeType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static AddresseeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // As with a file, the encoding comes from the stream's own XML declaration or byte
            // order mark.
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(is, AddresseeType.type, null);
        }

        public static AddresseeType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(is, AddresseeType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static AddresseeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader already yields characters, so an encoding named in the XML declaration
            // does not change how the text is decoded.
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(r, AddresseeType.type, null);
        }

        public static AddresseeType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(r, AddresseeType.type, options);
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static AddresseeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(sr, AddresseeType.type, null);
        }

        public static AddresseeType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(sr, AddresseeType.type, options);
        }

        /**
         * @param node a Node to use as source of an xml document
         */
        public static AddresseeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Reads from an existing DOM node, so no character decoding takes place.
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(node, AddresseeType.type, null);
        }

        public static AddresseeType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(node, AddresseeType.type, options);
        }

        /**
         * @param xis an XMLInputStream from which to load an xml document
         */
        public static AddresseeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(xis, AddresseeType.type, null);
        }

        public static AddresseeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (AddresseeType) XmlBeans.getContextTypeLoader().parse(xis, AddresseeType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper stream that is checked against this type while it is read, not a
            // parsed object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddresseeType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddresseeType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
