/*
 * Presents a package container as a document made of a main file, nested appendices and
 * attachments, with document and technical metadata views built over the container's metadata
 * files. The constructors either take the specification or look it up from the technical
 * metadata's document number, then build a tree of file entries from the package root's
 * relationships. The inner entry and list classes all share the enclosing instance's container and
 * specification. Adding a main document, appendix or attachment buffers the input, resolves one
 * allowed format, stores the file in the container and wraps it in an entry; signing covers
 * metadata elements, signatures and files in one new signature file, and validation combines
 * packaging checks, specification metadata rules and per-file format detection.
 */
package lt.meltelix.adoc.impl.document;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lt.meltelix.adoc.AdocSpecificationException;
import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.document.AppendixDocument;
import lt.meltelix.adoc.document.Attachable;
import lt.meltelix.adoc.document.ContainerDocument;
import lt.meltelix.adoc.document.DocumentEntry;
import lt.meltelix.adoc.document.DocumentSignature;
import lt.meltelix.adoc.document.MainDocument;
import lt.meltelix.adoc.impl.detect.FormatRegistry;
import lt.meltelix.adoc.impl.detect.FormatSets;
import lt.meltelix.adoc.impl.detect.SimpleVerdict;
import lt.meltelix.adoc.impl.metadata.ElementsImpl;
import lt.meltelix.adoc.impl.metadata.NodeSetView;
import lt.meltelix.adoc.impl.metadata.XmlContext;
import lt.meltelix.adoc.impl.packaging.AdocContainerValidator;
import lt.meltelix.adoc.impl.packaging.DefaultValidationSettings;
import lt.meltelix.adoc.impl.packaging.PackageContext;
import lt.meltelix.adoc.impl.packaging.PackagedFileList;
import lt.meltelix.adoc.impl.packaging.PackagingPaths;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.impl.packaging.ValidationSettings;
import lt.meltelix.adoc.impl.packaging.ZipBackedFile;
import lt.meltelix.adoc.impl.packaging.archive.BufferFactory;
import lt.meltelix.adoc.impl.packaging.archive.BufferInputStream;
import lt.meltelix.adoc.impl.signature.SignatureCollection;
import lt.meltelix.adoc.impl.signature.SignatureItem;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Container2;
import lt.meltelix.adoc.model.DocumentDetails;
import lt.meltelix.adoc.model.DocumentInfo;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.adoc.model.Sectioned;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.packaging.PackagedFile;
import lt.meltelix.adoc.packaging.PackagingContext;
import lt.meltelix.adoc.packaging.PackagingRoot;
import lt.meltelix.adoc.packaging.PartList;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.report.ErrorReport;
import lt.meltelix.adoc.report.ValidationReport;
import lt.meltelix.adoc.report.WarningReport;
import lt.meltelix.adoc.signing.SigningException;
import lt.meltelix.adoc.spec.ContainerSpec;
import lt.meltelix.adoc.spec.DocumentFormat;
import lt.meltelix.adoc.spec.DocumentKind;
import lt.meltelix.adoc.spec.FormatDetector;
import lt.meltelix.adoc.spec.FormatException;
import lt.meltelix.adoc.spec.Specification;
import lt.meltelix.adoc.spec.SpecificationRegistry;
import lt.meltelix.container.ContainerException;
import lt.meltelix.container.RelationshipsContainer;
import lt.meltelix.io.source.RandomAccessSource;
import lt.meltelix.signing.odf.SignatureData;
import lt.meltelix.app.text.ResourceBundle;
import lt.meltelix.app.text.ResourceField;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.odf.container.validation.ContainerStructureValidator;
import lt.meltelix.xmldsig.validation.ContainerValidationResult;
import lt.meltelix.xmldsig.validation.ValidationFailure;
import lt.meltelix.xmlsec.schema.XmlSecSchemaResolver;
import lt.meltelix.app.util.DomUtils;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Document stored in a package container, with its main document, appendices and attachments.
 */
public final class AdocDocumentImpl implements AdocDocument {
    
    /**
     * Package shared by every entry and list of this document; additions, renames, removals,
     * signing and saving all go through it.
     */
    PackageContext container;
    /**
     * Supplies the allowed formats for the main document, appendices and attachments, and the
     * metadata rules that validateMetadata checks.
     */
    Specification specification;

    /**
     * Null when the package root has no main content; addDocument replaces it.
     */
    MainDocument mainDocument;
    

    /**
     * Built from the same file set as technicalMetadata, so both views read the same metadata
     * files.
     */
    private DocumentDetails documentMetadata;

    /**
     * The reading constructor takes the specification identifier from this view, so it must be
     * built before the lookup.
     */
    private Container2 technicalMetadata;
    
    /**
     * Message patterns filled from this class's resource bundle by messages(); validateMetadata
     * formats each with the rule's label, and the namespace message also gets the expected and the
     * found namespace URI.
     */
    @ResourceField
    static class Message {
        String metadataMustBeSingle; 
        String metadataMustBeSpecified; 
        String metadataMustBeSpecifiedWhenNotIndividual; 
        String metadataMustBeSigned; 
        String metadataMustBeInSignableFile; 
        String metadataMustNotBeBlank; 
        String metadataIsInBothFiles; 
        String metadataIsInWrongNamespace; 

    }

    /**
     * Root of the entry tree: it owns the top-level appendix list and the attachment list, both
     * built from the main content's relationships.
     */
    private final class MainDocumentEntry extends AbstractFileEntry implements MainDocument {
        
        private AppendixList appendices;
        
        private AttachmentList attachments;
        
        MainDocumentEntry(RelationshipsContainer.MainContent mainContent, DocumentFormat documentFormat) {
            // The main document has no parent entry, so null is passed.
            super(AdocDocumentImpl.this.getContainer(), null, mainContent, documentFormat);
            // A fresh processed set starts the guard against cyclic appendix references for the
            // whole appendix tree below the main document.
            this.appendices = new AppendixList(this, mainContent.getAppendixes(), new HashSet<String>());
            this.attachments = new AttachmentList(mainContent.getAttachments());
        }

        @Override
        public final PartList getAppendixes() {
            return appendices;
        }

        @Override
        public final PartList getAttachments() {
            return attachments;
        }

        @Override
        public final PackagingRoot getRoot() {
            return this;
        }
        
    }
    
    /**
     * Appendix that can hold its own appendices; its child list gets the same processed set as the
     * list that created it, so a path already visited in the walk is not built again.
     */
    private final class AppendixEntry extends AbstractFileEntry implements AppendixDocument {
        private AppendixList appendices;
        
