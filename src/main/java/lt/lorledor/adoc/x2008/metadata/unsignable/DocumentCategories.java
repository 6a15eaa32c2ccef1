/*
 * Models an XML string type whose value is limited to four fixed tokens, each paired with an int
 * code from 1 to 4. The interface constants give out the shared Enum entries and copy their codes,
 * so callers can compare by identity or switch on intValue(). Factory turns plain objects,
 * strings, files, URLs, streams, readers and DOM nodes into typed instances through the XMLBeans
 * context type loader, always against the schema type held in type. The Enum table is the single
 * source of both the token and the code mappings. Adding a token therefore needs a table entry, an
 * INT_ code and the two matching interface constants.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

public interface DocumentCategories extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is first initialised: the named compiled schema type
     * system is loaded through this interface's own class loader and the handle is looked up in
     * it. Every Factory method passes this object, so created or parsed values carry this schema
     * type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DocumentCategories.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("documentcategoriesfe9etype");
    
    /**
     * The value is typed as the library base class, so compare it with the constants below or
     * switch on its intValue() against the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Reading this constant initialises Enum, which builds its table first, so forString returns
     * the shared table entry rather than a fresh object; GE_DOC and Enum.forString("GeDOC") are
     * the same instance.
     */
    static final Enum GE_DOC = Enum.forString("GeDOC");
    static final Enum G_GE_DOC = Enum.forString("GGeDOC");
    static final Enum BE_DOC = Enum.forString("BeDOC");
    static final Enum CE_DOC = Enum.forString("CeDOC");
    
    /**
     * Compile-time copies of the Enum codes that can serve as switch case labels;
     * BE_DOC.intValue() is 3, which equals INT_BE_DOC.
     */
    static final int INT_GE_DOC = Enum.INT_GE_DOC;
    static final int INT_G_GE_DOC = Enum.INT_G_GE_DOC;
    static final int INT_BE_DOC = Enum.INT_BE_DOC;
    static final int INT_CE_DOC = Enum.INT_CE_DOC;
    
    /**
     * Factory class for creating various kinds of DocumentCategories objects
     */
    public static final class Factory
    {
        /**
         * Builds a value from a plain Java object through the schema type itself rather than
         * through the context loader, then casts the result to this interface.
         */
        public static DocumentCategories newValue(Object obj) {
          return (DocumentCategories) type.newValue(obj); }
        
        /**
         * Uses the type loader tied to the current thread's context class loader; null stands for
         * default options.
         */
        public static DocumentCategories newInstance() {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null); }

        public static DocumentCategories newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options); }
        
        /** @param xmlAsString the string value to parse */
        public static DocumentCategories parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload follows the same path: the context loader reads the input against
          // type and the result is cast back. The one-argument forms pass null options, and input
          // the parser cannot read ends in XmlException.
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
        public static DocumentCategories parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        
        /** @param file the file from which to load an xml document */
        public static DocumentCategories parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null); }
        public static DocumentCategories parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options); }
        
        public static DocumentCategories parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null); }
        public static DocumentCategories parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options); }
        
        public static DocumentCategories parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null); }
        public static DocumentCategories parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options); }
        
        public static DocumentCategories parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null); }
        public static DocumentCategories parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options); }
        
        public static DocumentCategories parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null); }
        public static DocumentCategories parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options); }
        
        public static DocumentCategories parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null); }
        public static DocumentCategories parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options); }
        
        public static DocumentCategories parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null); }
        public static DocumentCategories parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options); }
        
        /**
         * Returns a wrapped XMLBeans stream that checks events against type, instead of building
         * an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Enumeration values of the documentCategories type.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        
        
        /**
         * Codes start at 1 and follow the table order below; forInt looks them up, and readResolve
         * relies on them after deserialization.
         */
        static final int INT_GE_DOC = 1;
        static final int INT_G_GE_DOC = 2;
        static final int INT_BE_DOC = 3;
        static final int INT_CE_DOC = 4;
        
        /**
         * Holds the only Enum instances, because the constructor is private; each token string
         * maps to one entry and one code.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("GeDOC", INT_GE_DOC),
                new Enum("GGeDOC", INT_G_GE_DOC),
                new Enum("BeDOC", INT_BE_DOC),
                new Enum("CeDOC", INT_CE_DOC),
            }
        );
        /**
         * A fixed serial version keeps serialized entries readable across rebuilds of this class.
         */
        private static final long serialVersionUID = 1L;
        
        public static Enum forString(java.lang.String s) { return (Enum) table.forString(s); }
        /**
         * forInt(2) returns the GGeDOC entry, the same object as G_GE_DOC.
         */
        public static Enum forInt(int i) { return (Enum) table.forInt(i); }
        
        private Enum(java.lang.String s, int i) { super(s, i); }
        
        /**
         * After deserialization, swaps the new copy for the table entry with the same code, so ==
         * comparisons against GE_DOC and the other constants keep holding.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }
}
