/*
 * Wraps one Container2 as an AdocPackage: loading from a file or stream, helper views over the
 * mimetype, manifest, relations and metadata files, adding and removing entries, signing, and
 * saving. Every helper view is built with this object as its owner and reaches the archive through
 * it. Pending edits held by PackageFiles are written into the container by saveAll before each
 * save and before signing, so both include them. sourceFile records the file the container reads
 * from; save(File) uses it to overwrite that file safely through a temporary copy. Checked
 * ContainerException failures from mutating calls are rethrown unchecked.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import lombok.SneakyThrows;
import lt.meltelix.adoc.impl.packaging.archive.BufferFactory;
import lt.meltelix.adoc.impl.signature.SignatureCollection;
import lt.meltelix.adoc.impl.signature.error.SignatureErrorMapper;
import lt.meltelix.adoc.impl.util.zip.ZipArchive;
import lt.meltelix.adoc.packaging.AdocPackage;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.packaging.ManifestFile;
import lt.meltelix.adoc.packaging.MetadataFiles;
import lt.meltelix.adoc.packaging.PackagedFile;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.signing.SigningException;
import lt.meltelix.adoc.spec.FormatException;
import lt.meltelix.container.Container2;
import lt.meltelix.container.ContainerException;
import lt.meltelix.container.ManifestReferenceResolver;
import lt.meltelix.container.RelationshipsContainer.ContainerRoot;
import lt.meltelix.container.RelationshipsContainer.ContentEntry;
import lt.meltelix.container.RelationshipsContainer.MainContent;
import lt.meltelix.container.RelationshipsContainer.MetadataEntry;
import lt.meltelix.io.source.AsyncProducerInputStream;
import lt.meltelix.io.source.RandomAccessSource;
import lt.meltelix.io.source.StreamWriter;
import lt.meltelix.container.Manifest.FileEntry;
import lt.meltelix.signing.odf.ContainerSigner;
import lt.meltelix.signing.odf.SignatureData;
import lt.meltelix.app.util.ClassLogger;
import lt.meltelix.zip.ZipFileWrapper;
import lt.meltelix.app.error.ValidationError;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

public final class PackageContext implements AdocPackage, StreamWriter {

	private static final ClassLogger logger = ClassLogger.forCallingClass();
	private final Container2 container;
	private ManifestReferenceResolver resolver;
	private PackagedFile mimetypeFile;
	private ManifestFile manifestFile;
	private lt.meltelix.adoc.packaging.RelationsFile relationsFile;
	private PackageFiles files;
	private SignatureCollection signatures;
	/**
	 * Last number handed out for each name prefix by nextAvailableName.
	 */
	private Map<String, Integer> counters;
	/**
	 * The file the container currently reads from. It is null for a package built in memory or
	 * loaded from a stream, and save and openZip keep it current.
	 */
	private File sourceFile;

	/**
	 * Shared by the public and loading constructors; each helper view gets this object as owner,
	 * so all of them see the same container.
	 */
	private PackageContext(Container2 container) {
		this.container = container;
		mimetypeFile = new MimetypeFile(this);
		manifestFile = new ManifestFileImpl(this);
		relationsFile = new RelationsFile(this);
		files = new PackageFiles(this);
		signatures = new SignatureCollection(this);
		counters = new HashMap<String, Integer>();
	}

	public PackageContext(String mediaType) throws ContainerException {
		this(new Container2(mediaType));
	}

	PackageContext(File packageFile) throws IOException, AdocPackageException {
		this(openPackage(packageFile));
		// Recorded after loading so that save(File) can tell when the target is the file still
		// being read.
		sourceFile = packageFile;
	}

	PackageContext(InputStream inputStream) throws IOException, AdocPackageException {
		this(openPackage(inputStream));
	}

	PackageContext(ReadFullyInputStream inputStream)
			throws IOException, AdocPackageException {
		this(openPackage(inputStream));
	}

	/**
	 * ZipException is an IOException subclass, so it is caught here and mapped to a packaging
	 * error, while other I/O failures propagate unchanged.
	 */
	private static Container2 openPackage(File packageFile) throws IOException, AdocPackageException {
		Container2 container;
		try {
			container = new Container2(new ZipFileWrapper(new ZipFile(packageFile)));
		}
		catch (ContainerException e) {
			throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
					MessageFormat.format("Package loading from file {0} failed", packageFile.getAbsolutePath()), e);
		}
		catch (ZipException e) {
			throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
					MessageFormat.format("File {0} is not a ZIP file", packageFile.getAbsolutePath()), e);
		}
		return container;
	}

	private static Container2 openPackage(InputStream inputStream) throws IOException, AdocPackageException {
		Container2 container;
		try {
			// Loads the archive through BufferFactory; errors are mapped as in the file variant,
			// but the messages carry no path.
			container = new Container2(
					BufferFactory.getInstance().loadZip(inputStream));
		}
		catch (ContainerException e) {
			throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
					"Package loading from stream failed", e);
		}
		catch (ZipException e) {
			throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
					"Not a ZIP stream", e);
		}
		return container;
	}

	private static Container2 openPackage(ReadFullyInputStream inputStream)
			throws IOException, AdocPackageException {
		Container2 container;
		try {
			// Picked by overload resolution when the argument's static type is
			// ReadFullyInputStream; the archive is built by ZipArchive instead of BufferFactory.
			container = new Container2(new ZipArchive(inputStream));
		}
		catch (ContainerException e) {
			throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
					"Package loading from stream failed", e);
		}
		catch (ZipException e) {
			throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED,
					"Not a ZIP stream", e);
		}
		return container;
	}

	@Override
	public PackagedFile getMimetypeFile() {
		return mimetypeFile;
	}

	@Override
	public ManifestFile getManifestFile() {
		return manifestFile;
	}

	@Override
	public lt.meltelix.adoc.packaging.RelationsFile getRelationsFile() {
		return relationsFile;
	}

	@Override
	public MetadataFiles getSignableMetadataFiles() {
		return files.getSignableFiles();
	}

	@Override
	public MetadataFiles getUnsignableMetadataFiles() {
		return files.getUnsignableFiles();
	}

	@Override
	@SneakyThrows
	public void save(File target) {
		try {
			// An existing target that is not the source file is removed first. The source file
			// itself is kept until the new content has been written.
			if (target.exists() && (!target.equals(sourceFile) && !target.delete())) {
				throw new IOException(MessageFormat.format("Unable to delete target file {0}", target));
			}
			String prefix = target.getName();
			// File.createTempFile rejects prefixes shorter than three characters, so short target
			// names fall back to a fixed prefix.
			if (prefix.length() < 3) {
				prefix = "adoc";
			}
			// Created in the target's own directory, so the final renameTo moves the file within
			// that directory.
			File tmpFile = File.createTempFile(prefix, null, target.getParentFile());
			FileOutputStream output = new FileOutputStream(tmpFile);
			try {
				try {
					writeContainer(output);
				}
				finally {
					IOUtils.closeQuietly(output);
				}
				// When overwriting the source, the container is first switched to the new
				// temporary archive, so it no longer reads from the target when the target is
				// deleted.
				if (target.equals(sourceFile)) {
					ZipFileWrapper zipFile = openZip(tmpFile);
					if (target.delete()) {
						zipFile.close();
						try {
							if (!tmpFile.renameTo(target)) {
								String message = MessageFormat.format("Unable to rename {0} to {1}", tmpFile, target);
								// If the rename fails, the container keeps using the temporary
								// file, so target is pointed at it before the finally block
								// reopens it.
								target = tmpFile;
								throw new IOException(message);
							}
						}
						finally {
							// Reloads the container from whichever file now holds the package and
							// records that file as sourceFile.
							openZip(target);
						}
					}
					else
						throw new IOException(MessageFormat.format("Unable to delete target file {0}", target));
				}
				else if (!tmpFile.renameTo(target))
					throw new IOException(MessageFormat.format("Unable to rename {0} to {1}", tmpFile, target));
			}
			catch (Throwable e) {
				// do not leave the temporary file behind when saving fails, unless the container
				// now reads from it
				if (!tmpFile.equals(sourceFile) && tmpFile.exists() && !tmpFile.delete()) {
					logger.info("Failed to delete temporary file {0}", tmpFile.getPath());
				}
				// With @SneakyThrows the Throwable is rethrown as is, checked exceptions included,
				// without being declared.
				throw e;
			}
			// After a successful rename the temporary file normally no longer exists; this removes
			// any leftover.
			if (tmpFile.exists() && !tmpFile.delete()) {
				logger.info("Failed to delete temporary file {0}", tmpFile.getPath());
			}
		}
		catch (ContainerException e) {
			throw new RuntimeException(MessageFormat.format("Error writing package to the file {0}", target.getName()), e);
		}
	}

	@Override
	public void save(OutputStream outputStream) throws IOException {
		try {
			writeContainer(outputStream);
		}
		catch (ContainerException e) {
			throw new RuntimeException("Error writing package to the output stream", e);
		}
	}

	@Override
	public InputStream getInputStream() {
		// The stream's bytes come from writeTo, because this object is passed in as the
		// StreamWriter, so reading the stream serializes the whole package through
		// save(OutputStream).
		return new AsyncProducerInputStream(this);
	}

	@Override
	public void writeTo(OutputStream output) throws IOException {
		save(output);
	}

	@Override
	public void close() throws IOException {
		container.close();
	}

	public String getMediaType(String path) {
		FileEntry entry = container.getManifest().getFileEntry(path);
		// Returns null when the manifest has no entry for the path.
		return entry != null ? entry.getMediaType() : null;
	}

	public long getSize(String path) {
		return container.getSize(path);
	}

	public ContainerRoot getRootEntry() {
		return container.getRootEntry();
	}

	public MainContent addMainContent(RandomAccessSource source, String path, String mediaType) {
		try {
			container.addMainContent(source, path, mediaType);
			return container.getRootEntry().getMain();
		}
		catch (ContainerException e) {
			throw new RuntimeException(e);
		}
	}

	public ContentEntry addAttachment(RandomAccessSource source, String path, String mediaType) {
		try {
			return container.addAttachment(source, path, mediaType);
		}
		catch (ContainerException e) {
			throw new RuntimeException(e);
		}
	}

	public ContentEntry addAppendix(String parentPath, RandomAccessSource source,
			String path, String mediaType) {
		try {
			return container.addAppendix(source, path, mediaType, parentPath);
		}
		catch (ContainerException e) {
			throw new RuntimeException(e);
		}
	}

	public MetadataEntry addMetadataFolderFile(byte[] data, String path) {
		try {
			return container.addMetadataFolderFile(data, path);
		}
		catch (ContainerException e) {
			throw new RuntimeException(e);
		}
	}

	public MetadataEntry addMetadataFile(byte[] data, String path) {
		try {
			return container.addMetadataFile(data, path);
		}
		catch (ContainerException e) {
			throw new RuntimeException(e);
		}
	}

	public InputStream getInputStream(String path) {
		return container.getInputStream(path);
	}

	public ManifestReferenceResolver getResolver() {
		// Created on first use and reused afterwards.
		if (resolver == null)
			resolver = new ManifestReferenceResolver(container);
		return resolver;
	}

	public boolean deleteRoot() {
		try {
			return container.deleteRoot();
		}
		catch (ContainerException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean removeEntry(String mediaType) {
		try {
			return container.removeEntry(mediaType);
		}
		catch (ContainerException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean removeEntryAndFile(String dirPath) {
		try {
			return container.removeEntryAndFile(dirPath);
		}
		catch (ContainerException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean removeFolder(String folder) {
		try {
			return container.removeFolder(folder);
		}
		catch (ContainerException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean removeSignature(String signatureFilePath) {
		try {
			return container.removeSignature(signatureFilePath);
		}
		catch (ContainerException e) {
			throw new RuntimeException(e);
		}
	}

	public void sign(SignatureData params, X509Certificate personalCertificate,
			PrivateKey certificateKey) throws SigningException {
		try {
			// Pending metadata edits are flushed into the container first, so the signature is
			// computed over them.
			files.saveAll();
			container.addSignature(ContainerSigner.sign(container,
					params, personalCertificate, certificateKey), params);
		}
		catch (ContainerException e) {
			ValidationError error = e.getError();
			// Signing failures are translated from their cause by SignatureErrorMapper; any other
			// container error is rethrown unchecked.
			if (error.getReason() == ValidationError.ErrorReason.SIGNING_FAILED) {
				throw SignatureErrorMapper.translate(error.getCause());
			}
			throw new RuntimeException(e);
		}
	}

	public PackageFiles getFiles() {
		return files;
	}

	public SignatureCollection getSignatures() {
		return signatures;
	}

	/**
	 * Counts upward per prefix, skipping names already in the archive. Example with prefix "sig"
	 * and extension ".xml": the first call tries sig0.xml; if that exists it returns sig1.xml and
	 * stores 1. The next call then starts at sig2.xml, so numbers are never reused within this
	 * object.
	 */
	public String nextAvailableName(String prefix, String extension) {
		Integer tmp = counters.get(prefix);
		if (tmp == null)
			tmp = -1;
		String location;
		do {
			tmp = ++tmp;
			location = prefix + tmp + extension;
		}
		while (containsEntry(location));
		counters.put(prefix, tmp);
		return location;
	}

	public Container2 getContainer() {
		return container;
	}

	public boolean containsEntry(String path) {
		return container.containsEntry(path);
	}

	@SneakyThrows
	public String resolveEntryPath(String name, boolean numbered, String containerFolder, boolean includeCounter) {
		String originalName = name;
		String path;
		// A name containing a slash, a call without a counter, or a null folder means the name is
		// used as a path after removing a leading slash. A free path is returned at once.
		if (name.contains("/") || !includeCounter || containerFolder == null) {
			// use the name as a path as is unless that entry already exists
			path = PackagingPaths.removePrefix(name, "/");
			if (containsEntry(path)) {
				// A taken path is tolerated only when numbering is off and a folder is given; its
				// file name is then placed under the folder below. In every other case the
				// duplicate is an error, so past this block containerFolder is never null.
				if (!numbered && containerFolder != null) {
					name = FilenameUtils.getName(path);
				}
				else
					throw new FormatException(FormatException.FormatErrorCode.ENTRY_ALREADY_EXISTS,
							MessageFormat.format("The file entry {0} already exists", path));
			}
			else
				return path;
		}
		// Normalized to a trailing slash and no leading slash, so "/files" becomes "files/".
		if (!containerFolder.endsWith("/")) {
			containerFolder += "/";
		}
		containerFolder = PackagingPaths.removePrefix(containerFolder, "/");
		if (includeCounter) {
			int counter = 0;
			path = containerFolder + name;
			// Tries the plain path, then numbered subfolders. Example: with files/a.txt and
			// files/0/a.txt present, the result is files/1/a.txt. The search stops after 65536
			// numbered tries.
			while (containsEntry(path) && counter < 65536) {
				path = containerFolder + counter++ + "/" + name;
			}
		}
		else {
			path = containerFolder + name;
		}
		// Final guard for the case where the counter ran out, or where no counter is used and the
		// folder path is already taken.
		if (containsEntry(path)) {
			throw new FormatException(FormatException.FormatErrorCode.ENTRY_ALREADY_EXISTS,
					MessageFormat.format("The file entry {0} already exists", path));
		}
		return path;
	}

	private void writeContainer(OutputStream outputStream) throws IOException, ContainerException {
		files.saveAll();
		container.save(outputStream);
	}

	private ZipFileWrapper openZip(File tmpFile) throws IOException {
		ZipFileWrapper zipFile = new ZipFileWrapper(new ZipFile(tmpFile));
		// Switches the container to read from this file and records it as the source; the wrapper
		// is returned so the caller can close it.
		container.reload(zipFile);
		sourceFile = tmpFile;
		return zipFile;
	}

}
