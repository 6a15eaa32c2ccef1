/*
 * Declares the XmlBeans binding for a container that holds an ordered, repeatable list of
 * RestrictionType children, and inherits the ID accessors from SignableElementType. Callers can
 * read the children as a raw List, as an array, or one at a time by index. They can change them by
 * replacing the whole array, overwriting one position, inserting a new child at an index,
 * appending one, or removing one by index. Indices count the restriction children in document
 * order, so every insert or remove shifts the later ones. The type constant links the interface to
 * its compiled schema type, and Factory uses it to create or parse instances.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type.
 * <p/>
 * This is a complex type.
 */
public interface RestrictionsType extends SignableElementType {

    /**
     * Initialized once, with the interface, from the type system that this interface's class
     * loader can see. If the handle cannot be resolved, initialization fails and every Factory
     * method becomes unusable.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RestrictionsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("restrictionstype319btype");

    /**
     * The List is untyped, so each element has to be cast to RestrictionType by the caller.
     */
    List getRestrictionList();

    /**
     * Gives every restriction child in document order; the array length equals
     * sizeOfRestrictionArray().
     */
    RestrictionType[] getRestrictionArray();

    /**
     * Valid indices run from 0 to sizeOfRestrictionArray() - 1. For example, with three children
     * the last one is at index 2.
     */
    RestrictionType getRestrictionArray(int i);

    /**
     * Use the count as the loop bound for the indexed accessors below.
     */
    int sizeOfRestrictionArray();

    /**
     * Replaces the whole set of restriction children with the array's entries, in the array's
     * order.
     */
    void setRestrictionArray(RestrictionType[] restrictionArray);

    /**
     * Overwrites the child at an existing index rather than inserting, so the count does not
     * change.
     */
    void setRestrictionArray(int i, RestrictionType restriction);

    /**
     * Creates an empty restriction at index i and pushes the later ones back. With three children,
     * inserting at 1 moves the old indices 1 and 2 to 2 and 3, and the count becomes four.
     */
    RestrictionType insertNewRestriction(int i);

    /**
     * Appends a new empty restriction after the last one and returns it for filling in. With two
     * already present, it lands at index 2.
     */
    RestrictionType addNewRestriction();

    /**
     * Every later child moves down one place. Removing index 0 of three leaves the old indices 1
     * and 2 at 0 and 1, so a loop that removes while counting upwards skips elements unless it
     * runs backwards.
     */
    void removeRestriction(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Starts a container with no restriction children; fill it with addNewRestriction or
         * setRestrictionArray.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType newInstance() {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Forwards the given XmlOptions; null behaves exactly like the no-argument form.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType newInstance(XmlOptions options) {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(java.lang.String xmlText) throws XmlException {
            // Parses XML text against this container type. The one-argument overloads pass null
            // options, and syntax problems are reported as XmlException.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(xmlText, type, null);
        }

        /**
         * Same as the previous overload, with caller-chosen parser settings for this one call.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(java.lang.String xmlText, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(xmlText, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(java.io.File file) throws XmlException, java.io.IOException {
            // File-based parse; failures to read the file appear as IOException rather than
            // XmlException.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(java.net.URL url) throws XmlException, java.io.IOException {
            // Loads the content from the URL before parsing, so access failures are reported as
            // IOException.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(java.net.URL url, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Byte input, so character decoding is left to the parser.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Character input that has already been decoded by the Reader.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the container from a StAX reader's events; only XmlException is declared.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the XML text of the document.
         */
        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the container from an existing DOM node instead of from serialized text.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the XmlBeans stream interface, which adds XMLStreamException to the possible
            // failures.
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)
                XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that validates against this container type while it is read,
            // instead of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The validating wrapper with caller-supplied options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
