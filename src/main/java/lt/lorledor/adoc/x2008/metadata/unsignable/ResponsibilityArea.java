/*
 * XML Type:  ResponsibilityArea
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;


/**
 * An XML ResponsibilityArea(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is an atomic type that is a restriction of lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea.
 */
public interface ResponsibilityArea extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once when this interface initialises: the same named type system as the other types
     * in this package is loaded through this interface's class loader, and the handle selects the
     * ResponsibilityArea simple type. Factory.newValue and every loader call below depend on this
     * object.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ResponsibilityArea.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("responsibilityarea3efatype");
    
    /**
     * Returns the current text as one of the Enum singletons below; because they are singletons,
     * the result can be compared with == against CREATION, STORAGE and the other constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enumeration value as this element's text, e.g.
     * set(ResponsibilityArea.DELETION) writes deletion.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table rather than constructed, so it is the very object
     * that forString and forInt hand out, which is what makes == comparison valid. A spelling
     * missing from the table would leave the constant null.
     */
    static final Enum CREATION = Enum.forString("creation");
    static final Enum MANAGEMENT = Enum.forString("management");
    static final Enum RELOCATION = Enum.forString("relocation");
    static final Enum STORAGE = Enum.forString("storage");
    static final Enum DELETION = Enum.forString("deletion");
    
    /**
     * Int mirrors of the Enum codes, exposed on the outer interface so a switch on
     * enumValue().intValue() can use them without naming the nested class; each must stay equal to
     * the Enum field it copies.
     */
    static final int INT_CREATION = Enum.INT_CREATION;
    static final int INT_MANAGEMENT = Enum.INT_MANAGEMENT;
    static final int INT_RELOCATION = Enum.INT_RELOCATION;
    static final int INT_STORAGE = Enum.INT_STORAGE;
    static final int INT_DELETION = Enum.INT_DELETION;
    
    /**
     * Enumeration value class for lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CREATION
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the five objects built in table below are the only instances; outside code
         * obtains values through forString, forInt or the constants.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and run to 5, so forInt(0) or forInt(6) finds no entry and returns
         * null; each code is paired with exactly one string in table.
         */
        static final int INT_CREATION = 1;
        static final int INT_MANAGEMENT = 2;
        static final int INT_RELOCATION = 3;
        static final int INT_STORAGE = 4;
        static final int INT_DELETION = 5;
        
        /**
         * Maps each lower-case string to its code and back: forString("relocation") yields the
         * object whose intValue() is 3, and forInt(4) yields the one whose toString() is storage.
         * Matching is on the exact string, so "Storage" has no entry and forString returns null
         * for it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("creation", INT_CREATION),
                new Enum("management", INT_MANAGEMENT),
                new Enum("relocation", INT_RELOCATION),
                new Enum("storage", INT_STORAGE),
                new Enum("deletion", INT_DELETION),
            }
        );
        /**
         * Pins the serialization version, so a serialized value stays readable by this class as
         * long as the constant is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, swaps the freshly read copy for the table's singleton with the
         * same code, keeping == comparisons true; a stream carrying a code outside 1 to 5 would
         * resolve to null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java object, such as the String "management", into a ResponsibilityArea
         * through the schema type itself rather than through the context type loader used by the
         * other factory methods.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea newValue(java.lang.Object obj) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) type.newValue( obj ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea newInstance() {
          // Creates an empty ResponsibilityArea through the current thread's context type loader
          // with default options; it holds none of the five values until its text is set, for
          // example with set(CREATION).
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same creation with caller-supplied XmlOptions instead of null.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and binds it to this enumerated string type; malformed XML is
          // reported as XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parser that forwards XmlOptions; null reproduces the one-argument behaviour.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; read failures come out as IOException, bad XML as
          // XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the content behind the URL, with the same two failure kinds as the
          // file form.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML read as bytes from the stream.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML from already decoded characters.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader's events; only XmlException is declared, as
          // nothing is opened here.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node rather than serialised text.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parser for the deprecated XMLBeans XMLInputStream API; the overloads above do the same
          // work without it.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parser with caller-supplied XmlOptions.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis whose events are validated against this enumerated type
          // as they are read; no value object is created.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * All Factory methods are static and read only the shared type field, so there is nothing
         * to instantiate.
         */
        private Factory() { } // No instance of this class allowed
    }
}
