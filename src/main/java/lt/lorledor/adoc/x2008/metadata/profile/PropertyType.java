/*
 * Binds a Java view to a schema type that describes one property entry: a required name plus
 * optional namespace, mandatory flag, mandatoryWhen condition, single flag and mustSign flag. Each
 * value has a Java-typed accessor pair and an XML-typed pair, and every value except name also has
 * isSet and unset, so name is the only value that cannot be removed through this interface. The
 * three boolean values come back as primitives, so absence can only be seen through their isSet
 * methods. Factory turns text, files, streams or nodes into instances of this type through the
 * shared type field.
 */
package lt.lorledor.adoc.x2008.metadata.profile;

    /**
     * Instances are usually reached as children of a PropertyList, though Factory can also create
     * or parse one on its own.
     */
    public interface PropertyType
    extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the SchemaType for this interface from the shared type system resource through this
     * interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( lt.lorledor.adoc.x2008.metadata.profile.PropertyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831" ).resolveHandle( "propertytypea9d3type" );

    /**
     * Returns the name text; there is no isSetName or unsetName, so callers treat the name as
     * always expected.
     */
    java.lang.String getName();

    /**
     * Gives the name as an XmlString node, for schema-aware handling.
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the name text.
     */
    void setName( java.lang.String name );

    /**
     * Sets the name from an XmlString value.
     */
    void xsetName( org.apache.xmlbeans.XmlString name );

    /**
     * Returns the namespace text, or null when no namespace is present.
     */
    java.lang.String getNamespace();

    /**
     * Returns the namespace as an XmlString node, or null when it is absent.
     */
    org.apache.xmlbeans.XmlString xgetNamespace();

    /**
     * True only when a namespace is present, which tells an absent namespace apart from an empty
     * one.
     */
    boolean isSetNamespace();

    /**
     * Stores the namespace text, creating it if absent.
     */
    void setNamespace( java.lang.String namespace );

    /**
     * Sets the namespace from an XmlString.
     */
    void xsetNamespace( org.apache.xmlbeans.XmlString namespace );

    /**
     * Removes the namespace so isSetNamespace returns false.
     */
    void unsetNamespace();

    /**
     * Returns a primitive boolean, so an absent value cannot show as null; call isSetMandatory
     * first when absence matters.
     */
    boolean getMandatory();

    /**
     * Gives the mandatory flag as an XmlBoolean node, or null when the flag is absent, which makes
     * absence visible without a separate isSet call.
     */
    org.apache.xmlbeans.XmlBoolean xgetMandatory();

    /**
     * True only when the mandatory flag is present.
     */
    boolean isSetMandatory();

    /**
     * Writes the mandatory flag and makes it present.
     */
    void setMandatory( boolean mandatory );

    /**
     * Sets the mandatory flag from an XmlBoolean value.
     */
    void xsetMandatory( org.apache.xmlbeans.XmlBoolean mandatory );

    /**
     * Removes the mandatory flag; getMandatory then cannot show whether it was ever set.
     */
    void unsetMandatory();

    /**
     * Returns the mandatoryWhen value as a MandatoryConditions.Enum constant, or null when it is
     * absent.
     */
    lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions.Enum getMandatoryWhen();

    /**
     * Returns the mandatoryWhen value as a MandatoryConditions XML node, for typed handling of the
     * enumeration.
     */
    lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions xgetMandatoryWhen();

    /**
     * True only when mandatoryWhen is present.
     */
    boolean isSetMandatoryWhen();

    /**
     * Sets mandatoryWhen to one MandatoryConditions.Enum constant.
     */
    void setMandatoryWhen( lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions.Enum mandatoryWhen );

    /**
     * Sets mandatoryWhen from a MandatoryConditions XML value.
     */
    void xsetMandatoryWhen( lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions mandatoryWhen );

    /**
     * Removes mandatoryWhen so isSetMandatoryWhen returns false.
     */
    void unsetMandatoryWhen();

    /**
     * Primitive boolean like getMandatory, so check isSetSingle when a missing value must be told
     * apart from false.
     */
    boolean getSingle();

    /**
     * Gives the single flag as an XmlBoolean node, or null when it is absent.
     */
    org.apache.xmlbeans.XmlBoolean xgetSingle();

    /**
     * True only when the single flag is present.
     */
    boolean isSetSingle();

    /**
     * Writes the single flag and makes it present.
     */
    void setSingle( boolean single );

    /**
     * Sets the single flag from an XmlBoolean.
     */
    void xsetSingle( org.apache.xmlbeans.XmlBoolean single );

    /**
     * Removes the single flag.
     */
    void unsetSingle();

    /**
     * Primitive boolean; a missing mustSign flag is only visible through isSetMustSign.
     */
    boolean getMustSign();

    /**
     * Gives the mustSign flag as an XmlBoolean node, or null when it is absent.
     */
    org.apache.xmlbeans.XmlBoolean xgetMustSign();

    /**
     * True only when the mustSign flag is present.
     */
    boolean isSetMustSign();

    /**
     * Writes the mustSign flag and makes it present.
     */
    void setMustSign( boolean mustSign );

    /**
     * Sets mustSign from an XmlBoolean.
     */
    void xsetMustSign( org.apache.xmlbeans.XmlBoolean mustSign );

    /**
     * Removes the mustSign flag.
     */
    void unsetMustSign();

    /**
     * Each method asks the context type loader, which goes through the thread's context class
     * loader, for an object of this interface's type and casts it to PropertyType.
     */
    public static final class Factory
    {
        /**
         * Creates an empty property; every isSet check returns false until a setter runs.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType newInstance()
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, null );
        }

        /**
         * Creates an empty property with XmlOptions; null selects defaults.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, options );
        }

        /**
         * Parses XML text into a PropertyType; malformed input raises XmlException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, null );
        }

        /**
         * Text parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, options );
        }

        /**
         * Reads and parses a file, with read failures as IOException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, null );
        }

        /**
         * File parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, options );
        }

        /**
         * Opens the URL and parses the returned content.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, null );
        }

        /**
         * URL parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, options );
        }

        /**
         * Parses bytes, with the encoding taken from the XML itself.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, null );
        }

        /**
         * Byte stream parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, options );
        }

        /**
         * Parses from decoded characters supplied by a Reader.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, null );
        }

        /**
         * Reader parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, options );
        }

        /**
         * Builds the property from StAX reader events.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, null );
        }

        /**
         * StAX parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, options );
        }

        /**
         * Builds the property from an existing DOM node.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, null );
        }

        /**
         * DOM parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, options );
        }

        /**
         * Parses from the library's XMLInputStream, whose errors come as XMLStreamException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, null );
        }

        /**
         * XMLInputStream parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.PropertyType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, options );
        }

        /**
         * Returns a stream that checks the events passing through it against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, null );
        }

        /**
         * Validating wrapper with XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.profile.PropertyType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
