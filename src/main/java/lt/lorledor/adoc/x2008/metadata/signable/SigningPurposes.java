/*
 * Binds a string-valued XML simple type restricted to nine fixed signing-purpose tokens, and maps
 * each token to a singleton Enum object and an int code for switch statements. Enum.table is the
 * single registry: forString and forInt look values up in it, the interface constants are filled
 * from it, and readResolve sends deserialized objects back through it so that == comparison keeps
 * working. Instances are read with enumValue and written with set. Factory builds instances from
 * Java objects, creates empty ones, or parses XML from strings, files, URLs, streams, readers and
 * DOM nodes by passing the shared type handle to the context loader.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

/**
 * An XML SigningPurposes.
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface SigningPurposes extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, on interface initialization, from the type system registered under this
     * class's own class loader. Every factory method passes it so the loader knows which schema
     * type to build or validate against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SigningPurposes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("signingpurposes3b34type");
    
    /**
     * Returns the current value as one of the shared enum objects. Callers cast it to
     * SigningPurposes.Enum, whose intValue gives a code from 1 to 9 for switching.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores one of the shared enum objects as this instance's value. For example, passing VISA
     * makes the content the token visa.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant calls Enum.forString, which first initializes Enum and therefore builds table.
     * As a result these fields hold the very objects stored in table, so SIGNATURE and the table
     * entry for the token signature are the same object.
     */
    static final Enum SIGNATURE = Enum.forString("signature");
    static final Enum CONFIRMATION = Enum.forString("confirmation");
    static final Enum VISA = Enum.forString("visa");
    static final Enum CONCILIATION = Enum.forString("conciliation");
    static final Enum ACKNOWLEDGEMENT = Enum.forString("acknowledgement");
    static final Enum REGISTRATION = Enum.forString("registration");
    static final Enum REGISTRATION_OF_INCOMMING_DOCUMENTS = Enum.forString("registration-of-incomming-documents");
    static final Enum NOTARISATION = Enum.forString("notarisation");
    /**
     * Tokens keep their hyphens while field names use underscores, so a lookup has to pass the
     * hyphenated text. For example, forString("copy-certification") returns COPY_CERTIFICATION.
     */
    static final Enum COPY_CERTIFICATION = Enum.forString("copy-certification");
    
    /**
     * Interface-level copies of the Enum codes, so switch cases can be written as
     * SigningPurposes.INT_VISA. Because the Enum codes are compile-time constants, these are too,
     * which makes them valid case labels.
     */
    static final int INT_SIGNATURE = Enum.INT_SIGNATURE;
    static final int INT_CONFIRMATION = Enum.INT_CONFIRMATION;
    static final int INT_VISA = Enum.INT_VISA;
    static final int INT_CONCILIATION = Enum.INT_CONCILIATION;
    static final int INT_ACKNOWLEDGEMENT = Enum.INT_ACKNOWLEDGEMENT;
    static final int INT_REGISTRATION = Enum.INT_REGISTRATION;
    static final int INT_REGISTRATION_OF_INCOMMING_DOCUMENTS = Enum.INT_REGISTRATION_OF_INCOMMING_DOCUMENTS;
    static final int INT_NOTARISATION = Enum.INT_NOTARISATION;
    static final int INT_COPY_CERTIFICATION = Enum.INT_COPY_CERTIFICATION;
    
    /**
     * Enumeration value class for lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SIGNATURE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Private so that the only instances are the nine built inside table. The string and int
         * go to the base class, which toString and intValue read back.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 9 in table order, so forInt(3) finds VISA while forInt(0) or
         * forInt(10) finds nothing. Changing a code also changes what existing switch statements
         * match and what readResolve maps a deserialized value back to.
         */
        static final int INT_SIGNATURE = 1;
        static final int INT_CONFIRMATION = 2;
        static final int INT_VISA = 3;
        static final int INT_CONCILIATION = 4;
        static final int INT_ACKNOWLEDGEMENT = 5;
        static final int INT_REGISTRATION = 6;
        static final int INT_REGISTRATION_OF_INCOMMING_DOCUMENTS = 7;
        static final int INT_NOTARISATION = 8;
        static final int INT_COPY_CERTIFICATION = 9;
        
        /**
         * The lookup registry, keyed both by token and by code, and the only place Enum objects
         * are created. Both forString("visa") and forInt(3) return the same entry from it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("signature", INT_SIGNATURE),
                new Enum("confirmation", INT_CONFIRMATION),
                new Enum("visa", INT_VISA),
                new Enum("conciliation", INT_CONCILIATION),
                new Enum("acknowledgement", INT_ACKNOWLEDGEMENT),
                new Enum("registration", INT_REGISTRATION),
                new Enum("registration-of-incomming-documents", INT_REGISTRATION_OF_INCOMMING_DOCUMENTS),
                new Enum("notarisation", INT_NOTARISATION),
                new Enum("copy-certification", INT_COPY_CERTIFICATION),
            }
        );
        /**
         * A fixed serial version, so a serialized enum value stays readable as long as this number
         * is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization produces a fresh object, so it is replaced with forInt of its code,
         * which returns the shared singleton. This keeps == comparisons against constants such as
         * VISA true after a round trip. A code with no table entry would resolve to null.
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
         * Converts a plain Java object, such as a String token, into an instance of this type. It
         * does so through the schema type itself rather than the context type loader used by the
         * other methods.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes newValue(java.lang.Object obj) {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with no value set yet. Null options mean the loader uses its
         * default behavior.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with the caller's options forwarded in place of null.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is parsed as XML text holding the value, not as a bare token. For a bare
          // token such as visa, use newValue or Enum.forString instead.
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself, which is why IOException is declared
          // alongside XmlException.
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the document from the URL itself, so IOException covers failures to
          // open or read that location.
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads raw bytes, so the character encoding comes from the document rather
          // than from the caller.
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so an encoding declared inside
          // the XML does not change how the text is decoded.
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX stream reader. Only XmlException is declared here, unlike the File,
          // URL, InputStream and Reader forms.
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds from a DOM node already in memory, so no I/O exception is declared.
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts the XMLInputStream type from the library's own stream package, whose read errors
         * appear as XMLStreamException.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that events read through it are checked against type, including the
         * restriction to the nine tokens. It returns a stream rather than a bound value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private so that Factory only serves as a holder for static methods; together with final,
         * this means it can be neither instantiated nor subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
