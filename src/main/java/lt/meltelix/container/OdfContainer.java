/*
 * Keeps an ODF-style zip package as a sorted map of entry names to ZipEntry objects, plus a map of
 * added or replacement content, and writes it back out as a new zip. An existing package is read
 * through the package constructor, which registers names and parses the manifest; the public
 * constructor starts empty with only a mimetype. Reads of data and size resolve a name through
 * EntryNames, then prefer stored content over the source archive. Adding, renaming and removing
 * keep the manifest, the name map and both maps in step, and close followed by reload rebinds the
 * entries to a new archive.
 */
package lt.meltelix.container;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Document;

import lt.meltelix.io.source.ByteArraySource;
import lt.meltelix.io.source.RandomAccessInputStream;
import lt.meltelix.io.source.RandomAccessSource;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.error.ValidationError.ContainerError;
import lt.meltelix.signing.odf.SignatureData;
import lt.meltelix.app.util.ConversionException;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.app.util.IoUtils;
import lt.meltelix.app.util.RootElementReader;
import lt.meltelix.zip.ZipSource;
import lt.meltelix.xades.signature.IdentifierMapper;
import lt.meltelix.xades.signature.UriReference;

public class OdfContainer {

    /**
     * Archive the entries were read from; null for containers built with the public constructor
     * and after close, in which case only added streams supply data.
     */
    private ZipSource zipPackage;

    /**
     * Sorted map of real entry name to ZipEntry; it holds every file to be written except mimetype
     * and the manifest, and no directories.
     */
    private Map entries;

    /**
     * Map of real entry name to RandomAccessSource for added or replaced content; a source here
     * takes precedence over the archive data for the same name.
     */
    private Map streams;

    /**
     * Maps normalized names to real names, so differently written names reach the same entry in
     * every lookup.
     */
    private EntryNames nameMap;

