/*
 * Declares the addressee metadata type, extending AbstractElementType so it also carries the
 * optional ID attribute. "name" has only get and set accessors. "code", "address" and "individual"
 * also have isSet and unset, so presence can be tested and the element removed. "individual" is
 * exposed as a primitive boolean, with XmlBoolean for the typed form. Its Factory mirrors the
 * parent's, but every method resolves `type` to the field declared here, so parsing through
 * AddresseeType.Factory binds input to the addressee type rather than the base type.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML addresseeType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public interface AddresseeType extends lt.lorledor.adoc.x2008.metadata.unsignable.AbstractElementType
{
    /**
     * Hides the inherited `type` field; inside this interface and its Factory, `type` names the
     * addressee schema type, while AbstractElementType.type still names the base type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AddresseeType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle("addresseetype2a99type");
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    XmlString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(XmlString name);
    
    /**
     * Gets the "code" element
     */
    java.lang.String getCode();
    
    /**
     * Gets (as xml) the "code" element
     */
    XmlString xgetCode();
    
    /**
     * True if has "code" element
     */
    boolean isSetCode();
    
    /**
     * Sets the "code" element
     */
    void setCode(java.lang.String code);
    
    /**
     * Sets (as xml) the "code" element
     */
    void xsetCode(XmlString code);
    
    /**
     * Unsets the "code" element
     */
    void unsetCode();
    
    /**
     * Gets the "address" element
     */
    java.lang.String getAddress();
    
    /**
     * Gets (as xml) the "address" element
     */
    XmlString xgetAddress();
    
    /**
     * True if has "address" element
     */
    boolean isSetAddress();
    
    /**
     * Sets the "address" element
     */
    void setAddress(java.lang.String address);
    
    /**
     * Sets (as xml) the "address" element
     */
    void xsetAddress(XmlString address);
    
    /**
     * Unsets the "address" element
     */
    void unsetAddress();
    
    /**
     * Gets the "individual" element
     */
    boolean getIndividual();
    
    /**
     * Gets (as xml) the "individual" element
     */
    XmlBoolean xgetIndividual();
    
    /**
     * True if has "individual" element
     */
    boolean isSetIndividual();
    
    /**
     * Sets the "individual" element
     */
    void setIndividual(boolean individual);
    
    /**
     * Sets (as xml) the "individual" element
     */
    void xsetIndividual(XmlBoolean individual);
    
    /**
     * Unsets the "individual" element
     */
    void unsetIndividual();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType newInstance() {
          // Creates an empty addressee using this interface's own type handle; the result is cast
          // to AddresseeType, not to the parent interface.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType newInstance(XmlOptions options) {
          // Options are passed to the loader unchanged; null means the same as the no-argument
          // form.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses text into an addressee; XmlException signals text that is not well-formed or
          // cannot be bound to the addressee type.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(File file) throws XmlException, IOException {
          // Reads a file, so failures can come from I/O (IOException) as well as from parsing
          // (XmlException).
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(URL u) throws XmlException, IOException {
          // Loads from a URL, so both network and parse errors reach the caller.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(InputStream is) throws XmlException, IOException {
          // Byte-stream input; the parser decides the character encoding.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(Reader r) throws XmlException, IOException {
          // Character input; decoding was already done by the caller's Reader.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(XMLStreamReader sr) throws XmlException {
          // StAX input; unlike the stream and file forms, IOException is not declared.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(Node node) throws XmlException {
          // Binds an existing DOM node as an addressee without re-serializing it first.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(Node node, XmlOptions options) throws XmlException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // XMLBeans event-stream input, which adds XMLStreamException to the checked failures.
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper that checks the stream's events against the addressee type while
          // they are read; it does not create an AddresseeType.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Options-taking form of the validating wrapper; null gives the same behaviour as the
          // form above.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps the Factory purely static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