        AppendixEntry(RelationshipsContainer.ContentEntry contentEntry, DocumentEntry parent, DocumentFormat documentFormat, Set<String> processed) {
            super(AdocDocumentImpl.this.container, parent, contentEntry, documentFormat);
            // contentEntry.getChildren() gives the appendices nested under this one in the
            // package.
            this.appendices = new AppendixList(this, contentEntry.getChildren(), processed);
        }

        @Override
        public final PartList getChildren() {
            return appendices;
        }

        @Override
        public final PackagingRoot getRoot() {
            return this;
        }

    }

    /**
     * Attachment entry; it holds no child list, unlike the main document and appendices.
     */
    private final class AttachmentEntry extends AbstractFileEntry implements ContainerDocument {

        AttachmentEntry(RelationshipsContainer.ContentEntry contentEntry, DocumentFormat documentFormat) {
            super(AdocDocumentImpl.this.container, AdocDocumentImpl.this.mainDocument, contentEntry, documentFormat);
        }

        /**
         * Unlike the base version, detection runs on the first call even if format already holds a
         * value, and its result replaces that value; later calls return the cached result.
         */
        @Override
        public final DocumentFormat getFormat() {
            if (!formatResolved) {
                Set<DocumentFormat> candidates = candidateFormats();
                // Only a single candidate is kept; any other outcome leaves the format null.
                if (FormatSets.isSingle(candidates)) {
                    format = candidates.iterator().next();
                }
                else {
                    format = null;
                }
                // Set even when nothing was found, so a null result is cached and detection is not
                // repeated.
                formatResolved = true;
            }
            
            return format;
        }

        @Override
        public final PackagingRoot getRoot() {
            return this;
        }
    }

    /**
     * Common base for the three entry kinds: lazy format detection from media type, extension and
     * content, a signature coverage check and renaming within the package.
     */
    private abstract class AbstractFileEntry extends ZipBackedFile {

        /**
         * Records that detection already ran, so a null format is returned without detecting
         * again.
         */
        protected boolean formatResolved;
        
        AbstractFileEntry(PackageContext context, DocumentEntry parent, RelationshipsContainer.ContainerNode node, DocumentFormat documentFormat) {
            super(context, node, documentFormat);
        }

        /**
         * Asks the signature collection whether the given signature covers this file's entry.
         */
        public final boolean verify(DocumentSignature signature) {
            return SignatureCollection.hasSignature(entry, signature);
        }

        @Override
        public DocumentFormat getFormat() {
            // A format supplied at construction skips detection entirely; without one, detection
            // runs once.
            if (format == null && !formatResolved) {
                Set<DocumentFormat> candidates = candidateFormats();
                if (FormatSets.isSingle(candidates)) {
                    format = candidates.iterator().next();
                }
                else {
                    format = null;
                }
                formatResolved = true;
            }
            
            return format;
        }
        
        /**
         * Narrows the formats in up to three steps: by media type, then by lower-cased extension,
         * then by reading the content only if more than one format remains. Example: a media type
         * mapped to three formats, two of which use the file's extension, leaves two, so the
         * content is opened and resolveAccepted chooses between them. A media type unknown to the
         * registry yields null.
         */
        final Set<DocumentFormat> candidateFormats() {
            Set<DocumentFormat> candidates;
            
            if ((candidates = FormatRegistry.forMimeType(getMediaType())) != null) {
                // Extension is lower-cased, so names ending in .PDF and .pdf are matched the same
                // way.
                Set<DocumentFormat> extensionMatches = FormatSets.filterByExtension(candidates, FilenameUtils.getExtension(getName()).toLowerCase());
                
                candidates = extensionMatches;
                
                // Content is read only to break a tie; a single match, an empty set or null is
                // returned as it is.
                if (extensionMatches != null && extensionMatches.size() > 1) {
                    ReadFullyInputStream bufferInputStream;
                    // Without a content stream the ambiguous set is returned unchanged.
                    if ((bufferInputStream = openContent()) != null) {
                        try {
                            candidates = FormatSets.resolveAccepted(candidates, bufferInputStream);
                        }
                        catch (IOException ex) {
                            // getFormat declares no checked exceptions, so read failures are
                            // rethrown unchecked.
                            throw new RuntimeException(ex);
                        }
                        finally {
                            // Closed both after detection and after a failure.
                            IOUtils.closeQuietly(bufferInputStream);
                        }
                    }
                }
                
            }
            
            return candidates;
        }

        /**
         * Renames the entry in the package. A name with a slash is treated as a full path; a bare
         * name stays in the current folder. Example: for current path attachments/x/a.pdf and name
         * b.pdf the target becomes attachments/x/b.pdf, resolved with prefix attachments/ and the
         * last flag true.
         */
        @Override
        final protected void moveTo(String name) {
            String targetPath = name;
            
            if (targetPath.contains("/")) {
                // Full paths are resolved with a null prefix and the last flag false, unlike bare
                // names below; the path actually used is the one returned.
                targetPath = owner.resolveEntryPath(targetPath, true, null, false);
            }
            else {
                String currentPath = getPath();
                String parentFolderPath = PackagingPaths.parentPath(currentPath);

                // An entry at the package root has no parent folder, so the bare name is used
                // alone.
                if (parentFolderPath != null && parentFolderPath.length() != 0) {
                    // The separator is added only when parentPath returned the folder without a
                    // trailing slash.
                    if (!parentFolderPath.endsWith("/")) {
                        parentFolderPath += "/";
                    }
                    
                    targetPath = parentFolderPath + targetPath;
                }
                
                int i;
                
                // Top-level folder of the current path, including the separator
                String prefix;
                // The top-level folder, such as "attachments/" for "attachments/x/a.pdf", is
                // passed to resolveEntryPath as the prefix; an entry at the root gets "" and the last
                // flag false.
                if ((i = currentPath.indexOf("/")) >= 0) {
                    prefix = currentPath.substring(0, i + 1);
                }
                else {
                    prefix = "";
                }
                
                targetPath = owner.resolveEntryPath(targetPath, false, prefix, StringUtils.isNotEmpty(prefix));
            }
            
            try {
                // Container rename failures surface as unchecked exceptions, since moveTo declares
                // none.
                owner.getContainer().renameNode(entry, targetPath, null);
            }
            catch (ContainerException ex) {
                throw new RuntimeException(ex);
            }
        }

    }

    /**
     * Creates an empty document for the given specification in a new package titled after that
     * specification.
     */
    AdocDocumentImpl(Specification spec) throws ContainerException {
        this(new PackageContext(spec.getTitle()), spec);
    }
    
