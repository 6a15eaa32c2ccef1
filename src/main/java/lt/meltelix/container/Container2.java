/*
 * Keeps a relationships model of a container's content, metadata and signatures in step with the
 * stored archive entries. Every public add, rename and remove method first updates the model and
 * then calls the inherited storage operation with the same path. The model is read from
 * META-INF/relations.xml when an archive is opened and written back to that entry on save. That
 * entry is hidden from the listed entry names. The inherited path-only rename and remove methods
 * are blocked, so the archive cannot change without the model.
 */
package lt.meltelix.container;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.zip.ZipEntry;

import org.w3c.dom.Document;

import lt.meltelix.container.RelationshipsContainer.ContainerNode;
import lt.meltelix.container.RelationshipsContainer.ContainerRoot;
import lt.meltelix.container.RelationshipsContainer.ContentEntry;
import lt.meltelix.container.RelationshipsContainer.MainContent;
import lt.meltelix.container.RelationshipsContainer.MetadataEntry;
import lt.meltelix.container.RelationshipsContainer.SignatureEntry;
import lt.meltelix.io.source.ByteArraySource;
import lt.meltelix.io.source.RandomAccessSource;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.error.ValidationError.ContainerError;
import lt.meltelix.app.error.ValidationError.ExtResourceError;
import lt.meltelix.signing.odf.SignatureData;
import lt.meltelix.app.util.ConversionException;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.zip.ZipSource;

public final
class Container2 extends OdfContainer {

	/**
	 * Set by both constructors. It is the only source for the relations entry that save writes.
	 */
	private RelationshipsContainer relationships;


	/**
	 * Opens an existing container.
	 * 
	 * @param zip  source archive
	 */	
	public Container2(ZipSource zip) throws IOException, ContainerException {
		// The parent opens the archive first; the relations entry is then read through the same
		// zip.
		super(zip);
		
		try {
			ZipEntry relationsEntry = null;
			// A missing relations entry fails the open with CONTAINER_NO_REQUIRED_ENTRY. No
			// partial model is kept.
			if ((relationsEntry = zip.getEntry("META-INF/relations.xml")) == null) {
				throw new ContainerException(
						new ValidationError(ContainerError.CONTAINER_NO_REQUIRED_ENTRY, "META-INF/relations.xml")
					);		
			}
			InputStream in = null;
			// A null stream is reported the same way as a missing entry.
			if ((in = zip.getInputStream(relationsEntry)) == null) {
				throw new ContainerException(
						new ValidationError(ContainerError.CONTAINER_NO_REQUIRED_ENTRY, "META-INF/relations.xml")
					);		
			}
			Document doc = null;
			// A parse failure arrives as ConversionException and is reported below as
			// CONTAINER_INVALID_REQUIRED_ENTRY. That code tells an unreadable entry apart from an
			// absent one.
			doc = DomUtils.parse(in);
			this.relationships = new RelationshipsContainer(doc, zip);
		
		} catch (ConversionException e) {
			ValidationError detail = e.getDetail();
			// Attaches the conversion's stack trace to its detail before the detail is wrapped as
			// the cause.
			detail.captureStackTrace(e);
			throw new ContainerException(
					new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml")
				);		
		
		} catch (IOException e) {
			// An I/O failure while reading is reported as a missing entry, not an invalid one.
			throw new ContainerException(
					new ValidationError(ContainerError.CONTAINER_NO_REQUIRED_ENTRY, e, "META-INF/relations.xml")
				);
		
		}
		
	}


	/**
	 * @param file  path to a new OPC file
	 */
	public
	Container2(String file) throws ContainerException {
		super(file);
		
		// Records "/" as a directory entry, passing the constructor's file argument in the media
		// type position.
		manifest.addDirEntry("/", file);
		this.relationships = new RelationshipsContainer();
		
		try {
			// A new container gets a relations entry holding the empty model straight away. Save
			// later replaces it with the current model.
			addBytes(DomUtils.toBytes(this.relationships.getDocument()), "META-INF/relations.xml", "text/xml", true, null);
		} catch (ConversionException e) {
			ValidationError detail = e.getDetail();
			detail.captureStackTrace(e);
			throw new ContainerException(
					new ValidationError(ContainerError.CONTAINER_COMPOSING_FAILED, detail)
				);		
		}
	}


	//============== CAST FIELDS AND VALUES =============================================

	/**
	 * model specific
	 * 
	 */
	public final RelationshipsContainer getRelationships() { return this.relationships; }

