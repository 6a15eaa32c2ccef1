/*
 * Declares the typed XML view of an element that holds a repeating, ordered list of Recipient
 * children, each typed as AddresseeType, on top of the members it inherits from
 * SignableElementType. The children can be read as a List, as a whole array or one at a time by
 * index. They can be changed by replacing the array, overwriting one slot, inserting at a
 * position, appending a new empty child or removing by index, so positions after the change shift.
 * Instances come only through the nested Factory. Every static method there hands the schema type
 * in `type` to the XMLBeans context type loader to create an empty instance or to read one from a
 * source.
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
 * An XML RecipientsType.
 *
 * This is a complex type.
 */
public interface RecipientsType extends SignableElementType {
    /**
     * Computed once, when the interface initializes. The named type system is located via this
     * interface's class loader, and the handle then picks out this complex type. All Factory
     * methods rely on it, so the compiled schema metadata must be loadable from that class loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RecipientsType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
                    .resolveHandle("recipientstype8ea8type");

    /**
     * Gets a List of "Recipient" elements
     */
    java.util.List getRecipientList();

    /**
     * Gets array of all "Recipient" elements
     */
    AddresseeType[] getRecipientArray();

    /**
     * Gets ith "Recipient" element
     */
    AddresseeType getRecipientArray(int i);

    /**
     * Returns number of "Recipient" element
     */
    int sizeOfRecipientArray();

    /**
     * Sets array of all "Recipient" element
     */
    void setRecipientArray(AddresseeType[] array);

    /**
     * Sets ith "Recipient" element
     */
    void setRecipientArray(int i, AddresseeType value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Recipient" element
     */
    AddresseeType insertNewRecipient(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Recipient" element
     */
    AddresseeType addNewRecipient();

    /**
     * Removes the ith "Recipient" element
     */
    void removeRecipient(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Passing null selects default XmlOptions. The building loader comes from the current
         * thread's context class loader, which need not be the loader used for `type`.
         */
        public static RecipientsType newInstance() {
            return (RecipientsType) XmlBeans.getContextTypeLoader().newInstance(RecipientsType.type, null);
        }

        /**
         * Behaves the same as the no-argument form, except that the supplied options replace the
         * defaults.
         */
        public static RecipientsType newInstance(XmlOptions options) {
            return (RecipientsType) XmlBeans.getContextTypeLoader().newInstance(RecipientsType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static RecipientsType parse(java.lang.String xmlAsString)
                throws XmlException {
            // The string is parsed as XML markup, not as a file name. Markup that is not
            // well-formed raises XmlException before the cast to this interface.
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, RecipientsType.type, null);
        }

        public static RecipientsType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, RecipientsType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static RecipientsType parse(java.io.File file)
                throws XmlException, IOException {
            // Loads from the file system. I/O failures appear as IOException, separate from XML
            // content errors, which appear as XmlException.
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(file, RecipientsType.type, null);
        }

        public static RecipientsType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(file, RecipientsType.type, options);
        }

        public static RecipientsType parse(java.net.URL u)
                throws XmlException, IOException {
            // The URL is opened and read by the loader, so network or resource failures come back
            // as IOException.
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(u, RecipientsType.type, null);
        }

        public static RecipientsType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(u, RecipientsType.type, options);
        }

        public static RecipientsType parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Takes raw bytes, and the parser determines the character encoding.
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(is, RecipientsType.type, null);
        }

        public static RecipientsType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(is, RecipientsType.type, options);
        }

        public static RecipientsType parse(java.io.Reader r)
                throws XmlException, IOException {
            // Works on already-decoded characters, so the encoding handling of the byte-stream
            // form does not apply.
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(r, RecipientsType.type, null);
        }

        public static RecipientsType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(r, RecipientsType.type, options);
        }

        public static RecipientsType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Pulls StAX events from the reader. No IOException is declared, so read failures are
            // reported as XmlException.
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(sr, RecipientsType.type, null);
        }

        public static RecipientsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(sr, RecipientsType.type, options);
        }

        public static RecipientsType parse(org.w3c.dom.Node node)
                throws XmlException {
            // Builds the instance from an existing DOM node instead of serialized text.
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(node, RecipientsType.type, null);
        }

        public static RecipientsType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(node, RecipientsType.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static RecipientsType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Uses the older XMLBeans stream API, which adds XMLStreamException to the possible
            // failures.
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(xis, RecipientsType.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static RecipientsType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (RecipientsType) XmlBeans.getContextTypeLoader().parse(xis, RecipientsType.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Gives back a stream, not an instance. Events read through it are validated against
            // this type as the caller consumes them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RecipientsType.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RecipientsType.type, options);
        }

        /**
         * The private constructor keeps the all-static Factory from being instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
