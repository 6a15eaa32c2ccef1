/*
 * Declares the XmlBeans binding for a signature record. On top of the inherited ID, it adds a
 * signature identifier typed as anyURI, a signing time, a signing purpose taken from the
 * SigningPurposes enumeration, and a nested signer of OfficerType. This interface declares no
 * isSet or unset methods for any of these four. The simple values come both as Java values and as
 * x-prefixed schema objects. The signer is a child element, which is either replaced with
 * setSigner or created in place with addNewSigner. Factory creates or parses instances through the
 * context type loader, using the type constant.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

import java.util.Calendar;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type.
 * <p/>
 * This is a complex type.
 */
public interface SignatureType extends SignableElementType {

    /**
     * Resolved once, when the interface initializes, from the type system visible to this
     * interface's class loader; a missing handle makes initialization fail.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SignatureType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("signaturetypeb59ctype");

    /**
     * Distinct from the inherited getID. This identifier is typed as anyURI, while the ID is an
     * XML ID.
     */
    String getSignatureID();

    /**
     * Schema form of the identifier. XML Schema's anyURI also accepts relative references, so
     * "sig/1" is as valid as an absolute URI.
     */
    org.apache.xmlbeans.XmlAnyURI xgetSignatureID();

    /**
     * Set the identifier as a URI reference string, because the schema type is anyURI.
     */
    void setSignatureID(String signatureID);

    void xsetSignatureID(org.apache.xmlbeans.XmlAnyURI signatureID);

    /**
     * The signing time converted to a java.util.Calendar.
     */
    Calendar getSigningTime();

    /**
     * The same time as the schema's DateType object, for callers that work with XmlBeans values
     * directly.
     */
    lt.lorledor.adoc.x2008.metadata.signable.DateType xgetSigningTime();

    /**
     * Writes the signing time from a Calendar.
     */
    void setSigningTime(Calendar signingTime);

    void xsetSigningTime(lt.lorledor.adoc.x2008.metadata.signable.DateType signingTime);

    /**
     * The purpose as a SigningPurposes.Enum constant, which limits it to the values that
     * enumeration declares.
     */
    SigningPurposes.Enum getSigningPurpose();

    /**
     * Schema-typed view of the purpose, as the SigningPurposes XmlBeans type rather than its Enum
     * constant.
     */
    SigningPurposes xgetSigningPurpose();

    /**
     * Only SigningPurposes.Enum constants can be passed, so an arbitrary string cannot be stored
     * through this setter.
     */
    void setSigningPurpose(SigningPurposes.Enum signingPurpose);

    void xsetSigningPurpose(SigningPurposes signingPurpose);

    /**
     * The signer is a nested element, not a simple value, so it is read back as a whole
     * OfficerType object.
     */
    OfficerType getSigner();

    /**
     * Replaces the current signer with the one given.
     */
    void setSigner(OfficerType signer);

    /**
     * Creates an empty signer inside this signature and returns it so its fields can be filled in.
     * There is one signer slot, so no index is involved, unlike the restriction list.
     */
    OfficerType addNewSigner();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Starts a signature with nothing written yet; set the ID, identifier, time, purpose and
         * signer before serializing.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType newInstance() {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Forwards the given options; null is equivalent to the no-argument form.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType newInstance(XmlOptions options) {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(java.lang.String xmlText) throws XmlException {
            // Each parse overload names this signature type to the context type loader and casts
            // the result. The single-argument variants pass null options, and bad XML is reported
            // as XmlException.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(xmlText, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(java.lang.String xmlText, XmlOptions options) throws XmlException {
            // String parse with caller-chosen options.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(xmlText, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(java.io.File file) throws XmlException, java.io.IOException {
            // File input; I/O failures are separate from XML errors.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(java.net.URL url) throws XmlException, java.io.IOException {
            // Reads the document at the URL, and any failure to reach it becomes IOException.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(java.net.URL url, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Byte stream input, decoded by the parser.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Character input already decoded by the Reader.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the signature from StAX events; only XmlException is declared.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the signature from an existing DOM node.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the XmlBeans stream interface, which can also raise XMLStreamException.
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.SignatureType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lt.lorledor.adoc.x2008.metadata.signable.SignatureType)
                XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so that its content is validated against the signature type as the
            // caller reads it.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The validating wrapper with options supplied by the caller.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
