/*
 * Binds the schema's date-time-with-zone type to Java: the static type field looks that SchemaType
 * up once in a named type system on this interface's class loader. The nested Factory then makes
 * instances of it from Java objects, as empty instances, or by parsing XML from strings, files,
 * URLs, byte streams, readers, StAX readers, DOM nodes and XMLBeans input streams. Every Factory
 * method reads type, so that lookup must succeed before any of them can work. Instances get all
 * their date-time accessors from XmlDateTime, because this interface declares none of its own.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

/**
 * A dateTime value that carries a time zone.
 *
 * This is an atomic type derived from xs:dateTime.
 */
public interface DateTimeWithTimeZone extends org.apache.xmlbeans.XmlDateTime
{
    /**
     * Resolved once, when the interface is first initialized, by loading the named type system
     * through this interface's own class loader and looking up this type's handle in it. If that
     * system cannot be loaded, initialization fails, and so does every Factory call after it. All
     * Factory methods pass this one object, so the loader builds and checks values against exactly
     * this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DateTimeWithTimeZone.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("datetimewithtimezone743btype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an atomic value straight from a Java object by asking the schema type itself, not
         * the context loader. The thread's context class loader therefore plays no part here,
         * unlike in every other Factory method.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone newValue(java.lang.Object obj) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) type.newValue( obj ); }
        
        /**
         * Gets the type loader for the current thread's context class loader and creates an empty
         * instance; null options mean the defaults apply.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's options are passed to the loader
         * unchanged; passing null here behaves like that form.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse method comes as a pair: one passes null options, meaning defaults, and one
          // takes options. Both hand the source and type to the context loader, which reads XML
          // markup and returns it as this type. The argument is XML text rather than a bare
          // lexical date-time, and XmlException reports text that cannot be read as this type.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file as XML; trouble reading the file comes as IOException, kept apart
          // from XmlException for bad content.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL, so network or access failures surface as IOException before
          // any content is checked.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte stream leaves character decoding to the XML parser, so the document's own
          // declaration governs how its bytes are read.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already yields characters, so decoding is done by the Reader rather than by
          // the parser.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader at its current position; only XmlException is declared,
          // with no IOException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from text.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XMLBeans input stream; failures of the stream itself come as
          // XMLStreamException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no instance: it wraps the given stream in one that checks its events against
          // this type as they are read, using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
