/*
 * Binds a change event element that extends ReasonableEventType with three optional children: an
 * abstract text, a reference text and a new value of unrestricted content. The two text children
 * each have a String accessor pair, an XmlString pair for the typed value, and isSet and unset
 * methods; the new value is handled as a generic XmlObject. The static type field resolves the
 * compiled schema type, and the nested Factory passes it to the context type loader to create or
 * parse events. Callers build or parse an event through Factory and then set whichever of the
 * three children apply, in any order.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ChangeEventType extends ReasonableEventType {
    /**
     * Resolved once by type-system name and handle through this interface's class loader; every
     * Factory method relies on it.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ChangeEventType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("changeeventtype7be3type");

    /**
     * Returns the abstract text; isSetAbstract tells a missing element apart from a present one.
     */
    String getAbstract();

    /**
     * Gives the abstract as its typed XmlString value rather than a String.
     */
    XmlString xgetAbstract();

    boolean isSetAbstract();

    /**
     * The parameter is named abstractText because abstract is a Java keyword.
     */
    void setAbstract(String abstractText);

    void xsetAbstract(XmlString abstractText);

    /**
     * Removes the abstract, so isSetAbstract reports false.
     */
    void unsetAbstract();

    /**
     * The reference is plain string content here, so these accessors do not check that it points
     * anywhere.
     */
    String getReference();

    XmlString xgetReference();

    boolean isSetReference();

    void setReference(String reference);

    /**
     * Sets the reference from a typed XmlString, for example one copied from another event's
     * xgetReference.
     */
    void xsetReference(XmlString reference);

    void unsetReference();

    /**
     * Returns the new value as an untyped XmlObject, so its content is not bound to a specific
     * schema type by this interface.
     */
    XmlObject getNewValue();

    boolean isSetNewValue();

    /**
     * Replaces the new value with the given object's content.
     */
    void setNewValue(XmlObject newValue);

    /**
     * Creates and attaches an empty new value element that the caller then fills.
     */
    XmlObject addNewNewValue();

    /**
     * Removes the new value, after which isSetNewValue reports false.
     */
    void unsetNewValue();

    /**
     * Static factory holder; its private constructor prevents instances.
     */
    public static final class Factory {
        public static ChangeEventType newInstance() {
            // Null options make the loader use its defaults; the cast expects an object of the
            // resolved change event type.
            return (ChangeEventType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ChangeEventType newInstance(XmlOptions options) {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Single-argument parse overloads pass null options, two-argument ones forward the
         * caller's options unchanged; XmlException reports input that cannot be bound to this
         * type.
         */
        public static ChangeEventType parse(String s) throws XmlException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static ChangeEventType parse(String s, XmlOptions options) throws XmlException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        /**
         * Reading from files, URLs, byte streams or readers may also fail with IOException.
         */
        public static ChangeEventType parse(File file) throws XmlException, IOException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ChangeEventType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ChangeEventType parse(URL url) throws XmlException, IOException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static ChangeEventType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static ChangeEventType parse(InputStream stream) throws XmlException, IOException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(stream, type, null);
        }

        public static ChangeEventType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(stream, type, options);
        }

        public static ChangeEventType parse(Reader reader) throws XmlException, IOException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static ChangeEventType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Input from an open StAX reader declares only XmlException.
         */
        public static ChangeEventType parse(XMLStreamReader reader) throws XmlException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static ChangeEventType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Builds the event from an existing DOM node.
         */
        public static ChangeEventType parse(Node node) throws XmlException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ChangeEventType parse(Node node, XmlOptions options) throws XmlException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Based on the XmlBeans stream API, which adds XMLStreamException.
         */
        public static ChangeEventType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(stream, type, null);
        }

        public static ChangeEventType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (ChangeEventType)XmlBeans.getContextTypeLoader().parse(stream, type, options);
        }

        /**
         * Returns a stream whose events are validated against this type rather than a bound event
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