    /**
     * model specific
     * 
     */
    public final ContainerRoot getRootEntry() { return this.relationships.getContainer(); }


	//============== INFO AND CODE METHODS ==============================================

	/**
	 * model specific
	 * 
	 */
	@Override
	public final Set getEntryNames() {
		// The relations entry is bookkeeping, so it is removed from the names that callers see.
		Set entryNames = super.getEntryNames();
		if (entryNames.contains("META-INF/relations.xml")) entryNames.remove("META-INF/relations.xml"); 
		return entryNames;
	}


	@Override
	public final boolean isSignatureDocument(String path) {
		// Delegates unchanged; it is overridden only to make it final here.
		return super.isSignatureDocument(path);
	}


	//============== OPC SPECIFIC CONTENT METHODS =======================================

	public final void addMainContent(RandomAccessSource binContent, String path, String mediaType) throws ContainerException {
		// The model is updated before the bytes are stored, and both use the same path, which
		// later rename and remove calls look up.
		this.relationships.addMainContent(path);
		super.addStreamEntry(binContent, path, mediaType, true, null);
	}


	public final ContentEntry addAppendix(RandomAccessSource binContent, String path, String mediaType, String fileName) throws ContainerException {
		// The fileName is kept only in the model; the stored entry gets just the path and media
		// type.
		ContentEntry appendixEntry = this.relationships.addAppendix(path, fileName);

		super.addStreamEntry(binContent, path, mediaType, true, null);

		return appendixEntry;
	}


	public final ContentEntry addAttachment(RandomAccessSource binContent, String path, String mediaType) throws ContainerException {
		ContentEntry attachmentEntry = this.relationships.addAttachment(path);

		super.addStreamEntry(binContent, path, mediaType, true, null);

		return attachmentEntry;
	}


	public final MetadataEntry addMetadataFile(byte[] xmlContent, String path) throws ContainerException {
		// Recorded in the model as unsignable metadata. Both metadata adders pass the same
		// metadata-folder value as the last argument and differ only in the model call.
		MetadataEntry signableEntry = this.relationships.addUnsignableMetadata(path);
		super.addBytes(xmlContent, path, "text/xml", true, "application/vnd.lt.lorledor.adoc-2008#metadata-folder");
		return signableEntry;
	}

	public final MetadataEntry addMetadataFolderFile(byte[] xmlContent, String path) throws ContainerException {
		// Same storage call as addMetadataFile, but the model records the entry as signable
		// metadata.
		MetadataEntry signableEntry = this.relationships.addSignableMetadata(path);
		super.addBytes(xmlContent, path, "text/xml", true, "application/vnd.lt.lorledor.adoc-2008#metadata-folder");
		return signableEntry;
	}

	public final void addSignature(byte[] xmlContent, SignatureData signatureData) throws ContainerException {
		// The model receives both the signature data and the XML bytes. The storage entry is added
		// from the signature data together with the signatures-folder value.
		this.relationships.addSignature(signatureData, xmlContent);
		super.addXmlEntry(xmlContent, signatureData, true, "application/vnd.lt.lorledor.adoc-2008#signatures-folder");
	}

	/**
	 * use renameNode(), renameMetadata() or renameSignature()
	 */
	@Override
	final boolean renameEntry(String currentPath, String newFileName, String mediaType, boolean addParents
			, boolean includeHidden, String newMediaType) throws ContainerException {
		// Any generic rename fails with EXT_RESOURCE_UNSUPPORTED_METHOD, so callers must use the
		// typed rename methods below.
		throw new ContainerException(
				new ValidationError(ExtResourceError.EXT_RESOURCE_UNSUPPORTED_METHOD, this.getClass().getSimpleName(), "renameAndMoveFile()")
			);
	}
	
	
	/**
	 * Renames a node or moves it to a new location.
	 * 
	 * @param node  node to be renamed and moved
	 * @param newPath  new path of the node
	 * @param mediaType  new media type, or null
	 */	
	public final boolean renameNode(ContainerNode node, String newPath, String mediaType) throws ContainerException {
		// The old path is read before the model changes, because the storage rename looks the
		// entry up by it.
		String oldFileName = node.getPath();
		this.relationships.renameEntry(node, newPath);		
		// Passes true for both addParents and includeHidden, and null as the new parent media
		// type.
		return super.renameEntry(oldFileName, newPath, mediaType, true, true, null);
	}


