package lt.meltelix.container;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import lt.meltelix.app.util.ConversionException;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.app.util.IoUtils;
import lt.meltelix.signing.odf.SignatureData;
import lt.meltelix.zip.ZipSource;

/**
 * Relationships between the parts of a container, as stored in META-INF/relations.xml: every
 * source part lists the parts it relates to (main content, appendices, attachments, metadata and
 * signatures). The root part "/" relates to the main content, the metadata files and every
 * signature; a signed part relates to its signatures.
 */
public final class RelationshipsContainer {

	/**
	 * Relationship types are compared as exact strings; a type not listed here gets no node, and
	 * its relationships are dropped.
	 */
	static final String NAMESPACE = "http://www.lorledor.lt/adoc/2008/relationships";
	static final String MAIN = "http://www.lorledor.lt/adoc/2008/relationships/content/main";
	static final String APPENDIX = "http://www.lorledor.lt/adoc/2008/relationships/content/appendix";
	static final String ATTACHMENT = "http://www.lorledor.lt/adoc/2008/relationships/content/attachment";
	static final String SIGNABLE_METADATA = "http://www.lorledor.lt/adoc/2008/relationships/metadata/signable";
	static final String UNSIGNABLE_METADATA = "http://www.lorledor.lt/adoc/2008/relationships/metadata/unsignable";
	static final String SIGNATURES = "http://www.lorledor.lt/adoc/2008/relationships/signatures";

	/**
	 * The root is kept apart from nodes: findNode never returns it, and getDocument always writes
	 * it first.
	 */
	private ContainerRoot root = new ContainerRoot();

	/**
	 * Every part but the root, in the order it was read or added.
	 */
	private List nodes = new ArrayList();


	/**
	 * Creates an empty relationships model.
	 */
	public RelationshipsContainer() {
	}


	/**
	 * Reads the relationships document; the signature files it names are read from the zip.
	 */
	public RelationshipsContainer(Document document, ZipSource zip) {
		// Kept side by side: entry i of sourcePaths is the source of relationship element i.
		List relationshipElements = new ArrayList();
		List sourcePaths = new ArrayList();
		// Matches SourcePart elements at any depth, in document order.
		NodeList sourceParts = document.getDocumentElement().getElementsByTagNameNS(NAMESPACE, "SourcePart");
		for (int i = 0; i < sourceParts.getLength(); i++) {
			Element sourcePart = (Element) sourceParts.item(i);
			for (Iterator it = DomUtils.childElements(sourcePart).iterator(); it.hasNext();) {
				Element relationship = (Element) it.next();
				String type = relationship.getAttribute("type");
				String path = relationship.getAttribute("full-path");
				// A part named by several relationships is one node; its kind comes from the first.
				if (findNode(path) == null) {
					ContainerNode node = createNode(type, path, zip);
					// An unknown type yields null, so the part is skipped.
					if (node != null) nodes.add(node);
				}
				relationshipElements.add(relationship);
				sourcePaths.add(sourcePart.getAttribute("full-path"));
			}
		}
		// Sources are linked after all parts exist, so the document order does not matter.
		for (int i = 0; i < relationshipElements.size(); i++) {
			Element element = (Element) relationshipElements.get(i);
			// "/" stands for the root, which findNode cannot find.
			ContainerNode source = "/".equals(sourcePaths.get(i)) ? root : findNode((String) sourcePaths.get(i));
			ContainerNode destination = findNode(element.getAttribute("full-path"));
			// A relationship whose source or destination is not a known part is dropped, and
			// getDocument does not write it back.
			if (source != null && destination != null) {
				Relationship relationship = new Relationship(element.getAttribute("type"), destination);
				// The id is set only when the attribute is present, so getDocument writes it back
				// only then.
				if (element.hasAttribute("id")) relationship.id = element.getAttribute("id");
				for (Iterator it = DomUtils.childElements(element).iterator(); it.hasNext();) {
					// Every child element counts as a reference, whatever its name; getDocument
					// writes them back as Element children with in-source-part="true".
					relationship.refIds.add(((Element) it.next()).getAttribute("ref-id"));
				}
				source.relationships.add(relationship);
			}
		}
	}