    /**
     * Package constructor - reads an existing container.
     */
    OdfContainer(
            ZipSource zipPackage) throws IOException, ContainerException
    {
        this.zipPackage = zipPackage;

        try
        {
            /*
            * find manifest first
            */
            ZipEntry manifestEntry = this.zipPackage.getEntry("META-INF/manifest.xml");

            // read all document entries and their "mimetype" if such
            // exists

            entries = new TreeMap();
            nameMap = new EntryNames();
            boolean mimeTypeSeek = true;

            Enumeration en = this.zipPackage.entries();
            // A zip source whose central directory cannot be read gives no enumeration at all.
            if (en == null)
            {
                throw new ZipException("Central directory not readable");
            }
            for (; en.hasMoreElements();)
            {
                ZipEntry entry = (ZipEntry) en.nextElement();
                // Clearing the compressed size lets ZipOutputStream recompute it when this entry
                // object is rewritten in save; the archive's original compressed size would not
                // match the newly deflated data.
                entry.setCompressedSize(-1L);

                String entryName = entry.getName();
                // Every name, including directories, mimetype and the manifest, is registered; two
                // names with the same normalized form throw a duplicate-entry ContainerException.
                nameMap.addName(entryName);

                boolean postUpdate = !entry.isDirectory();

                // Only a file entry named exactly mimetype is read, and it is kept as a string
                // rather than as an entry, since save writes it separately.
                if (mimeTypeSeek && postUpdate && "mimetype".equals(entryName))
                {
                    // Found "mimetype" one time
                    mimetype = IoUtils.readString(zipPackage.getInputStream(entry));
                    mimeTypeSeek = false;
                    postUpdate = false;
                }

                //Add entries
                if (postUpdate && !"META-INF/manifest.xml".equals(entryName)) entries.put(entryName, entry);
            }
            streams = new TreeMap();

            // This check runs after the scan, so a duplicate name is reported before a missing
            // manifest.
            if (null == manifestEntry)
            {
                throw new ContainerException(new ValidationError(ContainerError.CONTAINER_NO_REQUIRED_ENTRY, "META-INF/manifest.xml"));
            }
            InputStream manifestData = this.zipPackage.getInputStream(manifestEntry);
            if (null == manifestData)
            {
                throw new ContainerException(new ValidationError(ContainerError.CONTAINER_NO_REQUIRED_ENTRY, "META-INF/manifest.xml"));
            }
            // A parse failure arrives as ConversionException and is reported as an invalid
            // manifest with the parser's error attached.
            Document manifestDoc = DomUtils.parse(manifestData);
            this.manifest = new Manifest(manifestDoc);
        }
        catch (ConversionException ex)
        {
            ValidationError ve = ex.getDetail();
            ve.captureStackTrace(ex);
            throw new ContainerException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, ve, "META-INF/manifest.xml"));
        }
        catch (ZipException ex)
        {
            // Zip errors, including an unreadable central directory, are all reported as a missing
            // manifest.
            throw new ContainerException(new ValidationError(ContainerError.CONTAINER_NO_REQUIRED_ENTRY, ex, "META-INF/manifest.xml"));
        }

    }

	/*
	 * public constructor
	 */

    public OdfContainer(String mimetype) throws ContainerException
    {
        // No archive is attached, so every entry added later must bring its own stream.
        this.mimetype = mimetype;
        this.manifest = new Manifest();

        entries = new TreeMap();
        streams = new TreeMap();
        nameMap = new EntryNames();
    }

    /**
     * if mimetype != null, then mimetype would be placed in Zip archive.
     */
    private String mimetype = null;

    public final String getMimetype()
    {
        return mimetype;
    }

    /**
     * Document manifest.
     */
    protected Manifest manifest;

    public final Manifest getManifest()
    {
        return manifest;
    }

    /**
     * Unlike getEntryNames, this includes the manifest and keeps the thumbnail; mimetype is never
     * included.
     */
    public final Set getAllEntryNames()
    {
        Set entryNames = new HashSet();
        entryNames.addAll(entries.keySet());
        entryNames.add("META-INF/manifest.xml");
        return entryNames;
    }

    public Set getEntryNames()
    {
        Set entryNames = new HashSet();
        entryNames.addAll(entries.keySet());
        if (entryNames.contains("Thumbnails/thumbnail.png"))
        {
            entryNames.remove("Thumbnails/thumbnail.png");
        }
        return entryNames;
    }

    public final boolean containsEntry(String entryName)
    {
        // A name is resolved by normalizing it, looking up the real name, and falling back to the
        // name as given when it was never registered; the other lookups below repeat this.
        String resolvedName = (String) nameMap.names.get(EntryNames.normalizeName(entryName));
        if (resolvedName == null)
        {
            resolvedName = entryName;
        }
        return entries.containsKey(resolvedName);
    }

    public boolean isSignatureDocument(String entryName)
    {
        InputStream inputStream = getInputStream(entryName);
        if (null != inputStream)
        {
            // True only when the entry exists and its root element is named document-signatures.
            return "document-signatures".equals(RootElementReader.readRootName(inputStream));
        }
        else
        {
            return false;
        }
    }

    public final InputStream getInputStream(String entryName)
    {
        String resolvedName = (String) nameMap.names.get(EntryNames.normalizeName(entryName));
        if (resolvedName == null)
        {
            resolvedName = entryName;
        }
        // Each call returns a new RandomAccessInputStream over the same stored source, so replaced
        // content wins over the archive.
        RandomAccessSource ras = (RandomAccessSource) streams.get(resolvedName);
        if (ras != null)
        {
            return new RandomAccessInputStream(ras);
        }
        if (zipPackage != null)
        {
            ZipEntry entry = (ZipEntry) entries.get(resolvedName);
            if (entry != null)
            {
                // An I/O failure opening archive data is reported as null, the same as a missing
                // entry.
                try
                {
                    return zipPackage.getInputStream(entry);
                }
                catch (IOException e)
                {
                }
            }
        }
        return null;
    }

    public final long getSize(String entryName)
    {
        String resolvedName = (String) nameMap.names.get(EntryNames.normalizeName(entryName));
        if (resolvedName == null)
        {
            resolvedName = entryName;
        }
        RandomAccessSource ras = (RandomAccessSource) streams.get(resolvedName);
        if (ras != null)
        {
            return ras.length();
        }
        if (zipPackage != null)
        {
            ZipEntry entry = (ZipEntry) entries.get(resolvedName);
            if (entry != null)
            {
                // For archive entries this is the uncompressed size recorded in the zip, or -1
                // when the zip did not record it; -1 is also returned for unknown names.
                return entry.getSize();
            }
        }
        return -1L;
    }

    protected final void addBytes(byte[] data, String name, String mediaType, boolean signature, String signatureType) throws ContainerException
    {
        addStreamEntry(new ByteArraySource(data), name, mediaType, signature, signatureType);
    }

    protected final void addStreamEntry(RandomAccessSource ras, String name, String mediaType, boolean signature, String type) throws ContainerException
    {
        // Registering the name first means a duplicate throws before the manifest or either map is
        // changed.
        nameMap.addName(name);

        manifest.addFileEntry(name, mediaType, signature, type);
        // A fresh ZipEntry has no size or CRC, so ZipOutputStream computes them while writing the
        // stream in save.
        ZipEntry newEntry = new ZipEntry(name);

        entries.put(name, newEntry);
        streams.put(name, ras);
    }

    /**
     * Adds a new xml entry named by the label of the signature data.
     */
    public final void addXmlEntry(byte[] content, SignatureData data, boolean signature, String type) throws ContainerException
    {
        String signatureFileName = data.getLabel();
        // The entry is named by the signature label and registered in the manifest as a text/xml
        // signature entry.
        addBytes(content, signatureFileName, "text/xml", true, type);
    }

    boolean renameEntry(String oldName, String newName, String subDir, boolean createDir, boolean updateManifest, String signatureType) throws ContainerException
    {
        String resolvedOldName = (String) nameMap.names.get(EntryNames.normalizeName(oldName));
        if (resolvedOldName == null)
        {
            resolvedOldName = oldName;
        }
        // Only when the manifest reports a rename are the name map and entry maps updated;
        // otherwise the container is unchanged.
        boolean renamed = manifest.renameEntry(resolvedOldName, newName, subDir, true, true, signatureType);

        if (renamed)
        {
            nameMap.removeName(oldName);
            nameMap.addName(newName);

            ZipEntry oldEntry = (ZipEntry) entries.remove(resolvedOldName);
            RandomAccessSource ras = (RandomAccessSource) streams.remove(resolvedOldName);
            // Stream-backed entries get a new ZipEntry under the new name; archive-backed ones
            // keep the old ZipEntry, whose name then differs from its key, which save detects and
            // handles.
            if (ras != null)
            {
                streams.put(newName, ras);
                entries.put(newName, new ZipEntry(newName));
            }
            else if (oldEntry != null)
            {
                entries.put(newName, oldEntry);
            }
        }
        return renamed;
    }

    /**
     * Replaces the data of an existing entry; the checked ContainerException for an unknown entry
     * is rethrown undeclared, so callers get it without a throws clause.
     */
    public final void setEntryStream(RandomAccessSource rac, String entry)
    {
        try
        {
            if (!containsEntry(entry))
            {
                throw new ContainerException(new ValidationError(ContainerError.CONTAINER_NO_SPECIFIED_ENTRY, entry));
            }
            String resolvedEntry = (String) nameMap.names.get(EntryNames.normalizeName(entry));
            if (resolvedEntry == null)
                resolvedEntry = entry;

            RandomAccessSource old = (RandomAccessSource) streams.put(resolvedEntry, rac);
            if (old != null)
            {
                try
                {
                    // A previously set replacement is closed, since the container closes the
                    // sources it holds.
                    old.close();
                }
                catch (IOException ex)
                {
                    //swallow exception
                }
            }
            ZipEntry oldEntry = (ZipEntry) entries.remove(resolvedEntry);
            if (oldEntry != null)
            {
                // An archive ZipEntry may carry the old size and CRC, which would not match the
                // new content when writing, so it is swapped for a blank entry.
                entries.put(resolvedEntry, new ZipEntry(resolvedEntry));
            }
        }
        catch (Throwable t)
        {
            // rethrows the checked ContainerException without declaring it
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Generic erasure makes this cast unchecked, so the original throwable, checked or not, is
        // thrown unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }

    boolean removeEntry(String entry, boolean removeDir) throws ContainerException
    {
        String resolvedName = (String) nameMap.names.get(EntryNames.normalizeName(entry));
        if (resolvedName == null)
            resolvedName = entry;

        // The manifest removal decides success; the entry maps and name map change only when it
        // returns true.
        boolean removed = manifest.removeEntry(resolvedName, true);
        if (removed)
        {
            entries.remove(resolvedName);
            streams.remove(resolvedName);
            nameMap.removeName(entry);
        }
        return removed;
    }

    /**
     * Saves the document to an output stream.
     */
    public void save(OutputStream outputStream) throws IOException, ContainerException
    {
        try
        {
            // The zip stream is finished but not closed, so the caller's output stream stays open.
            ZipOutputStream zip = new ZipOutputStream(outputStream);
            // write "magic" mimetype entry
            if (mimetype != null)
            {
                byte[] mimetypeBytes = mimetype.getBytes("UTF-8");
                ZipEntry newEntry = new ZipEntry("mimetype");
                // The mimetype goes first and is stored uncompressed; STORED entries need CRC and
                // size set before putNextEntry, computed here from its UTF-8 bytes.
                newEntry.setMethod(ZipEntry.STORED);
                CRC32 crc = new CRC32();
                crc.update(mimetypeBytes);
                newEntry.setCrc(crc.getValue());
                newEntry.setSize(mimetypeBytes.length);
                zip.putNextEntry(newEntry);
                zip.write(mimetypeBytes);
            }

            // write data stream
            for (Iterator it = entries.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry e = (Map.Entry) it.next();
                String name = (String) e.getKey();
                RandomAccessSource ras = (RandomAccessSource) streams.get(name);
                if (ras != null)
                {
                    zip.putNextEntry((ZipEntry) e.getValue());
                    IoUtils.copy(new RandomAccessInputStream(ras), zip);
                }
                else
                {
                    InputStream entryStream = null;
                    ZipEntry inputEntry = (ZipEntry) e.getValue();
                    if (zipPackage != null)
                    {
                        entryStream = zipPackage.getInputStream(inputEntry);
                    }
                    if (entryStream == null)
                    {
                        // An entry with neither a stream nor archive data stops saving with an
                        // unchecked exception rather than a ContainerException.
                        throw new RuntimeException("Entry not found: " + name);
                    }
                    // After renameEntry the key and the ZipEntry name differ, e.g. key b.xml
                    // holding an entry named a.xml; the metadata is then copied into a new entry
                    // named by the key.
                    if (inputEntry.getName().equals(name))
                    {
                        zip.putNextEntry(inputEntry);
                    }
                    else
                    {
                        ZipEntry newEntry = new ZipEntry(name);
                        newEntry.setSize(inputEntry.getSize());
                        newEntry.setMethod(inputEntry.getMethod());
                        newEntry.setCompressedSize(inputEntry.getCompressedSize());
                        newEntry.setCrc(inputEntry.getCrc());
                        newEntry.setExtra(inputEntry.getExtra());
                        newEntry.setComment(inputEntry.getComment());
                        zip.putNextEntry(newEntry);
                    }
                    IoUtils.copy(entryStream, zip);
                }
            }

            // write manifest
            ZipEntry newEntry = new ZipEntry("META-INF/manifest.xml");
            // The manifest is written last, serialized from the current Manifest document rather
            // than copied from the archive.
            byte[] bytes = DomUtils.toBytes(manifest.getDocument());
            zip.putNextEntry(newEntry);
            zip.write(bytes);

            zip.finish();
        }
        catch (ZipException ex)
        {
            // Only ZipException and ConversionException become ContainerException; other I/O
            // errors propagate as they are.
            throw new ContainerException(new ValidationError(ContainerError.CONTAINER_COMPOSING_FAILED, ex));
        }
        catch (ConversionException ex)
        {
            ValidationError ve = ex.getDetail();
            ve.captureStackTrace(ex);
            throw new ContainerException(new ValidationError(ContainerError.CONTAINER_COMPOSING_FAILED, ve));
        }
    }

    /**
     * Close Document, free all resources
     *
     * @throws IOException
     */
    public final void close() throws IOException
    {
        if (zipPackage != null)
        {
            zipPackage.close();
            // With the archive cleared, archive-backed entries yield no stream; the entries map is
            // kept so reload can rebind it.
            zipPackage = null;
        }

        // close streams
        for (Iterator i = streams.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry e = (Map.Entry) i.next();
            RandomAccessSource ras = (RandomAccessSource) e.getValue();
            ras.close();
        }
        streams.clear();
    }

    /**
     * Closes the document and binds its entries to a new zip source.
     *
     * @throws IOException
     */
    public final void reload(ZipSource zipPackage) throws IOException
    {
        // close all streams
        close();
        // close has just emptied streams, so after this every entry's data comes from the new
        // archive.
        this.zipPackage = zipPackage;

        for (Iterator i = entries.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry e = (Map.Entry) i.next();
            String key = (String) e.getKey();
            ZipEntry value = this.zipPackage.getEntry(key);
            // Replacing the value of an existing key is not a structural change, so this does not
            // cause ConcurrentModificationException; a name absent from the new archive maps to
            // null.
            entries.put(key, value);
        }
    }


    public final IdentifierMapper getNameMap()
    {
        return nameMap;
    }

    /**
     * Lazily created reference resolver for this container.
     */
    private ResourceResolver referenceResolver = null;

    public final ResourceResolver getReferenceResolver()
    {
        // Created on first use and reused for later calls.
        if (referenceResolver == null)
            referenceResolver = new ManifestReferenceResolver(this);
        return referenceResolver;
    }


    /**
     * internal name mapping: normalized name -> real entry name
     */
    public static final class EntryNames implements IdentifierMapper
    {
        // TreeMap: String normalizedName -> String entryName
        private Map names = new TreeMap();

        private static String normalizeName(String uri)
        {
            try
            {
                // Normalization is delegated to IoUtils.getUriPath; a name it cannot parse as a
                // URI is used unchanged.
                return IoUtils.getUriPath(uri);
            }
            catch (URISyntaxException ex)
            {
                // fall back to the name as given
            }
            return uri;
        }

        private void addName(String name) throws ContainerException
        {
            String normalized = normalizeName(name);
            // Duplicates are judged on the normalized form, so two names that normalize alike
            // collide even if spelled differently.
            if (names.containsKey(normalized))
            {
                throw new ContainerException(new ValidationError(ContainerError.CONTAINER_DUPLICATED_ENTRY, name));
            }
            else
            {
                names.put(normalized, name);
            }
        }

        private void removeName(String name)
        {
            String normalized = normalizeName(name);
            names.remove(normalized);
        }

        public final String toUri(UriReference ref)
        {
            try
            {
                // An invalid name or fragment becomes an unchecked exception naming the reference.
                return IoUtils.buildUri(ref.getUri(), ref.getFragment());
            }
            catch (URISyntaxException ex)
            {
                throw new RuntimeException(MessageFormat.format("Invalid entry name {0}.", ref), ex);
            }
        }

        public final UriReference fromUri(String uri)
        {
            try
            {
                URI javaUri = new URI(uri);
                String entry = javaUri.getPath();
                String fragment = javaUri.getFragment();

                // A fragment-only reference such as #sig1 has an empty path and resolves to a null
                // name with fragment sig1.
                if (entry == null || entry.length() <= 0)
                    return new UriReference(null, fragment);

                String normalizedPath = normalizeName(entry);
                String name = (String) names.get(normalizedPath);

                if (name != null)
                {
                    return new UriReference(name, fragment);
                }

                // Next the raw URI string is tried as a key; failing that, the normalized path is
                // returned as the name even when no entry has it.
                name = (String) names.get(uri);
                if (name != null)
                {
                    return new UriReference(name, fragment);
                }

                return new UriReference(normalizedPath, fragment);
            }
            catch (URISyntaxException ex)
            {
                // An unparseable URI becomes a reference whose name is the whole string and which
                // has no fragment.
                return new UriReference(uri, null);
            }
        }
    }

}
