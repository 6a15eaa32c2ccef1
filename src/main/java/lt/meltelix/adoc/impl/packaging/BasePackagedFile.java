/*
 * Shared base for package files: it keeps the owning PackageContext and derives the name and size
 * from the path each subclass supplies, while save copies getInputStream into a local file.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import lt.meltelix.adoc.packaging.AdocPackage;
import lt.meltelix.adoc.packaging.PackagedFile;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

abstract class BasePackagedFile implements PackagedFile {
    protected PackageContext owner;

    public BasePackagedFile(PackageContext adocPackage) {
        this.owner = adocPackage;
    }

    public PackageContext getOwner() {
        return this.owner;
    }

    @Override
    public String getName() {
        // Only the last path segment, e.g. "relations.xml" for "META-INF/relations.xml".
        return FilenameUtils.getName(getPath());
    }

    @Override
    public long getSize() {
        return this.owner.getSize(getPath());
    }

    @Override
    @Deprecated
    public void rename(String path) {
        // Unsupported here; ZipBackedFile overrides it with a working rename.
        throw new UnsupportedOperationException();
    }

    @Override
    public void save(File outputFile) {
        try {
            // The output file is created before the content is read; the finally block closes the
            // input quietly and then the output, whose close failure still propagates.
            FileOutputStream out = new FileOutputStream(outputFile);
            InputStream inputStream = null;
            try {
                inputStream = getInputStream();
                IOUtils.copyLarge(inputStream, out);
            } finally {
                IOUtils.closeQuietly(inputStream);
                out.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AdocPackage getPackage() {
        return getOwner();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
