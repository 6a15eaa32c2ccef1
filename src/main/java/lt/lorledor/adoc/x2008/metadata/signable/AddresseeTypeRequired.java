package lt.lorledor.adoc.x2008.metadata.signable;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Adresato tipas.
 */
public interface AddresseeTypeRequired extends SignableElementType {

    /**
     * Has the same elements as AddresseeType, but here address has no isSet or unset. Like name,
     * it is treated as always present, and only code and individual may be absent. The type is
     * looked up through this interface's own class loader, so the named type system must be
     * visible to it.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AddresseeTypeRequired.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("addresseetyperequiredfe21type");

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
     * Sets the "address" element
     */
    void setAddress(java.lang.String address);

    /**
     * Sets (as xml) the "address" element
     */
    void xsetAddress(org.apache.xmlbeans.XmlString address);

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
        public static AddresseeTypeRequired newInstance() {
            // A fresh instance has no child elements. Set name and address before the instance is
            // written out as a complete value.
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().newInstance(AddresseeTypeRequired.type, null);
        }

        public static AddresseeTypeRequired newInstance(XmlOptions options) {
            // A null options argument in the overload above selects the library defaults. Here the
            // caller's options are passed on unchanged.
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().newInstance(AddresseeTypeRequired.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static AddresseeTypeRequired parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The cast assumes the parsed result is this type. A mismatched result fails with
            // ClassCastException rather than returning null.
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(xmlAsString, AddresseeTypeRequired.type, null);
        }

        public static AddresseeTypeRequired parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(xmlAsString, AddresseeTypeRequired.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static AddresseeTypeRequired parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File and stream input are decoded by the XML parser using the document's own
            // encoding declaration.
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(file, AddresseeTypeRequired.type, null);
        }

        public static AddresseeTypeRequired parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(file, AddresseeTypeRequired.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static AddresseeTypeRequired parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened during the call, so fetch failures come from here.
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(u, AddresseeTypeRequired.type, null);
        }

        public static AddresseeTypeRequired parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(u, AddresseeTypeRequired.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static AddresseeTypeRequired parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(is, AddresseeTypeRequired.type, null);
        }

        public static AddresseeTypeRequired parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(is, AddresseeTypeRequired.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static AddresseeTypeRequired parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters from the Reader are taken as already decoded.
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(r, AddresseeTypeRequired.type, null);
        }

        public static AddresseeTypeRequired parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(r, AddresseeTypeRequired.type, options);
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static AddresseeTypeRequired parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(sr, AddresseeTypeRequired.type, null);
        }

        public static AddresseeTypeRequired parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(sr, AddresseeTypeRequired.type, options);
        }

        /**
         * @param node a Node to use as source of an xml document
         */
        public static AddresseeTypeRequired parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Reads from a DOM node, so no character decoding takes place.
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(node, AddresseeTypeRequired.type, null);
        }

        public static AddresseeTypeRequired parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(node, AddresseeTypeRequired.type, options);
        }

        /**
         * @param xis an XMLInputStream from which to load an xml document
         */
        public static AddresseeTypeRequired parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(xis, AddresseeTypeRequired.type, null);
        }

        public static AddresseeTypeRequired parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (AddresseeTypeRequired) XmlBeans.getContextTypeLoader().parse(xis, AddresseeTypeRequired.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validation against this type happens as the returned stream is read, not when this
            // method returns.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddresseeTypeRequired.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddresseeTypeRequired.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
