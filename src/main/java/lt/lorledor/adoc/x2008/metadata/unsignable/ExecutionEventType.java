/*
 * Declares the schema-bound view of an execution event: it takes everything from the responsible
 * event type and adds one optional "abstract" string element. Because the element may be absent,
 * callers test it with isSetAbstract before relying on getAbstract. They set it with setAbstract
 * or the typed xsetAbstract, and remove it again with unsetAbstract. Factory creates or parses XML
 * through the XMLBeans context type loader against the schema type in type, and casts each result
 * to this interface. Its two validating-stream methods instead return a wrapped input stream.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

/**
 * An XML executionEventType.
 *
 * This is a complex type.
 */
public interface ExecutionEventType extends lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibleEventType
{
    /**
     * Resolved once during interface initialisation, from the named compiled schema type system
     * loaded through this interface's class loader. Factory passes it to every call, which makes
     * created or parsed XML come back as this type rather than as its parent type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ExecutionEventType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("executioneventtype1099type");
    
    /**
     * Gets the "abstract" element
     */
    java.lang.String getAbstract();
    
    /**
     * Gets (as xml) the "abstract" element
     */
    org.apache.xmlbeans.XmlString xgetAbstract();
    
    /**
     * True iff exists for the "abstract" element
     */
    boolean isSetAbstract();
    
    /**
     * Sets the "abstract" element
     */
    void setAbstract(java.lang.String xabstract);
    
    /**
     * Sets (as xml) the "abstract" element
     */
    void xsetAbstract(org.apache.xmlbeans.XmlString xabstract);
    
    /**
     * Unsets the "abstract" element
     */
    void unsetAbstract();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * A new empty instance has no abstract element, so isSetAbstract is false until
         * setAbstract or xsetAbstract adds one.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType newInstance() {
          // Uses the thread's context class loader to find type definitions; null selects default
          // options.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions unchanged to the loader.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of this type; text the parser cannot read ends in
          // XmlException rather than a returned value.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, null );
        }
        
        /**
         * Null options here give the same result as the one-argument overload, which passes null
         * itself.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access errors surface as IOException and content errors as XmlException, so
          // callers can tell the two apart.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, options );
        }
        
        /**
         * The URL's content is fetched during this call, so a remote address makes the call wait
         * on the network.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, options );
        }
        
        /**
         * Reads raw bytes, which leaves character decoding to the parser, unlike the Reader
         * overload.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, options );
        }
        
        /**
         * Characters arrive already decoded by the Reader.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, options );
        }
        
        /**
         * Reads from a StAX XMLStreamReader instead of raw input; no IOException is declared for
         * this form.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, options );
        }
        
        /**
         * Reads from an existing DOM node rather than from text.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, options );
        }
        
        /**
         * Accepts the XMLBeans XMLInputStream type, which adds XMLStreamException to the declared
         * failures.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, options );
        }
        
        /**
         * Builds no instance: it returns a stream that validates events against type as the caller
         * pulls them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, null );
        }
        
        /**
         * Same wrapping, with caller-supplied XmlOptions handed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
