/*
 * Gives typed access to an element that describes a technical environment: a standard version, an
 * optional document category and optional generator and operating system strings, backed by an
 * XMLBeans schema type. The constant type resolves that schema type through this interface's class
 * loader. Every Factory method passes type to the context type loader, so new or parsed objects
 * are bound to it and can be cast here. Each field has a plain accessor for the Java value and an
 * x-prefixed one for the schema-typed object.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends AbstractElementType, so these accessors are added to whatever that supertype declares
 * for the same element.
 */
public interface TechnicalEnvironmentType extends AbstractElementType {
    /**
     * Evaluated once, when the interface is initialized. The type system named by the first string
     * must be reachable through this interface's class loader, and the handle picks the technical
     * environment type inside it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TechnicalEnvironmentType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("technicalenvironmenttype99c5type");

    /**
     * Returns the standard version as a plain String taken from the element text. Unlike the other
     * three fields, it has no isSet or unset pair declared here, so it can be changed but not
     * removed through this interface.
     */
    String getStandardVersion();

    /**
     * Returns the XmlString object itself instead of its text, for callers needing XMLBeans
     * operations on the value.
     */
    XmlString xgetStandardVersion();

    void setStandardVersion(String standardVersion);

    void xsetStandardVersion(XmlString standardVersion);

    /**
     * Converts the category text to a DocumentCategories.Enum constant. The element is optional,
     * so in XMLBeans this yields null when it is absent.
     */
    DocumentCategories.Enum getDocumentCategory();

    DocumentCategories xgetDocumentCategory();

    /**
     * Tells whether the optional document category is present. Test it before getDocumentCategory
     * to avoid handling null.
     */
    boolean isSetDocumentCategory();

    /**
     * Takes an enum constant, so only values defined in DocumentCategories.Enum can be written
     * this way, whereas xsetDocumentCategory takes the schema-typed object.
     */
    void setDocumentCategory(DocumentCategories.Enum documentCategory);

    void xsetDocumentCategory(DocumentCategories documentCategory);

    /**
     * Removes the document category element, after which isSetDocumentCategory reports false.
     */
    void unsetDocumentCategory();

    /**
     * Generator and os follow the same optional pattern: get and set use String, xget and xset use
     * XmlString, and isSet and unset test and remove the element.
     */
    String getGenerator();

    XmlString xgetGenerator();

    boolean isSetGenerator();

    void setGenerator(String generator);

    void xsetGenerator(XmlString generator);

    void unsetGenerator();

    String getOs();

    XmlString xgetOs();

    boolean isSetOs();

    void setOs(String os);

    void xsetOs(XmlString os);

    void unsetOs();

    /**
     * Static creation and parsing helpers. Every method calls XmlBeans.getContextTypeLoader(),
     * which resolves types via the current thread's context class loader, and supplies type so the
     * result matches the cast.
     */
    public static final class Factory {
        public static TechnicalEnvironmentType newInstance() {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().newInstance(TechnicalEnvironmentType.type, (XmlOptions) null);
        }

        public static TechnicalEnvironmentType newInstance(XmlOptions options) {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().newInstance(TechnicalEnvironmentType.type, options);
        }

        /**
         * Malformed XML raises XmlException. Single-argument overloads pass null options, meaning
         * XMLBeans defaults.
         */
        public static TechnicalEnvironmentType parse(String s) throws XmlException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(s, TechnicalEnvironmentType.type, (XmlOptions) null);
        }

        public static TechnicalEnvironmentType parse(String s, XmlOptions options) throws XmlException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(s, TechnicalEnvironmentType.type, options);
        }

        /**
         * Failure to read the file surfaces as IOException, separate from XmlException for invalid
         * content.
         */
        public static TechnicalEnvironmentType parse(File file) throws XmlException, IOException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(file, TechnicalEnvironmentType.type, (XmlOptions) null);
        }

        public static TechnicalEnvironmentType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(file, TechnicalEnvironmentType.type, options);
        }

        public static TechnicalEnvironmentType parse(URL url) throws XmlException, IOException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(url, TechnicalEnvironmentType.type, (XmlOptions) null);
        }

        public static TechnicalEnvironmentType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(url, TechnicalEnvironmentType.type, options);
        }

        public static TechnicalEnvironmentType parse(InputStream stream) throws XmlException, IOException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(stream, TechnicalEnvironmentType.type, (XmlOptions) null);
        }

        public static TechnicalEnvironmentType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(stream, TechnicalEnvironmentType.type, options);
        }

        public static TechnicalEnvironmentType parse(Reader reader) throws XmlException, IOException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(reader, TechnicalEnvironmentType.type, (XmlOptions) null);
        }

        public static TechnicalEnvironmentType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(reader, TechnicalEnvironmentType.type, options);
        }

        public static TechnicalEnvironmentType parse(XMLStreamReader reader) throws XmlException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(reader, TechnicalEnvironmentType.type, (XmlOptions) null);
        }

        public static TechnicalEnvironmentType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(reader, TechnicalEnvironmentType.type, options);
        }

        public static TechnicalEnvironmentType parse(Node node) throws XmlException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(node, TechnicalEnvironmentType.type, (XmlOptions) null);
        }

        public static TechnicalEnvironmentType parse(Node node, XmlOptions options) throws XmlException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(node, TechnicalEnvironmentType.type, options);
        }

        public static TechnicalEnvironmentType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(stream, TechnicalEnvironmentType.type, (XmlOptions) null);
        }

        public static TechnicalEnvironmentType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (TechnicalEnvironmentType) XmlBeans.getContextTypeLoader().parse(stream, TechnicalEnvironmentType.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against type while being read, rather
         * than parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, TechnicalEnvironmentType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, TechnicalEnvironmentType.type, options);
        }

        /**
         * Private, so Factory stays a static holder and cannot be instantiated.
         */
        private Factory() {
        }
    }
}
