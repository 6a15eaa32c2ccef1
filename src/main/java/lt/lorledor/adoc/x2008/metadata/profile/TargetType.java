/*
 * Binds a Java view to a schema type that holds two independent repeating sequences:
 * standardVersion strings and documentCategory values from the DocumentCategories enumeration.
 * Both sequences share the same access pattern: read as a raw List, as an array or by index, in
 * Java form or as XML nodes; count; replace all or one; insert or append, either with a ready
 * value or as a new empty node to fill; and remove by index. Indexes count from 0 in document
 * order and shift when entries are inserted or removed. Factory creates or parses instances
 * through the shared type field.
 */
package lt.lorledor.adoc.x2008.metadata.profile;

    /**
     * The two sequences are changed separately, so editing one never shifts the indexes of the
     * other.
     */
    public interface TargetType
    extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this interface's SchemaType from the shared type system resource through its own
     * class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( lt.lorledor.adoc.x2008.metadata.profile.TargetType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831" ).resolveHandle( "targettype36cftype" );

    /**
     * Returns the standard versions as a raw List of Java strings; callers cast each element.
     */
    java.util.List getStandardVersionList();

    /**
     * Returns every standardVersion text as an array in document order; length 0 when there are
     * none.
     */
    java.lang.String[] getStandardVersionArray();

    /**
     * Returns the text at index i, which must be in 0 to sizeOfStandardVersionArray()-1.
     */
    java.lang.String getStandardVersionArray( int i );

    /**
     * Raw List of the standardVersion entries as XmlString nodes rather than text.
     */
    java.util.List xgetStandardVersionList();

    /**
     * Array of XmlString nodes, matching getStandardVersionArray index for index.
     */
    org.apache.xmlbeans.XmlString[] xgetStandardVersionArray();

    /**
     * XmlString node at index i, under the same index range as the text getter.
     */
    org.apache.xmlbeans.XmlString xgetStandardVersionArray( int i );

    /**
     * Number of standardVersion entries, the exclusive upper bound for indexed access.
     */
    int sizeOfStandardVersionArray();

    /**
     * Replaces the whole sequence, so the size afterwards equals the array length.
     */
    void setStandardVersionArray( java.lang.String[] standardVersionArray );

    /**
     * Replaces the text at index i without changing the size.
     */
    void setStandardVersionArray( int i, java.lang.String standardVersion );

    /**
     * Replaces the whole sequence with XmlString values.
     */
    void xsetStandardVersionArray( org.apache.xmlbeans.XmlString[] standardVersionArray );

    /**
     * Replaces the node at index i with an XmlString value.
     */
    void xsetStandardVersionArray( int i, org.apache.xmlbeans.XmlString standardVersion );

    /**
     * Inserts text at index i and shifts later entries. With two entries, insertStandardVersion(0,
     * v) makes v the first, moves the old entries to 1 and 2, and the size becomes 3.
     */
    void insertStandardVersion( int i, java.lang.String standardVersion );

    /**
     * Appends text after the last entry, so its index is the old size.
     */
    void addStandardVersion( java.lang.String standardVersion );

    /**
     * Inserts an empty XmlString at index i and returns it, so the caller sets its value
     * afterwards.
     */
    org.apache.xmlbeans.XmlString insertNewStandardVersion( int i );

    /**
     * Appends an empty XmlString and returns it for filling in.
     */
    org.apache.xmlbeans.XmlString addNewStandardVersion();

    /**
     * Removes the entry at index i; later entries move down by one.
     */
    void removeStandardVersion( int i );

    /**
     * Returns the document categories as a raw List of DocumentCategories.Enum constants.
     */
    java.util.List getDocumentCategoryList();

    /**
     * Returns all categories as enum constants in document order.
     */
    lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories.Enum[] getDocumentCategoryArray();

    /**
     * Returns the category at index i, in the range 0 to sizeOfDocumentCategoryArray()-1.
     */
    lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories.Enum getDocumentCategoryArray( int i );

    /**
     * Raw List of categories as DocumentCategories XML nodes.
     */
    java.util.List xgetDocumentCategoryList();

    /**
     * Array of DocumentCategories nodes, aligned by index with getDocumentCategoryArray.
     */
    lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories[] xgetDocumentCategoryArray();

    /**
     * DocumentCategories node at index i.
     */
    lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories xgetDocumentCategoryArray( int i );

    /**
     * Number of documentCategory entries.
     */
    int sizeOfDocumentCategoryArray();

    /**
     * Replaces every category with the given constants; the size becomes the array length.
     */
    void setDocumentCategoryArray( lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories.Enum[] documentCategoryArray );

    /**
     * Replaces the category at index i, leaving the size unchanged.
     */
    void setDocumentCategoryArray( int i, lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories.Enum documentCategory );

    /**
     * Replaces every category with XML values.
     */
    void xsetDocumentCategoryArray( lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories[] documentCategoryArray );

    /**
     * Replaces the category at index i with an XML value.
     */
    void xsetDocumentCategoryArray( int i, lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories documentCategory );

    /**
     * Inserts a constant at index i, shifting later categories up by one.
     */
    void insertDocumentCategory( int i, lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories.Enum documentCategory );

    /**
     * Appends a constant after the last category.
     */
    void addDocumentCategory( lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories.Enum documentCategory );

    /**
     * Inserts an empty DocumentCategories node at index i and returns it to be filled.
     */
    lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories insertNewDocumentCategory( int i );

    /**
     * Appends an empty DocumentCategories node and returns it.
     */
    lt.lorledor.adoc.x2008.metadata.profile.DocumentCategories addNewDocumentCategory();

    /**
     * Removes the category at index i; later ones shift down.
     */
    void removeDocumentCategory( int i );

    /**
     * Each method asks the context type loader for an object of this interface's type and casts it
     * to TargetType.
     */
    public static final class Factory
    {
        /**
         * Creates an instance with both sequences empty, so both size methods return 0.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType newInstance()
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, null );
        }

        /**
         * Empty instance with XmlOptions; null selects defaults.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, options );
        }

        /**
         * Parses XML text; malformed input raises XmlException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, null );
        }

        /**
         * Text parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, options );
        }

        /**
         * Reads and parses a file, with read failures as IOException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, null );
        }

        /**
         * File parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, options );
        }

        /**
         * Opens the URL and parses the returned content.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, null );
        }

        /**
         * URL parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, options );
        }

        /**
         * Parses bytes, with the encoding taken from the XML.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, null );
        }

        /**
         * Byte stream parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, options );
        }

        /**
         * Parses decoded characters from a Reader.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, null );
        }

        /**
         * Reader parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, options );
        }

        /**
         * Builds the instance from StAX reader events.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, null );
        }

        /**
         * StAX parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, options );
        }

        /**
         * Builds the instance from a DOM node.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, null );
        }

        /**
         * DOM parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, options );
        }

        /**
         * Parses from the library's XMLInputStream; stream errors come as XMLStreamException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, null );
        }

        /**
         * XMLInputStream parse with XmlOptions.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.TargetType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (lt.lorledor.adoc.x2008.metadata.profile.TargetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, options );
        }

        /**
         * Returns a stream that validates the events passing through it against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, null );
        }

        /**
         * Validating wrapper with XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lt.lorledor.adoc.x2008.metadata.profile.TargetType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
