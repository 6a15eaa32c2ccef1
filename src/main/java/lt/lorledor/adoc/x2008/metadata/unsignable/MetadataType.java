/*
 * Models the metadata element as six optional parts, namely description, location, agent, use,
 * event history and a custom part typed as AnyType, and carries a Factory to create or parse it on
 * its own. Each part follows the same five-method pattern: get reads it, isSet tests for it, set
 * replaces it, addNew creates an empty one and returns it for filling, and unset removes it.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface MetadataType extends AbstractElementType {
	/**
	 * Resolved once from the shared type system name through this interface's class loader; every
	 * Factory method below passes this constant on.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MetadataType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831")
			.resolveHandle("metadatatypecdactype");

	/**
	 * Description is optional, so test isSetDescription() first to tell an absent part from a
	 * present one before reading it.
	 */
	DescriptionType getDescription();

	boolean isSetDescription();

	void setDescription(DescriptionType descriptionType);

	/**
	 * Creates a new empty description and returns it, so the caller fills the returned object
	 * rather than building one and passing it to the setter.
	 */
	DescriptionType addNewDescription();

	/**
	 * Removes the description, after which isSetDescription() answers false.
	 */
	void unsetDescription();

	LocationType getLocation();

	boolean isSetLocation();

	void setLocation(LocationType locationType);

	/**
	 * Returns the new LocationType so case identifiers and storage can be set on it directly.
	 */
	LocationType addNewLocation();

	void unsetLocation();

	AgentType getAgent();

	boolean isSetAgent();

	void setAgent(AgentType agentType);

	AgentType addNewAgent();

	void unsetAgent();

	UseType getUse();

	boolean isSetUse();

	void setUse(UseType useType);

	UseType addNewUse();

	void unsetUse();

	EventHistoryType getEventHistory();

	boolean isSetEventHistory();

	void setEventHistory(EventHistoryType eventHistoryType);

	EventHistoryType addNewEventHistory();

	void unsetEventHistory();

	/**
	 * The custom part follows the same optional pattern as the five before it, but is typed as
	 * AnyType.
	 */
	AnyType getCustom();

	boolean isSetCustom();

	void setCustom(AnyType anyType);

	AnyType addNewCustom();

	void unsetCustom();

	/**
	 * Static helpers only; each passes the type constant to XmlBeans.getContextTypeLoader() and
	 * casts the result to MetadataType.
	 */
	public static final class Factory {
		public static MetadataType newInstance() {
			return (MetadataType) XmlBeans.getContextTypeLoader().newInstance(MetadataType.type, null);
		}

		public static MetadataType newInstance(XmlOptions options) {
			return (MetadataType) XmlBeans.getContextTypeLoader().newInstance(MetadataType.type, options);
		}

		/**
		 * Reads the XML text itself, not a file path; overloads without options pass null so the
		 * loader keeps its defaults.
		 */
		public static MetadataType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MetadataType.type, null);
		}

		public static MetadataType parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MetadataType.type, options);
		}

		/**
		 * The File, URL, InputStream and Reader forms declare IOException for read failures in
		 * addition to XmlException.
		 */
		public static MetadataType parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(file, MetadataType.type, null);
		}

		public static MetadataType parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(file, MetadataType.type, options);
		}

		public static MetadataType parse(URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(url, MetadataType.type, null);
		}

		public static MetadataType parse(URL url, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(url, MetadataType.type, options);
		}

		public static MetadataType parse(InputStream inputStream) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(inputStream, MetadataType.type, null);
		}

		public static MetadataType parse(InputStream inputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(inputStream, MetadataType.type, options);
		}

		public static MetadataType parse(Reader reader) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(reader, MetadataType.type, null);
		}

		public static MetadataType parse(Reader reader, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(reader, MetadataType.type, options);
		}

		public static MetadataType parse(XMLStreamReader streamReader) throws org.apache.xmlbeans.XmlException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(streamReader, MetadataType.type, null);
		}

		public static MetadataType parse(XMLStreamReader streamReader, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(streamReader, MetadataType.type, options);
		}

		/**
		 * Parses from an existing DOM node instead of raw characters.
		 */
		public static MetadataType parse(Node node) throws org.apache.xmlbeans.XmlException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(node, MetadataType.type, null);
		}

		public static MetadataType parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(node, MetadataType.type, options);
		}

		public static MetadataType parse(XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, MetadataType.type, null);
		}

		public static MetadataType parse(XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (MetadataType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, MetadataType.type, options);
		}

		/**
		 * Returns a stream that checks events against this type as they are read, without building
		 * an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, MetadataType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, MetadataType.type,
					options);
		}

		/**
		 * Private so the helper class is never instantiated.
		 */
		private Factory() {
		}
	}
}
