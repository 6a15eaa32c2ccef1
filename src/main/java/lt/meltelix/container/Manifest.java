package lt.meltelix.container;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.utils.ElementProxy;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.error.ValidationError.ContainerError;
import lt.meltelix.app.error.ValidationError.XmlError;
import lt.meltelix.app.util.ConversionException;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.xades.elements.XadesElementBase;

/**
 * File and folder entries of an OpenDocument manifest, kept together with its DOM document.
 *
 * @see   OdfContainer
 */
public final
class Manifest {

    //============== FIELDS =============================================================
    
	private Document document;
    /**
     * LinkedHashMap keeps file entries in insertion order, which renameEntry depends on for a
     * stable order.
     */
    private Map entriesByPath = null;
    private List dirEntries = null;  // NOTE preserve order of posting, do not replace!!!

	
	/**
	 * Parses a manifest dom document
	 */
	public Manifest(Document document) throws ContainerException {
		// Directory entries are told apart from files only by a trailing '/', for example
		// "META-INF/".
		this.entriesByPath = new LinkedHashMap();
		this.dirEntries = new ArrayList();
		this.document = document;
		
		Element manifestRoot = this.document.getDocumentElement();
		
		try {
			// Registers the manifest's own prefix as the default for its namespace so elements
			// created later use the same prefix.
			if (manifestRoot.getPrefix() != null) {
				ElementProxy.setDefaultPrefix("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", manifestRoot.getPrefix());
			}
		} catch (XMLSecurityException e) {
			e.printStackTrace();
		}
		
		// The root must be "manifest" in the OpenDocument manifest namespace; anything else is
		// rejected as an invalid root.
		if (manifestRoot.getLocalName().equals("manifest") && "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0".equals(manifestRoot.getNamespaceURI())) {
			
			List fileEntryElements = XadesElementBase.getChildrenNamed(manifestRoot, "*", "file-entry");
			
			for (Iterator it = fileEntryElements.iterator(); it.hasNext();) {
				
				Element fileEntryElement = (Element) it.next();
				
				String fullPath = getAttributeValue(fileEntryElement, "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "full-path");
				// full-path and media-type are both required on every file-entry; a missing one
				// fails the whole manifest.
				if (fullPath == null) {
					ValidationError ve = new ValidationError(XmlError.SUB_XML_NO_REQUIRED_ATTR, "full-path", fileEntryElement.getLocalName());
					throw new ContainerException(
							new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, ve, "file-entry")
					);
				}
				
				String mediaType = getAttributeValue(fileEntryElement, "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "media-type");
				if (mediaType == null) {
					ValidationError ve = new ValidationError(XmlError.SUB_XML_NO_REQUIRED_ATTR, "media-type", fileEntryElement.getLocalName());
					throw new ContainerException(
							new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, ve, "file-entry")
					);
				}
				
				
				if (fullPath.endsWith("/")) {
					dirEntries.add(new DirEntry(fullPath, mediaType));
				} else {
					// A duplicate file path replaces the earlier map entry, while a duplicate
					// directory path is added twice to the list.
					entriesByPath.put(fullPath, new FileEntry(fullPath, mediaType));
				}
			}
			
		} else {
			ValidationError ve = new ValidationError(XmlError.SUB_XML_INVALID_ROOT_ELEM);
			throw new ContainerException(
					new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, ve, "file-entry")
					);
		}
	}
	

	/**
	 * Creates a new empty manifest
	 * @throws ContainerException 
	 */
	Manifest() throws ContainerException {
		try {
			this.entriesByPath = new LinkedHashMap();
			this.dirEntries = new ArrayList();
			
			this.document = DomUtils.parse("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<manifest:manifest xmlns:manifest=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\">\n</manifest:manifest>");
			
			Element manifestRoot = document.getDocumentElement();
			
			try {
				if (manifestRoot.getPrefix() != null) {
					ElementProxy.setDefaultPrefix("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", manifestRoot.getPrefix());
				}
			} catch (XMLSecurityException e) {
				e.printStackTrace();
			}
			
		} catch (ConversionException e) {
			ValidationError detail = e.getDetail();
			detail.captureStackTrace(e);
			throw new ContainerException(
					new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "file-entry")
					);
		}
	}

	
	//============== CAST FIELDS AND VALUES =============================================
	
	public final Document getDocument() { return this.document; }
	
	public final List getDirEntries() { return this.dirEntries; }
	
	public final Collection getFileEntries() { return this.entriesByPath.values(); }
	
	
	/**
	 * Linear scan by path equality; the String overload is a direct map lookup.
	 */
	public final FileEntry getFileEntry(PathEntry pathEntry) {
		
		Collection fileEntries = this.entriesByPath.values();
		
		for (Iterator it = fileEntries.iterator(); it.hasNext();) {
			FileEntry entry = (FileEntry) it.next();
			if (entry.equalsPath(pathEntry)) return entry;
		}
		return null;
	}
	public final FileEntry getFileEntry(String path) { return (FileEntry) this.entriesByPath.get(path); }


    //============== CODE METHODS =======================================================
    /**
     * Adds a new entry to the manifest.
     *
     * @param path  The full path of the entry
     * @param mediaType The media type of the file
     * @param addParents  add all parent levels
     * @param parentMediaType
     */
	final void addFileEntry(String path, String mediaType, boolean addParents, String parentMediaType) {
		// Any existing entry for the same path is replaced in the map, but a second DOM element is
		// appended without removing the first.
		FileEntry entry = new FileEntry(path, mediaType);
		entriesByPath.put(path, entry);
		
		if (addParents) addParentEntries(path, parentMediaType);

		appendFileEntryElement(path, mediaType);
	}


	/**
	 * Adds all parent entries.
	 * 
	 * @param path  The full path of the entry
	 * @param mediaType  media type of the last parent folder; if null, all parent folders are
	 *    handled as intermediate ones, so existing entries are not modified.
	 */
	private void addParentEntries(String path, String mediaType) {
		
		List parentPaths = getParentPaths(path);
		// Index starts at -1 when mediaType is null, so the loop never reaches the last-folder
		// branch and every parent counts as intermediate. Example: "a/b/c" gives 2 parents; with a
		// media type, "a/" is intermediate and "a/b/" is last.
		int pathSize = parentPaths.size(), index = (mediaType == null) ? -1 : 0;
		
		for (Iterator it = parentPaths.iterator(); it.hasNext(); ) {
			String parentPath = (String) it.next();
			index++;
			
			if (index < pathSize) {  // intermediate folders
				if (!hasDirEntry(parentPath)) this.addDirEntry(parentPath, null);
			
			} else {  // last folder
				if (this.hasDirEntry(parentPath)) {
					
					// modify existing entry only (if media type is not null)
					setDirEntryMediaType(parentPath, mediaType);

				} else {
					this.addDirEntry(parentPath, mediaType);
				}
			}
		}
	}


	/**
	 * @param path
	 * @param mediaType  if null, an empty media type is used
	 */
	final void addDirEntry(String path, String mediaType) {
		// A null media type is stored as an empty string because the DOM attribute and DirEntry
		// need a value.
		if (mediaType == null) mediaType = "";
		DirEntry entry = new DirEntry(path, mediaType);
		dirEntries.add(entry);
		
		appendDirEntryElement(path, mediaType);
	}


	/**
	 * Renames an entry or changes the media type of the entry.
	 * 
	 * @param currentPath
	 * @param newPath
	 * @param newMediaType
	 * @param removeParents true if empty folders should be removed after renaming
	 * @param addParents true if folders should be added after renaming
	 */
	public final boolean renameEntry(String currentPath, String newPath, String newMediaType, boolean removeParents
			, boolean addParents, String newParentPathsMediaType) {
		FileEntry entry = null;
		if ((entry = (FileEntry) entriesByPath.get(currentPath)) != null) {
			entry.setPath(newPath);
			if (newMediaType != null) entry.mediaType = newMediaType;
			
			// Removing and then re-adding the entry moves it to the end of the iteration order; a
			// plain put would keep its old slot.
			entriesByPath.remove(currentPath);  // NOTE remove first and add to be in the stable enumeration order 
			entriesByPath.put(newPath, entry);
			
    		removeFileElement(currentPath);

    		// Old parents are pruned before new ones are added, so a folder shared by both paths
    		// may be removed and then re-created.
    		if (removeParents) removeParentEntries(currentPath);
    		
    		if (addParents) addParentEntries(newPath, newParentPathsMediaType);

    		// The element is appended at the end, matching the entry's new position in the map.
    		appendFileEntryElement(newPath, entry.getMediaType());
    		
			return true;
		
		}	else {
			return false;
		}
	}
	
	
	/**
	 * Removes an entry.
	 * 
	 * @param path  The full path of the entry
	 */
	final boolean removeEntry(String path, boolean removeParents) {
		boolean isRemoved = false;
		FileEntry entry = null;
		if ((entry = (FileEntry) entriesByPath.get(path)) != null) {
			entriesByPath.remove(path);
			isRemoved = true;
		}
		if (isRemoved) {
    		removeFileElement(path);
			
			if (removeParents) removeParentEntries(path);
		}
		return isRemoved;
	}
	

	/**
	 * Removes parent folders that no longer contain any file entry.
     */
	private void removeParentEntries(String path) {
		List parentPaths = getParentPaths(path);
		
		// Walks from the deepest parent outward and stops at the first folder that still has
		// files, because its ancestors are then non-empty too.
		for (int i = parentPaths.size() - 1; i >= 0; i--) {
			String parentPath = (String) parentPaths.get(i);
			
			// if parent entry does not contain any childrens
			boolean isEmpty = true;
			
			// iterate over fileEntries and check for children
			for (Iterator it = this.entriesByPath.values().iterator(); it.hasNext();) {
				FileEntry entry = (FileEntry) it.next();
				String entryPath = entry.getPath();
				// Prefix match: a parent "a/" also counts "a/x" as a child. Directory entries are
				// not checked.
				if (entryPath != null && entryPath.startsWith(parentPath)) { isEmpty = false; break; }
			}
			
			// remove parent if empty
			if (isEmpty) {
				boolean hadEntry = false;
				DirEntry entry = removeDirEntry(parentPath);
				if (entry != null) {
					hadEntry = true;
				}
				if (hadEntry) {
					removeChildElements(document.getDocumentElement(), "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "full-path", parentPath);
				}
			
			} else {
				return;
			}
		}
	}
		
	
	private boolean hasDirEntry(String path) {
		for (Iterator it = dirEntries.iterator(); it.hasNext();) {
			DirEntry entry = (DirEntry) it.next();
			if (entry.hasPath(path)) return true;
		}
		return false;
	}


	private DirEntry removeDirEntry(String path) {
		DirEntry deleted = null;
		
		for (Iterator it = dirEntries.iterator(); it.hasNext();) {
			DirEntry entry = (DirEntry) it.next();
			// If several entries share the path, only the last match is removed from the list.
			if (entry.hasPath(path)) deleted = entry;
		}
		if (deleted != null) dirEntries.remove(deleted);
		return deleted;
	}


	private void setDirEntryMediaType(String path, String mediaType) {
		for (Iterator it = dirEntries.iterator(); it.hasNext();) {
			DirEntry entry = (DirEntry) it.next();
			if (entry.hasPath(path)) entry.mediaType = mediaType;
		}

		// Only the first DOM element with this full-path is updated.
		for (Node childNode = document.getDocumentElement().getFirstChild(); childNode != null; childNode = childNode.getNextSibling()) {
			if (childNode.getNodeType() == Node.ELEMENT_NODE && path.equals(((Element) childNode).getAttributeNS("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "full-path"))) {
				((Element) childNode).setAttributeNS("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "media-type", mediaType);
				return;
			}
		}
	}
	
	
	private void appendDirEntryElement(String fullPath, String mediaType) {
		Element rootElement = document.getDocumentElement();
		
		Element fileEntry = XadesElementBase.createElement(document, "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "file-entry", rootElement);
		fileEntry.setAttributeNS("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "media-type", mediaType);
		fileEntry.setAttributeNS("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "full-path", fullPath);
		DomUtils.insertIndented(rootElement, fileEntry, 1);
	}
	
	
	private void appendFileEntryElement(String fullPath, String mediaType) {
		Element rootElement = document.getDocumentElement();

		Element fileEntry = XadesElementBase.createElement(document, "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "file-entry", rootElement);
		fileEntry.setAttributeNS("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "media-type", mediaType);
		fileEntry.setAttributeNS("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "full-path", fullPath);
		DomUtils.insertIndented(rootElement, fileEntry, 1);
	}
	

	private boolean removeFileElement(String fullPath) {
		Element rootElement = document.getDocumentElement();
		return removeChildElements(rootElement, "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "full-path", fullPath);
	}


	public final String toString() {
		StringBuilder log = new StringBuilder();
		log.append(getClass().getSimpleName()).append(" [\r\n");
		log.append(" fileEntries: ");
		for (Iterator it = entriesByPath.values().iterator(); it.hasNext(); ) {
			FileEntry entry = (FileEntry) it.next();
			log.append("\r\n\t").append(entry);
		}
		log.append(",\r\n");
		log.append(" dirEntries: ");
		for (Iterator it = dirEntries.iterator(); it.hasNext(); ) {
			DirEntry entry = (DirEntry) it.next();
			log.append("\r\n\t").append(entry);
		}
		log.append("\r\n").append("]");
		return log.toString();
	}
	
	
	//============== INNER CLASSES ======================================================

	/**
	 * An entry in a manifest.
	 */
	
	public static abstract
	class PathEntry implements Comparable {
		
		//============== FIELDS =============================================================
	
		String path = null;
	
	
		/**
		 * Creates a new entry.
		 * @param path
		 */
		public PathEntry(String path) {
	
			this.path = path;
		}
	
	
		//============== CAST FIELDS AND VALUES =============================================

		/**
		 * Relative path inside the zip archive
		 */
		final void setPath(String path) { this.path = path; }
	
	
		/**
		 * Compares the path.
		 *
		 */
		public final boolean equalsPath(PathEntry pathEntry) {
			 // Throws NullPointerException when this entry's path is null.
			 return this == pathEntry || this.path.equals(pathEntry.path);
		}
	
		/**
		 * Check path to match.
		 * 
		 */
		public final boolean hasPath(String path) {
			 return this.path.equals(path);
		}
	
		
		/**
		 * Relative path inside the zip archive
		 */
		public final String getPath() { return this.path; }
	
	
		//============== INFO AND CODE METHODS ==============================================
	
		public int compareTo(Object o) {
			if (o instanceof PathEntry) {
				PathEntry other = (PathEntry) o;
				// Non-PathEntry objects always sort before this entry.
				return this == other ? 0 : this.path.compareTo(other.path);
			} else {
				return -1;
			}
		}
		
		
		/**
		 * Entries of different subclasses never compare equal, even when their paths match.
		 */
		public boolean equals(Object o) {
	        if (this == o) return true;
	        if (o == null || getClass() != o.getClass()) return false;
			return this.equalsPath((PathEntry) o);
		}
		
		
		public int hashCode() {
			return this.path.hashCode();
		}
		
	
		public String toString() {
			StringBuilder log = new StringBuilder();
			log.append(getClass().getSimpleName()).append(" [")
				.append(this.path).append("]");
			return log.toString();
		}
	
	}




	/**
	 * An entry in a manifest.
	 */
	public static final
	class FileEntry extends PathEntry {
		
		//============== FIELDS =============================================================
	
		String mediaType = null;
	
	
		/**
		 * Creates a new entry.
		 * @param path
		 * @param mediaType
		 */
		public FileEntry(String path, String mediaType) {
			super(path);
			this.mediaType = mediaType;
		}
	
	
		//============== CAST FIELDS AND VALUES =============================================

		public final String getMediaType() { return this.mediaType; }
		
		
		//============== INFO AND CODE METHODS ==============================================
	
		public final String toString() {
			StringBuilder log = new StringBuilder();
			log.append(getClass().getSimpleName()).append(" [")
				.append(this.path).append(", ")
				.append(this.mediaType).append("]");
			return log.toString();
		}
	
	}



	/**
	 * Media type entry for a directory.
	 */
	public static final
	class DirEntry extends PathEntry {
		
		//============== FIELDS =============================================================
	
		String mediaType = null;
	
	
		/**
		 * Creates a new entry.
		 * @param path
		 * @param mediaType
		 */
		public DirEntry(String path, String mediaType) {
			super(path);
			this.mediaType = mediaType;
		}
	
	
		//============== CAST FIELDS AND VALUES =============================================

		public final String getMediaType() { return this.mediaType; }
		
		
		//============== INFO AND CODE METHODS ==============================================

		public final String toString() {
			StringBuilder log = new StringBuilder();
			log.append(getClass().getSimpleName()).append(" [")
				.append(this.path).append(", ")
				.append(this.mediaType).append("]");
			return log.toString();
		}
	
	}

	
	//============== STATIC HELPER METHODS =======================================================
	/**
	 * Returns the paths of all parent folders, e.g. "a/b/c" gives "a/" and "a/b/".
	 */
	private static List getParentPaths(String path) {
		List parentPaths = new ArrayList();
		
		// Each returned parent path ends in '/'. A path without '/' gives an empty list, and a
		// trailing '/' yields the path itself as its own last parent.
		int pos = path.indexOf('/', 0);
		while (pos >= 0) {
			pos++;
			parentPaths.add(path.substring(0, pos));
			
			pos = path.indexOf('/', pos);
		}
		return parentPaths;
	}


	
	/**
	 * Removes the child elements whose attribute has the given value, each together with
	 * the text node just before it.
	 * 
	 * @param parentElement
	 * @param ns
	 * @param localName
	 * @param value
	 */
	private static boolean removeChildElements(Element parentElement, String ns, String localName, String value) {
		boolean isRemoved = false;
		
		NodeList childNodes = parentElement.getChildNodes();

		boolean afterRemoval = false;
		// Iterates backwards so removals do not shift the indices still to be visited; the node
		// just before a removed element is checked next.
		for (int i = childNodes.getLength() - 1; i >= 0; i--) {
			Node childNode = childNodes.item(i);
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) childNode;
				if (value.equals(getAttributeValue(element, ns, localName))) {
					parentElement.removeChild(element);
					isRemoved = true;
					afterRemoval = true;
				}
			} else if (afterRemoval) {
				afterRemoval = false;  // remove the node to the left, if any
				
				// Only a text node, such as the indentation, is removed; any other node simply
				// ends the pairing.
				if (childNode.getNodeType() == Node.TEXT_NODE) {
					parentElement.removeChild(childNode);
				}
			}
		}
		return isRemoved;
	}
	
	
	private static String getAttributeValue(Element parentElement, String ns, String localName) {
		Attr attribute = parentElement.getAttributeNodeNS(ns, localName);
		 if (attribute == null) return null;
		 
		 return attribute.getValue();
	}
	
	
}
