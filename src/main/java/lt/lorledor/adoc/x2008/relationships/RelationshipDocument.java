/*
 * Binds the XML document whose root is a Relationship element to Java objects: a
 * RelationshipDocument wraps that root, and its get, set and addNew methods hand out the
 * RelationshipType that carries the relationship's child elements and attributes. Instances come
 * from the nested Factory, which creates an empty document or parses one from a string, file, URL,
 * byte or character stream, StAX reader, DOM node or XMLBeans input stream. Each factory method
 * forwards to the XMLBeans context type loader together with the schema type in the type field,
 * then casts the result to this interface. The one-argument forms pass null options.
 */
package lt.lorledor.adoc.x2008.relationships;

/**
 * Top-level wrapper: code reads the root with getRelationship, or on a fresh instance creates it
 * with addNewRelationship, and then edits the RelationshipType it gets back.
 */
public interface RelationshipDocument extends org.apache.xmlbeans.XmlObject
{
	/**
	 * Schema type for this document, looked up once when the interface is initialized: the named
	 * type system is loaded through this interface's own class loader and the handle is resolved
	 * inside it. All Factory methods pass this object to the loader so results are bound to this
	 * document type. An exception thrown during the lookup surfaces as a failure to initialize the
	 * interface.
	 */
	final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
			RelationshipDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831").resolveHandle(	"relationshipe7b8doctype");

	/**
	 * Gets the &quot;Relationship&quot; element
	 */
	lt.lorledor.adoc.x2008.relationships.RelationshipType getRelationship();

	/**
	 * Sets the &quot;Relationship&quot; element
	 */
	void setRelationship(lt.lorledor.adoc.x2008.relationships.RelationshipType relationship);

	/**
	 * Appends and returns a new empty &quot;Relationship&quot; element
	 */
	lt.lorledor.adoc.x2008.relationships.RelationshipType addNewRelationship();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates an empty document of this type with default options; the root element is then
		 * added with addNewRelationship.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument newInstance()
		{
			// The loader comes from the calling thread's context class loader, which may differ
			// from the one used for the type field, so the type is passed explicitly to fix what
			// kind of object is built.
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, null);
		}

		/**
		 * Same as the no-argument form with caller options; null here behaves exactly like that
		 * form, since that form passes null itself.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException
		{
			// Parses the complete string as XML. Malformed text or content the loader cannot bind
			// raises XmlException, while a returned object that does not implement this interface
			// would fail the cast with ClassCastException.
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					xmlAsString, lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					xmlAsString, lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reads the file and parses it; failures to read surface as IOException, separate from
			// XmlException for bad XML.
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, options);
		}

		/**
		 * Reads the content behind the URL before parsing, so access or network errors surface as
		 * IOException.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, options);
		}

		/**
		 * Takes raw bytes, so character decoding is left to the XML parser, unlike the Reader form
		 * which receives already decoded characters.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					is, lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					is, lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, options);
		}

		/**
		 * Reads characters that the Reader has already decoded, so an encoding named in the XML
		 * declaration does not change how the text is read.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, options);
		}

		/**
		 * Builds the document from events pulled from a StAX reader; only XmlException is
		 * declared, with no IOException as in the file and stream forms.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, options);
		}

		/**
		 * Binds XML already held as a DOM node, such as a Document or Element, so the caller need
		 * not serialize it to text first.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, options);
		}

		/**
		 * Parses from the XMLBeans XMLInputStream API, which adds XMLStreamException to the
		 * declared failures.
		 */
		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, null);
		}

		public static lt.lorledor.adoc.x2008.relationships.RelationshipDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (lt.lorledor.adoc.x2008.relationships.RelationshipDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, options);
		}

		/**
		 * Wraps the given stream so events read through the returned stream are checked against
		 * this document type; no document object is built here.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, null);
		}

		/**
		 * Validating wrapper with caller options; null matches the one-argument form.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					lt.lorledor.adoc.x2008.relationships.RelationshipDocument.type, options);
		}

		/**
		 * Together with the final modifier, this private constructor leaves Factory as a holder of
		 * static methods that cannot be instantiated from outside or subclassed.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
