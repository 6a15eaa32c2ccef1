package lt.meltelix.adoc.impl.packaging;

import java.io.InputStream;
import java.util.List;

import lt.meltelix.adoc.packaging.PackagedFile;
import lt.meltelix.adoc.packaging.PackagedFileCollection;
import lt.meltelix.adoc.packaging.SignableFile;
import lt.meltelix.adoc.packaging.UnsignableFile;
import lt.meltelix.adoc.spec.FormatException;
import lt.meltelix.container.MetadataEntry;

/**
 * Splits the package's managed metadata entries into signable and unsignable lists and keeps both
 * in step with the container.
 */
public final class PackageFiles {
    private PackageContext adocPackage;
    private SignableMetadataList signableFiles;
    private UnsignableMetadataList unsignableFiles;

    final class SignableMetadataList extends PackagedFileList implements PackagedFileCollection {
        SignableMetadataList() {
        }

        public final SignableMetadataFile createSignableFile() {
            SignableMetadataFile addedFile = SignableMetadataFile.createEmpty(PackageFiles.this.adocPackage);
            addItem(addedFile);
            return addedFile;
        }

        @Override
        protected final PackagedFile createFile(String path, String extension, InputStream stream, String mediaType) throws FormatException {
            String str = mediaType;
            InputStream inputStream = stream;
            if (str != null) {
                // A null media type is accepted; any other value than text/xml is rejected before
                // parsing.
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
            SignableFile item = (SignableFile) object;
            // Removing from the list also deletes the backing entry from the package.
            PackageFiles.this.adocPackage.removeEntry(item.getPath());
        }

        public final PackagedFile createPackagedFile() {
            return createSignableFile();
        }
    }

    final class UnsignableMetadataList extends PackagedFileList implements PackagedFileCollection {
        UnsignableMetadataList() {
        }

        public final UnsignableMetadataFile createUnsignableFile() {
            UnsignableMetadataFile addedFile = UnsignableMetadataFile.createEmpty(PackageFiles.this.adocPackage);
            addItem(addedFile);
            return addedFile;
        }

        @Override
        protected final PackagedFile createFile(String path, String extension, InputStream stream, String mediaType) throws FormatException {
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
            UnsignableFile item = (UnsignableFile) object;
            PackageFiles.this.adocPackage.removeEntry(item.getPath());
        }

        public final PackagedFile createPackagedFile() {
            return createUnsignableFile();
        }
    }

    public PackageFiles(PackageContext adocPackage) {
        this.adocPackage = adocPackage;
        this.signableFiles = new SignableMetadataList();
        this.unsignableFiles = new UnsignableMetadataList();
        // Entries the package does not manage are skipped and appear in neither list.
        List<MetadataEntry> entries = adocPackage.getRelationships().getMetadataEntries();
        for (MetadataEntry entry : entries) {
            if (adocPackage.isManaged(entry.getPath())) {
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
        // Every metadata file is written back so the container holds the current in-memory state
        // before it is saved.
        for (SignableFile item : (Iterable<SignableFile>) this.signableFiles) {
            ((SignableMetadataFile) item).writeMetadata();
        }
        for (UnsignableFile item2 : (Iterable<UnsignableFile>) this.unsignableFiles) {
            ((UnsignableMetadataFile) item2).writeMetadata();
        }
    }

    public final PackagedFileCollection getSignableFiles() {
        return this.signableFiles;
    }

    public final PackagedFileCollection getUnsignableFiles() {
        return this.unsignableFiles;
    }

    public static boolean isUnsigned(SignableFile file) {
        SignableFile signableMetadataFile = file;
        // A signable file with no signatures counts as unsigned and may still be edited or
        // removed.
        if (!signableMetadataFile.hasSignatures()) {
            return true;
        }
        return false;
    }

    public final SignableFile findOrCreateUnsigned() {
        // The first unsigned file in list order is reused; a new one is created only when every
        // file is already signed.
        for (SignableFile item : (Iterable<SignableFile>) this.signableFiles) {
            SignableFile m = item;
            if (isUnsigned(m)) {
                return m;
            }
        }
        return this.signableFiles.createSignableFile();
    }

    public final UnsignableFile getOrCreateUnsignable() {
        if (!this.unsignableFiles.isEmpty()) {
            // Only the first unsignable file is ever returned; a new one is created only when the
            // list is empty.
            return (UnsignableFile) this.unsignableFiles.getItem(0);
        }
        return this.unsignableFiles.createUnsignableFile();
    }

    public final boolean removeSignable(SignableFile file) {
        // Signed files are never removed; the checks stop at the first failure, so a signed or
        // invalid file is not searched for in the list.
        if (!file.isValid() || !isUnsigned(file) || !this.signableFiles.remove(file)) {
            return false;
        }
        return true;
    }

    public final boolean removeUnsignable(UnsignableFile file) {
        if (!file.isValid() || !this.unsignableFiles.remove(file)) {
            return false;
        }
        return true;
    }
}
