/*
 * Defines a date-time schema value on top of XMLBeans' XmlDateTime, plus a static Factory that
 * creates such values or parses them from many kinds of source. Every Factory method reads the
 * interface's type constant and passes it, with the source and an optional XmlOptions, to the
 * XMLBeans context type loader. That constant is resolved once, when the interface is first
 * initialized. Each result comes back as a general XMLBeans object and is cast to this interface,
 * so a result of another type would fail there with ClassCastException. Each one-argument overload
 * differs from its pair only in passing null where options would go.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlOptions;

/**
 * Schema type derived from xs:dateTime.
 */
public interface DateTimeWithTimeZone extends XmlDateTime {
    /**
     * Interface fields are implicitly public static final, so this lookup runs once. It uses this
     * interface's own class loader to find the named type system, then resolves a handle inside
     * it. If either step fails, interface initialization fails, and with it every Factory method,
     * since each one reads type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(DateTimeWithTimeZone.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
            .resolveHandle("datetimewithtimezone1562type");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * Builds the value from a plain Java object through SchemaType.newValue rather than by
         * parsing XML. The object must be one this date-time type accepts. The general result is
         * cast down to this interface.
         */
        public static DateTimeWithTimeZone newValue(Object obj) {
            return (DateTimeWithTimeZone) type.newValue(obj);
        }

        /**
         * The context type loader is fetched on each call, so it can differ from the class loader
         * that resolved type when the interface was initialized.
         */
        public static DateTimeWithTimeZone newInstance() {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions reach the loader instead of
         * null.
         */
        public static DateTimeWithTimeZone newInstance(XmlOptions options) {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The string is read as XML content to be parsed against type, not as a bare lexical
         * date-time. Malformed XML raises XmlException.
         */
        public static DateTimeWithTimeZone parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static DateTimeWithTimeZone parse(String xmlAsString,
                                                 XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException, because reading the
         * source itself can fail before any XML is seen.
         */
        public static DateTimeWithTimeZone parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static DateTimeWithTimeZone parse(File file,
                                                 XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static DateTimeWithTimeZone parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                IOException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static DateTimeWithTimeZone parse(java.net.URL u,
                                                 XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        /**
         * With an InputStream, character decoding is left to the XML parser. The Reader overload
         * below takes characters that are already decoded.
         */
        public static DateTimeWithTimeZone parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                IOException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static DateTimeWithTimeZone parse(java.io.InputStream is,
                                                 XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static DateTimeWithTimeZone parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                IOException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static DateTimeWithTimeZone parse(java.io.Reader r,
                                                 XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX reader and DOM node inputs are already XML structures, so only XmlException is
         * declared and no IOException.
         */
        public static DateTimeWithTimeZone parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static DateTimeWithTimeZone parse(javax.xml.stream.XMLStreamReader sr,
                                                 XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses from an existing DOM node instead of reading text.
         */
        public static DateTimeWithTimeZone parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static DateTimeWithTimeZone parse(org.w3c.dom.Node node,
                                                 XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLInputStream is XMLBeans' own stream interface. Its failures surface as the
         * XMLStreamException from that package, not the javax.xml.stream one.
         */
        public static DateTimeWithTimeZone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static DateTimeWithTimeZone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                 XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DateTimeWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Unlike parse, this builds no typed object. It wraps xis in a stream that checks its
         * events against type, and the result is returned without a cast.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Passes the caller's options through to the validating stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
