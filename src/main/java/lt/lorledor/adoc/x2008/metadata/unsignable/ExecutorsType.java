/*
 * Models an element that holds an ordered, repeatable run of executor children, each typed as
 * OfficerType, and carries a nested Factory that creates or parses such elements. The schema type
 * is resolved once into the type constant, and each Factory method hands that constant to the
 * context type loader so the result can be cast back to this interface. Indexes taken by the
 * accessors are zero based and run up to sizeOfExecutorArray() minus one.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface ExecutorsType extends AbstractElementType {
	/**
	 * Resolved when the interface is first initialized: the type system is looked up through this
	 * interface's own class loader and the named handle is then resolved in it, so that type
	 * system must be reachable from the same loader before any Factory call can work.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ExecutorsType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
			.resolveHandle("executorstype05adtype");

	/**
	 * Raw List with no element type, so each entry has to be cast to OfficerType by the caller.
	 */
	List getExecutorList();

	OfficerType[] getExecutorArray();

	OfficerType getExecutorArray(int i);

	int sizeOfExecutorArray();

	/**
	 * Replaces the whole executor run with the given array; afterwards the count equals the array
	 * length.
	 */
	void setExecutorArray(OfficerType[] officerTypes);

	void setExecutorArray(int i, OfficerType officerType);

	/**
	 * Creates an empty executor at position i and returns it for filling; with three executors,
	 * insertNewExecutor(1) moves the old second and third to indexes 2 and 3, and
	 * sizeOfExecutorArray() then returns 4.
	 */
	OfficerType insertNewExecutor(int i);

	OfficerType addNewExecutor();

	/**
	 * Later executors shift down by one, so a loop that removes several by index should run from
	 * the highest index toward zero.
	 */
	void removeExecutor(int i);

	/**
	 * Static helpers only; each passes the type constant to XmlBeans.getContextTypeLoader() and
	 * casts what comes back to this interface.
	 */
	public static final class Factory {
		public static ExecutorsType newInstance() {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().newInstance(ExecutorsType.type, null);
		}

		public static ExecutorsType newInstance(XmlOptions options) {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().newInstance(ExecutorsType.type, options);
		}

		/**
		 * The parse overloads differ only in the source they read; malformed input surfaces as
		 * XmlException, and the File, URL, InputStream and Reader forms also declare IOException
		 * for read failures.
		 */
		public static ExecutorsType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExecutorsType.type, null);
		}

		public static ExecutorsType parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExecutorsType.type, options);
		}

		public static ExecutorsType parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(file, ExecutorsType.type, null);
		}

		public static ExecutorsType parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(file, ExecutorsType.type, options);
		}

		public static ExecutorsType parse(URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(url, ExecutorsType.type, null);
		}

		public static ExecutorsType parse(URL url, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(url, ExecutorsType.type, options);
		}

		public static ExecutorsType parse(InputStream inputStream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(inputStream, ExecutorsType.type, null);
		}

		public static ExecutorsType parse(InputStream inputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(inputStream, ExecutorsType.type, options);
		}

		public static ExecutorsType parse(Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(reader, ExecutorsType.type, null);
		}

		public static ExecutorsType parse(Reader reader, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(reader, ExecutorsType.type, options);
		}

		public static ExecutorsType parse(XMLStreamReader streamReader) throws org.apache.xmlbeans.XmlException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(streamReader, ExecutorsType.type, null);
		}

		public static ExecutorsType parse(XMLStreamReader streamReader, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(streamReader, ExecutorsType.type, options);
		}

		public static ExecutorsType parse(Node node) throws org.apache.xmlbeans.XmlException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(node, ExecutorsType.type, null);
		}

		public static ExecutorsType parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(node, ExecutorsType.type, options);
		}

		public static ExecutorsType parse(XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ExecutorsType.type, null);
		}

		public static ExecutorsType parse(XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ExecutorsType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ExecutorsType.type, options);
		}

		/**
		 * Returns a stream that checks events against this type as they are read, rather than
		 * building an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ExecutorsType.type,
					null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ExecutorsType.type,
					options);
		}

		/**
		 * Private so the helper class is never instantiated.
		 */
		private Factory() {
		}
	}
}
