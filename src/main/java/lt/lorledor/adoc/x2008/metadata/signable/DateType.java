/*
 * Declares a simple schema type built directly on XmlAnySimpleType, whose value is read and
 * written as an untyped Object, plus a static Factory that creates and parses it. Each Factory
 * method passes the shared type constant to the XMLBeans context type loader with null or
 * caller-supplied XmlOptions and casts the result to DateType. EventType in this package uses
 * DateType as the schema-level form of its date, through xgetDate and xsetDate.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlOptions;

public interface DateType extends XmlAnySimpleType {
	/**
	 * Resolved once, when the interface is initialized, through this interface's class loader and
	 * a handle in the named type system. A failure here stops the whole interface from
	 * initializing, so no Factory method can run either.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(DateType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
			.resolveHandle("datetype0334type");

	/**
	 * The value is typed only as Object, so callers must check its runtime class before using it.
	 * This interface fixes no narrower Java type.
	 */
	Object getObjectValue();

	void setObjectValue(Object val);

	/**
	 * A second pair of Object accessors, beside getObjectValue and setObjectValue. Here too, the
	 * caller has to check the runtime class of the value.
	 */
	Object objectValue();

	void objectSet(Object val);

	/**
	 * Gives the SchemaType of this particular instance, which callers can compare with the type
	 * constant.
	 */
	org.apache.xmlbeans.SchemaType instanceType();

	final class Factory {
		/**
		 * Converts a Java object through SchemaType.newValue instead of parsing XML. The object
		 * must fit this type, and the result is cast to DateType.
		 */
		public static DateType newValue(Object obj) {
			return (DateType) type.newValue(obj);
		}

		/**
		 * The context type loader is looked up on every call rather than fixed when type was
		 * resolved.
		 */
		public static DateType newInstance() {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static DateType newInstance(XmlOptions options) {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses the string as XML content against type. Malformed XML raises XmlException, and a
		 * result of another type would fail at the cast.
		 */
		public static DateType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static DateType parse(String xmlAsString, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Sources that must be read from, such as a file, URL, stream or reader, also declare
		 * IOException.
		 */
		public static DateType parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static DateType parse(File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static DateType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static DateType parse(java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static DateType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static DateType parse(java.io.InputStream is, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static DateType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static DateType parse(java.io.Reader r, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * StAX and DOM inputs are already XML structures, so only XmlException is declared.
		 */
		public static DateType parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static DateType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static DateType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static DateType parse(org.w3c.dom.Node node, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Takes XMLBeans' own XMLInputStream, whose errors are that package's XMLStreamException.
		 */
		public static DateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static DateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (DateType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a validating wrapper around xis, checked against type, instead of a parsed
		 * object, so no cast is applied.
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
		 * The only constructor is private and Factory is final, so its static methods are its sole
		 * use.
		 */
		private Factory() {
		}
	}
}
