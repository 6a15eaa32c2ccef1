/*
 * Gives typed access to an XML element that pairs an area value with a responsible officer, backed
 * by an XMLBeans schema type. The constant type resolves that schema type through this interface's
 * class loader. Every Factory method hands type to the context type loader, so created or parsed
 * objects are bound to it and can be cast to this interface. Plain get and set work on the Java
 * enum value, while the x-prefixed accessors work on the schema-typed ResponsibilityArea object.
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

public interface ResponsibilityType extends AbstractElementType {
    /**
     * Resolved once, when the interface is first initialized. The first string names a type system
     * that this interface's class loader must be able to find, and resolveHandle picks one type
     * out of it, so both strings have to stay in step with those schema resources.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ResponsibilityType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("responsibilitytyped26dtype");

    /**
     * Returns the area converted from the element's text into a ResponsibilityArea.Enum constant,
     * which suits switch statements and equality checks.
     */
    ResponsibilityArea.Enum getArea();

    /**
     * Returns the schema-typed ResponsibilityArea object rather than a converted value, for
     * callers that need XMLBeans operations on it.
     */
    ResponsibilityArea xgetArea();

    void setArea(ResponsibilityArea.Enum area);

    void xsetArea(ResponsibilityArea area);

    /**
     * This interface declares no isSet or unset pair for the responsible officer, so it can be
     * read, replaced or built here but not removed.
     */
    OfficerType getResponsible();

    void setResponsible(OfficerType responsible);

    /**
     * Creates an empty responsible child attached to this element and returns it, so the caller
     * fills in the officer on the returned object.
     */
    OfficerType addNewResponsible();

    /**
     * Holds static entry points for creating and parsing instances. Each one calls
     * XmlBeans.getContextTypeLoader(), which looks types up through the current thread's context
     * class loader, and passes type so the result matches the cast.
     */
    public static final class Factory {
        /**
         * The overloads without options pass null, which XMLBeans treats as default options.
         */
        public static ResponsibilityType newInstance() {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().newInstance(ResponsibilityType.type, (XmlOptions) null);
        }

        public static ResponsibilityType newInstance(XmlOptions options) {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().newInstance(ResponsibilityType.type, options);
        }

        /**
         * Parses a complete XML text, and malformed input raises XmlException instead of returning
         * a partial object.
         */
        public static ResponsibilityType parse(String s) throws XmlException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(s, ResponsibilityType.type, (XmlOptions) null);
        }

        public static ResponsibilityType parse(String s, XmlOptions options) throws XmlException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(s, ResponsibilityType.type, options);
        }

        public static ResponsibilityType parse(File file) throws XmlException, IOException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(file, ResponsibilityType.type, (XmlOptions) null);
        }

        public static ResponsibilityType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(file, ResponsibilityType.type, options);
        }

        public static ResponsibilityType parse(URL url) throws XmlException, IOException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(url, ResponsibilityType.type, (XmlOptions) null);
        }

        public static ResponsibilityType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(url, ResponsibilityType.type, options);
        }

        public static ResponsibilityType parse(InputStream stream) throws XmlException, IOException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(stream, ResponsibilityType.type, (XmlOptions) null);
        }

        public static ResponsibilityType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(stream, ResponsibilityType.type, options);
        }

        public static ResponsibilityType parse(Reader reader) throws XmlException, IOException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(reader, ResponsibilityType.type, (XmlOptions) null);
        }

        public static ResponsibilityType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(reader, ResponsibilityType.type, options);
        }

        public static ResponsibilityType parse(XMLStreamReader reader) throws XmlException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(reader, ResponsibilityType.type, (XmlOptions) null);
        }

        public static ResponsibilityType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(reader, ResponsibilityType.type, options);
        }

        public static ResponsibilityType parse(Node node) throws XmlException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(node, ResponsibilityType.type, (XmlOptions) null);
        }

        public static ResponsibilityType parse(Node node, XmlOptions options) throws XmlException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(node, ResponsibilityType.type, options);
        }

        public static ResponsibilityType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(stream, ResponsibilityType.type, (XmlOptions) null);
        }

        public static ResponsibilityType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (ResponsibilityType) XmlBeans.getContextTypeLoader().parse(stream, ResponsibilityType.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against type while they are read,
         * instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, ResponsibilityType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, ResponsibilityType.type, options);
        }

        /**
         * Private, so Factory stays a holder of static methods and cannot be instantiated.
         */
        private Factory() {
        }
    }
}
