/*
 * Represents a whole XML document whose single root is the metadata element, typed as
 * MetadataType, and provides a Factory to create such documents or read them from text, files,
 * URLs, streams, readers and DOM nodes. Unlike the element types beside it, it extends XmlObject
 * directly, and its only accessors work on that one root. A typical read goes Factory.parse(...)
 * then getMetadata(); a typical build goes Factory.newInstance() then addNewMetadata() and filling
 * the returned element.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface MetadataDocument extends XmlObject {
	/**
	 * Resolved from the same type system name as the element interfaces, through this interface's
	 * class loader; the handle here names the document type rather than an element type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MetadataDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
			.resolveHandle("metadata9cd6doctype");

	/**
	 * No isSet or unset pair exists for the root, unlike the optional parts of MetadataType, so
	 * presence cannot be tested through this interface.
	 */
	MetadataType getMetadata();

	void setMetadata(MetadataType metadataType);

	/**
	 * On a fresh newInstance() document nothing has been added yet, so this is the step that
	 * creates the root before its parts are filled.
	 */
	MetadataType addNewMetadata();

	/**
	 * Static helpers only; each passes the document type to XmlBeans.getContextTypeLoader() and
	 * casts the result to MetadataDocument.
	 */
	public static final class Factory {
		public static MetadataDocument newInstance() {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().newInstance(MetadataDocument.type, null);
		}

		public static MetadataDocument newInstance(XmlOptions options) {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().newInstance(MetadataDocument.type, options);
		}

		/**
		 * Reads the XML text itself, not a file path; overloads without options pass null so the
		 * loader uses its defaults.
		 */
		public static MetadataDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, MetadataDocument.type, null);
		}

		public static MetadataDocument parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, MetadataDocument.type, options);
		}

		/**
		 * Besides XmlException for malformed XML, the File, URL, InputStream and Reader forms
		 * declare IOException for read failures.
		 */
		public static MetadataDocument parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(file, MetadataDocument.type, null);
		}

		public static MetadataDocument parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(file, MetadataDocument.type, options);
		}

		public static MetadataDocument parse(URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(url, MetadataDocument.type, null);
		}

		public static MetadataDocument parse(URL url, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(url, MetadataDocument.type, options);
		}

		public static MetadataDocument parse(InputStream inputStream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(inputStream, MetadataDocument.type, null);
		}

		public static MetadataDocument parse(InputStream inputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(inputStream, MetadataDocument.type,
					options);
		}

		public static MetadataDocument parse(Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(reader, MetadataDocument.type, null);
		}

		public static MetadataDocument parse(Reader reader, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(reader, MetadataDocument.type, options);
		}

		public static MetadataDocument parse(XMLStreamReader streamReader) throws org.apache.xmlbeans.XmlException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(streamReader, MetadataDocument.type, null);
		}

		public static MetadataDocument parse(XMLStreamReader streamReader, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(streamReader, MetadataDocument.type,
					options);
		}

		/**
		 * Builds the document from an existing DOM node instead of reading raw characters.
		 */
		public static MetadataDocument parse(Node node) throws org.apache.xmlbeans.XmlException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(node, MetadataDocument.type, null);
		}

		public static MetadataDocument parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(node, MetadataDocument.type, options);
		}

		/**
		 * Takes the older XmlBeans XMLInputStream, so this pair also declares that API's
		 * XMLStreamException.
		 */
		public static MetadataDocument parse(XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, MetadataDocument.type,
					null);
		}

		public static MetadataDocument parse(XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (MetadataDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, MetadataDocument.type,
					options);
		}

		/**
		 * Returns a stream that checks events against the document type as they pass, without
		 * building a MetadataDocument.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
					MetadataDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
					MetadataDocument.type, options);
		}

		/**
		 * Private so the helper class is never instantiated.
		 */
		private Factory() {
		}
	}
}
