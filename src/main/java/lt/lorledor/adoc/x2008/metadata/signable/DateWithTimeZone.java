/*
 * Defines a date schema value on top of XMLBeans' XmlDate, plus a static Factory that builds such
 * values or parses them from strings, files, URLs, streams, readers, StAX, DOM and XMLBeans input
 * streams. Every Factory method reads the interface's type constant and hands it, with the source
 * and XmlOptions (null in the short overloads), to the XMLBeans context type loader. Each result
 * is then cast to DateWithTimeZone. The layout matches DateTimeWithTimeZone, but this type's base
 * is the date-only XmlDate rather than XmlDateTime.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlDate;
import org.apache.xmlbeans.XmlOptions;

/**
 * Schema type derived from xs:date.
 */
public interface DateWithTimeZone extends XmlDate {
    /**
     * This constant is implicitly public static final and is resolved once, during interface
     * initialization. It looks up the named type system with this interface's class loader, then
     * resolves a handle within it. If that fails, the interface cannot initialize and every
     * Factory method, which all read type, fails with it.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(DateWithTimeZone.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
            .resolveHandle("datewithtimezonef26ftype");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * Converts a plain Java object with SchemaType.newValue rather than parsing XML. The
         * object must be one this date type accepts, and the result is cast to this interface.
         */
        public static DateWithTimeZone newValue(Object obj) {
            return (DateWithTimeZone) type.newValue(obj);
        }

        /**
         * Uses the context type loader fetched at call time, which need not be the class loader
         * that resolved type.
         */
        public static DateWithTimeZone newInstance() {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Lets the caller's XmlOptions replace the null passed by the overload above.
         */
        public static DateWithTimeZone newInstance(XmlOptions options) {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The string is XML content parsed against type, not a bare date literal. Malformed XML
         * gives XmlException, and a result of another type would fail at the cast.
         */
        public static DateWithTimeZone parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static DateWithTimeZone parse(String xmlAsString,
                                             XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading the file can fail on its own, so IOException is declared alongside XmlException,
         * and likewise for the URL, stream and reader forms below.
         */
        public static DateWithTimeZone parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static DateWithTimeZone parse(File file,
                                             XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static DateWithTimeZone parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                IOException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static DateWithTimeZone parse(java.net.URL u,
                                             XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        /**
         * With an InputStream the parser decodes the bytes. The Reader form receives characters
         * that are already decoded.
         */
        public static DateWithTimeZone parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                IOException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static DateWithTimeZone parse(java.io.InputStream is,
                                             XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static DateWithTimeZone parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                IOException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static DateWithTimeZone parse(java.io.Reader r,
                                             XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * A StAX reader is already an XML event source, so only XmlException is declared.
         */
        public static DateWithTimeZone parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static DateWithTimeZone parse(javax.xml.stream.XMLStreamReader sr,
                                             XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses from an existing DOM node rather than from text.
         */
        public static DateWithTimeZone parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static DateWithTimeZone parse(org.w3c.dom.Node node,
                                             XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses XMLBeans' own XMLInputStream, whose errors come as that package's
         * XMLStreamException.
         */
        public static DateWithTimeZone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static DateWithTimeZone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                             XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DateWithTimeZone) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream wrapper that validates the events of xis against type instead of a
         * parsed object, so nothing is cast.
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
            // Same as above, with the caller's options passed on.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