	public final boolean renameMetadata(MetadataEntry entry, String newPath) throws ContainerException {
		String oldPath = entry.getPath();
		this.relationships.renameEntry(entry, newPath);		
		// Unlike renameNode, the entry's media type is not changed, and the metadata-folder value
		// is passed as the last argument.
		return super.renameEntry(oldPath, newPath, null, true, true, "application/vnd.lt.lorledor.adoc-2008#metadata-folder");
	}


	public final boolean renameSignature(SignatureEntry entry, String newPath) throws ContainerException {
		String oldPath = entry.getPath();
		this.relationships.renameEntry(entry, newPath);		
		// Same as renameMetadata, but with the signatures-folder value.
		return super.renameEntry(oldPath, newPath, null, true, true, "application/vnd.lt.lorledor.adoc-2008#signatures-folder");
	}


	/**
	 * use this.removeFolder() or this.removeEntry()
	 * 
	 */
	@Override
	final boolean removeEntry(String path, boolean removeParents) throws ContainerException {
		// Generic removal is blocked for the same reason as generic rename.
		throw new ContainerException(
				new ValidationError(ExtResourceError.EXT_RESOURCE_UNSUPPORTED_METHOD, this.getClass().getSimpleName(), "deleteFile()")
			);
	}
	
	
	public final boolean deleteRoot() throws ContainerException {
		MainContent mainContent = null;
		// With no main content, nothing is changed and false is returned.
		if ((mainContent =this.relationships.getContainer().getMain()) != null) {
			this.relationships.removeMainContent();
			// mainContent was fetched before removeMainContent, so its path is still available for
			// the storage removal.
			return super.removeEntry(mainContent.getPath(), true);
		} else {
			return false;
		}
	}

	public final boolean removeEntry(String contentEntryPath) throws ContainerException {
		// Storage is touched only when the model held the path. The result is the storage result,
		// so false can come back after the model has already dropped the entry.
		if (this.relationships.removeContent(contentEntryPath)) {
			return super.removeEntry(contentEntryPath, true);	
		} else {
			return false;
		}
	}


	public final boolean removeEntryAndFile(String contentEntryPath) throws ContainerException {
		if (this.relationships.removeContent(contentEntryPath)) {
			// Unlike removeEntry, the storage result is ignored; true means the model held and
			// dropped the path.
			super.removeEntry(contentEntryPath, true);
			return true;	
		} else {
			return false;
		}
	}


	public final boolean removeFolder(String path) throws ContainerException {
		// Only paths that the model holds as metadata are removed from storage.
		if (this.relationships.removeMetadata(path)) {
			super.removeEntry(path, true);
			return true;	
		} else {
			return false;
		}
	}


	public final boolean removeSignature(String path) throws ContainerException {
		// Only paths that the model holds as signatures are removed.
		if (this.relationships.removeSignature(path)) {
			super.removeEntry(path, true);
			return true;	
		} else {
			return false;
		}
	}


	//============== LOW LEVEL STORAGE INFO AND METHODS =================================


	@Override
	public final void save(OutputStream out) throws IOException, ContainerException {
		try {
			// The stored relations entry is replaced with a fresh serialization so renames and
			// removals made since opening are saved; a loaded entry that the manifest does not list
			// is replaced in place.
			byte[] relations = DomUtils.toBytes(this.relationships.getDocument());
			// containsEntry runs only when the manifest removal fails. Cases: the entry is listed,
			// so it is removed and re-added by addBytes; it is only in the archive, so its stream
			// is replaced; it is in neither, so addBytes adds it.
			if (!super.removeEntry("META-INF/relations.xml", true) && containsEntry("META-INF/relations.xml")) {
				setEntryStream(new ByteArraySource(relations), "META-INF/relations.xml");
			} else {
				addBytes(relations, "META-INF/relations.xml", "text/xml", true, null);
			}

			// Runs after the relations entry is refreshed, so the written archive holds the
			// current model.
			super.save(out);
		} catch (ConversionException e) {
			ValidationError detail = e.getDetail();
			detail.captureStackTrace(e);
			// The parse detail is wrapped twice: CONTAINER_INVALID_REQUIRED_ENTRY for the
			// relations entry inside CONTAINER_COMPOSING_FAILED.
			ValidationError cve = new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml");
			throw new ContainerException(
					new ValidationError(ContainerError.CONTAINER_COMPOSING_FAILED, cve)
				);		
		}
	}
	
}