    /**
     * Opens an existing package. The metadata views come first because the specification is read
     * from the technical metadata's document number; the main entry is built last with a null
     * format, so its format is detected lazily.
     */
    AdocDocumentImpl(PackageContext context) throws AdocSpecificationException, AdocPackageException {
        
        container = context;
        documentMetadata = new ElementsImpl(context.getFiles());
        technicalMetadata = new NodeSetView(context.getFiles());
        
        // Obtain specification identifier
        
        String specId = null;
        
        Sectioned sectioned;
        DocumentInfo documentInfo;
        
        // getSectioned(false) and getInfo(false) may each return null, so both are checked before
        // the number is read.
        if ((sectioned = this.technicalMetadata.getSectioned(false)) != null && (documentInfo = sectioned.getInfo(false)) != null) {
            specId = documentInfo.getNumber();
        }
        
        // Without that number the package cannot be matched to a specification, so construction
        // fails with a packaging error.
        if (specId == null) {
            throw new AdocPackageException(AdocPackageException.ErrorType.SPECIFICATION_ID_NOT_PRESENT, "The specification of the document is not specified in the technical metadata");
        }
        
        // An identifier missing from the registry fails with a specification error instead of a
        // packaging error.
        specification = SpecificationRegistry.find(specId);
        
        if (specification == null) {
            throw new AdocSpecificationException(AdocSpecificationException.SpecificationType.UNKNOWN_SPECIFICATION, MessageFormat.format("The specification identified as {0} is not available", specId));
        }

        RelationshipsContainer.MainContent mainContent;
        
        mainDocument = (mainContent = context.getRootEntry().getMain()) != null ? new MainDocumentEntry(mainContent, null) : null;
    }

    /**
     * Used for new documents; the specification is given, so no metadata lookup is done.
     */
    private AdocDocumentImpl(PackageContext context, Specification spec) {

        this.container = context;
        this.specification = spec;
        
        RelationshipsContainer.MainContent mainContent =
                                     context.getRootEntry().getMain();
        
        // container must already be set here, because MainDocumentEntry reads it through
        // getContainer() while it is built.
        mainDocument = (mainContent != null) ? new MainDocumentEntry(mainContent, null) : null;

        documentMetadata = new ElementsImpl(context.getFiles());
        technicalMetadata = new NodeSetView(context.getFiles());
    }

    public final Specification getSpecification() {
        return specification;
    }

    public final PackageContext getContainer() {
        return container;
    }

    public final MainDocument getMainDocument() {
        return mainDocument;
    }

