/*
 * Base for files stored as container entries: the path comes from the entry, the media type is
 * looked up from the owner by that path, and the format is fixed at construction. rename
 * normalizes the target, checks any change of extension against the format and hands the move to
 * the subclass's moveTo; openContent wraps the owner's stream for the entry in a
 * RewindableInputStream.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.List;

import lt.meltelix.adoc.impl.packaging.archive.RewindableInputStream;
import lt.meltelix.adoc.packaging.PackagingRoot;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.spec.DocumentFormat;
import lt.meltelix.adoc.spec.FormatException;
import lt.meltelix.container.RelationshipsContainer.ContainerNode;

import org.apache.commons.io.FilenameUtils;

public abstract class ZipBackedFile extends BasePackagedFile implements PackagingRoot {
    protected ContainerNode entry;
    protected DocumentFormat format;

    /**
     * Receives the normalized path, and only when it differs from the current one and its
     * extension passed the check.
     */
    protected abstract void moveTo(String newPath);

    public ZipBackedFile(PackageContext adocPackage, ContainerNode entry2, DocumentFormat format2) {
        super(adocPackage);
        this.entry = entry2;
        this.format = format2;
    }

    @Override
    public String getPath() {
        return this.entry.getPath();
    }

    @Override
    public String getMediaType() {
        return this.owner.getMediaType(this.entry.getPath());
    }

    @Override
    public DocumentFormat getFormat() {
        return this.format;
    }

    @Override
    public final void rename(String packagePath) {
        try {
            String path = packagePath;
            // Normalized the same way as in PackagedFileList.addFile, so a target equal to the
            // current path after normalization does nothing.
            String path2 = FilenameUtils.separatorsToUnix(FilenameUtils.normalize(path));
            if (!getPath().equals(path2)) {
                String oldExt = FilenameUtils.getExtension(getPath()).toLowerCase();
                String newExt = FilenameUtils.getExtension(path2).toLowerCase();
                List extensions;
                // Keeping the extension, case aside, is always allowed; a new one must be listed
                // by the format, e.g. "a.xml" to "b.XML" passes while "a.xml" to "a.txt" throws
                // unless the format lists "txt".
                if (!newExt.equals(oldExt) && !(extensions = getFormat().getExtensions()).contains(newExt)) {
                    throw new FormatException(FormatException.FormatErrorCode.ILLEGAL_FILE_NAME, MessageFormat.format("The extension {0} is not within the allowed ones for this format: {1}", newExt, extensions));
                }
                moveTo(path2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ReadFullyInputStream openContent() {
        InputStream stream = this.owner.getInputStream(this.entry.getPath());
        // Null when the owner has no stream for the path.
        return stream != null ? new RewindableInputStream(stream, this.owner, this.entry.getPath()) : null;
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
