package lt.lorledor.adoc.x2008.metadata.signable;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML RegistrationType.
 *
 * This is a complex type.
 */
public interface RegistrationType extends SignableElementType {
    /**
     * Resolved once, when the interface is first initialised, from the shared schema type system.
     * Date and Number have no isSet or unset accessors, which implies they are required elements,
     * while Registrar and the Code attribute are optional. Parsing and validation against this
     * handle enforce that split.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RegistrationType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
                    .resolveHandle("registrationtypeb2c9type");

    /**
     * Gets the "Date" element
     */
    java.util.Calendar getDate();

    /**
     * Gets (as xml) the "Date" element
     */
    DateType xgetDate();

    /**
     * Sets the "Date" element
     */
    void setDate(java.util.Calendar date);

    /**
     * Sets (as xml) the "Date" element
     */
    void xsetDate(DateType date);

    /**
     * Gets the "Number" element
     */
    java.lang.String getNumber();

    /**
     * Gets (as xml) the "Number" element
     */
    org.apache.xmlbeans.XmlString xgetNumber();

    /**
     * Sets the "Number" element
     */
    void setNumber(java.lang.String number);

    /**
     * Sets (as xml) the "Number" element
     */
    void xsetNumber(org.apache.xmlbeans.XmlString number);

    /**
     * Gets the "Registrar" element
     */
    OfficerType getRegistrar();

    /**
     * True if has "Registrar" element
     */
    boolean isSetRegistrar();

    /**
     * Sets the "Registrar" element
     */
    void setRegistrar(OfficerType registrar);

    /**
     * Appends and returns a new empty "Registrar" element
     */
    OfficerType addNewRegistrar();

    /**
     * Unsets the "Registrar" element
     */
    void unsetRegistrar();

    /**
     * Gets the "Code" attribute
     */
    java.lang.String getCode();

    /**
     * Gets (as xml) the "Code" attribute
     */
    org.apache.xmlbeans.XmlString xgetCode();

    /**
     * True if has "Code" attribute
     */
    boolean isSetCode();

    /**
     * Sets the "Code" attribute
     */
    void setCode(java.lang.String code);

    /**
     * Sets (as xml) the "Code" attribute
     */
    void xsetCode(org.apache.xmlbeans.XmlString code);

    /**
     * Unsets the "Code" attribute
     */
    void unsetCode();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static RegistrationType newInstance() {
            // Creates an empty registration. Date and Number are not filled in yet, so the new
            // instance will fail validation until both are set.
            return (RegistrationType) XmlBeans.getContextTypeLoader().newInstance(RegistrationType.type, null);
        }

        public static RegistrationType newInstance(XmlOptions options) {
            return (RegistrationType) XmlBeans.getContextTypeLoader().newInstance(RegistrationType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static RegistrationType parse(java.lang.String xmlAsString)
                throws XmlException {
            // The text must fit RegistrationType.type, otherwise XmlException is thrown. Date is
            // exposed both as a Calendar and as the schema's DateType.
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, RegistrationType.type, null);
        }

        /**
         * Options are passed to the loader unchanged. Null means defaults, just as in the
         * one-argument form.
         */
        public static RegistrationType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, RegistrationType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static RegistrationType parse(java.io.File file)
                throws XmlException, IOException {
            // Reads and parses the whole file. IOException covers access failures, and
            // XmlException covers content that does not fit the type.
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(file, RegistrationType.type, null);
        }

        public static RegistrationType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(file, RegistrationType.type, options);
        }

        public static RegistrationType parse(java.net.URL u)
                throws XmlException, IOException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(u, RegistrationType.type, null);
        }

        public static RegistrationType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(u, RegistrationType.type, options);
        }

        /**
         * The encoding comes from the XML bytes. Closing the stream is left to the caller.
         */
        public static RegistrationType parse(java.io.InputStream is)
                throws XmlException, IOException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(is, RegistrationType.type, null);
        }

        public static RegistrationType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(is, RegistrationType.type, options);
        }

        /**
         * The characters arrive already decoded, so any encoding declaration in the document has
         * no effect on decoding.
         */
        public static RegistrationType parse(java.io.Reader r)
                throws XmlException, IOException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(r, RegistrationType.type, null);
        }

        public static RegistrationType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(r, RegistrationType.type, options);
        }

        /**
         * Parsing starts at the reader's current event. The caller must position it on the
         * registration content.
         */
        public static RegistrationType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(sr, RegistrationType.type, null);
        }

        public static RegistrationType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(sr, RegistrationType.type, options);
        }

        /**
         * The DOM node must hold content matching RegistrationType.type.
         */
        public static RegistrationType parse(org.w3c.dom.Node node)
                throws XmlException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(node, RegistrationType.type, null);
        }

        public static RegistrationType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(node, RegistrationType.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static RegistrationType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(xis, RegistrationType.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static RegistrationType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (RegistrationType) XmlBeans.getContextTypeLoader().parse(xis, RegistrationType.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Wraps the stream so that its events are validated against RegistrationType.type
            // while they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RegistrationType.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RegistrationType.type, options);
        }

        /**
         * The factory holds only static methods and is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
