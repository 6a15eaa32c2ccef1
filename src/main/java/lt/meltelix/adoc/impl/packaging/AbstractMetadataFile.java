/*
 * Represents a package metadata file whose content is an XML entry of the container, with the
 * parsed form held in an XmlContext that subclasses set in their constructors. Reading the content
 * through openContent or getInputStream first writes the in-memory metadata back into the
 * container entry, so readers see current edits rather than what was last saved. Renaming goes to
 * the container's renameMetadata, and collectDuplicates compares this file's top-level elements
 * with those of the owner's other signable and unsignable files.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import lt.meltelix.adoc.impl.detect.FormatRegistry;
import lt.meltelix.adoc.impl.metadata.XmlContext;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.container.ContainerException;
import lt.meltelix.container.OdfContainer;
import lt.meltelix.container.RelationshipsContainer.MetadataEntry;
import lt.meltelix.container.RelationshipsContainer.Relationship;
import lt.meltelix.io.source.ByteArraySource;
import lt.meltelix.app.util.DomUtils;

import org.apache.commons.io.IOUtils;

public abstract class AbstractMetadataFile extends ZipBackedFile {
    /**
     * Event sections that each later signable file holds by design: a registration, reception or
     * signature added once the earlier files are signed goes into a new signable file.
     */
    private static final Set EVENT_SECTIONS = new HashSet(Arrays.asList("registrations", "receptions", "signatures"));

    /**
     * Set by each subclass constructor; writeMetadata and isValid tolerate null, but validate and
     * collectDuplicates read it without a check, so they need it set.
     */
    protected XmlContext metadata;

    protected AbstractMetadataFile(PackageContext adocPackage, MetadataEntry entry) {
        // The format is fixed to XML, so a rename that changes the extension must keep one the XML
        // format lists.
        super(adocPackage, entry, FormatRegistry.KnownFormat.XML);
    }

    @Override
    protected final void moveTo(String newPath) {
        // The new path goes to resolveEntryPath together with the folder of the current path, e.g.
        // "metadata/" for "metadata/signableMetadata.xml", and the container entry is renamed to
        // whatever it returns.
        String parent = PackagingPaths.parentPath(getPath());
        String packageEntryPath = this.owner.resolveEntryPath(newPath, true, parent, false);
        try {
            this.owner.getContainer().renameMetadata((MetadataEntry) this.entry, packageEntryPath);
        } catch (ContainerException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ReadFullyInputStream openContent() {
        try {
            // Writing first means the stream read below holds the current metadata; any failure to
            // write surfaces as a RuntimeException.
            writeMetadata();
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
        return super.openContent();
    }

    public final XmlContext getMetadata() {
        return this.metadata;
    }

    /**
     * True when there is no metadata or when hasSignature reports one; PackageFiles refuses to
     * remove a file for which this is false.
     */
    public final boolean isValid() {
        if (this.metadata != null && !this.metadata.hasSignature()) {
            return false;
        }
        return true;
    }

    public final List<Relationship> getEntryNames() {
        return ((MetadataEntry) this.entry).getEntryNames();
    }

    /**
     * Reads the whole serialized metadata into a byte array and replaces the container entry at
     * this file's path with it; nothing happens when metadata is null. Runs before each read and
     * from PackageFiles.saveAll.
     */
    public final void writeMetadata() {
        try {
            if (this.metadata != null) {
                InputStream stream = this.metadata.getInputStream();
                OdfContainer container = this.owner.getContainer();
                byte[] byteArray = IOUtils.toByteArray(stream);
                String path = ((MetadataEntry) this.entry).getPath();
                container.setEntryStream(new ByteArraySource(byteArray), path);
                IOUtils.closeQuietly(stream);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean validate(List messages) {
        return this.metadata.validate(messages);
    }

    /**
     * Adds a message for each top-level metadata element that another metadata file of the package
     * also holds, event sections aside; a message already in the list is not added again.
     */
    public final void collectDuplicates(List messages) {
        // Both lists are merged and this file is removed, so only the other files count; each item
        // is treated as an AbstractMetadataFile.
        List others = new ArrayList(this.owner.getFiles().getSignableFiles());
        others.addAll(this.owner.getFiles().getUnsignableFiles());
        others.remove(this);
        Set otherNames = new HashSet();
        for (Iterator it = others.iterator(); it.hasNext();) {
            otherNames.addAll(topLevelNames(((AbstractMetadataFile) it.next()).metadata));
        }
        for (Iterator it = topLevelNames(this.metadata).iterator(); it.hasNext();) {
            QName name = (QName) it.next();
            // Matching uses the full QName, but the message names only the local part, so
            // same-named elements from different namespaces share one message; e.g. a "title"
            // element in two files yields "Metadata element title is present in several metadata
            // files".
            String message = MessageFormat.format("Metadata element {0} is present in several metadata files", name.getLocalPart());
            if (otherNames.contains(name) && !EVENT_SECTIONS.contains(name.getLocalPart()) && !messages.contains(message)) {
                messages.add(message);
            }
        }
    }

    private static Set topLevelNames(XmlContext metadata) {
        Set names = new HashSet();
        // The root is the first node selectNodes returns for an empty list; a null root gives an
        // empty set.
        Element root = (Element) metadata.selectNodes(Collections.EMPTY_LIST).get(0);
        if (root != null) {
            for (Iterator it = DomUtils.childElements(root).iterator(); it.hasNext();) {
                Element element = (Element) it.next();
                names.add(new QName(element.getNamespaceURI(), element.getLocalName()));
            }
        }
        return names;
    }

    @Override
    public InputStream getInputStream() {
        return openContent();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
