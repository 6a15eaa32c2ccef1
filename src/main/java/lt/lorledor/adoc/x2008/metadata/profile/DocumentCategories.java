/*
 * Defines an XmlBeans string type whose value is restricted to four enumerated strings, each
 * paired with an int code by the nested Enum table. The type handle ties the interface to a
 * compiled schema type system, and every Factory method passes that handle to a loader, so values
 * created or parsed here are typed as this restriction rather than as a plain string. The outer
 * constants GE_DOC to CE_DOC are the same singleton objects held in the table, so callers can
 * compare them with == or switch on the INT_ codes. enumValue reads the current value back as one
 * of those singletons, and set stores one.
 */
package lt.lorledor.adoc.x2008.metadata.profile;

/**
 * An XML simpleType.
 *
 * This is a restricted string type.
 */
public interface DocumentCategories extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved once, when the interface is initialised: the type system is looked up through this
     * interface's own class loader, and the handle selects this simple type from it. Every Factory
     * method below passes this object on, so the loader builds, parses and validates against this
     * restriction.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DocumentCategories.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("documentcategories43fbtype");

    /**
     * Returns the current value as its table singleton, so the result can be tested with ==
     * against GE_DOC, G_GE_DOC, BE_DOC or CE_DOC.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Takes one of the Enum singletons, such as BE_DOC, as the new value of this instance.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Calling forInt here first initialises the nested Enum class, which builds table before the
     * lookup runs, so each constant is the very object held in the table; forInt(1) yields the
     * entry built as new Enum("GeDOC", 1).
     */
    public static final Enum GE_DOC =
        Enum.forInt(DocumentCategories.Enum.INT_GE_DOC);
    public static final Enum G_GE_DOC =
        Enum.forInt(DocumentCategories.Enum.INT_G_GE_DOC);
    public static final Enum BE_DOC =
        Enum.forInt(DocumentCategories.Enum.INT_BE_DOC);
    public static final Enum CE_DOC =
        Enum.forInt(DocumentCategories.Enum.INT_CE_DOC);

    /**
     * Interface-level copies of the Enum codes; as compile-time constants they work as case
     * labels, so switch (v.enumValue().intValue()) with case INT_BE_DOC matches code 3.
     */
    static final int INT_GE_DOC = Enum.INT_GE_DOC;
    static final int INT_G_GE_DOC = Enum.INT_G_GE_DOC;
    static final int INT_BE_DOC = Enum.INT_BE_DOC;
    static final int INT_CE_DOC = Enum.INT_CE_DOC;

    /**
     * Enumeration value class for lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories.
     * These enum values can be used as follows:
     * <pre class="code">
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_GE_DOC
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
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
         * Private, so the four objects built into table are the only instances, which is what lets
         * == stand in for equals.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Codes run 1 to 4 and must stay unique. forInt looks values up by these
         * numbers, and a duplicate would make one entry unreachable.
         */
        static final int INT_GE_DOC = 1;
        static final int INT_G_GE_DOC = 2;
        static final int INT_BE_DOC = 3;
        static final int INT_CE_DOC = 4;

        /**
         * Indexes the four entries both by string and by code, so forString("CeDOC") and forInt(4)
         * reach the same object; a string or code with no entry gives null from forString or
         * forInt, and so would an outer constant whose code were missing here.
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
        private static final long serialVersionUID = 1L;
        /**
         * Deserialisation would otherwise hand back a fresh Enum object; replacing it with
         * forInt(intValue()) returns the table singleton, so == comparisons still hold after a
         * serialisation round trip.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Builds a value from obj through the schema type itself rather than the context loader,
         * then casts the result to this interface.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories newValue(java.lang.Object obj) {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) type.newValue( obj ); }

        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories newInstance() {
          // Creates an empty instance of this type through the context type loader; null options
          // leaves the loader's defaults in force.
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text as this schema type and throws XmlException when it cannot be read
          // as one; every parse overload below differs only in the source it reads and whether
          // options are passed on.
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the file; IOException covers failures reading it, while
          // XmlException covers content that cannot be parsed as this type.
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the URL, with the same split between IOException for fetching and
          // XmlException for content.
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the byte stream, leaving character decoding to the loader.
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already decoded characters from the Reader, so no encoding detection applies.
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes its input from an open StAX reader, so only XmlException is declared and no
          // IOException.
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an in-memory DOM node, which likewise involves no I/O and declares only
          // XmlException.
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that checks the events it passes on against this type; null
          // options gives default behaviour.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