	/**
	 * Signature files are read when the relationships are read; a missing file gives a
	 * SignatureEntry without data.
	 */
	private static ContainerNode createNode(String type, String path, ZipSource zip) {
		if (MAIN.equals(type)) return new MainContent(path);
		if (APPENDIX.equals(type) || ATTACHMENT.equals(type)) return new ContentEntry(path, type);
		if (SIGNABLE_METADATA.equals(type) || UNSIGNABLE_METADATA.equals(type)) return new MetadataEntry(path, SIGNABLE_METADATA.equals(type));
		if (SIGNATURES.equals(type)) return new SignatureEntry(path, readEntry(zip, path));
		return null;
	}


	/**
	 * Returns null when the entry is missing or unreadable.
	 */
	private static byte[] readEntry(ZipSource zip, String path) {
		// An unreadable signature file does not stop the reading; getSignature then returns null.
		try {
			ZipEntry entry = zip.getEntry(path);
			InputStream in = entry != null ? zip.getInputStream(entry) : null;
			if (in == null) return null;
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				IoUtils.copy(in, out);
				return out.toByteArray();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}


	//============== CAST FIELDS AND VALUES =============================================

	public final ContainerRoot getContainer() { return this.root; }


	/**
	 * Writes the current relationships as a new document; parts without relationships are left out.
	 */
	public final Document getDocument() {
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			document = factory.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
		Element relationships = document.createElementNS(NAMESPACE, "Relationships");
		document.appendChild(relationships);

		List sources = new ArrayList();
		// The root comes first, then the parts in the order they were read or added.
		sources.add(root);
		sources.addAll(nodes);
		for (Iterator it = sources.iterator(); it.hasNext();) {
			ContainerNode source = (ContainerNode) it.next();
			// A part that has no relationships of its own can still be written as the destination
			// of another source.
			if (source.relationships.isEmpty()) continue;

			Element sourcePart = document.createElementNS(NAMESPACE, "SourcePart");
			sourcePart.setAttributeNS(null, "full-path", source.getPath());
			// The last argument is the indent level: 1 for SourcePart, 2 for Relationship, 3 for
			// Element.
			DomUtils.insertIndented(relationships, sourcePart, 1);
			for (Iterator it2 = source.relationships.iterator(); it2.hasNext();) {
				Relationship relationship = (Relationship) it2.next();
				Element element = document.createElementNS(NAMESPACE, "Relationship");
				element.setAttributeNS(null, "full-path", relationship.destination.getPath());
				element.setAttributeNS(null, "type", relationship.type);
				if (relationship.id != null) element.setAttributeNS(null, "id", relationship.id);
				DomUtils.insertIndented(sourcePart, element, 2);
				for (Iterator it3 = relationship.refIds.iterator(); it3.hasNext();) {
					Element ref = document.createElementNS(NAMESPACE, "Element");
					ref.setAttributeNS(null, "in-source-part", "true");
					ref.setAttributeNS(null, "ref-id", (String) it3.next());
					DomUtils.insertIndented(element, ref, 3);
				}
			}
		}
		return document;
	}


	//============== CODE METHODS =======================================================

	public final MainContent addMainContent(String path) {
		return (MainContent) addNode(root, new MainContent(path), MAIN);
	}

	public final ContentEntry addAppendix(String path, String parentPath) {
		// findNode never returns the root, so a parentPath of "/" or an unknown path relates
		// nothing to the appendix, though it is still added.
		return (ContentEntry) addNode(findNode(parentPath), new ContentEntry(path, APPENDIX), APPENDIX);
	}

	/**
	 * Attachments belong to the main content, or to the root while there is none.
	 */
	public final ContentEntry addAttachment(String path) {
		ContainerNode main = root.getMain();
		return (ContentEntry) addNode(main != null ? main : root, new ContentEntry(path, ATTACHMENT), ATTACHMENT);
	}

	public final MetadataEntry addSignableMetadata(String path) {
		return (MetadataEntry) addNode(root, new MetadataEntry(path, true), SIGNABLE_METADATA);
	}

	public final MetadataEntry addUnsignableMetadata(String path) {
		return (MetadataEntry) addNode(root, new MetadataEntry(path, false), UNSIGNABLE_METADATA);
	}

	/**
	 * Adds the signature file named by the label and relates every signed part to it; the element
	 * ids of a partly signed XML part are kept as its references.
	 */
	public final SignatureEntry addSignature(SignatureData data, byte[] xml) {
		// The label is the path of the signature file.
		SignatureEntry signature = (SignatureEntry) addNode(root, new SignatureEntry(data.getLabel(), xml), SIGNATURES);
		for (Iterator it = data.getDataObjects().iterator(); it.hasNext();) {
			SignatureData.DataObject dataObject = (SignatureData.DataObject) it.next();
			// Data objects that name no known part are skipped.
			ContainerNode signed = findNode(dataObject.getName());
			if (signed != null) {
				// Each signed part gets its own relationship to the same signature entry.
				Relationship relationship = new Relationship(SIGNATURES, signature);
				// Element ids are kept only for a partly signed XML part.
				if (dataObject.getType() == SignatureData.DataType.XML_ELEMENT) relationship.refIds.addAll(dataObject.getXmlElementIds());
				signed.relationships.add(relationship);
			}
		}
		return signature;
	}

	public final boolean removeContent(String path) {
		return removeNode(findNode(path), ContentEntry.class);
	}

	public final boolean removeMainContent() {
		return removeNode(root.getMain(), MainContent.class);
	}

	public final boolean removeMetadata(String path) {
		return removeNode(findNode(path), MetadataEntry.class);
	}

	public final boolean removeSignature(String path) {
		return removeNode(findNode(path), SignatureEntry.class);
	}

	/**
	 * Relationships refer to the node itself, so only its path changes.
	 */
	public final void renameEntry(ContainerNode node, String newPath) {
		node.setPath(newPath);
	}


	private ContainerNode addNode(ContainerNode source, ContainerNode node, String type) {
		// The node is listed even when source is null.
		nodes.add(node);
		if (source != null) source.relationships.add(new Relationship(type, node));
		return node;
	}

	/**
	 * Drops the node and every relationship that leads to it.
	 */
	private boolean removeNode(ContainerNode node, Class kind) {
		// isInstance is false for null, so a missing part, or one of another kind, is left alone
		// and false is returned.
		if (!kind.isInstance(node)) return false;
		nodes.remove(node);
		// The root is not in nodes, so its relationships are cleared on their own.
		removeRelationships(root, node);
		// The relationships that start from the removed node go with it.
		for (Iterator it = nodes.iterator(); it.hasNext();) {
			removeRelationships((ContainerNode) it.next(), node);
		}
		return true;
	}

	private static void removeRelationships(ContainerNode source, ContainerNode destination) {
		for (Iterator it = source.relationships.iterator(); it.hasNext();) {
			if (((Relationship) it.next()).destination == destination) it.remove();
		}
	}

	private ContainerNode findNode(String path) {
		for (Iterator it = nodes.iterator(); it.hasNext();) {
			ContainerNode node = (ContainerNode) it.next();
			// The first node with the path, in list order, is returned.
			if (node.hasPath(path)) return node;
		}
		return null;
	}

	private List nodesOf(Class kind) {
		// A new list on each call; changing it leaves the container as it is.
		List result = new ArrayList();
		for (Iterator it = nodes.iterator(); it.hasNext();) {
			Object node = it.next();
			if (kind.isInstance(node)) result.add(node);
		}
		return result;
	}


	//============== INNER CLASSES ======================================================

	/**
	 * A part of the container with the relationships that start from it.
	 */
	public static abstract
	class ContainerNode extends Manifest.PathEntry {

		/**
		 * Relationships that start from this part, in the order they were read or added.
		 */
		final List relationships = new ArrayList();

		ContainerNode(String path) {
			super(path);
		}

		/**
		 * The live list: changes to it are written by getDocument.
		 */
		public final List<Relationship> getRelationships() { return this.relationships; }

		/**
		 * Signatures this part relates to, that is the ones that sign it.
		 */
		public final List<SignatureEntry> getSignatures() {
			// Destinations of SIGNATURES relationships, in the order they were added.
			return (List<SignatureEntry>) destinations(SIGNATURES);
		}

		final List destinations(String type) {
			// A new list of destinations of the given type, in relationship order.
			List result = new ArrayList();
			for (Iterator it = relationships.iterator(); it.hasNext();) {
				Relationship relationship = (Relationship) it.next();
				if (relationship.type.equals(type)) result.add(relationship.destination);
			}
			return result;
		}
	}


	/**
	 * The container itself, "/"; its signatures are all the signatures of the container.
	 */
	public final
	class ContainerRoot extends ContainerNode {

		ContainerRoot() {
			super("/");
		}

		public final MainContent getMain() {
			List main = destinations(MAIN);
			// With several main content relationships the first wins; null while there is none.
			return main.isEmpty() ? null : (MainContent) main.get(0);
		}

		/**
		 * Every appendix and attachment.
		 */
		public final List<ContentEntry> getContents() { return (List<ContentEntry>) nodesOf(ContentEntry.class); }

		/**
		 * Like getContents, this reads the container's own node list, which is why the root class
		 * is not static.
		 */
		public final List<MetadataEntry> getMetadata() { return (List<MetadataEntry>) nodesOf(MetadataEntry.class); }
	}


	public static final
	class MainContent extends ContainerNode {

		MainContent(String path) {
			super(path);
		}

		/**
		 * Only appendices related to the main content itself; appendices of an appendix are
		 * reached through getChildren.
		 */
		public final List<ContentEntry> getAppendixes() { return (List<ContentEntry>) destinations(APPENDIX); }

		public final List<ContentEntry> getAttachments() { return (List<ContentEntry>) destinations(ATTACHMENT); }
	}


	/**
	 * An appendix or an attachment.
	 */
	public static final
	class ContentEntry extends ContainerNode {

		private final String type;

		ContentEntry(String path, String type) {
			super(path);
			this.type = type;
		}

		/**
		 * Appendices of this appendix.
		 */
		public final List<ContentEntry> getChildren() { return (List<ContentEntry>) destinations(APPENDIX); }

		public final boolean isAppendix() { return APPENDIX.equals(type); }

		public final boolean isAttachment() { return ATTACHMENT.equals(type); }
	}


	public static final
	class MetadataEntry extends ContainerNode {

		private final boolean signable;

		MetadataEntry(String path, boolean signable) {
			super(path);
			this.signable = signable;
		}

		public final boolean isSignable() { return this.signable; }

		/**
		 * The same live list as getRelationships.
		 */
		public final List<Relationship> getEntryNames() { return getRelationships(); }
	}


	/**
	 * A signatures file; it is parsed on first use.
	 */
	public static final
	class SignatureEntry extends ContainerNode {

		private byte[] xml;
		private SignatureSet signature;

		SignatureEntry(String path, byte[] xml) {
			super(path);
			this.xml = xml;
		}

		/**
		 * Returns null when the file is missing or is not a valid signatures document.
		 */
		public final SignatureSet getSignature() {
			// Parsed once; a failed parse drops the bytes, so later calls return null without
			// parsing again.
			if (signature == null && xml != null) {
				try {
					signature = new SignatureSet(DomUtils.parse(new ByteArrayInputStream(xml)));
				} catch (ConversionException e) {
					xml = null;
				} catch (ContainerException e) {
					xml = null;
				}
			}
			return signature;
		}
	}


	/**
	 * A relationship to a destination part; the reference ids name the signed elements of a
	 * partly signed XML source.
	 */
	public static final
	class Relationship {

		final String type;
		final ContainerNode destination;
		/**
		 * Null when absent, and then not written.
		 */
		String id;
		final List refIds = new ArrayList();

		Relationship(String type, ContainerNode destination) {
			this.type = type;
			this.destination = destination;
		}

		public final String getType() { return this.type; }

		public final ContainerNode getDestination() { return this.destination; }

		/**
		 * The live list of reference ids, written back as Element children.
		 */
		public final List<String> getSourceRefIds() { return this.refIds; }
	}

}
