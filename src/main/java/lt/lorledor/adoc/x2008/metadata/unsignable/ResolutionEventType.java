/*
 * XML Type:  ResolutionEventType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;


/**
 * An XML ResolutionEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public interface ResolutionEventType extends lt.lorledor.adoc.x2008.metadata.unsignable.EventType
{
    /**
     * Schema type shared by all Factory methods. It ties objects to this complex type, which
     * extends EventType directly and adds the optional elements "author", "text", "executors" and
     * "due_by". It is resolved once, when the interface is initialized, by loading the named type
     * system through this interface's class loader and looking up the type by handle. Both strings
     * must match the schema resources, or no factory call can work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ResolutionEventType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("resolutioneventtypee35ftype");
    
    /**
     * Gets the "author" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType getAuthor();
    
    /**
     * True if has "author" element
     */
    boolean isSetAuthor();
    
    /**
     * Sets the "author" element
     */
    void setAuthor(lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType author);
    
    /**
     * Appends and returns a new empty "author" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType addNewAuthor();
    
    /**
     * Unsets the "author" element
     */
    void unsetAuthor();
    
    /**
     * Gets the "text" element
     */
    java.lang.String getText();
    
    /**
     * Gets (as xml) the "text" element
     */
    org.apache.xmlbeans.XmlString xgetText();
    
    /**
     * True if has "text" element
     */
    boolean isSetText();
    
    /**
     * Sets the "text" element
     */
    void setText(java.lang.String text);
    
    /**
     * Sets (as xml) the "text" element
     */
    void xsetText(org.apache.xmlbeans.XmlString text);
    
    /**
     * Unsets the "text" element
     */
    void unsetText();
    
    /**
     * Gets the "executors" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType getExecutors();
    
    /**
     * True if has "executors" element
     */
    boolean isSetExecutors();
    
    /**
     * Sets the "executors" element
     */
    void setExecutors(lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType executors);
    
    /**
     * Appends and returns a new empty "executors" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType addNewExecutors();
    
    /**
     * Unsets the "executors" element
     */
    void unsetExecutors();
    
    /**
     * Gets the "due_by" element
     */
    java.util.Calendar getDueBy();
    
    /**
     * Gets (as xml) the "due_by" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.DateType xgetDueBy();
    
    /**
     * True if has "due_by" element
     */
    boolean isSetDueBy();
    
    /**
     * Sets the "due_by" element
     */
    void setDueBy(java.util.Calendar dueBy);
    
    /**
     * Sets (as xml) the "due_by" element
     */
    void xsetDueBy(lt.lorledor.adoc.x2008.metadata.unsignable.DateType dueBy);
    
    /**
     * Unsets the "due_by" element
     */
    void unsetDueBy();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance in which none of the optional elements is present. Each isSet
         * method reports false until the matching set or addNew call; for example, addNewAuthor
         * creates an empty "author" that the caller then fills.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType newInstance() {
          // The context type loader resolves through the current thread's context class loader,
          // and the cast relies on it producing this interface for the type field.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards caller XmlOptions to the loader. The no-argument overload passes null, so null
         * behaves as default options.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as XML of this type. Text that is not well-formed, or that
          // the loader rejects for this type, raises XmlException with no object returned. A
          // "due_by" value in the parsed content is later read as a Calendar through getDueBy, or
          // as the schema date type through xgetDueBy.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string parse with the options forwarded unchanged.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file, then parses it. IOException covers file access and XmlException covers
          // content, so the two failure kinds stay separate.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the content through the URL first, so retrieval failures appear as IOException
         * before parsing begins.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes in, so the XML parser determines the character encoding from the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters in, already decoded by whoever built the Reader, so any encoding declared in
         * the XML does not affect decoding.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes StAX events from the supplied reader. Failures are reported only as
         * XmlException, because no IOException is declared.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds from an in-memory DOM node, so the signature declares only XmlException.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options forwarded to the loader, letting the caller adjust how the node
          // is read.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older XmlBeans stream input. Errors coming from the stream itself surface as
          // XMLStreamException alongside XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that validates against this type as events are consumed,
          // instead of producing a ResolutionEventType object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options passed through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Together with the final modifier, the private constructor prevents instances or
         * subclasses of Factory. It exists only to group the static creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
