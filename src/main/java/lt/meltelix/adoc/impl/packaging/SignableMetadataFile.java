/*
 * Signable metadata file: the XML is parsed into a MetadataDocument and wrapped in
 * DocumentMetadata, whose DocumentDetails view getSignatureSpec returns. A file is loaded from an
 * existing package entry, created empty, or parsed from a caller's stream; the last two add a new
 * entry through addMetadataFolderFile under the next free name built from
 * "metadata/signableMetadata" and ".xml". Whether it is signed comes from the container entry's
 * signature list, not from the XML.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.List;

import lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument;
import lt.meltelix.adoc.impl.metadata.DocumentMetadata;
import lt.meltelix.adoc.model.DocumentDetails;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.packaging.SignableManifestFile;
import lt.meltelix.adoc.spec.FormatException;
import lt.meltelix.container.RelationshipsContainer.MetadataEntry;

import org.apache.commons.io.IOUtils;
import org.apache.xmlbeans.XmlException;

public final class SignableMetadataFile extends AbstractMetadataFile implements SignableManifestFile {
    /**
     * Used when loading the package: the entry's content is read and parsed at once, so a
     * malformed file fails construction.
     */
    SignableMetadataFile(PackageContext adocPackage, MetadataEntry entry) {
        super(adocPackage, entry);
        this.metadata = new DocumentMetadata(this, readMetadata(adocPackage, entry.getPath()));
    }

    private SignableMetadataFile(PackageContext adocPackage, MetadataEntry entry, MetadataDocument metadata) {
        super(adocPackage, entry);
        this.metadata = new DocumentMetadata(this, metadata);
    }

    static SignableMetadataFile createEmpty(PackageContext adocPackage) {
        // The entry starts with empty bytes; the new document's content reaches it only when
        // writeMetadata runs.
        MetadataEntry entry = adocPackage.addMetadataFolderFile(new byte[0], adocPackage.nextAvailableName("metadata/signableMetadata", ".xml"));
        return new SignableMetadataFile(adocPackage, entry, MetadataDocument.Factory.newInstance());
    }

    static SignableMetadataFile parse(PackageContext adocPackage, InputStream stream) throws FormatException {
        try {
            // Parsing comes before the entry is added, so bad input adds nothing to the package.
            MetadataDocument metadata = MetadataDocument.Factory.parse(stream);
            MetadataEntry entry = adocPackage.addMetadataFolderFile(new byte[0], adocPackage.nextAvailableName("metadata/signableMetadata", ".xml"));
            return new SignableMetadataFile(adocPackage, entry, metadata);
        } catch (XmlException cause) {
            throw new FormatException(FormatException.FormatErrorCode.INVALID_FILE_FORMAT, "Error parsing metadata", cause);
        } catch (IOException cause) {
            throw new FormatException(FormatException.FormatErrorCode.INVALID_FILE_FORMAT, "Error reading metadata", cause);
        }
    }

    @Override
    public final boolean isSigned() {
        // Without an entry, or with a null or empty signature list, the file counts as unsigned.
        if (this.entry != null) {
            List signatures = ((MetadataEntry) this.entry).getSignatures();
            return signatures != null && !signatures.isEmpty();
        }
        return false;
    }

    private static MetadataDocument readMetadata(PackageContext adocPackage, String path) {
        try {
            // Parse errors become MALFORMED_METADATA_FILE and read errors
            // PACKAGING_CONVENTIONS_VIOLATED, both naming the path; the stream is closed on every
            // path.
            InputStream is = adocPackage.getInputStream(path);
            try {
                return MetadataDocument.Factory.parse(is);
            } catch (XmlException cause) {
                throw new AdocPackageException(AdocPackageException.ErrorType.MALFORMED_METADATA_FILE, MessageFormat.format("Error parsing metadata file {0}", path), cause);
            } catch (IOException cause2) {
                throw new AdocPackageException(AdocPackageException.ErrorType.PACKAGING_CONVENTIONS_VIOLATED, MessageFormat.format("Error reading metadata file {0}", path), cause2);
            } finally {
                IOUtils.closeQuietly(is);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DocumentDetails getSignatureSpec() {
        // The cast relies on the DocumentMetadata set by the constructors.
        return (DocumentDetails) getMetadata();
    }

    @Override
    public final boolean isSignable() {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
