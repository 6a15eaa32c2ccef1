/*
 * Serves the fixed "mimetype" entry, whose content is the container's mimetype string encoded as
 * UTF-8 and rebuilt on each getInputStream call; it reports an empty media type and no format.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.IOException;
import java.io.InputStream;

import lt.meltelix.adoc.impl.packaging.archive.BufferInputStream;
import lt.meltelix.adoc.spec.DocumentFormat;
import lt.meltelix.io.source.ByteArraySource;

public final class MimetypeFile extends BasePackagedFile {
    public MimetypeFile(PackageContext adocPackage) {
        super(adocPackage);
    }

    @Override
    public final String getPath() {
        return "mimetype";
    }

    @Override
    public final String getMediaType() {
        return "";
    }

    @Override
    public final DocumentFormat getFormat() {
        return null;
    }

    private byte[] getMimetypeBytes() {
        try {
            return this.owner.getContainer().getMimetype().getBytes("UTF-8");
        } catch (IOException cause) {
            // getBytes with a charset name declares UnsupportedEncodingException, an IOException,
            // which is wrapped here.
            throw new RuntimeException(cause);
        }
    }

    @Override
    public final InputStream getInputStream() {
        return new BufferInputStream(new ByteArraySource(getMimetypeBytes()));
    }
}
