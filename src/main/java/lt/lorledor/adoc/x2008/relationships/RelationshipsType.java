/*
 * Models the Relationships element as an ordered, repeatable sequence of SourcePart children typed
 * as SourcePartType, with no attributes declared in this interface. Children are read as a list,
 * as an array or by index and counted with sizeOfSourcePartArray. They are changed by replacing
 * the whole array or one position, inserting or appending a new empty SourcePart that is returned
 * for the caller to fill, or removing one by index. The nested Factory creates or parses
 * standalone instances against the type field, so a RelationshipsType can be handled without its
 * RelationshipsDocument wrapper.
 */
package lt.lorledor.adoc.x2008.relationships;

/**
 * An XML Relationships type.
 *
 * This is a complex type.
 */
public interface RelationshipsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the Relationships complex type, resolved once at interface initialization
     * through this interface's class loader from the same named type system used across this
     * package. Passing it to the loader is what makes Factory results RelationshipsType objects
     * instead of document wrappers.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RelationshipsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("relationshipstype23fdtype");
    
    /**
     * Gets a List of "SourcePart" elements
     */
    java.util.List getSourcePartList();
    
    /**
     * Gets array of all "SourcePart" elements
     */
    lt.lorledor.adoc.x2008.relationships.SourcePartType[] getSourcePartArray();
    
    /**
     * Gets ith "SourcePart" element
     */
    lt.lorledor.adoc.x2008.relationships.SourcePartType getSourcePartArray(int i);
    
    /**
     * Returns number of "SourcePart" element
     */
    int sizeOfSourcePartArray();
    
    /**
     * Sets array of all "SourcePart" element
     */
    void setSourcePartArray(lt.lorledor.adoc.x2008.relationships.SourcePartType[] sourcePartArray);
    
    /**
     * Sets ith "SourcePart" element
     */
    void setSourcePartArray(int i, lt.lorledor.adoc.x2008.relationships.SourcePartType sourcePart);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SourcePart" element
     */
    lt.lorledor.adoc.x2008.relationships.SourcePartType insertNewSourcePart(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SourcePart" element
     */
    lt.lorledor.adoc.x2008.relationships.SourcePartType addNewSourcePart();
    
    /**
     * Removes the ith "SourcePart" element
     */
    void removeSourcePart(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, standalone Relationships value with default options; it has zero
         * SourcePart children until some are added or set.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType newInstance() {
          // The context type loader is chosen from the calling thread; the explicit type keeps the
          // result a RelationshipsType.
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, null );
        }
        
        /**
         * Options variant; null matches the no-argument form.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against the complex type, returning a RelationshipsType directly
          // rather than through RelationshipsDocument.getRelationships; XmlException signals XML
          // that cannot be parsed or bound.
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, null );
        }
        
        /**
         * String parse with options; null matches the plain form.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file; I/O failures and XML failures surface as separate exception
          // types.
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, options );
        }
        
        /**
         * Reads the URL's content and parses it like the file form.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, options );
        }
        
        /**
         * Raw bytes; decoding is left to the XML parser.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, options );
        }
        
        /**
         * Characters already decoded by the Reader, so the declared encoding plays no part.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, options );
        }
        
        /**
         * Events from a StAX reader; XmlException is the one declared failure.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, options );
        }
        
        /**
         * Binds the content of an existing DOM node to this complex type.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, options );
        }
        
        /**
         * XMLBeans XMLInputStream source, which may also raise XMLStreamException.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, options );
        }
        
        /**
         * Returns a stream that checks events read through it against the Relationships complex
         * type without building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, null );
        }
        
        /**
         * Validating wrapper with options; null matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.relationships.RelationshipsType.type, options );
        }
        
        /**
         * Private constructor on a final class: Factory cannot be created from outside or
         * extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
