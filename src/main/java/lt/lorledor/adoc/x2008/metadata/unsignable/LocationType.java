/*
 * Models an element holding an ordered, repeatable run of case identifier strings and an optional
 * storage string, with a nested Factory that creates or parses it. Each value can be handled
 * either as a plain String or, through the x-prefixed methods, as an XmlString object tied to the
 * schema type. The type constant is resolved once, and every Factory method passes it to the
 * context type loader.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface LocationType extends AbstractElementType {
	/**
	 * Uses the same type system name as ExecutorsType and MetadataType, loaded through this
	 * interface's class loader; only the resolved handle differs.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LocationType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
			.resolveHandle("locationtype43e6type");

	List getCaseIdList();

	String[] getCaseIdArray();

	String getCaseIdArray(int i);

	/**
	 * The x-prefixed getters return XmlString objects instead of plain strings, for callers that
	 * need the schema-typed value rather than its text.
	 */
	List xgetCaseIdList();

	XmlString[] xgetCaseIdArray();

	XmlString xgetCaseIdArray(int i);

	/**
	 * Valid indexes for the case identifier accessors run from zero to this count minus one.
	 */
	int sizeOfCaseIdArray();

	void setCaseIdArray(String[] strings);

	void setCaseIdArray(int i, String string);

	/**
	 * Replaces every case identifier at once from XmlString objects, as the String overload does
	 * from plain text.
	 */
	void xsetCaseIdArray(XmlString[] xmlStrings);

	void xsetCaseIdArray(int i, XmlString xmlString);

	/**
	 * Stores the given text at position i and shifts later entries up; with case identifiers a and
	 * b, insertCaseId(0, "z") gives z, a, b and sizeOfCaseIdArray() returns 3.
	 */
	void insertCaseId(int i, String string);

	void addCaseId(String string);

	/**
	 * Unlike insertCaseId, inserts an empty entry and returns it as an XmlString so the caller
	 * sets its value afterwards.
	 */
	XmlString insertNewCaseId(int i);

	XmlString addNewCaseId();

	/**
	 * Entries after i move down by one index.
	 */
	void removeCaseId(int i);

	/**
	 * Storage is optional, so check isSetStorage() first to tell a missing storage element apart
	 * from one that is present.
	 */
	String getStorage();

	XmlString xgetStorage();

	boolean isSetStorage();

	void setStorage(String string);

	void xsetStorage(XmlString xmlString);

	/**
	 * Removes the storage element entirely, so isSetStorage() then answers false.
	 */
	void unsetStorage();

	/**
	 * Static helpers only; each passes the type constant to XmlBeans.getContextTypeLoader() and
	 * casts the result to LocationType.
	 */
	public static final class Factory {
		public static LocationType newInstance() {
			return (LocationType) XmlBeans.getContextTypeLoader().newInstance(LocationType.type, null);
		}

		public static LocationType newInstance(XmlOptions options) {
			return (LocationType) XmlBeans.getContextTypeLoader().newInstance(LocationType.type, options);
		}

		/**
		 * Reads the XML text itself, not a file path; overloads without options pass null, leaving
		 * the loader on its defaults.
		 */
		public static LocationType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, LocationType.type, null);
		}

		public static LocationType parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, LocationType.type, options);
		}

		public static LocationType parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(file, LocationType.type, null);
		}

		public static LocationType parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(file, LocationType.type, options);
		}

		public static LocationType parse(URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(url, LocationType.type, null);
		}

		public static LocationType parse(URL url, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(url, LocationType.type, options);
		}

		public static LocationType parse(InputStream inputStream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(inputStream, LocationType.type, null);
		}

		public static LocationType parse(InputStream inputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(inputStream, LocationType.type, options);
		}

		public static LocationType parse(Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(reader, LocationType.type, null);
		}

		public static LocationType parse(Reader reader, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(reader, LocationType.type, options);
		}

		public static LocationType parse(XMLStreamReader streamReader) throws org.apache.xmlbeans.XmlException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(streamReader, LocationType.type, null);
		}

		public static LocationType parse(XMLStreamReader streamReader, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(streamReader, LocationType.type, options);
		}

		public static LocationType parse(Node node) throws org.apache.xmlbeans.XmlException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(node, LocationType.type, null);
		}

		public static LocationType parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(node, LocationType.type, options);
		}

		public static LocationType parse(XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, LocationType.type, null);
		}

		public static LocationType parse(XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (LocationType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, LocationType.type, options);
		}

		/**
		 * Validates events from the wrapped stream against this type as they are read instead of
		 * building an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, LocationType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, LocationType.type,
					options);
		}

		/**
		 * Private so the helper class is never instantiated.
		 */
		private Factory() {
		}
	}
}
