/*
 * Declares the XmlBeans binding for one restriction entry. On top of what it inherits from
 * EventType, it offers a text reason and two boolean flags, one for content and one for metadata.
 * Each of the three comes with a plain Java getter and setter, an x-prefixed pair that works on
 * the XmlBeans schema value, and an isSet/unset pair that tests for and removes the XML item
 * itself. The type constant ties the interface to its compiled schema type, and every Factory
 * method hands that constant to the context type loader, so the objects it creates or parses are
 * of this complex type. RestrictionsType also creates these objects inside its list through
 * addNewRestriction and insertNewRestriction.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type.
 * <p/>
 * This is a complex type.
 */
public interface RestrictionType extends EventType {

    /**
     * Resolved once, when the interface is first initialized. The type system is looked up through
     * this interface's own class loader, and the handle is resolved inside it. If the compiled
     * schema resources are not visible to that loader, initialization fails with an exception, and
     * no Factory method can be used after that.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RestrictionType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("restrictiontyped5c8type");

    /**
     * Reading the Java value does not tell whether a reason is actually present in the XML;
     * isSetReason answers that.
     */
    String getReason();

    /**
     * Returns the reason as a live XmlString rather than a copied Java string, for callers that
     * need the schema-typed value.
     */
    org.apache.xmlbeans.XmlString xgetReason();

    /**
     * Use this before reading when an absent reason and an empty one must be told apart.
     */
    boolean isSetReason();

    /**
     * Writing the reason makes it present, so isSetReason reports true afterwards.
     */
    void setReason(String reason);

    /**
     * Takes the value as an XmlString, so a schema-typed value from another XmlBeans object can be
     * assigned without converting it to a Java string first.
     */
    void xsetReason(org.apache.xmlbeans.XmlString reason);

    /**
     * Removes the reason from the XML entirely, which is different from setting it to an empty
     * string.
     */
    void unsetReason();

    /**
     * A primitive boolean has no way to say "absent", so false here does not by itself mean the
     * flag was written; check isSetContentRestriction.
     */
    boolean getContentRestriction();

    /**
     * Schema-typed view of the content flag, as an XmlBoolean.
     */
    org.apache.xmlbeans.XmlBoolean xgetContentRestriction();

    /**
     * The only reliable test for whether the content flag exists in the XML, because the plain
     * getter returns a primitive.
     */
    boolean isSetContentRestriction();

    /**
     * After this call the flag is present with the given value, even when that value is false.
     */
    void setContentRestriction(boolean contentRestriction);

    void xsetContentRestriction(org.apache.xmlbeans.XmlBoolean contentRestriction);

    /**
     * Removes the flag from the XML, after which isSetContentRestriction reports false.
     */
    void unsetContentRestriction();

    /**
     * Same pattern as the content flag: the primitive result cannot show absence, so
     * isSetMetadataRestriction is the presence test.
     */
    boolean getMetadataRestriction();

    org.apache.xmlbeans.XmlBoolean xgetMetadataRestriction();

    boolean isSetMetadataRestriction();

    void setMetadataRestriction(boolean metadataRestriction);

    /**
     * Assigns the metadata flag from an XmlBoolean instead of a primitive.
     */
    void xsetMetadataRestriction(org.apache.xmlbeans.XmlBoolean metadataRestriction);

    /**
     * Removes the metadata flag, after which isSetMetadataRestriction reports false.
     */
    void unsetMetadataRestriction();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a new, empty, detached instance with no options. The reason and both flags start
         * unset until a setter writes them.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType newInstance() {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Passes the caller's XmlOptions through to the loader; passing null gives exactly the
         * no-argument form.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType newInstance(XmlOptions options) {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(java.lang.String xmlText) throws XmlException {
            // Every parse overload uses the same three steps: call the context type loader, name
            // this interface's type as the expected type, and cast the result. The one-argument
            // forms pass null options. Malformed XML is reported as XmlException.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(xmlText, type, null);
        }

        /**
         * The options carry parser settings for this single call only; the cast is what lets the
         * result be used through this interface.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(java.lang.String xmlText, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(xmlText, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads the XML from a file. File access problems come back as IOException, kept apart
            // from XML errors.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(java.net.URL url) throws XmlException, java.io.IOException {
            // Fetches the document behind the URL first, so a network or access failure is
            // reported as IOException.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(java.net.URL url, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Takes raw bytes, leaving character decoding to the parser.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Takes characters that are already decoded, read from the Reader.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the object from events pulled out of a StAX reader; only XmlException is
            // declared for this overload.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the object from an existing DOM node instead of from text or a stream.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from the XmlBeans stream interface, so stream failures can also come back as
         * XMLStreamException.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionType)
                XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Does not build an object. Instead it wraps the stream, so the events the caller reads
         * are checked against this type as they pass through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapper as above, with the given options applied to the validation.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
