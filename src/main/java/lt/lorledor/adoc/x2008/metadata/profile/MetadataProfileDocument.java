/*
 * Wraps the metadataProfile element as a whole XML document, so a profile file is parsed or
 * created at this level and its content is then reached as a MetadataProfileType. The getter,
 * setter and addNewMetadataProfile give access to that single child element, and the Factory
 * creates or parses documents against the static type handle. Unlike the simple types in this
 * package there is no newValue, since the document is built from XML or from an empty instance,
 * not converted from a plain value.
 */
package lt.lorledor.adoc.x2008.metadata.profile;

/**
 * A document containing one metadataProfile element.
 *
 * This is a complex type.
 */
public interface MetadataProfileDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once when the interface is initialised, through this interface's own class loader;
     * the handle picks out the document type, so the Factory's loader expects a metadataProfile
     * root element rather than a bare profile.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetadataProfileDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("metadataprofile4fbcdoctype");

    /**
     * Gets the "metadataProfile" element
     */
    lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType getMetadataProfile();

    /**
     * Sets the "metadataProfile" element
     */
    void setMetadataProfile(lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType metadataProfile);

    /**
     * Appends and returns a new empty "metadataProfile" element
     */
    lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileType addNewMetadataProfile();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document through the context type loader; the profile element is added
         * afterwards with addNewMetadataProfile or setMetadataProfile, and null options keeps the
         * loader's defaults.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form, but the given options control how the empty document is
         * created.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text as a whole document of this type; XmlException is thrown when it
          // cannot be read as one, and each parse overload below changes only its input source and
          // options.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the caller's options to the loader, for example to adjust parsing or
          // validation, instead of null.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file; IOException signals read failures, XmlException
          // content that does not parse as this document type.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from a URL, with the same IOException and XmlException split as
          // the file form.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes from the stream, leaving character encoding to the loader.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already decoded characters, so the encoding declaration plays no part in
          // decoding.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes input from an open StAX reader; only XmlException is declared because no I/O is
          // opened here.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a DOM node already in memory, again declaring only XmlException.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XmlBeans event stream, so XMLStreamException can arise while reading
          // events, besides XmlException.
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so the events passing through are validated against this document type, with
          // default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
