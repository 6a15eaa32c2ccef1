/*
 * Declares the typed view of the SourcePart complex type: an ordered, repeating list of
 * Relationship child elements and a full-path string attribute, plus a Factory that creates or
 * parses instances bound to that type. The Relationship accessors come in two groups. List and
 * array getters read all children at once. Index-based get, set, insert and remove address one
 * child by its zero-based position in document order. The full-path attribute can be read or
 * written as a plain String, or as an XmlString that keeps its schema typing. The schema type is
 * resolved once, through this interface's class loader, and every Factory method shares it.
 */
package lt.lorledor.adoc.x2008.relationships;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML SourcePartType(@http://www.lorledor.lt/adoc/2008/relationships).
 * This is a complex type.
 */
public interface SourcePartType extends XmlObject {
    /**
     * Resolved from the same type-system name as SourcePartDocument but under a different handle,
     * so both types must come from one compiled schema set found by this interface's class loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SourcePartType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
            .resolveHandle("sourceparttype9b38type");

    /**
     * Gets array of all "Relationship" elements
     */
    List getRelationshipList();

    /**
     * Gets array of all "Relationship" elements
     */
    RelationshipType[] getRelationshipArray();

    /**
     * Gets ith "Relationship" element
     */
    RelationshipType getRelationshipArray(int i);

    /**
     * Returns number of "Relationship" element
     */
    int sizeOfRelationshipArray();

    /**
     * Sets array of all "Relationship" element
     */
    void setRelationshipArray(RelationshipType[] relationshipArray);

    /**
     * Sets ith "Relationship" element
     */
    void setRelationshipArray(int i, RelationshipType relationship);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Relationship" element
     */
    RelationshipType insertNewRelationship(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Relationship" element
     */
    RelationshipType addNewRelationship();

    /**
     * Removes the ith "Relationship" element
     */
    void removeRelationship(int i);

    /**
     * Gets the "full-path" attribute
     */
    String getFullPath();

    /**
     * Gets (as xml) the "full-path" attribute
     */
    XmlString xgetFullPath();

    /**
     * Sets the "full-path" attribute
     */
    void setFullPath(String fullPath);

    /**
     * Sets (as xml) the "full-path" attribute
     */
    void xsetFullPath(XmlString fullPath);

    /**
     * Static entry points only. Each passes SourcePartType.type to the context type loader, which
     * is found through the current thread's context class loader, and casts the result to this
     * interface.
     */
    public static final class Factory {
        /**
         * Creates an empty instance that has no Relationship children and no full-path attribute
         * until they are added or set.
         */
        public static SourcePartType newInstance() {
            return (SourcePartType) XmlBeans.getContextTypeLoader().newInstance(SourcePartType.type, null);
        }

        /**
         * Same as newInstance() but forwards the options; null gives the default behaviour.
         */
        public static SourcePartType newInstance(XmlOptions options) {
            return (SourcePartType) XmlBeans.getContextTypeLoader().newInstance(SourcePartType.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartType parse(String xmlText) throws org.apache.xmlbeans.XmlException {
            // Binds the parsed text directly to SourcePartType rather than to the document type,
            // so the result exposes the Relationship children and full-path attribute without a
            // getSourcePart step. Use SourcePartDocument.Factory when a whole document is wanted.
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(xmlText, SourcePartType.type, null);
        }

        /**
         * String variant with options forwarded unchanged to the loader.
         */
        public static SourcePartType parse(String xmlText, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(xmlText, SourcePartType.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartType parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file's contents; unreadable files raise IOException and invalid XML raises
            // XmlException.
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(file, SourcePartType.type, null);
        }

        /**
         * File variant with options forwarded to the loader.
         */
        public static SourcePartType parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(file, SourcePartType.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartType parse(URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the resource the URL points to; access failures surface as IOException.
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(u, SourcePartType.type, null);
        }

        /**
         * URL variant with options forwarded to the loader.
         */
        public static SourcePartType parse(URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(u, SourcePartType.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartType parse(InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads bytes, so the encoding is taken from the XML content rather than supplied by
            // the caller.
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(is, SourcePartType.type, null);
        }

        /**
         * InputStream variant with options forwarded to the loader.
         */
        public static SourcePartType parse(InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(is, SourcePartType.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartType parse(Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes characters the Reader has already decoded, so the Reader decides how bytes map
            // to text.
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(r, SourcePartType.type, null);
        }

        /**
         * Reader variant with options forwarded to the loader.
         */
        public static SourcePartType parse(Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(r, SourcePartType.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartType parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Binds the StAX events supplied by the reader to this type.
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(sr, SourcePartType.type, null);
        }

        /**
         * StAX variant with options forwarded to the loader.
         */
        public static SourcePartType parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(sr, SourcePartType.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartType parse(Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the typed view over an existing DOM node instead of parsing text.
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(node, SourcePartType.type, null);
        }

        /**
         * DOM variant with options forwarded to the loader.
         */
        public static SourcePartType parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(node, SourcePartType.type, options);
        }

        /**
         * Parses the XML text.
         */
        public static SourcePartType parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from an XmlBeans XMLInputStream; stream errors surface as XMLStreamException
            // and binding errors as XmlException.
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(xis, SourcePartType.type, null);
        }

        /**
         * XMLInputStream variant with options forwarded to the loader.
         */
        public static SourcePartType parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SourcePartType) XmlBeans.getContextTypeLoader().parse(xis, SourcePartType.type, options);
        }

        /**
         * Builds no object. It returns a wrapper stream whose events are checked against
         * SourcePartType as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SourcePartType.type, null);
        }

        /**
         * Validating wrapper with options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SourcePartType.type, options);
        }

        /**
         * Private so that Factory cannot be instantiated and is reached only through its static
         * methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
