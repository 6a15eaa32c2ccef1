/*
 * Binds a Java view to a schema type that holds an ordered, repeating sequence of PropertyType
 * children, and provides static creation and parsing through Factory. The children can be read as
 * a list, as an array or one at a time by index, and changed by replacing all of them, replacing
 * one, inserting a new empty one, appending one or removing one by index. Indexes follow document
 * order, so inserting or removing shifts every later child. The shared type field ties every
 * Factory call to this schema type.
 */
package lt.lorledor.adoc.x2008.metadata.profile;

/**
 * A PropertyList has no values of its own beyond its property children; all state lives in that
 * sequence.
 */
public interface PropertyList
        extends org.apache.xmlbeans.XmlObject {

    /**
     * Resolves this interface's SchemaType through its own class loader and the shared type system
     * resource; Factory passes this value on every call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PropertyList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
                    .resolveHandle("propertylist2a37type");

    /**
     * Returns the children as a raw java.util.List, so each element must be cast to PropertyType
     * by the caller.
     */
    java.util.List getPropertyList();

    /**
     * Returns all property children as an array in document order; an empty list gives an array of
     * length 0.
     */
    lt.lorledor.adoc.x2008.metadata.profile.PropertyType[] getPropertyArray();

    /**
     * Returns the child at index i, counted from 0 in document order; i must be in 0 to
     * sizeOfPropertyArray()-1.
     */
    lt.lorledor.adoc.x2008.metadata.profile.PropertyType getPropertyArray(int i);

    /**
     * Gives the number of property children, which is the upper bound, exclusive, for the indexed
     * accessors.
     */
    int sizeOfPropertyArray();

    /**
     * Replaces the whole sequence with the given array, so the size afterwards equals the array
     * length.
     */
    void setPropertyArray(lt.lorledor.adoc.x2008.metadata.profile.PropertyType[] property);

    /**
     * Replaces only the child at index i, leaving the size and the other children unchanged.
     */
    void setPropertyArray(int i, lt.lorledor.adoc.x2008.metadata.profile.PropertyType property);

    /**
     * Inserts a new empty PropertyType at index i and returns it for filling in. With three
     * children, insertNewProperty(1) puts the new one at index 1, the old children at 1 and 2 move
     * to 2 and 3, and the size goes from 3 to 4.
     */
    lt.lorledor.adoc.x2008.metadata.profile.PropertyType insertNewProperty(int i);

    /**
     * Appends a new empty PropertyType after the last child and returns it, so its index is the
     * old size.
     */
    lt.lorledor.adoc.x2008.metadata.profile.PropertyType addNewProperty();

    /**
     * Removes the child at index i; every later child moves down by one. With four children,
     * removeProperty(0) leaves three, and the former index 1 becomes index 0.
     */
    void removeProperty(int i);

    /**
     * Static creation and parsing entry points; each call asks the context type loader for this
     * interface's type and casts the result to PropertyList.
     */
    public static final class Factory {
        /**
         * Creates an empty list with no property children, so sizeOfPropertyArray returns 0.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList newInstance() {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, null);
        }

        /**
         * Creates an empty list using the given XmlOptions; null means defaults.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, options);
        }

        /**
         * Parses XML text into a PropertyList; malformed input raises XmlException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, null);
        }

        /**
         * Parses XML text with XmlOptions that tune the parse.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, options);
        }

        /**
         * Reads a file and parses it; read failures come as IOException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, null);
        }

        /**
         * File parse with XmlOptions; the one-argument form passes null.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, options);
        }

        /**
         * Opens the URL and parses what it returns; access failures surface as IOException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, null);
        }

        /**
         * URL parse with XmlOptions applied.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, options);
        }

        /**
         * Parses from raw bytes, letting the XML content determine the character encoding.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, null);
        }

        /**
         * Byte stream parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, options);
        }

        /**
         * Parses from already decoded characters supplied by a Reader.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, null);
        }

        /**
         * Reader parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, options);
        }

        /**
         * Builds the list from StAX events; only XmlException is declared.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, null);
        }

        /**
         * StAX parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, options);
        }

        /**
         * Builds the list from an existing DOM node.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, null);
        }

        /**
         * DOM parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, options);
        }

        /**
         * Parses from the library's XMLInputStream; stream errors come as XMLStreamException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, null);
        }

        /**
         * XMLInputStream parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lt.lorledor.adoc.x2008.metadata.profile.PropertyList)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, options);
        }

        /**
         * Returns a stream that checks each event against this schema type while it is read
         * through it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, null);
        }

        /**
         * Validating wrapper with XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lt.lorledor.adoc.x2008.metadata.profile.PropertyList.type, options);
        }

        /**
         * Private so that Factory is reached only through its static methods.
         */
        private Factory() {
        }
    }
}
