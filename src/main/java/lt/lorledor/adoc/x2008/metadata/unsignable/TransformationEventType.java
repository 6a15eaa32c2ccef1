/*
 * XML Type:  TransformationEventType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;


/**
 * An XML TransformationEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public interface TransformationEventType extends lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibleEventType
{
    /**
     * Resolved once at interface initialisation from the same named type system as the other types
     * in this package, loaded through this interface's class loader; the handle selects
     * TransformationEventType. On top of what it inherits from ResponsibleEventType, this
     * interface declares only the optional format element, whose presence isSetFormat reports and
     * unsetFormat removes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransformationEventType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("transformationeventtype1c7ctype");
    
    /**
     * Gets the "format" element
     */
    java.lang.String getFormat();
    
    /**
     * Gets (as xml) the "format" element
     */
    org.apache.xmlbeans.XmlString xgetFormat();
    
    /**
     * True if has "format" element
     */
    boolean isSetFormat();
    
    /**
     * Sets the "format" element
     */
    void setFormat(java.lang.String format);
    
    /**
     * Sets (as xml) the "format" element
     */
    void xsetFormat(org.apache.xmlbeans.XmlString format);
    
    /**
     * Unsets the "format" element
     */
    void unsetFormat();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType newInstance() {
          // Creates an empty TransformationEventType through the current thread's context type
          // loader with default options; it has no format element until setFormat or xsetFormat is
          // called.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Creation with caller-supplied XmlOptions in place of null.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and binds it to this type; text that is not well-formed XML
          // makes the loader throw XmlException instead of returning a value.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parser with caller XmlOptions; passing null reproduces the one-argument form
          // exactly, since that form passes null itself.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file: IOException for read failures, XmlException for bad XML.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parser that forwards the caller's XmlOptions to the loader.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL and parses it, with the same two failure kinds as
          // the file form.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML read as bytes from the stream; the parse overloads here share the same type
          // field and differ only in their source.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, so the input is already decoded characters.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the event object from a StAX reader's events; only XmlException is declared
          // because nothing is opened here.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node to this type instead of reading serialised text.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parser for the deprecated XMLBeans XMLInputStream API; the non-deprecated overloads
          // above do the same job.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object: wraps xis so that the events read through it are validated against
          // this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory only groups static entry points that read the shared type field, so it needs no
         * instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
