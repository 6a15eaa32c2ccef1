/*
 * Defines an XmlBeans string type restricted to three enumerated strings, each paired with an int
 * code from 1 to 3 by the nested Enum table. The static type handle links the interface to a
 * compiled schema type system, and the Factory methods pass it to a loader so new and parsed
 * values carry this restriction. X, AFTER_RECEPTION and NOT_INDIVIDUAL are the table's own
 * singleton objects, so they compare with ==, and the INT_ copies allow switching on intValue.
 * enumValue and set read and write the value as one of these singletons.
 */
package lt.lorledor.adoc.x2008.metadata.profile;

/**
 * An XML simpleType.
 *
 * This is a restricted string type.
 */
public interface MandatoryConditions extends org.apache.xmlbeans.XmlString {
    /**
     * Looked up once at interface initialisation through this interface's class loader; the handle
     * picks this simple type out of the type system, and each Factory call passes it on to the
     * loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MandatoryConditions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("mandatoryconditionsda63type");

    /**
     * Gives the stored value as its table singleton, so a caller can compare it with == against
     * AFTER_RECEPTION and the other constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores one of the Enum singletons, such as NOT_INDIVIDUAL, as this instance's value.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Running forInt here triggers initialisation of the nested Enum class, which builds table
     * first, so each constant is the object held there; forInt(2) returns the entry built with
     * "after-reception".
     */
    public static final Enum X =
        Enum.forInt(MandatoryConditions.Enum.INT_X);
    public static final Enum AFTER_RECEPTION =
        Enum.forInt(MandatoryConditions.Enum.INT_AFTER_RECEPTION);
    public static final Enum NOT_INDIVIDUAL =
        Enum.forInt(MandatoryConditions.Enum.INT_NOT_INDIVIDUAL);

    /**
     * Compile-time copies of the Enum codes, usable as case labels in a switch on
     * enumValue().intValue(), where case INT_NOT_INDIVIDUAL matches code 3.
     */
    static final int INT_X = Enum.INT_X;
    static final int INT_AFTER_RECEPTION = Enum.INT_AFTER_RECEPTION;
    static final int INT_NOT_INDIVIDUAL = Enum.INT_NOT_INDIVIDUAL;

    /**
     * Enumeration value class for lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions.
     * These enum values can be used as follows:
     * <pre class="code">
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_X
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
         * Private, so the three table entries are the only instances and identity comparison stays
         * valid.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Codes 1 to 3 must stay unique, because the outer constants and readResolve look entries
         * up by these numbers and a repeated code would leave an entry unreachable.
         */
        static final int INT_X = 1;
        static final int INT_AFTER_RECEPTION = 2;
        static final int INT_NOT_INDIVIDUAL = 3;

        /**
         * Indexes the three entries by string and by code, so forString("not-individual") and
         * forInt(3) return the same object; a string or code with no entry yields null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("", INT_X),
                new Enum("after-reception", INT_AFTER_RECEPTION),
                new Enum("not-individual", INT_NOT_INDIVIDUAL),
            }
        );
        private static final long serialVersionUID = 1L;
        private java.lang.Object readResolve() {
            // Serialisation would otherwise create a second object with the same code; returning
            // forInt(intValue()) swaps it for the table singleton so == keeps working after a
            // round trip.
            return forInt(intValue());
        } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Converts obj into a value of this type through the schema type object rather than the
         * context loader, then casts to this interface.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions newValue(java.lang.Object obj) {
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) type.newValue( obj ); }

        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions newInstance() {
          // Creates an empty instance via the context type loader, with null options meaning the
          // loader's defaults.
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this schema type and raises XmlException when it cannot; the
          // remaining overloads vary only by source and by whether options are supplied.
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file; IOException reports read failures, XmlException reports content
          // that cannot be parsed as this type.
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a URL, keeping the same split between IOException for retrieval and
          // XmlException for content.
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the loader works out the character encoding.
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so no encoding detection takes place.
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Uses an open StAX reader as input; no IOException is declared since the stream is
          // supplied already open.
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses an in-memory DOM node, which declares only XmlException.
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XmlBeans event stream, which can raise XMLStreamException while events are
          // read as well as XmlException.
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper over xis that validates the passing events against this type, using
          // default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
