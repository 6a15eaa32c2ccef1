/*
 * Declares the base XML type for unsignable metadata elements. It carries one optional "ID"
 * attribute with accessors to read, test, set and remove it. The plain accessors use String and
 * the x-variants use XmlID nodes. The nested Factory creates or parses instances. Every Factory
 * method hands the static type handle to the context type loader, so results are bound to this
 * schema type and cast to this interface.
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
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML abstractElementType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public interface AbstractElementType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system reachable
     * through this interface's class loader; every Factory method below depends on this handle.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AbstractElementType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("abstractelementtype95b3type");
    
    /**
     * Gets the "ID" attribute
     */
    java.lang.String getID();
    
    /**
     * Gets (as xml) the "ID" attribute
     */
    XmlID xgetID();
    
    /**
     * True if has "ID" attribute
     */
    boolean isSetID();
    
    /**
     * Sets the "ID" attribute
     */
    void setID(java.lang.String id);
    
    /**
     * Sets (as xml) the "ID" attribute
     */
    void xsetID(XmlID id);
    
    /**
     * Unsets the "ID" attribute
     */
    void unsetID();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type; passing null options means the loader's defaults
         * apply.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType newInstance() {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options control how the instance is created.
         */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType newInstance(XmlOptions options) {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text and binds it to this type; XmlException signals text that cannot be
          // parsed or bound.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Each parse overload comes in a pair; the variant without options passes null, which
          // means default behaviour.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(File file) throws XmlException, IOException {
          // Reads the document from a file; I/O problems surface as IOException and parse or
          // binding problems as XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(URL u) throws XmlException, IOException {
          // Loads the document from the resource the URL points to, so both network and parse
          // failures can reach the caller.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(InputStream is) throws XmlException, IOException {
          // Reads the document from a byte stream and leaves character decoding to the parser.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(Reader r) throws XmlException, IOException {
          // Reads from a character stream, where decoding has already happened in the caller's
          // Reader.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(XMLStreamReader sr) throws XmlException {
          // Builds the object from a StAX reader; the only checked failure is XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(Node node) throws XmlException {
          // Builds the object from an existing DOM node instead of from serialized text.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(Node node, XmlOptions options) throws XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XMLBeans XMLInputStream event API, so XMLStreamException is possible in
          // addition to XmlException.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the input stream so that its events are validated against this type as they are
          // read; nothing is parsed into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory holds only static methods, so no instance is ever needed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
