/*
 * Describes a schema element type that extends SignableElementType with a required-looking Title
 * and an optional Sort, both strings, plus a static Factory that creates or parses instances. Each
 * property has a plain String accessor pair and an x-prefixed pair that works with XmlString
 * schema objects. Only Sort has isSet and unset methods, so it is the one whose presence callers
 * can test and remove. The Factory passes the shared type constant to the XMLBeans context type
 * loader and casts each result to DocumentType. Unlike the simple date types, it has no newValue.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface DocumentType extends SignableElementType {
	/**
	 * Resolved once, at interface initialization, from the named type system through this
	 * interface's class loader. A failure makes the interface, and therefore every Factory method,
	 * unusable.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(DocumentType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
			.resolveHandle("documenttype87a7type");

	/**
	 * getTitle and setTitle use plain Java strings. xgetTitle and xsetTitle below use the
	 * XmlString schema object instead.
	 */
	String getTitle();

	XmlString xgetTitle();

	void setTitle(String title);

	void xsetTitle(XmlString title);

	/**
	 * Sort follows the same String and XmlString pattern as Title, but it also has isSetSort and
	 * unsetSort.
	 */
	String getSort();

	XmlString xgetSort();

	/**
	 * Checks whether Sort is present, so callers can tell an absent Sort apart before reading it.
	 */
	boolean isSetSort();

	void setSort(String sort);

	void xsetSort(XmlString sort);

	/**
	 * Removes Sort. After this call isSetSort reports it as absent.
	 */
	void unsetSort();

	final class Factory {
		/**
		 * Complex instances come only from newInstance or parse, with no newValue, and are filled
		 * afterwards through the setters. The context type loader is fetched at call time.
		 */
		public static DocumentType newInstance() {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static DocumentType newInstance(XmlOptions options) {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses the string as XML against type. Malformed XML raises XmlException, and a result
		 * of another type would fail at the cast.
		 */
		public static DocumentType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static DocumentType parse(String xmlAsString, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Sources that must be read from, such as a file, URL, stream or reader, also declare
		 * IOException.
		 */
		public static DocumentType parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static DocumentType parse(File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static DocumentType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static DocumentType parse(java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static DocumentType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static DocumentType parse(java.io.InputStream is, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static DocumentType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static DocumentType parse(java.io.Reader r, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * StAX and DOM inputs are already XML structures, so only XmlException is declared.
		 */
		public static DocumentType parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static DocumentType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static DocumentType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static DocumentType parse(org.w3c.dom.Node node, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Takes XMLBeans' own XMLInputStream, whose errors are that package's XMLStreamException.
		 */
		public static DocumentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static DocumentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (DocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapper that validates the events of xis against type instead of a parsed
		 * DocumentType, so no cast is made.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private constructor of a final class, so Factory is used only through its static
		 * methods.
		 */
		private Factory() {
		}
	}
}
