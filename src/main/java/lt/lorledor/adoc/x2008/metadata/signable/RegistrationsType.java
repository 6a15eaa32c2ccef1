/*
 * Declares the typed XML view of an element that holds a repeating, ordered list of Registration
 * children, on top of the members inherited from SignableElementType. Each child is a
 * RegistrationType carrying a Date and a Number element, plus an optional Registrar element and an
 * optional Code attribute that can each be tested and unset. The children can be read as a List,
 * as an array or by index, and changed by replacing the array, setting one position, inserting,
 * appending a new empty child or removing by index, so later positions shift after inserts and
 * removals. Objects are obtained only through the nested Factory. Each of its static methods gives
 * the schema type in `type` to the XMLBeans context type loader, either to create an empty
 * instance or to read XML from a source.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML RegistrationsType.
 *
 * This is a complex type.
 */
public interface RegistrationsType extends SignableElementType {
    /**
     * Initialized once, when the interface is first used. The type system is found by name through
     * this interface's class loader, and the handle resolves this complex type within it. Every
     * Factory method passes this value along, so the compiled schema metadata has to be visible to
     * that class loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RegistrationsType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
                    .resolveHandle("registrationstypef4batype");

    /**
     * Gets a List of "Registration" elements
     */
    java.util.List getRegistrationList();

    /**
     * Gets array of all "Registration" elements
     */
    RegistrationType[] getRegistrationArray();

    /**
     * Gets ith "Registration" element
     */
    RegistrationType getRegistrationArray(int i);

    /**
     * Returns number of "Registration" element
     */
    int sizeOfRegistrationArray();

    /**
     * Sets array of all "Registration" element
     */
    void setRegistrationArray(RegistrationType[] array);

    /**
     * Sets ith "Registration" element
     */
    void setRegistrationArray(int i, RegistrationType value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Registration" element
     */
    RegistrationType insertNewRegistration(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Registration" element
     */
    RegistrationType addNewRegistration();

    /**
     * Removes the ith "Registration" element
     */
    void removeRegistration(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Null means default XmlOptions. The loader is taken from the current thread's context
         * class loader, which may differ from the one used to resolve `type`.
         */
        public static RegistrationsType newInstance() {
            return (RegistrationsType) XmlBeans.getContextTypeLoader().newInstance(RegistrationsType.type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's options go to the loader.
         */
        public static RegistrationsType newInstance(XmlOptions options) {
            return (RegistrationsType) XmlBeans.getContextTypeLoader().newInstance(RegistrationsType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static RegistrationsType parse(java.lang.String xmlAsString)
                throws XmlException {
            // The argument holds XML markup, not a location. Markup that is not well-formed is
            // reported as XmlException, and the result is cast to this interface.
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, RegistrationsType.type, null);
        }

        public static RegistrationsType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, RegistrationsType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static RegistrationsType parse(java.io.File file)
                throws XmlException, IOException {
            // Reads the file's content. Failures to open or read it are reported as IOException,
            // while bad XML content is reported as XmlException.
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(file, RegistrationsType.type, null);
        }

        public static RegistrationsType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(file, RegistrationsType.type, options);
        }

        public static RegistrationsType parse(java.net.URL u)
                throws XmlException, IOException {
            // The loader fetches the URL's content itself, so access failures are reported as
            // IOException.
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(u, RegistrationsType.type, null);
        }

        public static RegistrationsType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(u, RegistrationsType.type, options);
        }

        public static RegistrationsType parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Accepts bytes and leaves detection of the character encoding to the parser.
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(is, RegistrationsType.type, null);
        }

        public static RegistrationsType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(is, RegistrationsType.type, options);
        }

        public static RegistrationsType parse(java.io.Reader r)
                throws XmlException, IOException {
            // Accepts characters that are already decoded, so no encoding detection happens at
            // this step.
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(r, RegistrationsType.type, null);
        }

        public static RegistrationsType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(r, RegistrationsType.type, options);
        }

        public static RegistrationsType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Reads StAX events from the reader. With no IOException declared, read problems come
            // back as XmlException.
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(sr, RegistrationsType.type, null);
        }

        public static RegistrationsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(sr, RegistrationsType.type, options);
        }

        public static RegistrationsType parse(org.w3c.dom.Node node)
                throws XmlException {
            // Turns an existing DOM node into this type without any re-serialization by the
            // caller.
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(node, RegistrationsType.type, null);
        }

        public static RegistrationsType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(node, RegistrationsType.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static RegistrationsType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Uses the older XMLBeans streaming interface, so XMLStreamException joins
            // XmlException as a possible failure.
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(xis, RegistrationsType.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static RegistrationsType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (RegistrationsType) XmlBeans.getContextTypeLoader().parse(xis, RegistrationsType.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Yields a stream, not an instance. Each event read through it is validated against
            // this type as it is consumed.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RegistrationsType.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RegistrationsType.type, options);
        }

        /**
         * The private constructor prevents instantiation, since the Factory offers only static
         * methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
