/*
 * Gives typed access to a sending event element, adding an optional sender of type AddresseeType
 * to what ReasonableEventType provides, backed by an XMLBeans schema type. The constant type
 * resolves the schema type through this interface's class loader. Each Factory method passes type
 * to the context type loader, so created or parsed objects are bound to it and can be cast to this
 * interface. The sender can be tested, read, replaced, built in place or removed.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends ReasonableEventType, so the sender accessors sit beside whatever that supertype declares
 * for the same element.
 */
public interface SendingEventType extends ReasonableEventType {
    /**
     * Resolved once, when the interface is initialized. The first string must name a type system
     * visible to this interface's class loader, and the handle picks the sending event type within
     * it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SendingEventType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("sendingeventtypec31btype");

    /**
     * Yields null when the sender element is absent, following the XMLBeans getter convention, so
     * check isSetSender first.
     */
    AddresseeType getSender();

    /**
     * Distinguishes an element that has a sender from one that has none, since the sender is
     * optional.
     */
    boolean isSetSender();

    void setSender(AddresseeType sender);

    /**
     * Creates an empty sender child attached to this element and returns it, so the caller fills
     * in the addressee on the returned object.
     */
    AddresseeType addNewSender();

    /**
     * Drops the sender element, after which isSetSender reports false.
     */
    void unsetSender();

    /**
     * Static creation and parsing helpers. Each calls XmlBeans.getContextTypeLoader(), which uses
     * the current thread's context class loader, and passes type so the returned object fits the
     * cast.
     */
    public static final class Factory {
        public static SendingEventType newInstance() {
            return (SendingEventType) XmlBeans.getContextTypeLoader().newInstance(SendingEventType.type, (XmlOptions) null);
        }

        public static SendingEventType newInstance(XmlOptions options) {
            return (SendingEventType) XmlBeans.getContextTypeLoader().newInstance(SendingEventType.type, options);
        }

        /**
         * Invalid XML text raises XmlException. Overloads without options pass null, which
         * XMLBeans takes as defaults.
         */
        public static SendingEventType parse(String s) throws XmlException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(s, SendingEventType.type, (XmlOptions) null);
        }

        public static SendingEventType parse(String s, XmlOptions options) throws XmlException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(s, SendingEventType.type, options);
        }

        /**
         * A file that cannot be read raises IOException, separate from XmlException for bad
         * content.
         */
        public static SendingEventType parse(File file) throws XmlException, IOException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(file, SendingEventType.type, (XmlOptions) null);
        }

        public static SendingEventType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(file, SendingEventType.type, options);
        }

        public static SendingEventType parse(URL url) throws XmlException, IOException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(url, SendingEventType.type, (XmlOptions) null);
        }

        public static SendingEventType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(url, SendingEventType.type, options);
        }

        public static SendingEventType parse(InputStream stream) throws XmlException, IOException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(stream, SendingEventType.type, (XmlOptions) null);
        }

        public static SendingEventType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(stream, SendingEventType.type, options);
        }

        public static SendingEventType parse(Reader reader) throws XmlException, IOException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(reader, SendingEventType.type, (XmlOptions) null);
        }

        public static SendingEventType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(reader, SendingEventType.type, options);
        }

        public static SendingEventType parse(XMLStreamReader reader) throws XmlException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(reader, SendingEventType.type, (XmlOptions) null);
        }

        public static SendingEventType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(reader, SendingEventType.type, options);
        }

        public static SendingEventType parse(Node node) throws XmlException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(node, SendingEventType.type, (XmlOptions) null);
        }

        public static SendingEventType parse(Node node, XmlOptions options) throws XmlException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(node, SendingEventType.type, options);
        }

        public static SendingEventType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(stream, SendingEventType.type, (XmlOptions) null);
        }

        public static SendingEventType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (SendingEventType) XmlBeans.getContextTypeLoader().parse(stream, SendingEventType.type, options);
        }

        /**
         * Wraps the stream so that its events are validated against type as they are read, without
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, SendingEventType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, SendingEventType.type, options);
        }

        /**
         * Private, so Factory cannot be instantiated.
         */
        private Factory() {
        }
    }
}
