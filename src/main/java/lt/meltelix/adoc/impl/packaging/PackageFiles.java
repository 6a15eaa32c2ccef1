/*
 * Holds a package's metadata files in two lists, signable and unsignable, filled at construction
 * from the root entry's metadata entries that the package actually contains. The lists' create
 * methods and addFile go through the file classes' static factories, which also add a container
 * entry. saveAll writes every file's metadata back, and findOrCreateUnsigned and
 * getOrCreateUnsignable reuse an existing file before creating one.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.InputStream;
import java.util.List;

import lt.meltelix.adoc.packaging.MetadataFiles;
import lt.meltelix.adoc.packaging.PackagedFile;
import lt.meltelix.adoc.packaging.PackagingContext;
import lt.meltelix.adoc.packaging.SignableManifestFile;
import lt.meltelix.adoc.spec.FormatException;
import lt.meltelix.container.RelationshipsContainer.MetadataEntry;

public final class PackageFiles {
    private PackageContext adocPackage;
    private SignableMetadataList signableFiles;
    private UnsignableMetadataList unsignableFiles;

    final class SignableMetadataList extends PackagedFileList implements MetadataFiles {
        SignableMetadataList() {
        }

        /**
         * Creates the file together with its empty container entry, then records it in this list.
         */
        public final SignableMetadataFile createSignableFile() {
            SignableMetadataFile addedFile = SignableMetadataFile.createEmpty(PackageFiles.this.adocPackage);
            addItem(addedFile);
            return addedFile;
        }

        @Override
        protected final PackagedFile createFile(String path, String extension, InputStream stream, String mediaType) throws FormatException {
            // A null media type skips the check; anything other than exactly "text/xml" is
            // rejected, and path and extension are ignored because the factory chooses the entry
            // name itself.
            String str = mediaType;
            InputStream inputStream = stream;
            if (str != null) {
                if (!mediaType.equals("text/xml")) {
                    throw new IllegalArgumentException("Invalid media type specified");
                }
            }
            SignableMetadataFile addedFile = SignableMetadataFile.parse(PackageFiles.this.adocPackage, inputStream);
            addItem(addedFile);
            return addedFile;
        }

        @Override
        public final boolean add(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void onRemove(Object object) {
            SignableManifestFile item = (SignableManifestFile) object;
            PackageFiles.this.adocPackage.removeFolder(item.getPath());
        }

        public final PackagedFile createPackagedFile() {
            return createSignableFile();
        }

        @Override
        public final PackagedFile getFirstFile() {
            return isEmpty() ? null : get(0);
        }
    }

    final class UnsignableMetadataList extends PackagedFileList implements MetadataFiles {
        UnsignableMetadataList() {
        }

        public final UnsignableMetadataFile createUnsignableFile() {
            UnsignableMetadataFile addedFile = UnsignableMetadataFile.createEmpty(PackageFiles.this.adocPackage);
            addItem(addedFile);
            return addedFile;
        }

        @Override
        protected final PackagedFile createFile(String path, String extension, InputStream stream, String mediaType) throws FormatException {
            // Same media type rule as the signable list: null passes, and only exact "text/xml" is
            // accepted.
            String str = mediaType;
            InputStream inputStream = stream;
            if (str != null) {
                if (!mediaType.equals("text/xml")) {
                    throw new IllegalArgumentException("Invalid media type specified");
                }
            }
            UnsignableMetadataFile addedFile = UnsignableMetadataFile.parse(PackageFiles.this.adocPackage, inputStream);
            addItem(addedFile);
            return addedFile;
        }

        @Override
        public final boolean add(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void onRemove(Object object) {
            PackagingContext item = (PackagingContext) object;
            PackageFiles.this.adocPackage.removeFolder(item.getPath());
        }

        public final PackagedFile createPackagedFile() {
            return createUnsignableFile();
        }

        @Override
        public final PackagedFile getFirstFile() {
            return isEmpty() ? null : get(0);
        }
    }

    public PackageFiles(PackageContext adocPackage) {
        this.adocPackage = adocPackage;
        this.signableFiles = new SignableMetadataList();
        this.unsignableFiles = new UnsignableMetadataList();
        // Entries listed in the root's metadata but absent from the package are skipped, and each
        // remaining one goes to a list by its isSignable flag, keeping the root's order.
        List<MetadataEntry> entries = adocPackage.getRootEntry().getMetadata();
        for (MetadataEntry entry : entries) {
            if (adocPackage.containsEntry(entry.getPath())) {
                if (entry.isSignable()) {
                    SignableMetadataFile addedFile = new SignableMetadataFile(adocPackage, entry);
                    this.signableFiles.addItem(addedFile);
                } else {
                    UnsignableMetadataFile addedFile2 = new UnsignableMetadataFile(adocPackage, entry);
                    this.unsignableFiles.addItem(addedFile2);
                }
            }
        }
    }

    public final void saveAll() {
        // Signable files are written first, then unsignable ones, each replacing its container
        // entry with its current metadata.
        for (SignableManifestFile item : (Iterable<SignableManifestFile>) this.signableFiles) {
            ((SignableMetadataFile) item).writeMetadata();
        }
        for (PackagingContext item2 : (Iterable<PackagingContext>) this.unsignableFiles) {
            ((UnsignableMetadataFile) item2).writeMetadata();
        }
    }

    public final MetadataFiles getSignableFiles() {
        return this.signableFiles;
    }

    public final MetadataFiles getUnsignableFiles() {
        return this.unsignableFiles;
    }

    /**
     * True when isSigned is false; for SignableMetadataFile that means the container entry lists
     * no signatures.
     */
    public static boolean isUnsigned(SignableManifestFile file) {
        SignableManifestFile signableMetadataFile = file;
        if (!signableMetadataFile.isSigned()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first unsigned file in list order, else creates one; e.g. for [signed, unsigned]
     * the second is returned, and for [signed] a new empty file is added.
     */
    public final SignableManifestFile findOrCreateUnsigned() {
        for (SignableManifestFile item : (Iterable<SignableManifestFile>) this.signableFiles) {
            SignableManifestFile m = item;
            if (isUnsigned(m)) {
                return m;
            }
        }
        return this.signableFiles.createSignableFile();
    }

    /**
     * The first unsignable file is reused; one is created only when the list is empty.
     */
    public final PackagingContext getOrCreateUnsignable() {
        if (!this.unsignableFiles.isEmpty()) {
            return (PackagingContext) this.unsignableFiles.getItem(0);
        }
        return this.unsignableFiles.createUnsignableFile();
    }

    public final boolean removeSignable(SignableManifestFile file) {
        // Removal is attempted only after isValid and isUnsigned both pass, so a signed file or
        // one failing isValid stays in place and false is returned.
        if (!file.isValid() || !isUnsigned(file) || !this.signableFiles.remove(file)) {
            return false;
        }
        return true;
    }

    public final boolean removeUnsignable(PackagingContext file) {
        // Unsignable files need only pass isValid before removal; false if it fails or the list
        // does not hold the file.
        if (!file.isValid() || !this.unsignableFiles.remove(file)) {
            return false;
        }
        return true;
    }
}
