package lt.lorledor.adoc.x2008.metadata.signable;

/**
 * An XML officerType.
 *
 * This is a complex type.
 */
public interface OfficerType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loaded from the same schema type system as the other types here; it fails at interface
     * initialisation if that resource is missing.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OfficerType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("officertype8d9etype");
    
    /**
     * Gets the "individualName" element
     */
    java.lang.String getIndividualName();
    
    /**
     * Gets (as xml) the "individualName" element
     */
    org.apache.xmlbeans.XmlString xgetIndividualName();
    
    /**
     * Sets the "individualName" element
     */
    void setIndividualName(java.lang.String individualName);
    
    /**
     * Sets (as xml) the "individualName" element
     */
    void xsetIndividualName(org.apache.xmlbeans.XmlString individualName);
    
    /**
     * Gets the "positionName" element
     */
    java.lang.String getPositionName();
    
    /**
     * Gets (as xml) the "positionName" element
     */
    org.apache.xmlbeans.XmlString xgetPositionName();
    
    /**
     * True if has "positionName" element
     */
    boolean isSetPositionName();
    
    /**
     * Sets the "positionName" element
     */
    void setPositionName(java.lang.String positionName);
    
    /**
     * Sets (as xml) the "positionName" element
     */
    void xsetPositionName(org.apache.xmlbeans.XmlString positionName);
    
    /**
     * Unsets the "positionName" element
     */
    void unsetPositionName();
    
    /**
     * Gets the "structuralSubdivision" element
     */
    java.lang.String getStructuralSubdivision();
    
    /**
     * Gets (as xml) the "structuralSubdivision" element
     */
    org.apache.xmlbeans.XmlString xgetStructuralSubdivision();
    
    /**
     * True if has "structuralSubdivision" element
     */
    boolean isSetStructuralSubdivision();
    
    /**
     * Sets the "structuralSubdivision" element
     */
    void setStructuralSubdivision(java.lang.String structuralSubdivision);
    
    /**
     * Sets (as xml) the "structuralSubdivision" element
     */
    void xsetStructuralSubdivision(org.apache.xmlbeans.XmlString structuralSubdivision);
    
    /**
     * Unsets the "structuralSubdivision" element
     */
    void unsetStructuralSubdivision();
    
    /**
     * Gets the "ID" attribute
     */
    java.lang.String getID();
    
    /**
     * Gets (as xml) the "ID" attribute
     */
    org.apache.xmlbeans.XmlID xgetID();
    
    /**
     * True if has "ID" attribute
     */
    boolean isSetID();
    
    /**
     * Sets the "ID" attribute
     */
    void setID(java.lang.String id);
    
    /**
     * Sets (as xml) the "ID" attribute
     */
    void xsetID(org.apache.xmlbeans.XmlID id);
    
    /**
     * Unsets the "ID" attribute
     */
    void unsetID();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new officer has nothing set; individualName has no isSet or unset method, so it is the
         * one field here treated as always present.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, null );
        }
        
        /**
         * The options shape only how the empty instance is created, and null is what the plain
         * overload passes.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // A string whose content does not fit officerType raises XmlException instead of
          // returning a partial object.
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parser options such as validation apply only when passed in through this overload.
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read and parsed in one call; I/O errors and XML errors come back as
          // separate exception types.
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so any network or access failure shows up as
          // IOException.
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes decode by the document's declared or detected encoding, and the caller still
          // closes the stream.
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Input is already characters, so the encoding in the XML declaration is not used; the
          // caller closes the Reader.
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts where the reader currently stands.
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is read into a new store, so the result and the DOM change independently.
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, options );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The older XmlBeans stream type can also throw XMLStreamException.
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, null );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.OfficerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.signable.OfficerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are checked against officerType as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.signable.OfficerType.type, options );
        }
        
        /**
         * Holds static methods only, so the private constructor keeps it from being created.
         */
        private Factory() { } // No instance of this class allowed
    }
}
