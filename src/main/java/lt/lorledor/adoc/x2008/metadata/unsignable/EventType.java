/*
 * Declares the schema-bound view of an event record that extends the shared abstract element type
 * with one date element. The date can be read and written either as a java.util.Calendar or,
 * through the x-prefixed accessors, as the typed DateType XML value. Factory supplies instances:
 * each of its methods asks the XMLBeans context type loader to create or parse XML against the
 * schema type in type, and casts the result to this interface. The validating-stream methods
 * differ, because they wrap an input stream instead of returning an instance.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

/**
 * An XML eventType.
 *
 * This is a complex type.
 */
public interface EventType extends lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType
{
    /**
     * Looked up when the interface initialises, from a compiled schema type system found by name
     * through this interface's class loader; the handle selects this type's definition. Every
     * Factory method passes this object, so it decides what the created or parsed XML is checked
     * against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EventType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("eventtype2ad3type");
    
    /**
     * Gets the "date" element
     */
    java.util.Calendar getDate();
    
    /**
     * Gets (as xml) the "date" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.DateType xgetDate();
    
    /**
     * Sets the "date" element
     */
    void setDate(java.util.Calendar date);
    
    /**
     * Sets (as xml) the "date" element
     */
    void xsetDate(lt.lorledor.adoc.x2008.metadata.unsignable.DateType date);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance that holds no date element until setDate or xsetDate adds one.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType newInstance() {
          // The loader comes from the current thread's context class loader, and null means
          // default options.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, null );
        }
        
        /**
         * Same creation, with caller-supplied XmlOptions passed straight to the loader.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against type; a parse failure surfaces as XmlException, so no instance
          // is returned.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, null );
        }
        
        /**
         * Options reach the loader unchanged, so passing null behaves like the one-argument
         * overload, which passes null itself.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file; I/O problems come out as IOException, kept separate from
          // XmlException for content that cannot be parsed.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, options );
        }
        
        /**
         * The URL's content is read during this call, so access or network errors surface as
         * IOException.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, options );
        }
        
        /**
         * Takes raw bytes, which leaves character decoding to the parser.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, options );
        }
        
        /**
         * A Reader supplies characters that are already decoded, unlike the byte-based InputStream
         * overload.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, options );
        }
        
        /**
         * Takes a StAX reader; unlike the file, URL and stream forms, it declares no IOException.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, options );
        }
        
        /**
         * Reads an already built DOM node against type instead of raw text.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, options );
        }
        
        /**
         * Takes the XMLBeans-specific XMLInputStream, whose failures can come as
         * XMLStreamException besides XmlException.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.EventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, options );
        }
        
        /**
         * Returns a wrapped stream that checks events against type as the caller reads them; no
         * instance is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, null );
        }
        
        /**
         * Same wrapping, with caller-supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.unsignable.EventType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
