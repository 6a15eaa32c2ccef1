/*
 * Exposes a simple schema type whose value travels as a plain Object. Callers read the value with
 * getObjectValue or objectValue and write it with setObjectValue or objectSet, two names for each
 * direction. instanceType reports the schema type an instance really holds, which callers can
 * compare with the static type field. That field is looked up once in the shared named type
 * system, and the nested Factory creates values, empty instances or parsed XML against it, or
 * wraps input streams for validation.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

/**
 * A simple type whose value is accessed as an Object.
 */
public interface DateType extends org.apache.xmlbeans.XmlAnySimpleType
{
    /**
     * Looked up when the interface is first initialized, through this interface's class loader and
     * a handle in the named type system shared by the sibling types. A failed lookup fails
     * initialization, and then every Factory method fails too, since each one reads this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DateType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("datetype358dtype");
    
    /**
     * Gets the value
     */
    java.lang.Object getObjectValue();
    
    /**
     * Sets the value
     */
    void setObjectValue(java.lang.Object objectValue);
    /**
     * Gets the value
     */
    java.lang.Object objectValue();
    
    /**
     * Sets the value
     */
    void objectSet(java.lang.Object objectValue);
    
    /**
     * Returns the actual schema type of this instance
     */
    org.apache.xmlbeans.SchemaType instanceType();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates the value from a Java object through the schema type itself, without consulting
         * the context class loader. The result is then read back through getObjectValue or
         * objectValue.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType newValue(java.lang.Object obj) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) type.newValue( obj ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType newInstance() {
          // Creates an empty instance through the current thread's context type loader; the null
          // argument selects default options.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Identical to the form above except that the supplied options reach the loader; null
          // gives the same result as that form.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // All parse methods come in pairs: one with null, meaning default options, and one with
          // caller options. Both give the source and type to the context loader and cast the
          // result. The string must be XML markup, and XmlException signals content that cannot be
          // taken as this type.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access problems raise IOException; content problems raise XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read here, so connection or access errors arrive as IOException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the XML parser, so the encoding is taken from the document rather
          // than from the platform.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters already decoded, so the parser does not apply the
          // document's declared encoding to them.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Starts reading wherever the StAX reader currently stands; no IOException is declared
          // for this source.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an in-memory DOM node as the source instead of serialized text.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans input stream, whose own failures are reported as
          // XMLStreamException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are validated against this type while being
          // consumed, with default options; no instance is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory usable only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
