/*
 * Describes a schema element type that extends SignableElementType with one optional date, plus a
 * static Factory that creates or parses instances. The date can be handled as a java.util.Calendar
 * through getDate and setDate, or as a DateType schema object through xgetDate and xsetDate.
 * Presence is tested with isSetDate and removed with unsetDate. The Factory passes the shared type
 * constant to the XMLBeans context type loader with null or given XmlOptions and casts each result
 * to EventType.
 */
package lt.lorledor.adoc.x2008.metadata.signable;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import org.apache.xmlbeans.XmlOptions;

public interface EventType extends SignableElementType {
	/**
	 * Resolved once, at interface initialization, via this interface's class loader and a handle
	 * in the named type system. If that fails, the interface and all Factory methods cannot be
	 * used.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(EventType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
			.resolveHandle("eventtype91fatype");

	/**
	 * Returns the date as a Calendar. Check isSetDate first to tell an absent date apart.
	 */
	Calendar getDate();

	/**
	 * Returns the schema-level DateType object, whose value is exposed as an untyped Object by
	 * DateType itself.
	 */
	DateType xgetDate();

	boolean isSetDate();

	void setDate(Calendar date);

	/**
	 * Takes a DateType, which can be built with DateType.Factory.
	 */
	void xsetDate(DateType date);

	/**
	 * Removes the date. After this call isSetDate reports it as absent.
	 */
	void unsetDate();

	final class Factory {
		/**
		 * There is no newValue here, so instances come from newInstance or parse, and the date is
		 * set afterwards.
		 */
		public static EventType newInstance() {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static EventType newInstance(XmlOptions options) {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses the string as XML against type. Malformed XML raises XmlException, and a result
		 * of another type would fail at the cast.
		 */
		public static EventType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static EventType parse(String xmlAsString, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Sources that must be read from, such as a file, URL, stream or reader, also declare
		 * IOException.
		 */
		public static EventType parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static EventType parse(File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static EventType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static EventType parse(java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static EventType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static EventType parse(java.io.InputStream is, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static EventType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static EventType parse(java.io.Reader r, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * StAX and DOM inputs declare only XmlException, since no source is read here.
		 */
		public static EventType parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static EventType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static EventType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static EventType parse(org.w3c.dom.Node node, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * XMLBeans' own XMLInputStream reports its errors as that package's XMLStreamException.
		 */
		public static EventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static EventType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (EventType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapper that validates the events of xis against type rather than a parsed
		 * EventType, so no cast is applied.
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
