/*
 * Binds an appendix element that adds two optional string children, a title and a number, to
 * AbstractElementType. Each child has a plain String accessor pair and an XmlString pair for the
 * typed schema value, plus isSet and unset methods that test for and remove the element. The
 * static type field resolves the compiled schema type, and the nested Factory passes it to the
 * context type loader to create or parse instances. Callers obtain an instance through Factory and
 * then fill or read the two fields in any order.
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

public interface AppendixType extends AbstractElementType {
    /**
     * Looked up once, by type-system name and handle, through this interface's class loader; every
     * Factory method depends on it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AppendixType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("appendixtypef452type");

    /**
     * Returns the title as text; check isSetTitle to distinguish a missing title.
     */
    String getTitle();

    /**
     * Gives the title as an XmlString, the typed schema value behind getTitle.
     */
    XmlString xgetTitle();

    boolean isSetTitle();

    void setTitle(String title);

    /**
     * Sets the title from an XmlString, useful when copying the typed value from another
     * instance's xgetTitle.
     */
    void xsetTitle(XmlString title);

    /**
     * Removes the title element so isSetTitle reports false.
     */
    void unsetTitle();

    /**
     * The number is held as an XmlString, so these accessors do no numeric checks and return it as
     * text.
     */
    String getNumber();

    XmlString xgetNumber();

    boolean isSetNumber();

    void setNumber(String number);

    void xsetNumber(XmlString number);

    /**
     * Removes the number element; getNumber and setNumber do not depend on the title being set.
     */
    void unsetNumber();

    /**
     * Static factory holder; the private constructor prevents instances.
     */
    public static final class Factory {
        public static AppendixType newInstance() {
            // Null options make the loader use its defaults; the cast expects an object of the
            // resolved appendix type.
            return (AppendixType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static AppendixType newInstance(XmlOptions options) {
            return (AppendixType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * One-argument parse overloads pass null options and two-argument ones forward the
         * caller's; XmlException signals input that cannot be bound to this type.
         */
        public static AppendixType parse(String s) throws XmlException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static AppendixType parse(String s, XmlOptions options) throws XmlException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        /**
         * File, URL, byte stream and reader sources may additionally throw IOException while
         * reading.
         */
        public static AppendixType parse(File file) throws XmlException, IOException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static AppendixType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static AppendixType parse(URL url) throws XmlException, IOException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static AppendixType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static AppendixType parse(InputStream stream) throws XmlException, IOException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(stream, type, null);
        }

        public static AppendixType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(stream, type, options);
        }

        public static AppendixType parse(Reader reader) throws XmlException, IOException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static AppendixType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * An open StAX reader needs no IOException, only XmlException.
         */
        public static AppendixType parse(XMLStreamReader reader) throws XmlException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static AppendixType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Parses from an existing DOM node.
         */
        public static AppendixType parse(Node node) throws XmlException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static AppendixType parse(Node node, XmlOptions options) throws XmlException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Relies on the XmlBeans stream API, so XMLStreamException can also occur.
         */
        public static AppendixType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(stream, type, null);
        }

        public static AppendixType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (AppendixType)XmlBeans.getContextTypeLoader().parse(stream, type, options);
        }

        /**
         * Returns a stream that checks its events against this type instead of returning a parsed
         * object.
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
