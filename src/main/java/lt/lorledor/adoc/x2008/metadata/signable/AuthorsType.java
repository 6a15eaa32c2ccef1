package lt.lorledor.adoc.x2008.metadata.signable;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Autorių sąrašas.
 */
public interface AuthorsType extends SignableElementType {

    /**
     * Every author entry is an AddresseeTypeRequired, so each carries name and address, which have
     * no isSet or unset. Index arguments count from 0, and the valid positions depend on
     * sizeOfAuthorArray at the time of the call.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AuthorsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("authorstype0a4ctype");

    /**
     * Gets a List of "author" elements
     */
    java.util.List getAuthorList();

    /**
     * Gets array of all "author" elements
     */
    AddresseeTypeRequired[] getAuthorArray();

    /**
     * Gets ith "author" element
     */
    AddresseeTypeRequired getAuthorArray(int i);

    /**
     * Returns number of "author" element
     */
    int sizeOfAuthorArray();

    /**
     * Sets array of all "author" element
     */
    void setAuthorArray(AddresseeTypeRequired[] authorArray);

    /**
     * Sets ith "author" element
     */
    void setAuthorArray(int i, AddresseeTypeRequired author);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "author" element
     */
    AddresseeTypeRequired insertNewAuthor(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "author" element
     */
    AddresseeTypeRequired addNewAuthor();

    /**
     * Removes the ith "author" element
     */
    void removeAuthor(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static AuthorsType newInstance() {
            // A new instance starts with no author elements. addNewAuthor appends one at a time,
            // each initially empty.
            return (AuthorsType) XmlBeans.getContextTypeLoader().newInstance(AuthorsType.type, null);
        }

        public static AuthorsType newInstance(XmlOptions options) {
            return (AuthorsType) XmlBeans.getContextTypeLoader().newInstance(AuthorsType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static AuthorsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The cast assumes the loader returns an AuthorsType. A different result fails with
            // ClassCastException rather than returning null.
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AuthorsType.type, null);
        }

        public static AuthorsType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, AuthorsType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static AuthorsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // For file input the parser reads the character encoding from the document.
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(file, AuthorsType.type, null);
        }

        public static AuthorsType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(file, AuthorsType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static AuthorsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened while parsing, so fetch failures arise here.
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(u, AuthorsType.type, null);
        }

        public static AuthorsType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(u, AuthorsType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static AuthorsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(is, AuthorsType.type, null);
        }

        public static AuthorsType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(is, AuthorsType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static AuthorsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader input is taken as already decoded characters.
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(r, AuthorsType.type, null);
        }

        public static AuthorsType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(r, AuthorsType.type, options);
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static AuthorsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(sr, AuthorsType.type, null);
        }

        public static AuthorsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(sr, AuthorsType.type, options);
        }

        /**
         * @param node a Node to use as source of an xml document
         */
        public static AuthorsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Reads from a DOM node, so no byte decoding is involved.
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(node, AuthorsType.type, null);
        }

        public static AuthorsType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(node, AuthorsType.type, options);
        }

        /**
         * @param xis an XMLInputStream from which to load an xml document
         */
        public static AuthorsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(xis, AuthorsType.type, null);
        }

        public static AuthorsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (AuthorsType) XmlBeans.getContextTypeLoader().parse(xis, AuthorsType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The returned stream checks against this type as it is consumed; nothing is parsed
            // into an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AuthorsType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AuthorsType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
