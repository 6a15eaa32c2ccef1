/*
 * Declares the typed XML view of an element that holds a repeating, ordered sequence of Reception
 * children, each a ReceptionType, on top of the members it inherits from SignableElementType.
 * Callers read the children as a List, as an array or by position, and change them by replacing
 * the whole array, setting one slot, inserting at an index, appending or removing at an index, so
 * later positions move after an insert or a removal. The nested Factory is the only entry point
 * for obtaining instances. Each of its static methods passes the schema type held in `type` to the
 * XMLBeans context type loader, which either builds an empty instance or reads XML from a source
 * into one.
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
 * An XML ReceptionsType.
 *
 * This is a complex type.
 */
public interface ReceptionsType extends SignableElementType {
    /**
     * Evaluated once, when the interface is first initialized. The named type system is looked up
     * through this interface's own class loader, and the handle then selects this complex type
     * from it. Every Factory method depends on this value, so the compiled schema metadata must be
     * reachable through that class loader before any instance can be created or parsed.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ReceptionsType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
                    .resolveHandle("receptionstypea15etype");

    /**
     * Gets a List of "Reception" elements
     */
    java.util.List getReceptionList();

    /**
     * Gets array of all "Reception" elements
     */
    ReceptionType[] getReceptionArray();

    /**
     * Gets ith "Reception" element
     */
    ReceptionType getReceptionArray(int i);

    /**
     * Returns number of "Reception" element
     */
    int sizeOfReceptionArray();

    /**
     * Sets array of all "Reception" element
     */
    void setReceptionArray(ReceptionType[] array);

    /**
     * Sets ith "Reception" element
     */
    void setReceptionArray(int i, ReceptionType value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Reception" element
     */
    ReceptionType insertNewReception(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Reception" element
     */
    ReceptionType addNewReception();

    /**
     * Removes the ith "Reception" element
     */
    void removeReception(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * The null argument means default XmlOptions. The loader that builds the instance is found
         * through the current thread's context class loader, not through the class loader that
         * resolved `type`.
         */
        public static ReceptionsType newInstance() {
            return (ReceptionsType) XmlBeans.getContextTypeLoader().newInstance(ReceptionsType.type, null);
        }

        /**
         * Identical to the no-argument form, except that the caller's options reach the loader in
         * place of the defaults.
         */
        public static ReceptionsType newInstance(XmlOptions options) {
            return (ReceptionsType) XmlBeans.getContextTypeLoader().newInstance(ReceptionsType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ReceptionsType parse(java.lang.String xmlAsString)
                throws XmlException {
            // The argument is the XML text itself, not a path or a URL. Text that is not
            // well-formed XML surfaces as XmlException, and the loader's result is cast to this
            // interface.
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReceptionsType.type, null);
        }

        public static ReceptionsType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReceptionsType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ReceptionsType parse(java.io.File file)
                throws XmlException, IOException {
            // Reads the document from the file. A failure to open or read it is reported as
            // IOException, kept apart from XML content errors, which arrive as XmlException.
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(file, ReceptionsType.type, null);
        }

        public static ReceptionsType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(file, ReceptionsType.type, options);
        }

        public static ReceptionsType parse(java.net.URL u)
                throws XmlException, IOException {
            // The loader opens and reads the resource that the URL names, so fetch failures
            // surface as IOException.
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(u, ReceptionsType.type, null);
        }

        public static ReceptionsType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(u, ReceptionsType.type, options);
        }

        public static ReceptionsType parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Consumes XML bytes from the stream. The encoding is worked out by the parser, not
            // fixed by this method.
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(is, ReceptionsType.type, null);
        }

        public static ReceptionsType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(is, ReceptionsType.type, options);
        }

        public static ReceptionsType parse(java.io.Reader r)
                throws XmlException, IOException {
            // Reads characters, so no byte-to-text decoding step takes place here, unlike the
            // InputStream form.
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(r, ReceptionsType.type, null);
        }

        public static ReceptionsType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(r, ReceptionsType.type, options);
        }

        public static ReceptionsType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Builds the instance from StAX events pulled from the reader. Unlike the stream and
            // file forms, it declares no IOException, so read problems can only arrive as
            // XmlException.
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(sr, ReceptionsType.type, null);
        }

        public static ReceptionsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(sr, ReceptionsType.type, options);
        }

        public static ReceptionsType parse(org.w3c.dom.Node node)
                throws XmlException {
            // Converts an existing DOM tree into this type, so no raw text or stream is involved.
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(node, ReceptionsType.type, null);
        }

        public static ReceptionsType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(node, ReceptionsType.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static ReceptionsType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Accepts the legacy XMLBeans streaming interface. Its own stream errors arrive as
            // XMLStreamException alongside XmlException.
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(xis, ReceptionsType.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static ReceptionsType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ReceptionsType) XmlBeans.getContextTypeLoader().parse(xis, ReceptionsType.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a wrapped stream, not an instance. The events read through it are checked
            // against this type as they are consumed.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ReceptionsType.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ReceptionsType.type, options);
        }

        /**
         * The private constructor stops anyone from creating a Factory object, since everything it
         * offers is static.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
