/*
 * Gives typed access to an event element that adds an optional responsible officer to what
 * EventType already provides, backed by an XMLBeans schema type. The constant type resolves that
 * schema type through this interface's class loader. Every Factory method passes type to the
 * context type loader, so new or parsed objects are bound to it and can be cast here. The officer
 * can be tested, read, replaced, built in place or removed through the five accessors.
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
 * Extends EventType, so an instance also carries every accessor that supertype declares for the
 * same element.
 */
public interface ResponsibleEventType extends EventType {
    /**
     * Evaluated once, when the interface is initialized. The type system named by the first string
     * must be reachable from this interface's class loader, and the handle selects one type inside
     * it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ResponsibleEventType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("responsibleeventtypec237type");

    /**
     * In XMLBeans this getter yields null when the responsible element is absent, so callers
     * should check isSetResponsible before dereferencing the result.
     */
    OfficerType getResponsible();

    /**
     * Reports whether the optional responsible element is present, which is the only way to tell
     * an absent officer from one read as null.
     */
    boolean isSetResponsible();

    void setResponsible(OfficerType responsible);

    /**
     * Creates an empty responsible child on this element and returns it, so the caller populates
     * the officer directly on the returned object.
     */
    OfficerType addNewResponsible();

    /**
     * Removes the responsible element, after which isSetResponsible reports false and
     * getResponsible yields null.
     */
    void unsetResponsible();

    /**
     * Static creation and parsing helpers. Every method goes through
     * XmlBeans.getContextTypeLoader(), which resolves types via the current thread's context class
     * loader, and supplies type so the returned object matches the cast.
     */
    public static final class Factory {
        public static ResponsibleEventType newInstance() {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().newInstance(ResponsibleEventType.type, (XmlOptions) null);
        }

        public static ResponsibleEventType newInstance(XmlOptions options) {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().newInstance(ResponsibleEventType.type, options);
        }

        /**
         * Malformed XML in s raises XmlException. The single-argument overloads throughout pass
         * null options, meaning XMLBeans defaults.
         */
        public static ResponsibleEventType parse(String s) throws XmlException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(s, ResponsibleEventType.type, (XmlOptions) null);
        }

        public static ResponsibleEventType parse(String s, XmlOptions options) throws XmlException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(s, ResponsibleEventType.type, options);
        }

        /**
         * Problems reading the file surface as IOException, while bad XML surfaces as
         * XmlException.
         */
        public static ResponsibleEventType parse(File file) throws XmlException, IOException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(file, ResponsibleEventType.type, (XmlOptions) null);
        }

        public static ResponsibleEventType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(file, ResponsibleEventType.type, options);
        }

        public static ResponsibleEventType parse(URL url) throws XmlException, IOException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(url, ResponsibleEventType.type, (XmlOptions) null);
        }

        public static ResponsibleEventType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(url, ResponsibleEventType.type, options);
        }

        public static ResponsibleEventType parse(InputStream stream) throws XmlException, IOException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(stream, ResponsibleEventType.type, (XmlOptions) null);
        }

        public static ResponsibleEventType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(stream, ResponsibleEventType.type, options);
        }

        public static ResponsibleEventType parse(Reader reader) throws XmlException, IOException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(reader, ResponsibleEventType.type, (XmlOptions) null);
        }

        public static ResponsibleEventType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(reader, ResponsibleEventType.type, options);
        }

        public static ResponsibleEventType parse(XMLStreamReader reader) throws XmlException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(reader, ResponsibleEventType.type, (XmlOptions) null);
        }

        public static ResponsibleEventType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(reader, ResponsibleEventType.type, options);
        }

        public static ResponsibleEventType parse(Node node) throws XmlException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(node, ResponsibleEventType.type, (XmlOptions) null);
        }

        public static ResponsibleEventType parse(Node node, XmlOptions options) throws XmlException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(node, ResponsibleEventType.type, options);
        }

        public static ResponsibleEventType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(stream, ResponsibleEventType.type, (XmlOptions) null);
        }

        public static ResponsibleEventType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (ResponsibleEventType) XmlBeans.getContextTypeLoader().parse(stream, ResponsibleEventType.type, options);
        }

        /**
         * Returns a wrapping stream that checks events against type as they are consumed, instead
         * of parsing into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, ResponsibleEventType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, ResponsibleEventType.type, options);
        }

        /**
         * Private, so the Factory holder cannot be instantiated.
         */
        private Factory() {
        }
    }
}
