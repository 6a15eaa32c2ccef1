/*
 * Binds the XML document whose root is a Relationships element: a RelationshipsDocument wraps that
 * root, and its get, set and addNew methods give access to the RelationshipsType holding the
 * sequence of SourcePart entries. The nested Factory produces instances, either empty or parsed
 * from a string, file, URL, input stream, reader, StAX reader, DOM node or XMLBeans input stream.
 * Each factory method calls the XMLBeans context type loader with the schema type stored in the
 * type field and casts what it returns to this interface. Where options are not given, null is
 * passed on.
 */
package lt.lorledor.adoc.x2008.relationships;

/**
 * Outer wrapper for a whole relationships document; callers obtain the root through
 * getRelationships, or create it on an empty instance with addNewRelationships, and work on the
 * returned RelationshipsType.
 */
public interface RelationshipsDocument extends org.apache.xmlbeans.XmlObject
{
	/**
	 * Looked up once, when the interface is initialized, from the same named type system as
	 * RelationshipDocument but under a different handle, through this interface's class loader.
	 * Because every Factory method passes this value, objects built here are bound to the
	 * Relationships document type and not to the single Relationship one. An exception in the
	 * lookup shows up as a failure to initialize the interface.
	 */
	final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
			RelationshipsDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle(	"relationships8ba7doctype");

	/**
	 * Gets the &quot;Relationships&quot; element
	 */
	lt.lorledor.adoc.x2008.relationships.RelationshipsType getRelationships();

	/**
	 * Sets the &quot;Relationships&quot; element
	 */
	void setRelationships(lt.lorledor.adoc.x2008.relationships.RelationshipsType relationships);

	/**
	 * Appends and returns a new empty &quot;Relationships&quot; element
	 */
	lt.lorledor.adoc.x2008.relationships.RelationshipsType addNewRelationships();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Starts an empty Relationships document with default options; add the root with
		 * addNewRelationships before adding source parts to it.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument newInstance()
		{
			// The calling thread's context class loader supplies the loader, so the explicit type
			// argument decides what is built.
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, null);
		}

		/**
		 * Options variant; null behaves like the no-argument form, which passes null itself.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException
		{
			// Parses the whole string. XML that cannot be parsed or bound raises XmlException, and
			// a result not implementing this interface would fail the cast with
			// ClassCastException.
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					xmlAsString, lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					xmlAsString, lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// File read failures arrive as IOException and XML problems as XmlException.
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, options);
		}

		/**
		 * Loads the content behind the URL and parses it; connection or access problems arrive as
		 * IOException.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, options);
		}

		/**
		 * Byte input: the XML parser works out the character encoding.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					is, lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					is, lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, options);
		}

		/**
		 * Character input: text is already decoded by the Reader, so the XML declaration's
		 * encoding does not steer decoding.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, options);
		}

		/**
		 * Parses from a StAX reader's events; declares XmlException but no IOException.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, options);
		}

		/**
		 * Binds an existing DOM node, such as a Document, so XML already loaded with DOM need not
		 * be serialized again.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, options);
		}

		/**
		 * Parses from the XMLBeans XMLInputStream API, which can also raise XMLStreamException.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipsDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, options);
		}

		/**
		 * Returns a wrapper that validates events against the Relationships document type as they
		 * are read from it; no document object is created.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, null);
		}

		/**
		 * Validating wrapper with options; null matches the one-argument form.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					lt.lorledor.adoc.x2008.relationships.RelationshipsDocument.type, options);
		}

		/**
		 * Final class with a private constructor: Factory cannot be instantiated from outside or
		 * extended, and is used through its static methods.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
