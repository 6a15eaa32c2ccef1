/*
 * Binds a Java view to one XML schema type that carries two optional text values, a prefix and a
 * url, and offers static ways to create or parse instances of it. Each value has a plain String
 * accessor pair and an XmlString accessor pair, plus isSet and unset to test for it and remove it.
 * The type field is resolved once, when the interface is initialized, and every Factory method
 * passes it to the context type loader, so all creation and parsing yields objects of this one
 * schema type. The only call order needed is to get an instance from Factory before using any
 * accessor.
 */
package lt.lorledor.adoc.x2008.metadata.profile;

/**
 * Instances are XmlObject values backed by an XML store, so changes made through the setters show
 * up when the object is saved or serialized with the usual XmlObject methods.
 */
public interface NamespaceType
        extends org.apache.xmlbeans.XmlObject {

    /**
     * Loads the type system named by the resource string through this interface's own class
     * loader, then resolves the handle to the single SchemaType that every Factory method hands to
     * the loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NamespaceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
                    .resolveHandle("namespacetype7067type");

    /**
     * Returns the prefix text, or null when no prefix is present, so a null result and an empty
     * string mean different things.
     */
    java.lang.String getPrefix();

    /**
     * Returns the prefix as a typed XmlString node rather than its text, which is useful when the
     * node itself or its schema checks are needed; null when absent.
     */
    org.apache.xmlbeans.XmlString xgetPrefix();

    /**
     * True only when a prefix is present; this is how to tell a missing prefix apart from one that
     * is present but empty.
     */
    boolean isSetPrefix();

    /**
     * Writes the prefix text, adding the value if it was absent, so isSetPrefix is true
     * afterwards.
     */
    void setPrefix(java.lang.String prefix);

    /**
     * Like setPrefix, but takes the value from an existing XmlString, for example one obtained
     * from another object's xgetPrefix.
     */
    void xsetPrefix(org.apache.xmlbeans.XmlString prefix);

    /**
     * Removes the prefix entirely, so isSetPrefix becomes false and getPrefix returns null;
     * setting an empty string would instead leave it present.
     */
    void unsetPrefix();

    /**
     * Returns the url text, or null when no url is present; no URL syntax is checked by this
     * accessor.
     */
    java.lang.String getUrl();

    /**
     * Gives the url as an XmlString node, or null when it is absent.
     */
    org.apache.xmlbeans.XmlString xgetUrl();

    /**
     * True only when a url is present, which lets callers skip it without a null check on getUrl.
     */
    boolean isSetUrl();

    /**
     * Stores the url text, creating the value when it did not exist yet.
     */
    void setUrl(java.lang.String url);

    /**
     * Sets the url from an XmlString instead of a Java string, keeping it in typed XML form.
     */
    void xsetUrl(org.apache.xmlbeans.XmlString url);

    /**
     * Drops the url, after which isSetUrl returns false.
     */
    void unsetUrl();

    /**
     * Every method here delegates to XmlBeans.getContextTypeLoader(), which resolves types through
     * the current thread's context class loader, and passes this interface's type so that the
     * result can be cast to NamespaceType.
     */
    public static final class Factory {
        /**
         * Creates an empty instance in which neither prefix nor url is set, so both isSet checks
         * return false until a setter runs.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType newInstance() {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, null);
        }

        /**
         * Same as newInstance() but applies the given XmlOptions; the no-argument form passes
         * null, which means default options.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, options);
        }

        /**
         * Parses XML text into this type; malformed XML raises XmlException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, null);
        }

        /**
         * Parses XML text with XmlOptions applied; the one-argument form passes null for default
         * options.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, options);
        }

        /**
         * Reads and parses a file, reporting read failures as IOException and bad XML as
         * XmlException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, options);
        }

        /**
         * Fetches the document from a URL before parsing it, so access or network failures surface
         * as IOException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, options);
        }

        /**
         * Parses from a byte stream, so the character encoding comes from the XML content itself.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, options);
        }

        /**
         * Parses from a character stream whose text is already decoded, so the encoding is decided
         * by the Reader rather than by the XML.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, options);
        }

        /**
         * Builds the object from events pulled from a StAX XMLStreamReader; only XmlException is
         * declared for failures.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, options);
        }

        /**
         * Builds the object from a DOM node, such as a Document or Element that was parsed
         * elsewhere.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, options);
        }

        /**
         * Parses from the library's own XMLInputStream event stream, whose read errors come as
         * XMLStreamException.
         */
        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.profile.NamespaceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lt.lorledor.adoc.x2008.metadata.profile.NamespaceType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, options);
        }

        /**
         * Wraps the given stream so that events read through the returned stream are checked
         * against this schema type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, null);
        }

        /**
         * Same wrapping, with XmlOptions controlling how the validation behaves.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, lt.lorledor.adoc.x2008.metadata.profile.NamespaceType.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so it is used only
         * through its static methods.
         */
        private Factory() {
        }
    }
}
