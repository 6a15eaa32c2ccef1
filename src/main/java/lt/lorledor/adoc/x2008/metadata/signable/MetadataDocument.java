package lt.lorledor.adoc.x2008.metadata.signable;

/**
 * A document containing one metadata element.
 *
 * This is a complex type.
 */
public interface MetadataDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type is resolved once, when the interface is first loaded, from the compiled schema type
     * system found through this interface's own class loader. If that resource is missing from the
     * class path, initialising the interface fails and every factory below fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetadataDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("metadataa8bddoctype");
    
    /**
     * Gets the "metadata" element
     */
    MetadataType getMetadata();
    
    /**
     * Sets the "metadata" element
     */
    void setMetadata(MetadataType metadata);
    
    /**
     * Appends and returns a new empty "metadata" element
     */
    MetadataType addNewMetadata();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document through the context type loader, which is the current thread's
         * context class loader, not the one used for the type field above. Both must see the same
         * schema classes or the cast to this interface fails.
         */
        public static MetadataDocument newInstance() {
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( MetadataDocument.type, null );
        }
        
        /**
         * Same as the no-argument form; the options only shape how the instance is created, and
         * null is what the plain overload passes.
         */
        public static MetadataDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( MetadataDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static MetadataDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type. A string whose root element does
          // not fit the type raises XmlException instead of returning a partial object.
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, MetadataDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static MetadataDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options given here reach the parser, so settings such as load-time validation or
          // entity handling apply only through this overload.
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, MetadataDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static MetadataDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file in one call; I/O failures surface as IOException, while bad
          // XML or a wrong root element surface as XmlException.
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, MetadataDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static MetadataDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, MetadataDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static MetadataDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so network or access errors come back as
          // IOException.
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, MetadataDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static MetadataDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, MetadataDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static MetadataDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read as XML bytes and the declared or detected encoding decides how they
          // decode. Closing it stays with the caller.
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, MetadataDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static MetadataDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, MetadataDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static MetadataDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already yields characters, so any encoding in the XML declaration plays no
          // part in decoding. Closing it stays with the caller.
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, MetadataDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static MetadataDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, MetadataDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static MetadataDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current position, so the caller must leave it at the
          // start of the document or element to read.
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, MetadataDocument.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static MetadataDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, MetadataDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static MetadataDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is read into a new XmlBeans store; later edits to either side do not
          // reach the other.
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, MetadataDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static MetadataDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, MetadataDocument.type, options );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static MetadataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the older XmlBeans stream type, which also brings XMLStreamException as a
          // possible failure besides XmlException.
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, MetadataDocument.type, null );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static MetadataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (MetadataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, MetadataDocument.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they are read, instead of
          // parsing them into an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MetadataDocument.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MetadataDocument.type, options );
        }
        
        /**
         * Holds static methods only, so the private constructor keeps it from being created.
         */
        private Factory() { } // No instance of this class allowed
    }
}
