/*
 * Binds a base schema type that adds one optional ID attribute to a plain XmlObject, readable and
 * writable either as a String or as a typed XmlID value. The static type field ties the interface
 * to its compiled schema type, and the nested Factory passes that type to the context type loader
 * whenever it creates or parses an instance. A typical flow gets an instance from Factory, then
 * uses isSetID, setID, xsetID or unsetID to manage the attribute.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject directly rather than another type of this package, so the ID accessors are its
 * only own members.
 */
public interface AnyType extends XmlObject {
    /**
     * Resolved by name when the interface initializes; the sibling bindings use the same
     * type-system name, so all of them are looked up in one compiled schema.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AnyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("anytype0a01type");

    /**
     * Returns the attribute as a plain String; isSetID tells whether the attribute is present at
     * all.
     */
    String getID();

    /**
     * Returns the attribute as its XmlID schema value, keeping the typed form that getID turns
     * into a String.
     */
    XmlID xgetID();

    boolean isSetID();

    void setID(String id);

    /**
     * Sets the attribute from an XmlID value, for example one obtained from xgetID on another
     * instance.
     */
    void xsetID(XmlID id);

    /**
     * Drops the attribute, so isSetID reports false afterwards.
     */
    void unsetID();

    /**
     * Static creation methods only; its private constructor blocks instances.
     */
    public static final class Factory {
        public static AnyType newInstance() {
            // Passes null options so the loader's default settings apply.
            return (AnyType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static AnyType newInstance(XmlOptions options) {
            return (AnyType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text; XmlException is thrown when the loader cannot produce an instance of
         * this type from it.
         */
        public static AnyType parse(String s) throws XmlException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        /**
         * Works like the single-argument form but forwards the caller's options as they are.
         */
        public static AnyType parse(String s, XmlOptions options) throws XmlException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        /**
         * Reading sources such as files, URLs, byte streams and readers may also fail with
         * IOException.
         */
        public static AnyType parse(File file) throws XmlException, IOException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static AnyType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static AnyType parse(URL url) throws XmlException, IOException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static AnyType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static AnyType parse(InputStream stream) throws XmlException, IOException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(stream, type, null);
        }

        public static AnyType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(stream, type, options);
        }

        public static AnyType parse(Reader reader) throws XmlException, IOException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static AnyType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Input comes from an open StAX reader, so only XmlException is declared.
         */
        public static AnyType parse(XMLStreamReader reader) throws XmlException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static AnyType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Builds the instance from an existing DOM node.
         */
        public static AnyType parse(Node node) throws XmlException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static AnyType parse(Node node, XmlOptions options) throws XmlException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Built on the XmlBeans stream API, hence the extra XMLStreamException.
         */
        public static AnyType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(stream, type, null);
        }

        public static AnyType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (AnyType)XmlBeans.getContextTypeLoader().parse(stream, type, options);
        }

        /**
         * Wraps the stream so its events are validated against this type; the result is a stream,
         * not a bound object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, type, options);
        }

        private Factory() {
        }
    }
}
