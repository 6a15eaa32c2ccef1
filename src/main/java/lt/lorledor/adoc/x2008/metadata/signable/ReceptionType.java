package lt.lorledor.adoc.x2008.metadata.signable;

/**
 * An XML receptionType.
 *
 * This is a complex type.
 */
public interface ReceptionType extends lt.lorledor.adoc.x2008.metadata.signable.SignableElementType
{
    /**
     * Resolved from the shared schema type system; every type of this package must come from the
     * same build for their instances to fit together.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReceptionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("receptiontypee1a5type");
    
    /**
     * Gets the "date" element
     */
    java.util.Calendar getDate();
    
    /**
     * Gets (as xml) the "date" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.DateType xgetDate();
    
    /**
     * Sets the "date" element
     */
    void setDate(java.util.Calendar date);
    
    /**
     * Sets (as xml) the "date" element
     */
    void xsetDate(lt.lorledor.adoc.x2008.metadata.signable.DateType date);
    
    /**
     * Gets the "number" element
     */
    java.lang.String getNumber();
    
    /**
     * Gets (as xml) the "number" element
     */
    org.apache.xmlbeans.XmlString xgetNumber();
    
    /**
     * Sets the "number" element
     */
    void setNumber(java.lang.String number);
    
    /**
     * Sets (as xml) the "number" element
     */
    void xsetNumber(org.apache.xmlbeans.XmlString number);
    
    /**
     * Gets the "registrar" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.OfficerType getRegistrar();
    
    /**
     * True if has "registrar" element
     */
    boolean isSetRegistrar();
    
    /**
     * Sets the "registrar" element
     */
    void setRegistrar(lt.lorledor.adoc.x2008.metadata.signable.OfficerType registrar);
    
    /**
     * Appends and returns a new empty "registrar" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.OfficerType addNewRegistrar();
    
    /**
     * Unsets the "registrar" element
     */
    void unsetRegistrar();
    
    /**
     * Gets the "receiver" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.AddresseeType getReceiver();
    
    /**
     * Sets the "receiver" element
     */
    void setReceiver(lt.lorledor.adoc.x2008.metadata.signable.AddresseeType receiver);
    
    /**
     * Appends and returns a new empty "receiver" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.AddresseeType addNewReceiver();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Date, number and receiver have no isSet or unset methods and are meant to be present;
         * only the registrar can be left out or removed.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, null );
        }
        
        /**
         * The options shape only how the empty instance is created, and null is what the plain
         * overload passes.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Content that does not fit receptionType raises XmlException instead of returning a
          // partial object.
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parser options such as validation apply only through this overload.
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // I/O failures come back as IOException and bad XML as XmlException.
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL, so reaching it can fail with IOException.
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes decode by the declared or detected encoding, and the caller still closes the
          // stream.
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded, so the XML declaration's encoding is not applied;
          // the caller closes the Reader.
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reading begins at the reader's current position.
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is read into a new store, so the result and the DOM do not share later edits.
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, options );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The older XmlBeans stream type can also throw XMLStreamException.
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, null );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.ReceptionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.signable.ReceptionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are checked against receptionType as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.signable.ReceptionType.type, options );
        }
        
        /**
         * Holds static methods only, so the private constructor keeps it from being created.
         */
        private Factory() { } // No instance of this class allowed
    }
}
