/*
 * Provides the XmlBeans binding for an agent element that adds one optional responsibilities child
 * to what AbstractElementType offers. The static type field resolves the compiled schema type
 * once, and every Factory method hands that SchemaType to the context type loader, so objects
 * created or parsed here are bound to the same schema. Callers get an instance from newInstance or
 * a parse overload, then use the responsibilities accessors to read, replace, create or remove the
 * child.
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

public interface AgentType extends AbstractElementType {
    /**
     * Resolved when the interface is first initialized, through this interface's own class loader,
     * then the named compiled type system, then the handle. The Factory methods pass this value to
     * the loader, so it must keep matching the compiled schema.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AgentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("agenttype04c8type");

    /**
     * Reads the optional responsibilities child; call isSetResponsibilities first to tell an
     * absent element from a present one.
     */
    ResponsibilitiesType getResponsibilities();

    boolean isSetResponsibilities();

    /**
     * Replaces the child with the given value; addNewResponsibilities is the alternative when an
     * empty child that is already attached should be filled in place.
     */
    void setResponsibilities(ResponsibilitiesType responsibilities);

    ResponsibilitiesType addNewResponsibilities();

    /**
     * Removes the child, after which isSetResponsibilities reports false.
     */
    void unsetResponsibilities();

    /**
     * Holds only static creation methods; the private constructor keeps it from being
     * instantiated.
     */
    public static final class Factory {
        public static AgentType newInstance() {
            // Null options make the loader use its defaults; the cast relies on the loader
            // building an object of the resolved type.
            return (AgentType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static AgentType newInstance(XmlOptions options) {
            return (AgentType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The one-argument parse overloads pass null options, and the two-argument ones forward
         * the caller's options unchanged; XmlException reports input that cannot be turned into
         * this type.
         */
        public static AgentType parse(String s) throws XmlException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static AgentType parse(String s, XmlOptions options) throws XmlException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        /**
         * Sources that are read from, such as files, URLs, byte streams and readers, can also fail
         * with IOException.
         */
        public static AgentType parse(File file) throws XmlException, IOException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static AgentType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static AgentType parse(URL url) throws XmlException, IOException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static AgentType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static AgentType parse(InputStream stream) throws XmlException, IOException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(stream, type, null);
        }

        public static AgentType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(stream, type, options);
        }

        public static AgentType parse(Reader reader) throws XmlException, IOException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static AgentType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * A StAX reader is already open, so only XmlException can be raised here.
         */
        public static AgentType parse(XMLStreamReader reader) throws XmlException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static AgentType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Builds the object from an existing DOM node instead of from text.
         */
        public static AgentType parse(Node node) throws XmlException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static AgentType parse(Node node, XmlOptions options) throws XmlException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XmlBeans stream API, which is why XMLStreamException can be raised as well.
         */
        public static AgentType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(stream, type, null);
        }

        public static AgentType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (AgentType)XmlBeans.getContextTypeLoader().parse(stream, type, options);
        }

        /**
         * Returns a wrapping stream whose events are checked against this type, not a bound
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