    /**
     * Replaces the main document with new content. The stream is buffered, one format is resolved
     * among the specification's main formats, the old document's attachments and appendices are
     * cleared, the root is deleted, and the new main content is added and wrapped in a fresh
     * entry. Any failure, checked or not, leaves through sneakyThrow unchanged, so callers may
     * receive an IOException or FormatException although none is declared.
     */
    public final MainDocument addDocument(String path, InputStream inputStream, String mediaType) {
        try {
            Set<DocumentFormat> allowed;
            
            // A specification with no main formats rejects every main document before the stream
            // is read.
            if ((allowed = specification.getFormats()) == null || allowed.isEmpty()) {
                throw new FormatException(FormatException.FormatErrorCode.ILLEGAL_FILE_FORMAT, "Invalid specification - main document is not allowed");
            }
            
            final String servicePath = path;

            // The path is normalized (a/../b.pdf becomes b.pdf), switched to forward slashes and
            // passed through removePrefix with "/".
            String actualPath = PackagingPaths.removePrefix(FilenameUtils.separatorsToUnix(FilenameUtils.normalize(servicePath)), "/");
            
            // Lower-cased so format matching by extension ignores case.
            final String extension = FilenameUtils.getExtension(actualPath).toLowerCase();
            
            // Becomes true only after the container has taken the buffer and the new entry exists;
            // the finally block relies on it.
            boolean done = false;
            
            // Load the source into a buffer
            
            RandomAccessSource buffer = BufferFactory.getInstance().load(inputStream);
            
            // resolveFormat reads the buffer for detection and addMainContent then stores the same
            // buffer in the container.
            try {
                // Perform validation

                DocumentFormat format = resolveFormat(allowed, buffer, actualPath, extension, mediaType);
                
                String contentType;
                
                // With no media type given, the first media type of the resolved format is used,
                // so getMimeTypes must never be empty for an allowed format.
                if ((contentType = mediaType) == null) {
                    // getMimeTypes returns an untyped list, hence the cast to String.
                    contentType = (String) format.getMimeTypes().get(0);
                }

                // Null when there is no current main document, so any given path then goes through
                // resolveEntryPath.
                String currentPath = mainDocument != null ? mainDocument.getPath() : null;

                // Only a path different from the current main document's path is passed through
                // resolveEntryPath; re-adding under the same path keeps it as given.
                if (!actualPath.equals(currentPath)) {
                    actualPath = container.resolveEntryPath(actualPath, true, null, false);
                }
                
                // The old attachments and appendices are cleared before the root itself is
                // deleted.
                if (mainDocument != null) {
                    if (mainDocument != null) {
                        this.mainDocument.getAttachments().clear();
                        this.mainDocument.getAppendixes().clear();
                    }
                    
                    // mainDocument is reset only when deleteRoot reports success; it is reassigned
                    // below once the new content is added.
                    if (container.deleteRoot()) {
                        mainDocument = null;
                    }
                }
                
                // The container takes the buffer here, which is why done is set only afterwards.
                RelationshipsContainer.MainContent mainContent = container.addMainContent(buffer, actualPath, contentType);
                
                // The resolved format is passed in, so the new entry starts with it instead of
                // detecting again.
                mainDocument = new MainDocumentEntry(mainContent, format);
                
                done = true;
                
                return mainDocument;
            }
            finally {
                // The buffer belongs to the container only once addMainContent has taken it; on
                // any earlier failure it must be closed here or it stays open.
                if (!done) {
                    buffer.close();
                }
            }
        }
        catch (Throwable t) {
            // Every throwable, Errors and RuntimeExceptions included, propagates as it is; the
            // throw statement only satisfies flow analysis because sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public final DocumentDetails getDocumentDetails() {
        return documentMetadata;
    }
    
    @Override
    public final Container2 getMetadata() {
        return technicalMetadata;
    }

    @Override
    public final Collection<DocumentEntry> getEntries() {
        // Appendices are left out: they are reached only through the main document and their
        // parents' child lists. Example: a main document with two attachments and three appendices
        // yields three entries, and none without a main document.
        Collection<DocumentEntry> entries = new ArrayList<DocumentEntry>();
        // Top-level entries are the main document and its attachments.
        if (mainDocument != null) {
            entries.add(mainDocument);
            entries.addAll(mainDocument.getAttachments());
        }
        return entries;
    }

    /**
     * Returns the container's signature collection itself, untyped.
     */
    @Override
    public final Collection getSignatures() {
        return container.getSignatures();
    }

    /**
     * Creates one new signature file covering the registration element and each given entry. Each
     * entry becomes a data object by kind: metadata elements by root path and id, signatures by
     * root path, packaged files by path; any other kind fails before the container signs anything.
     * The new signature is then found by its file name and returned.
     */
    @Override
    public final DocumentSignature sign(Collection<? extends Attachable> entries, Registration registration, X509Certificate certificate, PrivateKey key) throws SigningException {
        
        // A new signature file name is chosen on each call, built from the given base name and the
        // .xml suffix.
        String signatureName = container.nextAvailableName("META-INF/signatures/signatures", ".xml");
        
        // Set before the data objects are built, so the registration element carries this number
        // when it is signed.
        registration.setNumber(DomUtils.compositeKey(signatureName, "SignatureElem_0"));
        
        // Sign
        
        List<SignatureData.DataObject> dataObjects = new ArrayList<SignatureData.DataObject>();
        
        // The registration element is always the first data object, ahead of the given entries.
        dataObjects.add(SignatureData.DataObject.createXmlElement(registration.getRoot().getPath(), registration.getId()));

        for (Attachable entry : entries) {
            // The checks run in this order, so an entry that is both a Base and a
            // DocumentSignature or PackagedFile is signed as a metadata element.
            if (entry instanceof Base) {
                final Base base;
                dataObjects.add(SignatureData.DataObject.createXmlElement((base = (Base) entry).getRoot().getPath(), base.getId()));
            }
            else if (entry instanceof DocumentSignature) {
                dataObjects.add(SignatureData.DataObject.createSignature(((DocumentSignature) entry).getRoot().getPath()));
            }
            else if (entry instanceof PackagedFile) {
                dataObjects.add(SignatureData.DataObject.createBinary(((PackagedFile) entry).getPath()));
            }
            else {
                throw new RuntimeException(MessageFormat.format("Unexpected signable entry {0} - don't know how to sign", (entry.getClass().getName())));
            }
        }
        
        SignatureData currentSignatureData = new SignatureData(signatureName, dataObjects);
        
        Calendar calendar;
        
        // A signing time is added only when the registration has a date; otherwise no signed
        // attributes are set.
        if ((calendar = registration.getDate()) != null) {
            SignatureData.SignedAttributes attributes = new SignatureData.SignedAttributes();
            attributes.setSigningTime(calendar.getTime());
            currentSignatureData.setSignedAttributes(attributes);
        }
        
        // The container writes the signature using the given certificate and private key.
        container.sign(currentSignatureData, certificate, key);
        
        SignatureItem added;
        
        // The signature is looked up by the name chosen above; not finding it is treated as an
        // internal error.
        if ((added = container.getSignatures().findByPath(signatureName)) != null) {
            return added;
        }
        
        throw new RuntimeException("Internal error - unable to find the signature added");
    }

    /**
     * Assembles a report from three parts: packaging problems, metadata rule violations with
     * signature checks on and after-reception items not required, and format detection verdicts
     * per packaged file.
     */
    public final ValidationReport validate(boolean strict, boolean compatible) {
        DocumentValidation report = new DocumentValidation();
        
        try {
            // Packaging errors become the report's signature references.
            WarningReport refs = validatePackaging(true);
            
            report.signatureRefs = refs;
            
            // Signatures are checked, and items required only after reception are not enforced.
            ErrorReport contentRefs = validateMetadata(true, false);
            
            report.contentRefs = contentRefs;
            
            // Determine formats of the files
            
            Map entries = parseFiles();
            
            // Verdicts are keyed by packaged file.
            report.entries = entries;
            
            return report;
        }
        catch (AdocPackageException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Configures the container structure validator from the specification and turns each error of
     * a non-valid result into a file reference holding its message; a valid result gives an empty
     * report. Validator failures are rethrown unchecked.
     */
    private WarningReport validatePackaging(boolean strict) throws AdocPackageException {
        FileReferences refs = new FileReferences();
        
        try {
            XmlSecSchemaResolver resources = new XmlSecSchemaResolver();

            // Starts from the default settings; every check below is then switched on explicitly.
            ValidationSettings settings = DefaultValidationSettings.create();
            
            // Strict mode accepts entry names of 1 to 65530 characters and requires strict references;
            // compatible mode starts the range at 0.
            if (strict) {
                // strict validation
                settings.setRelaxed(false);
                settings.setEntryNameLengthRange(1, 65530);
                settings.setStrictReferences(true);
            }
            else {
                // compatible mode
                settings.setRelaxed(true);
                settings.setEntryNameLengthRange(0, 65530);
                settings.setStrictReferences(false);
            }
            
            settings.setContainerTypeCheckEnabled(true);
            // Only the specification's title is accepted as the container type.
            settings.setAllowedContainerTypes(Arrays.asList(this.specification.getTitle()));
            
            // Resolve the set of allowed formats for the main document
            
            settings.setMainMimeTypeCheckEnabled(true);
            settings.setMainContentRequired(true);
            // Main, appendix and attachment media types come from the specification's main,
            // required and optional formats, the same sets used when adding those kinds of files.
            settings.setAllowedMainMimeTypes(FormatSets.collectMimeTypes(this.specification.getFormats()));
            
            settings.setAppendixMimeCheckEnabled(true);
            settings.setAllowedAppendixMimeTypes(FormatSets.collectMimeTypes(this.specification.getRequiredFormats()));
            
            settings.setAttachmentMimeCheckEnabled(true);
            settings.setAllowedAttachmentMimeTypes(FormatSets.collectMimeTypes(this.specification.getOptionalFormats()));
            
            settings.setRelationsCheckEnabled(true);
            settings.setSignableMetadataCheckEnabled(true);
            settings.setUnsignableMetadataCheckEnabled(true);
            settings.setSignaturesChecked(true);
            
            // All formats of the specification are passed as the allowed signature purposes.
            settings.setAllowedSignaturePurposes(this.specification.getAllFormats());
            
            settings.setEntryNameLengthChecked(true);
            
            settings.setDuplicatesChecked(true);
            settings.setCompressionChecked(true);

            settings.setTimestampChecked(true);

            ContainerStructureValidator validator = new AdocContainerValidator(this, resources, settings);
            
            ContainerValidationResult result;

            // Only a non-VALID status produces references; a valid container returns the empty
            // list.
            if ((result = validator.validate()).getStatus() != ContainerValidationResult.ContainerStatus.VALID) {
                // Convert the messages
                
                List<ValidationError> errors = result.getErrors();
                
                for (ValidationError error : errors) {
                    String message = error.getMessage();
                    // Only the error message text is kept; the error's other fields are dropped.
                    refs.items.add(new FileReferences.FileReference(message));
                }
            }

            return refs;
        }
        catch (ValidationFailure ex) {
            throw new RuntimeException(ex);
        }
        
    }

    /**
     * Validates metadata files
     * 
     * @param signatures
     *   Whether to check signatures
     * 
     * @param afterReception
     *   Whether the items required after reception must be present
     * 
     * @return
     *   Validation report where missing constraints are listed
     */
    private ErrorReport validateMetadata(boolean signatures, boolean afterReception) {
        // Problems from every check are added to this one report, so a single rule can add several
        // messages.
        ContentReferences report = new ContentReferences();
        
        // Sanity checking: check for the same elements being encountered within several containers
        
        List<String> tagsInSeveralContainers = new ArrayList<String>();
        
        {
            // Each metadata file appends the tags it finds duplicated to the shared list; signable
            // files are scanned before unsignable ones.
            for (Object doc: container.getFiles().getSignableFiles()) {
                SignableMetadataFile smFile = (SignableMetadataFile) doc;
                smFile.collectDuplicates(tagsInSeveralContainers);
            }

            for (Object doc : container.getFiles().getUnsignableFiles()) {
                UnsignableMetadataFile mcFile = (UnsignableMetadataFile) doc;
                mcFile.collectDuplicates(tagsInSeveralContainers);
            }
            
            if (!tagsInSeveralContainers.isEmpty()) {
                // Append the sanity error messages

                for (String tag : tagsInSeveralContainers) {
                    // Duplicate tags are reported as the bare tag text with no rule attached.
                    report.add(tag, null);
                }
            }
            
            // Verify elements specified in the specification for the document kind
            
            Sectioned root;
            DocumentInfo docInfo;
            DocumentKind docKind;
            
            // The document kind comes from the technical metadata; when the sectioned part, its
            // info or its kind is missing, GE_DOC is used instead. formatsFor returns the metadata
            // rules for that kind, possibly null.
            Set<ContainerSpec> specs = specification.formatsFor((root = this.technicalMetadata.getSectioned(false)) != null && (docInfo = root.getInfo(false)) != null && (docKind = docInfo.getKind()) != null ? docKind : DocumentKind.GE_DOC);
            
            // Check each of the tags
            
            if (specs != null) {
                for (ContainerSpec cspec : specs) {
                    // With signature checks off, every rule whose code starts with
                    // signatures/signature is skipped entirely.
                    if (!signatures && cspec.getCode().startsWith("signatures/signature")) {
                        continue;
                    }
                    
                    // The rule code is a slash-separated element path. Example: code a/b/c gives
                    // the path [a, b, c], later split into parent path [a, b] and child name c.
                    List<String> tagPath = Arrays.asList(cspec.getCode().split("/"));
                    
                    // Maps each element found in a signable file to that file, for the signature
                    // check at the end; elements from unsignable files are never in it.
                    Map<Element, SignableMetadataFile> hostFiles = new HashMap<Element, SignableMetadataFile>();
                    
                    // Check the metadata file
                    List<Element> inFile = new ArrayList<Element>();
                    
                    // Collects matches from every signable file, in file order.
                    for (Object doc: container.getFiles().getSignableFiles()) {
                        SignableMetadataFile smFile = (SignableMetadataFile) doc;
                        List<Element> elements = smFile.getMetadata().selectNodes(tagPath);

                        inFile.addAll(elements);
                        for (Element element : elements) {
                            hostFiles.put(element, smFile);
                        }
                    }
                    
                    // Check the metadata container

                    List<Element> inContainer = new ArrayList<Element>();
                    
                    for (Object doc: container.getFiles().getUnsignableFiles()) {
                        UnsignableMetadataFile mcFile = (UnsignableMetadataFile) doc;
                        inContainer.addAll(mcFile.getMetadata().selectNodes(tagPath));
                    }
                    
                    // An element found in both kinds of file is reported once, and afterwards only
                    // the signable-file matches are checked.
                    if (!inFile.isEmpty() && !inContainer.isEmpty()) {
                        report.add(MessageFormat.format(messages().metadataIsInBothFiles, describe(cspec)), cspec);
                    }
                    
                    // Signable-file matches win; unsignable ones are used only when no signable
                    // file has the element.
                    List<Element> elements = !inFile.isEmpty() ? inFile : inContainer;
                    
                    for (Element element : elements) {
                        String nsURI;
                        
                        // getNamespaceURI may be null for an element with no namespace, so the
                        // comparison is null-safe.
                        if (!StringUtils.equals(nsURI = element.getNamespaceURI(), cspec.getDescription())) {
                            report.add(MessageFormat.format(messages().metadataIsInWrongNamespace, describe(cspec), cspec.getDescription(), nsURI), cspec);
                        }
                    }
                    
                    // isEncrypted gates the single-occurrence rule: two or more elements add one
                    // message, whatever the count.
                    if (cspec.isEncrypted()) {
                        // Must be single
                        
                        if (elements.size() > 1) {
                            report.add(MessageFormat.format(messages().metadataMustBeSingle, describe(cspec)), cspec);
                        }
                    }
                    
                    // Reception mode can override the required flag: AFTER_RECEPTION follows the
                    // afterReception argument, NOT_INDIVIDUAL drops the plain requirement and
                    // instead checks each parent not marked individual, and any other mode keeps
                    // isRequired.
                    boolean actuallyRequired = cspec.isRequired();
                    boolean individualChild = false;
                    
                    ContainerSpec.ReceptionMode receptionMode = cspec.getReceptionMode();
                    
                    if (receptionMode != null) {
                        
                        // A null mode skips the switch and keeps isRequired.
                        switch (receptionMode) {
                            case AFTER_RECEPTION:
                                actuallyRequired = afterReception;
                                break;
                            case NOT_INDIVIDUAL:
                                actuallyRequired = false;
                                individualChild = true;
                                break;
                            default:
                                break;
                        }
                        
                    }
                    
                    // Rules neither required nor NOT_INDIVIDUAL skip the presence and blank checks
                    // but still get the namespace, single and signature checks.
                    if (actuallyRequired || individualChild) {
                        
                        // The check should proceed in the two directions:
                        //   - ensure that each <documentid> element is not blank
                        //   - ensure that each element containing <documentid> is not blank
                        
                        // Check the first step
                        
                        if (tagPath.size() > 1) {
                            
                            // For a one-level code these would be empty, which is why such codes
                            // go to the else branch below.
                            List<String> parentPath = tagPath.subList(0, tagPath.size() - 1);
                            String name = tagPath.get(tagPath.size() - 1);
                            
                            // Parents are gathered from both kinds of file, unlike elements, which
                            // came from only one kind.
                            List<Element> parents = new ArrayList<Element>();
                            
                            for (Object doc: container.getFiles().getSignableFiles()) {
                                SignableMetadataFile smFile = (SignableMetadataFile) doc;
                                List<Element> parentElements = smFile.getMetadata().selectNodes(parentPath);
                                parents.addAll(parentElements);
                            }

                            for (Object doc : container.getFiles().getUnsignableFiles()) {
                                UnsignableMetadataFile mcFile = (UnsignableMetadataFile) doc;
                                List<Element> parentElements = mcFile.getMetadata().selectNodes(parentPath);
                                parents.addAll(parentElements);
                            }
                            
                            // Without any parent element only a plainly required rule with no
                            // matches is reported; NOT_INDIVIDUAL rules add nothing here.
                            if (parents.isEmpty()) {
                                if (actuallyRequired && elements.isEmpty()) {
                                    report.add(MessageFormat.format(messages().metadataMustBeSpecified, describe(cspec)), cspec);
                                }
                            }
                            else {
                                
                                // Analyze each of these individually
                                
                                for (Element parent : parents) {
                                    boolean required = actuallyRequired;

                                    // Only NOT_INDIVIDUAL rules look at the individual marker; a
                                    // parent without it stays required.
                                    if (individualChild) {
                                        Element childElement;
                                        
                                        if ((childElement = DomUtils.findChild(parent, "individual")) != null) {
                                            // The element is required unless the first child text
                                            // of "individual" is exactly "true"; an empty
                                            // "individual" element has no first child and leaves
                                            // the element required.
                                            required = childElement.getFirstChild() == null || !"true".equals(childElement.getFirstChild().getNodeValue());
                                        }
                                    }
                                    
                                    if (required) {
                                        
                                        Element matching;
                                        
                                        // A missing child gets the not-individual message for
                                        // NOT_INDIVIDUAL rules and the plain one otherwise; a
                                        // present but blank child gets the blank message. Example:
                                        // a parent whose individual child holds false and that has
                                        // no child c, under a NOT_INDIVIDUAL rule a/b/c, adds
                                        // metadataMustBeSpecifiedWhenNotIndividual once.
                                        if ((matching = DomUtils.findChild(parent, name)) == null) {
                                            report.add(MessageFormat.format(individualChild ? messages().metadataMustBeSpecifiedWhenNotIndividual : messages().metadataMustBeSpecified, describe(cspec)), cspec);
                                        }
                                        else if (isBlank(matching)) {
                                            report.add(MessageFormat.format(messages().metadataMustNotBeBlank, describe(cspec)), cspec);
                                        }
                                        
                                    }
                                    
                                }
                                
                            }
                            
                        }
                        else {
                        
                            // No parent specified - check the root elements themselves
                            
                            if (actuallyRequired) {
                                
                                // A one-level code has no parent, so its elements are checked
                                // directly, with one message for each blank element.
                                if (elements.isEmpty()) {
                                    report.add(MessageFormat.format(messages().metadataMustBeSpecified, describe(cspec)), cspec);
                                }
                                else {
                                    // Check that elements are not blank
                                    
                                    for (Element element : elements) {
                                        if (isBlank(element)) {
                                            report.add(MessageFormat.format(messages().metadataMustNotBeBlank, describe(cspec)), cspec);
                                        }
                                    }
                                }
                            }
                            
                        }
                        
                    }
                    
                    // Each element must come from a signable file and have a signature
                    // relationship found through its id; this runs whether or not the rule is
                    // required.
                    if (signatures && cspec.isSigned()) {
                        // Check that each element is covered by the signature
                        
                        for (Element element : elements) {
                            SignableMetadataFile hostFile;
                            
                            // Elements taken from unsignable files have no host file and get the
                            // in-signable-file message instead.
                            if ((hostFile = hostFiles.get(element)) != null) {
                                
                                // check for signatures
                                if (!SignatureCollection.hasSignatureRelationship(hostFile, XmlContext.getId(element), element, null)) {
                                    // One message per unsigned element, so two unsigned matches
                                    // add two messages.
                                    report.add(MessageFormat.format(messages().metadataMustBeSigned, describe(cspec)), cspec);
                                }
                            }
                            else {
                                report.add(MessageFormat.format(messages().metadataMustBeInSignableFile, describe(cspec)), cspec);
                            }
                        }
                    }
                }
            }
            
            return report;
        }
    }

    /**
     * Looks only at the first child: no child, or a first child whose value is null, empty or
     * whitespace, counts as blank. Example: <c> </c> is blank, and so is <c><x/>text</c>, since an
     * element node's value is null.
     */
    private static boolean isBlank(Element element) {
        Node first;
        
        return (first = element.getFirstChild()) == null || StringUtils.isBlank(first.getNodeValue());
    }

    /**
     * Messages name a rule by its label and fall back to its code when there is none.
     */
    private static String describe(ContainerSpec cspec) {
        String label = cspec.getLabel();
        
        if (label != null) {
           return label;
        }
        
        return cspec.getCode();
    }

    /**
     * Runs the format detectors over the packaged files.
     * 
     * @return
     *   Verdicts by packaged file
     */
    private Map parseFiles() {
        // Keys are the packaged files, values the detector verdicts; a file whose detector exists
        // but that yields no input stream gets no entry.
        Map results = new HashMap<>();
        
        Collection files = new ArrayList<>();
        files.addAll(this.collectPackagedFiles());
        
        // The collection is untyped, so it is cast to iterate packaged files.
        for (PackagedFile file : (Collection<PackagedFile>) files) {
            
            DocumentFormat format;
            
            // getFormat may run lazy detection here for entries loaded from the package.
            if ((format = file.getFormat()) != null) {
            
                FormatDetector detector;
                
                if ((detector = format.getDetector()) != null) {
                    ReadFullyInputStream bufferInputStream;
                    
                    // The cast requires every packaged file with a detector to return a
                    // ReadFullyInputStream, or a ClassCastException follows.
                    if ((bufferInputStream = (ReadFullyInputStream) file.getInputStream()) != null) {
                        try {
                            results.put(file, detector.detect(bufferInputStream));
                        }
                        catch (IOException ex) {
                            throw new RuntimeException(ex);
                        }
                        finally {
                            IOUtils.closeQuietly(bufferInputStream);
                        }
                        
                    }
                }
                else {
                    // No detector for this format
                    SimpleVerdict.reject(new String[0]);
                }
                
            }
            else {
                // Unknown file format
                results.put(file, SimpleVerdict.reject("Unknown file format"));
            }
        }
        
        // Files are visited in collectPackagedFiles order, though the map does not keep that
        // order.
        return results;
    }

    /**
     * Collects the main document, its appendices (recursively) and its attachments.
     */
    private Collection collectPackagedFiles() {
        // Order is the main document, then each top-level appendix followed depth-first by its
        // descendants, then the attachments. Example: main M with appendices A1 (child A1a) and A2
        // plus attachment T gives M, A1, A1a, A2, T; with no main document the result is empty.
        Collection collection = new ArrayList<>();

        MainDocument mainDoc;
        
        if ((mainDoc = this.mainDocument) != null) {
            collection.add(mainDoc);
            
            for (AppendixDocument appendix : (Iterable<AppendixDocument>) mainDoc.getAppendixes()) {
                
                collection.add(appendix);
                
                collectChildren(appendix, collection);
            }
            
            collection.addAll(mainDoc.getAttachments());
            
        }
        
        return collection;
    }

    /**
     * Depth-first: each child is added before its own children, and recursion stops at appendices
     * without children.
     */
    private void collectChildren(AppendixDocument appendix, Collection collection) {
        for (AppendixDocument child : (Iterable<AppendixDocument>) appendix.getChildren()) {
            
            collection.add(child);
            
            collectChildren(child, collection);
        }
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        this.container.save(outputStream);
    }

    @Override
    public final void close() throws IOException {
        this.container.close();
    }


    /**
     * Resolves the format of the file among the allowed ones, inspecting the content if needed.
     * 
     * @param allowedSet
     *   Formats allowed by the specification
     * @param buffer
     *   Content of the file
     * @param servicePath
     *   Path of the file
     * @param extension
     *   Extension of the file
     * @param contentType
     *   Media type of the file, may be null
     * @return
     *   The single matching format
     * @throws IOException
     * @throws FormatException
     *   If the format is not allowed, not recognized or ambiguous
     */
    private static DocumentFormat resolveFormat(Set<DocumentFormat> allowedSet, RandomAccessSource buffer, final String servicePath, final String extension, String contentType) throws IOException, FormatException {

        Set<DocumentFormat> candidates;
        
        // With a media type, candidates are that type's registered formats narrowed by extension;
        // without one, the extension alone picks the candidates.
        if (contentType != null) {
           Set<DocumentFormat> formats = FormatRegistry.forMimeType(contentType);
           candidates = FormatSets.filterByExtension(formats, extension);
        }
        else {
            candidates = FormatRegistry.forExtension(extension);
        }
        
        if (candidates != null) {
            // Each candidate is kept only when containsOrDescends matches it against the allowed
            // set; a null candidate set skips this and fails just below.
            Set<DocumentFormat> permitted = new HashSet<DocumentFormat>();
            
            for (DocumentFormat candidate : candidates) {
                if (FormatSets.containsOrDescends(candidate, allowedSet)) {
                    permitted.add(candidate);
                }
            }
            
            candidates = permitted;
        }
        
        // An unknown media type or extension, or no allowed candidate, is an illegal-format error
        // that lists the allowed formats.
        if (candidates == null || candidates.isEmpty()) {
            throw new FormatException(FormatException.FormatErrorCode.ILLEGAL_FILE_FORMAT, MessageFormat.format("Format of the file {0} is not within the allowed ones: {1}", servicePath, allowedSet));
        }

        // Captured before content detection so the error below can show which formats were tried.
        String candidateList = candidates.toString();
        
        // Content inspection must leave exactly one format: none raises an invalid-format error
        // and more than one an undetermined-format error.
        Set<DocumentFormat> formats = FormatSets.resolveAccepted(candidates, new BufferInputStream(buffer));
        
        if (formats.isEmpty()) {
            throw new FormatException(FormatException.FormatErrorCode.INVALID_FILE_FORMAT, MessageFormat.format("Format of the file {0} is not one of these: {1}", servicePath, candidateList));
        }
        else if (formats.size() > 1) {
            throw new FormatException(FormatException.FormatErrorCode.UNDETERMINED_FILE_FORMAT, MessageFormat.format("Unable to disambiguate between formats of the file {0}: {1}", servicePath, formats));
        }
        
        return formats.iterator().next();
    }

    /**
     * Packaged file list of the document.<br>
     *   Subclasses create the concrete packaged files.
     */
    private abstract class AbstractPackagedList extends PackagedFileList implements PartList {
        
        private AdocDocumentImpl document = AdocDocumentImpl.this;
        
        /**
         * The cast means add accepts only PackagedFile items; any other object throws
         * ClassCastException.
         */
        @Override
        public boolean add(Object item) {
            return addUnique((PackagedFile)item);
        }
        
        private boolean addUnique(PackagedFile packagedFile) {

            List<RelationshipsContainer.ContentEntry> current;

            // The duplicate check compares exact path strings against the root entry's content
            // list; a matching path returns false and nothing is added.
            if ((current = document.container.getRootEntry().getContents()) != null) {
                for (Iterator iterator = current.iterator(); iterator.hasNext();) {
                    RelationshipsContainer.ContentEntry contentEntry = (RelationshipsContainer.ContentEntry) iterator.next();
                    if ((contentEntry.getPath()).equals(packagedFile.getPath())) {
                        return false;
                    }
                }
            }
            
            try {
                // Only the file name is passed on, not its folder, so createFile picks the new
                // location again.
                String fileName = packagedFile.getName();
                InputStream inputStream = packagedFile.getInputStream();
                String mediaType = packagedFile.getMediaType();
                createFile(fileName, FilenameUtils.getExtension(fileName).toLowerCase(), inputStream, mediaType);
                
                return true;
            }
            catch (FormatException ex) {
                // A rejected format becomes IllegalArgumentException, marking the item as
                // unacceptable; an I/O failure becomes a plain RuntimeException.
                throw new IllegalArgumentException(ex);
            }
            catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    
    /**
     * Attachments of the main document: adding stores the file as a package attachment, and
     * removing deletes both the package entry and its file.
     */
    private final class AttachmentList extends AbstractPackagedList {

        private AdocDocumentImpl document = AdocDocumentImpl.this;

        /**
         * A null list simply leaves the attachment list empty.
         */
        AttachmentList(List<RelationshipsContainer.ContentEntry> list) {
            if (list != null) {
                for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                    RelationshipsContainer.ContentEntry contentEntry = (RelationshipsContainer.ContentEntry) iterator.next();
                    // Entries loaded from the package get a null format and detect it on first
                    // use.
                    addItem(new AdocDocumentImpl.AttachmentEntry(contentEntry, null));
                }
            }
        }

        /**
         * Attachments are allowed only when the specification lists optional formats; otherwise
         * nothing is read from the stream and an illegal-format error is raised.
         */
        private ContainerDocument addAttachment(String fileName, String extension, InputStream inputStream, String mediaType) throws IOException, FormatException {
            
            Set<DocumentFormat> alloweds;
            
            if ((alloweds = this.document.specification.getOptionalFormats()) != null && !alloweds.isEmpty()) {
                
                RandomAccessSource buffer = BufferFactory.getInstance().load(inputStream);
                
                AdocDocumentImpl.AttachmentEntry attachmentEntry = null;
                
                try {
                    DocumentFormat format = AdocDocumentImpl.resolveFormat(alloweds, buffer, fileName, extension, mediaType);

                    String contentType;
                    
                    if ((contentType = mediaType) == null) {
                        // Without a media type, the first media type of the resolved format is
                        // used.
                        contentType = (String) format.getMimeTypes().get(0);
                    }
                    

                    // Attachments are placed under the specification's attachment folder; the last
                    // flag asks resolveEntryPath to keep them inside that folder.
                    String path = this.document.container.resolveEntryPath(fileName, true, this.document.specification.getNamespace(), true);

                    RelationshipsContainer.ContentEntry contentEntry = this.document.container.addAttachment(buffer, path, contentType);

                    // AttachmentEntry is an inner class bound to the enclosing document, hence the
                    // qualified new.
                    AdocDocumentImpl.AttachmentEntry addedEntry = this.document.new AttachmentEntry(contentEntry, format);

                    attachmentEntry = addedEntry;
                    
                    // The entry joins the list only after the container has stored the file.
                    addItem(addedEntry);
                    
                    return addedEntry;

                }
                finally {
                    // A null entry means resolveFormat, resolveEntryPath or addAttachment failed
                    // before the container took the buffer, so the buffer is closed here; on
                    // success the container keeps it open.
                    if (attachmentEntry == null) {
                        buffer.close();
                    }
                }
                
            }
            else {
                throw new FormatException(FormatException.FormatErrorCode.ILLEGAL_FILE_FORMAT, "Attachments are not allowed by the specification");
            }
        }


        @Override
        protected final PackagedFile createFile(String fileName, String extension, InputStream stream, String mediaType) throws IOException, FormatException {
            return this.addAttachment(fileName, extension, stream, mediaType);
        }

        @Override
        protected final void onRemove(Object file) {
            // Deletes both the entry and its file; appendix removal calls removeEntry instead.
            ContainerDocument attachment = (ContainerDocument) file;
            this.document.container.removeEntryAndFile(attachment.getPath());
        }
    }


    /**
     * Children of one entry. The constructor walks that entry's package children and skips any
     * path already in the shared processed set, so appendices referring back to an ancestor do not
     * recurse without end. Example: if A lists B and B lists A, building A's list marks A and
     * builds B, whose list marks B and skips A.
     */
    private final class AppendixList extends AbstractPackagedList {

        private DocumentEntry parent;
        private AdocDocumentImpl owner = AdocDocumentImpl.this;
        

        
        /**
         * parentEntry is also the parent of appendices added later through this list.
         */
        private AppendixList(DocumentEntry parentEntry, List<RelationshipsContainer.ContentEntry> list, Set<String> processed) {
            this.parent = parentEntry;
            // Marked before the children are built, so a child pointing back to this entry is
            // skipped.
            processed.add(parentEntry.getPath());
            if (list != null) {
                for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                    RelationshipsContainer.ContentEntry contentEntry = (RelationshipsContainer.ContentEntry) iterator.next();
                    // Duplicates within one list are skipped as well, since each built child adds
                    // its own path to the set.
                    if (!processed.contains(contentEntry.getPath())) {
                        AdocDocumentImpl.AppendixEntry appendix = owner.new AppendixEntry(contentEntry, parentEntry, null, processed);
                        addItem(appendix);
                    }
                }
            }
        }
        
        /**
         * Appendices use the specification's required formats and are linked under this list's
         * parent entry; the new entry starts its own processed set.
         */
        private AppendixDocument addAppendix(String fileName, String extension, InputStream inputStream, String mediaType) throws IOException, FormatException {
            
            Set<DocumentFormat> alloweds;
            
            // With no required formats nothing is read and an illegal-format error is raised.
            if ((alloweds = owner.specification.getRequiredFormats()) != null && !alloweds.isEmpty()) {
                
                RandomAccessSource buffer = BufferFactory.getInstance().load(inputStream);

                AdocDocumentImpl.AppendixEntry appendixEntry = null;
                
                try {
                    DocumentFormat format = AdocDocumentImpl.resolveFormat(alloweds, buffer, fileName, extension, mediaType);
                    
                    // The parameter is reassigned so the container receives the fallback media
                    // type.
                    if (mediaType == null) {
                        mediaType = (String) format.getMimeTypes().get(0);
                    }

                    String parentPath = parent.getPath();

                    // The specification's version label is the prefix here, whereas attachments
                    // use its namespace.
                    String path = owner.container.resolveEntryPath(fileName, true, owner.specification.getVersionLabel(), true); 

                    // parentPath links the new appendix to this list's parent instead of the
                    // package root.
                    RelationshipsContainer.ContentEntry contentEntry = owner.container.addAppendix(parentPath, buffer, path, mediaType);

                    // No format detection is needed later, since the resolved format is passed in.
                    AdocDocumentImpl.AppendixEntry addedEntry = owner.new AppendixEntry(contentEntry, parent, format, new HashSet<String>());
                    
                    appendixEntry = addedEntry;

                    addItem(addedEntry);
                    
                    return addedEntry;

                }
                finally {
                    // A null entry means the container never took the buffer, so it is closed
                    // here; after success the container keeps it.
                    if (appendixEntry == null) {
                        buffer.close();
                    }
                }

            }
            else {
                throw new FormatException(FormatException.FormatErrorCode.ILLEGAL_FILE_FORMAT, "Appendixes are not allowed by the specification");
            }
            
        }


        @Override
        protected final PackagedFile createFile(String fileName, String extension, InputStream stream, String mediaType) throws IOException, FormatException {
            return this.addAppendix(fileName, extension, stream, mediaType);
        }


        @Override
        protected final void onRemove(Object file) {
            // Nested appendices are removed before the appendix's own entry.
            AppendixDocument appendix = (AppendixDocument) file;
            PartList apps;
            
            // Remove the nested appendices first, starting from the last one
            if ((apps = appendix.getChildren()) != null && apps.size() > 0) {
                // Walking from the last index down keeps the indexes still to visit valid while
                // items are removed.
                for (int index = apps.size() - 1; index >= 0; --index) {
                    apps.remove(apps.get(index));
                }
            }

            // Only the entry is removed here, not the file as for attachments.
            owner.container.removeEntry(appendix.getPath());
        }
    }

    /**
     * Builds a new Message from this class's resource bundle on each call; validateMetadata calls
     * it once per reported problem.
     */
    private static Message messages() {
        return (Message) ResourceBundle.getBundle(AdocDocumentImpl.class).createInstance(Message.class);
    }

    /**
     * Rethrows the given throwable without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // callers write throw sneakyThrow(t) only so the method has an ending statement.
        throw (T) thrown;
    }
}
