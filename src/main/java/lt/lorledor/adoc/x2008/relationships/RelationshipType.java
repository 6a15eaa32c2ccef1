/*
 * Models one Relationship element: an ordered, repeatable run of Element children typed as
 * ElementType, and three attributes, FullPath as a plain string, Type as an anyURI and Id as an
 * XML ID that may be absent. Children are read as a list, an array or by index and counted with
 * sizeOfElementArray. They are changed by replacing the whole array or one slot, inserting or
 * appending a new empty child that is returned for filling in, or removing one by index. Each
 * attribute has get and set for Java strings and xget and xset for typed XMLBeans values, and Id
 * adds isSetId and unsetId. The nested Factory builds standalone instances bound to the type
 * field.
 */
package lt.lorledor.adoc.x2008.relationships;

/**
 * An XML Relationship type.
 *
 * This is a complex type.
 */
public interface RelationshipType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the Relationship complex type, resolved once at interface initialization,
     * using this interface's class loader. It comes from the same named type system as the other
     * interfaces in this package but under its own handle. Factory passes it to the loader so that
     * created or parsed objects are RelationshipType instances rather than document wrappers.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RelationshipType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("relationshiptype0daetype");
    
    /**
     * Gets a List of "Element" elements
     */
    java.util.List getElementList();
    
    /**
     * Gets array of all "Element" elements
     */
    lt.lorledor.adoc.x2008.relationships.ElementType[] getElementArray();
    
    /**
     * Gets ith "Element" element
     */
    lt.lorledor.adoc.x2008.relationships.ElementType getElementArray(int i);
    
    /**
     * Returns number of "Element" element
     */
    int sizeOfElementArray();
    
    /**
     * Sets array of all "Element" element
     */
    void setElementArray(lt.lorledor.adoc.x2008.relationships.ElementType[] elementArray);
    
    /**
     * Sets ith "Element" element
     */
    void setElementArray(int i, lt.lorledor.adoc.x2008.relationships.ElementType element);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Element" element
     */
    lt.lorledor.adoc.x2008.relationships.ElementType insertNewElement(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Element" element
     */
    lt.lorledor.adoc.x2008.relationships.ElementType addNewElement();
    
    /**
     * Removes the ith "Element" element
     */
    void removeElement(int i);
    
    /**
     * Gets the "FullPath" attribute
     */
    java.lang.String getFullPath();
    
    /**
     * Gets (as xml) the "FullPath" attribute
     */
    org.apache.xmlbeans.XmlString xgetFullPath();
    
    /**
     * Sets the "FullPath" attribute
     */
    void setFullPath(java.lang.String fullPath);
    
    /**
     * Sets (as xml) the "FullPath" attribute
     */
    void xsetFullPath(org.apache.xmlbeans.XmlString fullPath);
    
    /**
     * Gets the "Type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "Type" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetType();
    
    /**
     * Sets the "Type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "Type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlAnyURI type);
    
    /**
     * Gets the "Id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "Id" attribute
     */
    org.apache.xmlbeans.XmlID xgetId();
    
    /**
     * True if has "Id" attribute
     */
    boolean isSetId();
    
    /**
     * Sets the "Id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "Id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlID id);
    
    /**
     * Unsets the "Id" attribute
     */
    void unsetId();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, standalone Relationship value with default options, not attached to
         * any RelationshipDocument; it holds no Element children until some are added or set.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType newInstance() {
          // Handing this type, instead of RelationshipDocument.type, to the context type loader is
          // what makes the result castable to RelationshipType.
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.relationships.RelationshipType.type, null );
        }
        
        /**
         * Options variant; a null argument matches the no-argument form, which itself passes null.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.relationships.RelationshipType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against the complex type, giving a RelationshipType directly instead
          // of going through RelationshipDocument.getRelationship; XML that cannot be parsed or
          // bound raises XmlException.
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, null );
        }
        
        /**
         * Same string parse with caller options; null gives the plain form.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; read failures come back as IOException and XML errors as
          // XmlException.
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, options );
        }
        
        /**
         * Fetches the URL's content and parses it the same way as the file form.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, options );
        }
        
        /**
         * Parses from raw bytes, leaving character decoding to the XML parser.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, options );
        }
        
        /**
         * Parses from characters the Reader has already decoded, so the XML declaration's encoding
         * does not steer decoding.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, options );
        }
        
        /**
         * Pulls events from a StAX reader; no IOException is declared on this path.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, options );
        }
        
        /**
         * Binds the content of an existing DOM node to this complex type.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream API, whose errors can arrive as
         * XMLStreamException besides XmlException.
         */
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, null );
        }
        
        public static lt.lorledor.adoc.x2008.relationships.RelationshipType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.relationships.RelationshipType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, options );
        }
        
        /**
         * Returns a stream that checks the events read through it against the Relationship complex
         * type; it builds no object itself.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, null );
        }
        
        /**
         * Validating wrapper with caller options; null matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.relationships.RelationshipType.type, options );
        }
        
        /**
         * The class offers static methods alone, so the constructor is private and the class
         * final.
         */
        private Factory() { } // No instance of this class allowed
    }
}
