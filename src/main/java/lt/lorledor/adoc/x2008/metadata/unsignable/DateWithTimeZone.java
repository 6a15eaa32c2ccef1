/*
 * Binds the schema's date-with-zone type to Java by looking its SchemaType up once in a named type
 * system on this interface's class loader and keeping it in the static type field. The nested
 * Factory uses that field to build instances from Java objects, to create empty ones, to parse XML
 * from text, files, URLs, streams, readers, DOM nodes and XMLBeans input streams, and to wrap
 * streams for validation. Values get all their date accessors from XmlDate, because this interface
 * adds none of its own.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

/**
 * A date value that carries a time zone.
 *
 * This is an atomic type derived from xs:date.
 */
public interface DateWithTimeZone extends org.apache.xmlbeans.XmlDate
{
    /**
     * Set during interface initialization from this interface's class loader and a handle in the
     * named type system. If that system cannot be loaded, initialization fails, and every Factory
     * method, each of which reads this field, fails along with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DateWithTimeZone.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("datewithtimezone4208type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the schema type itself to turn a Java object into an atomic value; the thread's
         * context class loader is not involved here.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone newValue(java.lang.Object obj) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) type.newValue( obj ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone newInstance() {
          // Asks the context class loader's type loader for an empty instance; null options stand
          // for defaults.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passes the caller's options to the loader unchanged; otherwise the same as the
          // no-argument form.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload pairs a null-options form, meaning defaults, with an options
          // form. Each passes the source and type to the context loader and casts what it returns.
          // The string is XML markup rather than a bare date, and content that is not this type
          // raises XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file in full; IOException covers file access, while XmlException covers what
          // the file contains.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and reads the URL, so any failure to reach it arrives as IOException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are decoded by the parser according to the document's own encoding
          // declaration.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come already decoded from the Reader, so the document's declared encoding
          // is not used to decode them.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reading begins at the StAX reader's current event, and only XmlException is declared.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Uses an existing DOM node as the source, so no text is parsed.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes the older XMLBeans input stream; its own errors surface as
          // XMLStreamException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DateWithTimeZone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no instance; it returns a stream that validates events against this type as
          // they are pulled, with default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor prevents any instance of Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
