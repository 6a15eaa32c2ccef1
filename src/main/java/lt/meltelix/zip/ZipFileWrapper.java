/*
 * Adapts a java.util.zip.ZipFile to the ZipSource interface by forwarding each call unchanged, so
 * code written against ZipSource can read a ZIP file on disk.
 */
package lt.meltelix.zip;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * <p/>
 * ZipSource backed by a ZipFile.
 */
public final class ZipFileWrapper implements ZipSource {
    private ZipFile zipFile;

    public ZipFileWrapper(ZipFile file) {
        this.zipFile = file;
    }

    @Override
    public final ZipEntry getEntry(String name) {
        return zipFile.getEntry(name);
    }

    @Override
    public final InputStream getInputStream(ZipEntry entry) throws IOException {
        return zipFile.getInputStream(entry);
    }

    @Override
    public final Enumeration entries() {
        return zipFile.entries();
    }

    @Override
    public final void close() throws IOException {
        // Closes the underlying ZipFile, after which its entries and streams can no longer be
        // read.
        zipFile.close();
    }

}
