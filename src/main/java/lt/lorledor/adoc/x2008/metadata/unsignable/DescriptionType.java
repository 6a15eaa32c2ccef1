/*
 * Models content of complex type that extends AbstractElementType with one optional appendixes
 * child. isSetAppendixes tells whether the child is present, getAppendixes reads it and
 * setAppendixes replaces it with a given value. addNewAppendixes appends an empty child for the
 * caller to fill in, and unsetAppendixes removes it. The static type field is looked up once in
 * the shared named type system, and the nested Factory creates empty instances, parses XML from
 * many sources into this type, or wraps input streams for validation, all against that field.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

/**
 * description's type
 *
 * This is a complex type.
 */
public interface DescriptionType extends lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType
{
    /**
     * Resolved at interface initialization through this interface's class loader and a handle in
     * the named type system shared with its sibling types. If loading fails, the interface cannot
     * initialize and no Factory method can run, since every one of them passes this field to the
     * loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DescriptionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("descriptiontype98f1type");
    
    /**
     * Gets the "appendixes" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.AppendixesType getAppendixes();
    
    /**
     * True if has "appendixes" element
     */
    boolean isSetAppendixes();
    
    /**
     * Sets the "appendixes" element
     */
    void setAppendixes(lt.lorledor.adoc.x2008.metadata.unsignable.AppendixesType appendixes);
    
    /**
     * Appends and returns a new empty "appendixes" element
     */
    lt.lorledor.adoc.x2008.metadata.unsignable.AppendixesType addNewAppendixes();
    
    /**
     * Unsets the "appendixes" element
     */
    void unsetAppendixes();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType newInstance() {
          // Creates an empty instance through the context class loader's type loader, with default
          // options. It has no appendixes child yet, so content is then added with
          // addNewAppendixes or setAppendixes.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the form above, but with caller options passed through to the loader; null
          // behaves the same as that form.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload has a null-options form, meaning defaults, and an options form.
          // Both send the source and type to the context loader, which reads the markup, including
          // any appendixes child, and returns it cast to this type. XmlException reports content
          // that cannot be taken as this type.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File reading errors raise IOException, while malformed or mismatched content raises
          // XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and reads from it; failing to reach the resource gives IOException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser decodes the bytes itself, guided by the document's encoding declaration.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader hands over characters that are already decoded, so the declared encoding
          // does not drive decoding.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts at the StAX reader's current event; only XmlException is declared.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM tree node as the source instead of text.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the older XMLBeans input stream form, whose stream failures arrive as
          // XMLStreamException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.DescriptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no instance; it returns a stream that validates events against this type as
          // they are read, using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a set of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
