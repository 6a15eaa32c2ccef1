package lt.meltelix.zip;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;

/**
 * <p/>
 * Read access to the entries of a ZIP archive.
 */
public interface ZipSource extends Closeable {
    ZipEntry getEntry(String s);
    InputStream getInputStream(ZipEntry zipEntry) throws IOException;
    Enumeration entries();
}
