/*
 * Describes the content of a metadata profile as a complex XML type: a single target element, a
 * repeated sequence of namespace elements and a single properties element. The namespace accessors
 * expose the sequence as a List, as an array or by position, and insertNewNamespace,
 * addNewNamespace and removeNamespace change it at an index or at its end, so indices after a
 * change shift accordingly. The single elements are read with get, replaced with set, or created
 * empty with addNew. The Factory builds or parses instances directly against the static type
 * handle, for use when a profile fragment is handled outside a MetadataProfileDocument.
 */
package lt.lorledor.adoc.x2008.metadata.profile;

/**
 * An XML metadataProfileType.
 *
 * This is a complex type.
 */
public interface MetadataProfileType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once at interface initialisation through this interface's class loader; the handle
     * selects the complex profile type, and every Factory call hands it to the loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetadataProfileType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("metadataprofiletype9406type");

    /**
     * Gets the "target" element
     */
    lt.lorledor.adoc.x2008.metadata.profile.TargetType getTarget();

    /**
     * Sets the "target" element
     */
    void setTarget(lt.lorledor.adoc.x2008.metadata.profile.TargetType target);

    /**
     * Appends and returns a new empty "target" element
     */
    lt.lorledor.adoc.x2008.metadata.profile.TargetType addNewTarget();

    /**
     * Gets a List of "namespace" elements
     */
    java.util.List getNamespaceList();

    /**
     * Gets array of all "namespace" elements
     */
    lt.lorledor.adoc.x2008.metadata.profile.NamespaceType[] getNamespaceArray();

    /**
     * Gets ith "namespace" element
     */
    lt.lorledor.adoc.x2008.metadata.profile.NamespaceType getNamespaceArray(int i);

    /**
     * Returns number of "namespace" element
     */
    int sizeOfNamespaceArray();

    /**
     * Sets array of all "namespace" element
     */
    void setNamespaceArray(lt.lorledor.adoc.x2008.metadata.profile.NamespaceType[] namespaceArray);

    /**
     * Sets ith "namespace" element
     */
    void setNamespaceArray(int i, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType namespace);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "namespace" element
     */
    lt.lorledor.adoc.x2008.metadata.profile.NamespaceType insertNewNamespace(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "namespace" element
     */
    lt.lorledor.adoc.x2008.metadata.profile.NamespaceType addNewNamespace();

    /**
     * Removes the ith "namespace" element
     */
    void removeNamespace(int i);

    /**
     * Gets the "properties" element
     */
    lt.lorledor.adoc.x2008.metadata.profile.PropertyList getProperties();

    /**
     * Sets the "properties" element
     */
    void setProperties(lt.lorledor.adoc.x2008.metadata.profile.PropertyList properties);

    /**
     * Appends and returns a new empty "properties" element
     */
    lt.lorledor.adoc.x2008.metadata.profile.PropertyList addNewProperties();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty profile through the context type loader; target, namespace and
         * properties children are then added with the addNew methods, and null options keeps the
         * loader's defaults.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * As the no-argument form, with the caller's options governing how the empty instance is
         * made.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this complex type and throws XmlException when it cannot be read as
          // one; the overloads that follow differ only in source and options.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards the caller's options to the loader in place of null.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file; IOException covers read failures, XmlException content that cannot
          // be parsed as this type.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a URL with the same handling of retrieval and content errors as the file
          // form.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes and leaves character encoding to the loader.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters already decoded by the Reader, so no encoding detection is done.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Uses an open StAX reader, declaring only XmlException as no I/O is opened here.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an in-memory DOM node, which also declares only XmlException.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads an XmlBeans event stream, where XMLStreamException may arise while events are
          // consumed, alongside XmlException.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper over xis that validates passing events against this complex type,
          // using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
