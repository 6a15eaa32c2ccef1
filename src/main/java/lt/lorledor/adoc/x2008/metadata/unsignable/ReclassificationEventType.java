/*
 * XML Type:  ReclassificationEventType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;


/**
 * An XML ReclassificationEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public interface ReclassificationEventType extends lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType
{
    /**
     * Schema type handed to the loader by every Factory method, so each object they create or
     * parse is bound to this complex type, which extends ReasonableEventType and adds a repeating
     * "case_id" string element. It is resolved once, when the interface is initialized: the named
     * type system is found through this interface's own class loader, then the type is looked up
     * by its handle. Both names must match the schema resources on the classpath, or this lookup,
     * and so every Factory call, cannot work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReclassificationEventType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("reclassificationeventtype8c0ctype");
    
    /**
     * Gets a List of "case_id" elements
     */
    java.util.List<java.lang.String> getCaseIdList();
    
    /**
     * Gets array of all "case_id" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getCaseIdArray();
    
    /**
     * Gets ith "case_id" element
     */
    java.lang.String getCaseIdArray(int i);
    
    /**
     * Gets (as xml) a List of "case_id" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetCaseIdList();
    
    /**
     * Gets (as xml) array of all "case_id" elements
     * @deprecated
     */
    @Deprecated
    org.apache.xmlbeans.XmlString[] xgetCaseIdArray();
    
    /**
     * Gets (as xml) ith "case_id" element
     */
    org.apache.xmlbeans.XmlString xgetCaseIdArray(int i);
    
    /**
     * Returns number of "case_id" element
     */
    int sizeOfCaseIdArray();
    
    /**
     * Sets array of all "case_id" element
     */
    void setCaseIdArray(java.lang.String[] caseIdArray);
    
    /**
     * Sets ith "case_id" element
     */
    void setCaseIdArray(int i, java.lang.String caseId);
    
    /**
     * Sets (as xml) array of all "case_id" element
     */
    void xsetCaseIdArray(org.apache.xmlbeans.XmlString[] caseIdArray);
    
    /**
     * Sets (as xml) ith "case_id" element
     */
    void xsetCaseIdArray(int i, org.apache.xmlbeans.XmlString caseId);
    
    /**
     * Inserts the value as the ith "case_id" element
     */
    void insertCaseId(int i, java.lang.String caseId);
    
    /**
     * Appends the value as the last "case_id" element
     */
    void addCaseId(java.lang.String caseId);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "case_id" element
     */
    org.apache.xmlbeans.XmlString insertNewCaseId(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "case_id" element
     */
    org.apache.xmlbeans.XmlString addNewCaseId();
    
    /**
     * Removes the ith "case_id" element
     */
    void removeCaseId(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with default options. A fresh object holds no
         * "case_id" elements, so callers fill it with addCaseId, insertCaseId or setCaseIdArray
         * before reading by index.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType newInstance() {
          // The context type loader resolves through the current thread's context class loader,
          // not through the class loader used for the type field. The cast succeeds only when that
          // loader maps the schema type back to this interface.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but takes caller-supplied XmlOptions. The no-argument form simply
         * passes null here, so null options give the default behavior.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML typed as this schema type. Malformed XML, or content
          // the loader will not accept for this type, raises XmlException, and nothing is
          // returned.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options travel unchanged to the loader, so parser settings chosen by the caller
          // govern how the string is read and typed.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk before parsing. A missing or unreadable file raises
          // IOException, kept apart from the XmlException thrown for bad content.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The content is fetched through the URL first, so connection or protocol failures appear
         * as IOException before any XML is examined.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Receives raw bytes, so the XML parser, not the caller, works out the character encoding
         * from the document itself.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Receives characters the caller has already decoded, so the encoding named in any XML
         * declaration plays no part in decoding here.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from StAX events pulled from the reader. No IOException is declared;
         * read failures surface only as XmlException.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node rather than from text, so no I/O takes place
         * and only XmlException is declared.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy stream form, kept for callers of the older XmlBeans streaming API. It may also
          // throw XMLStreamException raised by that stream.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. It returns a stream that checks events against this schema type as
          // they are read, so invalid content is reported while the stream is being consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor, together with the final class, means Factory is never
         * instantiated or subclassed. All of its work is done through the static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
