/*
 * Binds a container element that holds a repeating sequence of appendix children, each of the
 * AppendixType binding, on top of AbstractElementType. The children are reached by zero-based
 * index, as a whole array or as a raw List, and the sequence is grown or shrunk by inserting,
 * appending or removing at a position. The static type field resolves the compiled schema type,
 * and the nested Factory hands it to the context type loader to create or parse containers.
 * Callers usually create or parse a container through Factory, then call addNewAppendix and fill
 * each returned AppendixType.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AppendixesType extends AbstractElementType {
    /**
     * Resolved once through this interface's class loader from the named type system and handle;
     * the Factory methods pass it to the loader.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AppendixesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("appendixestype9be4type");

    /**
     * Returns the appendixes as a raw List with no element type, so entries need a cast to
     * AppendixType.
     */
    List getAppendixList();

    /**
     * Returns every appendix as an array, ordered by position.
     */
    AppendixType[] getAppendixArray();

    /**
     * Valid indexes run from 0 to sizeOfAppendixArray() minus 1; with 3 appendixes, 0, 1 and 2 are
     * valid.
     */
    AppendixType getAppendixArray(int index);

    int sizeOfAppendixArray();

    /**
     * Replaces the whole sequence with the given array's entries.
     */
    void setAppendixArray(AppendixType[] appendixes);

    /**
     * Replaces only the appendix at index and leaves the others where they are.
     */
    void setAppendixArray(int index, AppendixType appendix);

    /**
     * Creates an empty appendix at index and shifts later ones up: with 3 appendixes, inserting at
     * 1 puts the new one at 1, moves the former 1 and 2 to 2 and 3, and makes the size 4.
     */
    AppendixType insertNewAppendix(int index);

    /**
     * Appends an empty appendix after the last one and returns it for filling in.
     */
    AppendixType addNewAppendix();

    /**
     * Later appendixes move down by one: with 3, removing index 0 turns the former 1 and 2 into 0
     * and 1, so removing by ascending index in a loop skips entries.
     */
    void removeAppendix(int index);

    /**
     * Static creation methods only; the private constructor blocks instances.
     */
    public static final class Factory {
        public static AppendixesType newInstance() {
            // Null options select the loader defaults; the cast assumes a container of the
            // resolved type.
            return (AppendixesType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static AppendixesType newInstance(XmlOptions options) {
            return (AppendixesType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Single-argument parse overloads pass null options, two-argument ones forward the
         * caller's; XmlException means the input could not be bound as this type.
         */
        public static AppendixesType parse(String s) throws XmlException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static AppendixesType parse(String s, XmlOptions options) throws XmlException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(s, type, options);
        }

        /**
         * File, URL, byte stream and reader inputs may also raise IOException.
         */
        public static AppendixesType parse(File file) throws XmlException, IOException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static AppendixesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static AppendixesType parse(URL url) throws XmlException, IOException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static AppendixesType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static AppendixesType parse(InputStream stream) throws XmlException, IOException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(stream, type, null);
        }

        public static AppendixesType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(stream, type, options);
        }

        public static AppendixesType parse(Reader reader) throws XmlException, IOException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static AppendixesType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * An open StAX reader only needs XmlException.
         */
        public static AppendixesType parse(XMLStreamReader reader) throws XmlException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static AppendixesType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Reads the container from an existing DOM node.
         */
        public static AppendixesType parse(Node node) throws XmlException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static AppendixesType parse(Node node, XmlOptions options) throws XmlException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XmlBeans stream API, hence XMLStreamException.
         */
        public static AppendixesType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(stream, type, null);
        }

        public static AppendixesType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (AppendixesType)XmlBeans.getContextTypeLoader().parse(stream, type, options);
        }

        /**
         * Returns a stream that validates its events against this type, not a parsed container.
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
