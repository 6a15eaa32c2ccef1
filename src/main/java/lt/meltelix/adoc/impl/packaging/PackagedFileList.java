/*
 * Base list for package files that adds a file from a path, a stream and an optional media type:
 * the path is normalized, a given media type must match the extension through FormatRegistry, and
 * the subclass's createFile builds and records the file.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Set;

import lt.meltelix.adoc.impl.detect.FormatRegistry;
import lt.meltelix.adoc.impl.util.AbstractFileList;
import lt.meltelix.adoc.packaging.PackagedFile;
import lt.meltelix.adoc.packaging.PartList;
import lt.meltelix.adoc.spec.DocumentFormat;
import lt.meltelix.adoc.spec.FormatException;

import org.apache.commons.io.FilenameUtils;

public abstract class PackagedFileList extends AbstractFileList implements PartList {
    /**
     * Receives the normalized path, its lower-case extension, the caller's stream and the media
     * type as given, which may be null.
     */
    protected abstract PackagedFile createFile(String path, String extension, InputStream inputStream, String mediaType) throws FormatException, IOException;

    public final PackagedFile addFile(String path, InputStream stream, String mediaType) {
        try {
            String str = path;
            InputStream inputStream = stream;
            // Resolves "." and ".." and turns separators into "/", e.g. "docs/../Report.PDF"
            // becomes "Report.PDF" with extension "pdf".
            String absolutePath = FilenameUtils.separatorsToUnix(FilenameUtils.normalize(str));
            String ext = FilenameUtils.getExtension(absolutePath).toLowerCase();
            if (mediaType != null) {
                String mediaType2 = mediaType;
                String ext2 = ext;
                // The type is accepted when any format registered for it lists the extension, and
                // rejected when none is registered; e.g. a type whose formats list only "pdf"
                // fails for "report.xml".
                Set formats = FormatRegistry.forMimeType(mediaType2);
                boolean valid = false;
                if (formats != null) {
                    Iterator it = formats.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((DocumentFormat) it.next()).getExtensions().contains(ext2)) {
                            valid = true;
                            break;
                        }
                    }
                }
                boolean valid2 = valid;
                if (!valid2) {
                    throw new FormatException(FormatException.FormatErrorCode.ILLEGAL_FILE_NAME, MessageFormat.format("Media type {0} does not match the file name extension {1}", mediaType, ext));
                }
            }
            return createFile(absolutePath, ext, inputStream, mediaType);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final PackagedFile get(int index) {
        return (PackagedFile) super.getItem(index);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
