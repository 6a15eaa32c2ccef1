/*
 * XML Type:  ResponsibilitiesType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;


/**
 * An XML ResponsibilitiesType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public interface ResponsibilitiesType extends lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType
{
    /**
     * Looked up once, while this interface initialises: the class loader that loaded
     * ResponsibilitiesType is asked for the compiled XMLBeans type system under the given name,
     * and resolveHandle then picks this complex type out of it by its handle. Both strings are
     * lookup keys into the generated schema resources and must stay paired with them. Every
     * Factory method below hands this same object to the loader, which is how created or parsed
     * XML ends up typed as ResponsibilitiesType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ResponsibilitiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("responsibilitiestypea94ftype");
    
    /**
     * Gets a List of "responsibility" elements
     */
    java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType> getResponsibilityList();
    
    /**
     * Gets array of all "responsibility" elements
     * @deprecated
     */
    @Deprecated
    lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType[] getResponsibilityArray();
    
    /**
     * Gets ith "responsibility" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType getResponsibilityArray(int i);
    
    /**
     * Returns number of "responsibility" element
     */
    int sizeOfResponsibilityArray();
    
    /**
     * Sets array of all "responsibility" element
     */
    void setResponsibilityArray(lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType[] responsibilityArray);
    
    /**
     * Sets ith "responsibility" element
     */
    void setResponsibilityArray(int i, lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType responsibility);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "responsibility" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType insertNewResponsibility(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "responsibility" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType addNewResponsibility();
    
    /**
     * Removes the ith "responsibility" element
     */
    void removeResponsibility(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty ResponsibilitiesType with no responsibility children, using the
         * type loader tied to the current thread's context class loader; null means default
         * XmlOptions. The cast holds because the loader is asked for exactly this type.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but forwards the caller's XmlOptions to the loader in place of
         * null.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and binds the result to this type; text that is not
          // well-formed XML makes the loader throw XmlException instead of returning a value.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options variant of the string parser; with null options it behaves exactly like the
         * one-argument form above, which passes null itself.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it like the string form; a failure to read the file comes
          // out as IOException, malformed XML as XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parser that forwards the caller's XmlOptions; passing null gives the same result as
         * the one-argument form.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the content behind the URL and parses it; an unreachable resource surfaces as
         * IOException, bad XML as XmlException.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parser with caller-supplied XmlOptions in place of the default null.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses XML read as bytes from the stream; the parse overloads in this class differ only
         * in the source they read, and all bind to the same type field.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parser that passes its XmlOptions on to the loader.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character Reader, so the input arrives as already decoded characters
         * rather than bytes.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parser with caller-supplied XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from the events of a StAX XMLStreamReader; only XmlException is
         * declared, since no file, URL or byte stream is opened here.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parser with caller-supplied XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node to this type instead of reading serialised text; only
          // XmlException is declared.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that forwards the caller's XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream, a stream API this library has deprecated; the
          // overloads above cover the same job without it.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object: returns a stream that wraps xis so that the events read through it
          // are validated against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper as above, with caller-supplied XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member of Factory is static and works only on the shared type field, so there is
         * nothing an instance could hold.
         */
        private Factory() { } // No instance of this class allowed
    }
}
