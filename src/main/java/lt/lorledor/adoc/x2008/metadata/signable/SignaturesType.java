/*
 * Defines the XML binding for a complex type that holds a repeated signature element, along with a
 * static factory that creates or parses instances of it. Every factory method gives the shared
 * schema handle in type to the context type loader, so the loader knows which schema type it is
 * building, and the result is cast to this interface. Once you have an instance, its signature
 * children are reached through a list view and an array view, a size count, indexed get and set,
 * insertion at an index or at the end, and removal by index. The factory and the child accessors
 * share no state beyond the schema type handle.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

/**
 * An XML SignaturesType.
 *
 * This is a complex type.
 */
public interface SignaturesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by asking the type system registered
     * under this class's own class loader for a named handle. Every factory method below passes
     * this object, so creation, parsing and stream validation all target the same schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SignaturesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("signaturestype4c47type");
    
    /**
     * Gets a List of "signature" elements
     */
    java.util.List getSignatureList();
    
    /**
     * Gets array of all "signature" elements
     */
    lt.lorledor.adoc.x2008.metadata.signable.SignatureType[] getSignatureArray();
    
    /**
     * Gets ith "signature" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.SignatureType getSignatureArray(int i);
    
    /**
     * Returns number of "signature" element
     */
    int sizeOfSignatureArray();
    
    /**
     * Sets array of all "signature" element
     */
    void setSignatureArray(lt.lorledor.adoc.x2008.metadata.signable.SignatureType[] signatureArray);
    
    /**
     * Sets ith "signature" element
     */
    void setSignatureArray(int i, lt.lorledor.adoc.x2008.metadata.signable.SignatureType signature);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "signature" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.SignatureType insertNewSignature(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "signature" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.SignatureType addNewSignature();
    
    /**
     * Removes the ith "signature" element
     */
    void removeSignature(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no signature children yet. Passing null options means the
         * loader uses its default behavior.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options are forwarded to the
         * loader unchanged instead of null.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is parsed as XML text, not as a file name or URL. The loader is told to
          // expect type, and the cast narrows the general XmlObject it returns to this interface.
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Same as the one-argument string form, with the caller's options forwarded in place of
         * null.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself, which is why IOException is declared
          // alongside XmlException.
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File form with options forwarded in place of null.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the document from the URL itself, so IOException covers failures to
          // open or read that location.
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL form with options forwarded in place of null.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the raw bytes, so the character encoding is taken from the document
          // rather than chosen by the caller.
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding declared inside
          // the XML does not affect how the text is decoded.
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader form with options forwarded in place of null.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX stream reader. Only XmlException is declared here, unlike the File,
          // URL, InputStream and Reader forms, which also declare IOException.
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds from a DOM node already in memory, so no I/O exception is declared.
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Accepts the XMLInputStream type from the library's own stream package, whose read errors
         * appear as XMLStreamException.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.signable.SignaturesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so that events read through it are validated against type. Unlike
         * parse, it returns a stream instead of a bound object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private so that Factory only serves as a holder for static methods; together with final,
         * this means it can be neither instantiated nor subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
