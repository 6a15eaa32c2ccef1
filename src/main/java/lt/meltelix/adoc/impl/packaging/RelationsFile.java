/*
 * Presents the container's relationships document as the entry "META-INF/relations.xml" with media
 * type "text/xml". Each getInputStream call serializes the current DOM into a fresh byte buffer,
 * so the stream shows the relationships as they stand at that moment.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.InputStream;

import lt.meltelix.adoc.impl.detect.FormatRegistry;
import lt.meltelix.adoc.impl.packaging.archive.BufferInputStream;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.spec.DocumentFormat;
import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.io.source.ByteArraySource;
import lt.meltelix.app.util.DomUtils;

public final class RelationsFile extends BasePackagedFile implements lt.meltelix.adoc.packaging.RelationsFile {
    public RelationsFile(PackageContext adocPackage) {
        super(adocPackage);
    }

    @Override
    public final String getPath() {
        return "META-INF/relations.xml";
    }

    @Override
    public final String getMediaType() {
        return "text/xml";
    }

    @Override
    public final DocumentFormat getFormat() {
        return FormatRegistry.KnownFormat.XML;
    }

    private ReadFullyInputStream buildContent() {
        try {
            // A GeneralPKIException while building the bytes is wrapped because getInputStream
            // declares no checked exceptions.
            byte[] byteArray = DomUtils.toBytes(this.owner.getContainer().getRelationships().getDocument());
            return new BufferInputStream(new ByteArraySource(byteArray));
        } catch (GeneralPKIException cause) {
            throw new RuntimeException(cause);
        }
    }

    @Override
    public final InputStream getInputStream() {
        return buildContent();
    }
}
