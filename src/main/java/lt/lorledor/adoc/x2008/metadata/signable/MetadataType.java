package lt.lorledor.adoc.x2008.metadata.signable;

/**
 * An XML metadataType.
 *
 * This is a complex type.
 */
public interface MetadataType extends lt.lorledor.adoc.x2008.metadata.signable.SignableElementType
{
    /**
     * Looked up in the same compiled type system as the other types of this package, so all of
     * them must come from one schema build for instances to fit together.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetadataType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("metadatatype1713type");
    
    /**
     * Gets the "document" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.DocumentType getDocument();
    
    /**
     * True if has "document" element
     */
    boolean isSetDocument();
    
    /**
     * Sets the "document" element
     */
    void setDocument(lt.lorledor.adoc.x2008.metadata.signable.DocumentType document);
    
    /**
     * Appends and returns a new empty "document" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.DocumentType addNewDocument();
    
    /**
     * Unsets the "document" element
     */
    void unsetDocument();
    
    /**
     * Gets the "authors" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.AuthorsType getAuthors();
    
    /**
     * True if has "authors" element
     */
    boolean isSetAuthors();
    
    /**
     * Sets the "authors" element
     */
    void setAuthors(lt.lorledor.adoc.x2008.metadata.signable.AuthorsType authors);
    
    /**
     * Appends and returns a new empty "authors" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.AuthorsType addNewAuthors();
    
    /**
     * Unsets the "authors" element
     */
    void unsetAuthors();
    
    /**
     * Gets the "creation" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.EventType getCreation();
    
    /**
     * True if has "creation" element
     */
    boolean isSetCreation();
    
    /**
     * Sets the "creation" element
     */
    void setCreation(lt.lorledor.adoc.x2008.metadata.signable.EventType creation);
    
    /**
     * Appends and returns a new empty "creation" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.EventType addNewCreation();
    
    /**
     * Unsets the "creation" element
     */
    void unsetCreation();
    
    /**
     * Gets the "recipients" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.RecipientsType getRecipients();
    
    /**
     * True if has "recipients" element
     */
    boolean isSetRecipients();
    
    /**
     * Sets the "recipients" element
     */
    void setRecipients(lt.lorledor.adoc.x2008.metadata.signable.RecipientsType recipients);
    
    /**
     * Appends and returns a new empty "recipients" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.RecipientsType addNewRecipients();
    
    /**
     * Unsets the "recipients" element
     */
    void unsetRecipients();
    
    /**
     * Gets the "restrictions" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType getRestrictions();
    
    /**
     * True if has "restrictions" element
     */
    boolean isSetRestrictions();
    
    /**
     * Sets the "restrictions" element
     */
    void setRestrictions(lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType restrictions);
    
    /**
     * Appends and returns a new empty "restrictions" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType addNewRestrictions();
    
    /**
     * Unsets the "restrictions" element
     */
    void unsetRestrictions();
    
    /**
     * Gets the "registrations" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType getRegistrations();
    
    /**
     * True if has "registrations" element
     */
    boolean isSetRegistrations();
    
    /**
     * Sets the "registrations" element
     */
    void setRegistrations(lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType registrations);
    
    /**
     * Appends and returns a new empty "registrations" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType addNewRegistrations();
    
    /**
     * Unsets the "registrations" element
     */
    void unsetRegistrations();
    
    /**
     * Gets the "receptions" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType getReceptions();
    
    /**
     * True if has "receptions" element
     */
    boolean isSetReceptions();
    
    /**
     * Sets the "receptions" element
     */
    void setReceptions(lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType receptions);
    
    /**
     * Appends and returns a new empty "receptions" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType addNewReceptions();
    
    /**
     * Unsets the "receptions" element
     */
    void unsetReceptions();
    
    /**
     * Gets the "signatures" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.SignaturesType getSignatures();
    
    /**
     * True if has "signatures" element
     */
    boolean isSetSignatures();
    
    /**
     * Sets the "signatures" element
     */
    void setSignatures(lt.lorledor.adoc.x2008.metadata.signable.SignaturesType signatures);
    
    /**
     * Appends and returns a new empty "signatures" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.SignaturesType addNewSignatures();
    
    /**
     * Unsets the "signatures" element
     */
    void unsetSignatures();
    
    /**
     * Gets the "originalSignatures" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.SignaturesType getOriginalSignatures();
    
    /**
     * True if has "originalSignatures" element
     */
    boolean isSetOriginalSignatures();
    
    /**
     * Sets the "originalSignatures" element
     */
    void setOriginalSignatures(lt.lorledor.adoc.x2008.metadata.signable.SignaturesType originalSignatures);
    
    /**
     * Appends and returns a new empty "originalSignatures" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.SignaturesType addNewOriginalSignatures();
    
    /**
     * Unsets the "originalSignatures" element
     */
    void unsetOriginalSignatures();
    
    /**
     * Gets the "custom" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.AnyType getCustom();
    
    /**
     * True if has "custom" element
     */
    boolean isSetCustom();
    
    /**
     * Sets the "custom" element
     */
    void setCustom(lt.lorledor.adoc.x2008.metadata.signable.AnyType custom);
    
    /**
     * Appends and returns a new empty "custom" element
     */
    lt.lorledor.adoc.x2008.metadata.signable.AnyType addNewCustom();
    
    /**
     * Unsets the "custom" element
     */
    void unsetCustom();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * New instances start with none of the optional children set; each isSet method returns
         * false until the matching set or addNew call.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, null );
        }
        
        /**
         * The options shape only how the empty instance is created, and null is what the plain
         * overload passes.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must hold a metadataType fragment; content that does not fit raises
          // XmlException instead of returning a partial object.
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options given here reach the parser, so validation or other load settings apply only
          // through this overload.
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // I/O failures come back as IOException, bad or mismatched XML as XmlException.
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so network or access errors come back as IOException.
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes decode by the encoding declared or detected in the XML, and the caller still
          // owns and closes the stream.
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come in already decoded, so the XML declaration's encoding plays no part;
          // the caller closes the Reader.
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reading begins at the reader's current position, which must sit on the content to
          // load.
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node's content is read into a new store, so later DOM changes are not seen by the
          // returned object.
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, options );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The older XmlBeans stream type adds XMLStreamException beside XmlException.
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, null );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.signable.MetadataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.signable.MetadataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The returned stream checks events against metadataType as they pass instead of
          // building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.signable.MetadataType.type, options );
        }
        
        /**
         * Holds static methods only, so the private constructor keeps it from being created.
         */
        private Factory() { } // No instance of this class allowed
    }
}
