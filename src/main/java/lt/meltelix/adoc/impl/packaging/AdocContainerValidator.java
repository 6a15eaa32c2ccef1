package lt.meltelix.adoc.impl.packaging;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.document.DocumentSignature;
import lt.meltelix.adoc.impl.document.AdocDocumentImpl;
import lt.meltelix.adoc.model.ProcessType;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.container.Container2;
import lt.meltelix.container.Manifest;
import lt.meltelix.container.Manifest.DirEntry;
import lt.meltelix.container.Manifest.FileEntry;
import lt.meltelix.container.RelationshipsContainer.ContainerNode;
import lt.meltelix.container.RelationshipsContainer.ContainerRoot;
import lt.meltelix.container.RelationshipsContainer.ContentEntry;
import lt.meltelix.container.RelationshipsContainer.MainContent;
import lt.meltelix.container.RelationshipsContainer.MetadataEntry;
import lt.meltelix.container.RelationshipsContainer.Relationship;
import lt.meltelix.container.RelationshipsContainer.SignatureEntry;
import lt.meltelix.app.util.ConversionException;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.error.ValidationError.ContainerError;
import lt.meltelix.app.error.ValidationErrorList;
import lt.meltelix.xmlsec.schema.ValidationContext;
import lt.meltelix.xmldsig.validation.ContainerValidationResult;
import lt.meltelix.xmldsig.validation.ReferenceIdException;
import lt.meltelix.xmldsig.validation.SignatureValidation;
import lt.meltelix.xmldsig.validation.StructureValidationException;
import lt.meltelix.xmldsig.validation.ValidationFailure;
import lt.meltelix.odf.container.validation.ContainerStructureValidator;
import lt.meltelix.odf.container.validation.SignatureTreeParser;
import lt.meltelix.xmlsec.verify.SignatureDataVerifier;
import lt.meltelix.xmlsec.verify.SignatureDataVerifier.ReferenceType;
import lt.meltelix.xmlsec.verify.SignatureDataVerifier.SignedReference;
import lt.meltelix.xades.error.SystemErrorException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Checks an ADOC container on top of the generic structure checks of ContainerStructureValidator.
 * It covers the relationships file, the metadata, the MIME types, the folder layout, the signature
 * entries and how each signature covers what the relationships declare. Most checks depend on a
 * flag in ValidationSettings. The options inherited from the parent are cast to
 * ValidationSettings, so they must be of that type.
 */
public final class AdocContainerValidator
  extends ContainerStructureValidator
{
  private AdocDocument document;
  private final String containerName;
  private final SignatureTreeParser idFilter;

  /**
   * The parser is given the single attribute name "signatureID". The signature-metadata check in
   * verifyEntry later looks up elements in metadata by the signature's name through this parser.
   */
  public AdocContainerValidator(final AdocDocumentImpl adocDocument, final ValidationContext context, final ValidationSettings settings)
  {
    super(adocDocument.getContainer().getContainer(), context, settings);
    document = adocDocument;

    final Set idAttributes = new HashSet();
    idAttributes.add("signatureID");

    containerName = adocDocument.getSpecification().getIdentifier();
    idFilter = new SignatureTreeParser(container, idAttributes);
  }

  @Override
  public final ContainerValidationResult validate()
    throws ValidationFailure
  {
    // Parent errors come first, and every later finding is appended to them, so one call reports
    // all findings except the early return below.
    final ContainerValidationResult res = super.validate();
    final ValidationSettings  settings = (ValidationSettings) options;
    final ValidationErrorList errors = new ValidationErrorList();

    final List resultErrors = res.getErrors();
    if(resultErrors != null)
      errors.addErrors(resultErrors);
    try
    {
      final Container2 container = (Container2)this.container;
      final Document document = container.getManifest2().getDocument();

      final Element relationsRoot = document.getDocumentElement();

      // If the relationships file fails its schema, the method returns here. Every later step
      // reads that structure.
      if(settings.isRelationsCheckEnabled())
        try
        {
          SignatureValidation.validateSchema(schemaContext, relationsRoot, "/schemaorg_apache_xmlbeans/src/adoc-2008-relationships.xsd", "META-INF/relations.xml");
        }
        catch(final StructureValidationException e)
        {
          final StructureValidationException ex = e;
          e.attach();
          errors.addErrors(ex.getErrors());
          return buildResult(errors);
        }
      final ContainerRoot rootEntry = container.getRootEntry();
      final List metadataEntries = rootEntry.getMetadata();
      // Each metadata file is parsed and checked against the schema for its kind, signable or not.
      // A failure is recorded for that entry, and the loop goes on with the next one.
      if(settings.isSignableMetadataCheckEnabled() || settings.isUnsignableMetadataCheckEnabled())
      {
        for(final Iterator entryIterator = metadataEntries.iterator(); entryIterator.hasNext();)
        {
          final MetadataEntry metadataEntry = (MetadataEntry)entryIterator.next();
          final String metadataPath = metadataEntry.getPath();

          try
          {
            final InputStream input;
            final Document metadataDocument = DomUtils.parse4(input = container.getInputStream(metadataPath));
            final Element metadataRoot = metadataDocument.getDocumentElement();

            if(metadataEntry.isSignable())
            {
              if(settings.isSignableMetadataCheckEnabled())
                SignatureValidation.validateSchema(schemaContext, metadataRoot, settings.getSignableMetadataSchema(), metadataPath);
            }
            else
            if(settings.isUnsignableMetadataCheckEnabled())
              SignatureValidation.validateSchema(schemaContext, metadataRoot, settings.getUnsignableMetadataSchema(), metadataPath);
          }
          catch(final StructureValidationException e)
          {
            final StructureValidationException ex = e;
            e.attach();
            errors.addErrors(ex.getErrors());
          }
          catch(final ConversionException e)
          {
            final ValidationError detail;
            (detail = e.getDetail()).captureStackTrace(e);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_METADATA_ENTRY, detail, metadataPath, containerName));
          }
        }
      }
      if(settings.isContainerTypeCheckEnabled())
      {
        final Collection allowedTypes = settings.getAllowedContainerTypes();
        final String containerType;
        // A container with no MIME type skips this check. A null allowed list rejects every type
        // that is present.
        if((containerType = container.getMimetype()) != null && (allowedTypes == null || !allowedTypes.contains(containerType)))
        {
          final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_CONTAINER_TYPE_MAIN, containerType);
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID, detail));
        }
      }
      final Manifest manifest = container.getManifest();
      final Set reachableAppendixes = new HashSet();

      final MainContent mainEntry;
      MainContent main = mainEntry = rootEntry.getMain();
      // A required but missing main entry is recorded, and the checks that need main are then
      // skipped through the null test below.
      if(settings.isMainContentRequired() && main == null)
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_NO_REQUIRED_RELATIONSHIP, "http://www.lorledor.lt/adoc/2008/relationships/content/main", "/");
        errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
      }

      if(mainEntry != null)
      {
        final FileEntry fileEntry;
        if((fileEntry = manifest.getFileEntry(mainEntry)) == null)
        {
          final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, mainEntry.getPath());
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
        }
        try
        {
          final List children;
          (children = mainEntry.getAppendixes()).addAll(mainEntry.getAttachments());
          final Set branch;
          (branch = new HashSet()).add(mainEntry.getPath());
          checkRelationCycles(children, branch, containerName);
        }
        catch(final StructureValidationException e)
        {
          errors.addErrors(e.getErrors());
        }
        if(fileEntry != null)
        {
          final Set mainMimeTypes;
          (mainMimeTypes = new HashSet()).add(fileEntry.getMediaType());
          if(settings.isMainMimeTypeCheckEnabled()) {
            final Collection allowedMainMimeTypes = settings.getAllowedMainMimeTypes();
            // A null allowed list rejects any main MIME type.
            if(allowedMainMimeTypes == null || !allowedMainMimeTypes.containsAll(mainMimeTypes))
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_MAIN, mainEntry.getPath(), fileEntry.getMediaType());
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
            }
          }
          if(settings.isRequiredMainMimeTypesCheckEnabled()) {
            final Collection requiredMainMimeTypes;
            if((requiredMainMimeTypes = settings.getRequiredMainMimeTypes()) != null && !mainMimeTypes.containsAll(requiredMainMimeTypes))
            {
              final Iterator mimeIterator = requiredMainMimeTypes.iterator();
              while (mimeIterator.hasNext())
              {
                final String mimeType = (String)mimeIterator.next();
                if(!mainMimeTypes.contains(mimeType))
                {
                  final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_NO_REQUIRED_MIME_TYPE_MAIN, mimeType);
                  errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
                }
              }
            }
          }
        }
        // This set collects every appendix that can be reached from main or from another appendix.
        // Appendixes outside it are reported further down.
        reachableAppendixes.addAll(mainEntry.getAppendixes());
      }
      final List contentEntries;
      // false once an appendix / attachment has no manifest entry
      boolean appendixesInManifest = true;
      // Plays the same role for attachments that appendixesInManifest plays for appendixes.
      boolean attachmentsInManifest = true;
      final Set appendixMimeTypes = new HashSet();
      final Set attachmentMimeTypes = new HashSet();
      int appendixCount = 0;
      int attachmentCount = 0;
      if((contentEntries = rootEntry.getContents()) != null)
      {
        final Iterator contentIterator = contentEntries.iterator();
        while (contentIterator.hasNext())
        {
          final ContentEntry contentEntry = (ContentEntry)contentIterator.next();
          final FileEntry fileEntry;
          if((fileEntry = manifest.getFileEntry(contentEntry)) == null)
          {
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, contentEntry.getPath());
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
          }
          if(contentEntry.isAppendix())
          {
            appendixCount++;
            if(fileEntry != null)
            {
              // MIME types are collected only when a check will use them.
              if(settings.isAppendixMimeCheckEnabled() || settings.isRequiredAppendixMimeTypesCheckEnabled())
                appendixMimeTypes.add(fileEntry.getMediaType());
            } else
            {
              appendixesInManifest = false;
            }
            reachableAppendixes.addAll(contentEntry.getChildren());
          } else
          if(contentEntry.isAttachment())
          {
            attachmentCount++;
            if(fileEntry == null)
              attachmentsInManifest = false;
            else
            if(settings.isAttachmentMimeCheckEnabled() || settings.isRequiredAttachmentMimeTypesCheckEnabled())
            {
              attachmentMimeTypes.add(fileEntry.getMediaType());
            }
          }
        }
        final Iterator appendixIterator = contentEntries.iterator();
        while (appendixIterator.hasNext())
        {
          final ContentEntry contentEntry;
          // An appendix that is neither an appendix of main nor a child of another appendix is
          // reported as an illegal content entry.
          if((contentEntry = (ContentEntry)appendixIterator.next()).isAppendix() && !reachableAppendixes.contains(contentEntry))
          {
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILLEGAL_CONTENT_ENTRY, contentEntry.getPath());
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
          }
        }
      }
      // Both bounds are inclusive. With min 1 and max 3, counts 1 to 3 pass, and 0 is reported
      // together with the range "[1 : 3]".
      if(settings.isAppendixCountCheckEnabled() && (appendixCount < settings.getMinAppendixCount() || appendixCount > settings.getMaxAppendixCount()))
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_INVALID_APPENDIX_COUNT, "" + appendixCount, "[" + settings.getMinAppendixCount() + " : " + settings.getMaxAppendixCount() + "]");
        errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
      }
      // Skipped when any appendix has no manifest entry or no type was collected. The types of
      // such entries are unknown, so a partial check would be misleading.
      if(settings.isAppendixMimeCheckEnabled() && appendixesInManifest && appendixMimeTypes.size() > 0) {
        final Collection allowedAppendixMimeTypes;
        if((allowedAppendixMimeTypes = settings.getAllowedAppendixMimeTypes()) == null || !allowedAppendixMimeTypes.containsAll(appendixMimeTypes))
        {
          final Iterator mimeIterator = appendixMimeTypes.iterator();
          while (mimeIterator.hasNext())
          {
            final String mimeType = (String)mimeIterator.next();
            if(allowedAppendixMimeTypes == null || !allowedAppendixMimeTypes.contains(mimeType))
            {
              // The error names the last appendix found with the offending type. The flag above
              // guarantees that every appendix has a manifest entry here.
              String entryPath = null;
              final Iterator entryIterator = contentEntries.iterator();
              while (entryIterator.hasNext())
              {
                final ContentEntry contentEntry;
                if((contentEntry = (ContentEntry)entryIterator.next()).isAppendix() && mimeType.equals(manifest.getFileEntry(contentEntry).getMediaType()))
                  entryPath = contentEntry.getPath();
              }
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_APPENDIX, entryPath, mimeType);
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
            }
          }
        }
      }
      final Collection requiredAppendixMimeTypes;
      // Each required type that no appendix carries gives a separate error.
      if(settings.isRequiredAppendixMimeTypesCheckEnabled() && appendixesInManifest && (requiredAppendixMimeTypes = settings.getRequiredAppendixMimeTypes()) != null && !appendixMimeTypes.containsAll(requiredAppendixMimeTypes))
      {
        final Iterator mimeIterator = requiredAppendixMimeTypes.iterator();
        while (mimeIterator.hasNext())
        {
          final String mimeType = (String)mimeIterator.next();
          if(!appendixMimeTypes.contains(mimeType))
          {
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_NO_REQUIRED_MIME_TYPE_APPENDIX, mimeType);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
          }
        }
      }
      if(settings.isAttachmentCountCheckEnabled() && (attachmentCount < settings.getMinAttachmentCount() || attachmentCount > settings.getMaxAttachmentCount()))
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_INVALID_ATTACHMENT_COUNT, "" + attachmentCount, "[" + settings.getMinAttachmentCount() + " : " + settings.getMaxAttachmentCount() + "]");
        errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
      }
      // Mirrors the appendix MIME check for attachments and uses attachmentsInManifest as its guard.
      if(settings.isAttachmentMimeCheckEnabled() && attachmentsInManifest && attachmentMimeTypes.size() > 0) {
        final Collection allowedAttachmentMimeTypes;
        if((allowedAttachmentMimeTypes = settings.getAllowedAttachmentMimeTypes()) == null || !allowedAttachmentMimeTypes.containsAll(attachmentMimeTypes))
        {
          final Iterator mimeIterator = attachmentMimeTypes.iterator();
          while (mimeIterator.hasNext())
          {
            final String mimeType = (String)mimeIterator.next();
            if(allowedAttachmentMimeTypes == null || !allowedAttachmentMimeTypes.contains(mimeType))
            {
              String entryPath = null;
              final Iterator entryIterator = contentEntries.iterator();
              while (entryIterator.hasNext())
              {
                final ContentEntry contentEntry;
                if((contentEntry = (ContentEntry)entryIterator.next()).isAttachment() && mimeType.equals(manifest.getFileEntry(contentEntry).getMediaType()))
                  entryPath = contentEntry.getPath();
              }
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_ATTACHMENT, entryPath, mimeType);
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
            }
          }
        }
      }
      final Collection requiredAttachmentMimeTypes;
      if(settings.isRequiredAttachmentMimeTypesCheckEnabled() && attachmentsInManifest && (requiredAttachmentMimeTypes = settings.getRequiredAttachmentMimeTypes()) != null && !attachmentMimeTypes.containsAll(requiredAttachmentMimeTypes))
      {
        final Iterator mimeIterator = requiredAttachmentMimeTypes.iterator();
        while (mimeIterator.hasNext())
        {
          final String mimeType = (String)mimeIterator.next();
          if(!attachmentMimeTypes.contains(mimeType))
          {
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_NO_REQUIRED_MIME_TYPE_ATTACHMENT, mimeType);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
          }
        }
      }
      // Entries are compared by path. Any content entry or main that no signature in the container
      // covers gets its own unsigned-content error.
      if(settings.isUnsignedContentCheckEnabled())
      {
        final HashSet unsignedPaths = new HashSet();

        if(contentEntries != null)
        for(final Iterator contentIterator = contentEntries.iterator(); contentIterator.hasNext();) {
          unsignedPaths.add(((ContentEntry)contentIterator.next()).getPath());
        }
        if(mainEntry != null)
          unsignedPaths.add(mainEntry.getPath());
        final Map validationResults;
        final Collection verifiers;
        if((verifiers = (validationResults = getValidationResults()).values()) != null){
          final Iterator verifierIterator = verifiers.iterator();
          while (verifierIterator.hasNext())
          {
            final SignatureDataVerifier verifier = (SignatureDataVerifier)verifierIterator.next();
            unsignedPaths.removeAll(verifier.getUris());
          }
        }
        if(!unsignedPaths.isEmpty())
        {
          final Iterator pathIterator = unsignedPaths.iterator();
          while (pathIterator.hasNext())
          {
            final String path = (String)pathIterator.next();
            final ValidationError error = new ValidationError(ContainerError.CONTAINER_UNSIGNED_CONTENT_ENTRY, path);
            errors.addError(error);
          }

        }
      }
      final Collection xmlMimeTypes = Arrays.asList(new String[] {
        "text/xml"
      });
      final List metadata;
      if((metadata = rootEntry.getMetadata()) != null && metadata.size() > 0) {
        boolean metadataInManifest = true;
        final Set metadataMimeTypes = new HashSet();
        final Iterator manifestIterator = metadata.iterator();
        while (manifestIterator.hasNext())
        {
          final MetadataEntry metadataEntry;
          final FileEntry fileEntry;
          if((fileEntry = manifest.getFileEntry(metadataEntry = (MetadataEntry)manifestIterator.next())) == null)
          {
            metadataInManifest = false;
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, metadataEntry.getPath());
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
          }
          else
          {
            metadataMimeTypes.add(fileEntry.getMediaType());
          }
        }
        // Metadata must be typed "text/xml". The check is skipped if any metadata entry is missing
        // from the manifest, since its error is already recorded.
        if(metadataInManifest && !xmlMimeTypes.containsAll(metadataMimeTypes))
        {
          final Iterator mimeIterator = metadataMimeTypes.iterator();
          while (mimeIterator.hasNext())
          {
            final String mimeType = (String)mimeIterator.next();
            if(xmlMimeTypes == null || !xmlMimeTypes.contains(mimeType))
            {
              String entryPath = null;
              final Iterator entryIterator = metadata.iterator();
              while (entryIterator.hasNext())
              {
                final MetadataEntry metadataEntry;
                if(mimeType.equals(manifest.getFileEntry(metadataEntry = (MetadataEntry)entryIterator.next()).getMediaType()))
                  entryPath = metadataEntry.getPath();
              }
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_METADATA, entryPath, mimeType);
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
            }
          }
        }
        // Each metadata path must start with the path of a directory entry typed as a metadata
        // folder. This is a plain string prefix test. The error splits the path at its last slash:
        // "meta/a.xml" gives folder "meta" and name "a.xml", and a path with no slash gives "/"
        // and the whole path.
        if(settings.isMetadataFolderCheckEnabled())
        {
          final List dirEntries = manifest.getDirEntries();
          final Iterator metadataIterator = metadata.iterator();
          while (metadataIterator.hasNext())
          {
            final MetadataEntry metadataEntry = (MetadataEntry)metadataIterator.next();
            String fileName;
            String folder;
            folder = null;
            boolean noFolderMatch = true;
            fileName = "/";
            if(dirEntries != null)
            {
              final Iterator dirIterator = dirEntries.iterator();
              while (dirIterator.hasNext())
              {
                final DirEntry dirEntry;
                if("application/vnd.lt.lorledor.adoc-2008#metadata-folder".equals((dirEntry = (DirEntry)dirIterator.next()).getMediaType()) && metadataEntry.getPath().startsWith(dirEntry.getPath()))
                {
                  noFolderMatch = false;
                  break;
                }
              }
            }
            if(!noFolderMatch)
              continue;
            int slash;
            if((slash = metadataEntry.getPath().lastIndexOf("/")) > 0)
            {
              folder = metadataEntry.getPath().substring(0, slash);
              fileName = metadataEntry.getPath().substring(slash + 1);
            }
            else
            {
              folder = fileName;
              fileName = metadataEntry.getPath();
            }
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_NONDECLARED_FOLDER_METADATA, folder, fileName);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
          }

        }
        // An entry is reported when its path starts with none of the configured folder prefixes. A
        // null collection reports every metadata entry.
        if(settings.isIllegalMetadataFolderCheckEnabled())
        {
          final Collection illegalFolders = settings.getIllegalMetadataFolders();
          final Iterator metadataIterator = metadata.iterator();
          while (metadataIterator.hasNext())
          {
            final MetadataEntry metadataEntry = (MetadataEntry)metadataIterator.next();
            String folder = null;
            boolean noFolderMatch = true;
            if(illegalFolders != null)
            {
              final Iterator prefixIterator = illegalFolders.iterator();
              while (prefixIterator.hasNext())
              {
                final String prefix;
                if(metadataEntry.getPath().startsWith(prefix = (String)prefixIterator.next()))
                {
                  noFolderMatch = false;
                  break;
                }
              }
            }
            if(!noFolderMatch)
              continue;
            int slash;
            if((slash = metadataEntry.getPath().lastIndexOf("/")) > 0)
              folder = metadataEntry.getPath().substring(0, slash);
            else
              folder = "/";
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_FOLDER_METADATA, folder);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_METADATA_ENTRY, detail, metadataEntry.getPath(), containerName));
          }


        }
      }
      final List signatureEntries;
      if((signatureEntries = rootEntry.getSignatures()) != null && signatureEntries.size() > 0) {
        boolean signaturesInManifest = true;
        final Set signatureMimeTypes = new HashSet();

        final Iterator manifestIterator = signatureEntries.iterator();
        while (manifestIterator.hasNext())
        {
          final SignatureEntry signatureEntry;
          final FileEntry fileEntry;
          if((fileEntry = manifest.getFileEntry(signatureEntry = (SignatureEntry)manifestIterator.next())) == null)
          {
            signaturesInManifest = false;
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, signatureEntry.getPath());
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
          }
          else
          {
            signatureMimeTypes.add(fileEntry.getMediaType());
          }
        }
        final Collection xmlTypes;
        // Signature files must also be typed "text/xml", and the check is skipped if any signature
        // entry is missing from the manifest.
        if(signaturesInManifest && !(xmlTypes = Arrays.asList(new String[] {
          "text/xml"
        })).containsAll(signatureMimeTypes))
        {
          final Iterator mimeIterator = signatureMimeTypes.iterator();
          while (mimeIterator.hasNext())
          {
            final String mimeType = (String)mimeIterator.next();
            if(xmlMimeTypes == null || !xmlMimeTypes.contains(mimeType))
            {
              String entryPath = null;
              final Iterator entryIterator = signatureEntries.iterator();
              while (entryIterator.hasNext())
              {
                final SignatureEntry signatureEntry;
                if(mimeType.equals(manifest.getFileEntry(signatureEntry = (SignatureEntry)entryIterator.next()).getMediaType()))
                  entryPath = signatureEntry.getPath();
              }
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_SIGNATURE, entryPath, mimeType);
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
            }
          }
        }
        // Same prefix test as for metadata, but against directories typed as signatures folders.
        if(settings.isSignatureFolderCheckEnabled())
        {
          final List dirEntries = manifest.getDirEntries();
          final Iterator folderIterator = signatureEntries.iterator();
          while (folderIterator.hasNext())
          {
            final SignatureEntry signatureEntry = (SignatureEntry)folderIterator.next();
            String folder;
            folder = null;
            boolean noFolderMatch = true;
            String fileName = "/";
            if(dirEntries != null)
            {
              final Iterator dirIterator = dirEntries.iterator();
              while (dirIterator.hasNext())
              {
                final DirEntry dirEntry;
                if("application/vnd.lt.lorledor.adoc-2008#signatures-folder".equals((dirEntry = (DirEntry)dirIterator.next()).getMediaType()) && signatureEntry.getPath().startsWith(dirEntry.getPath()))
                {
                  noFolderMatch = false;
                  break;
                }
              }
            }
            if(!noFolderMatch)
              continue;
            int slash;
            if((slash = signatureEntry.getPath().lastIndexOf("/")) > 0)
            {
              folder = signatureEntry.getPath().substring(0, slash);
              fileName = signatureEntry.getPath().substring(slash + 1);
            }
            else
            {
              folder = fileName;
              fileName = signatureEntry.getPath();
            }
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_NONDECLARED_FOLDER_SIGNATURE, folder, fileName);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
          }
        }
        if(settings.isIllegalSignatureFolderCheckEnabled())
        {
          final Collection illegalFolders = settings.getIllegalSignatureFolders();
          final Iterator folderIterator = signatureEntries.iterator();
          while (folderIterator.hasNext())
          {
            final SignatureEntry signatureEntry = (SignatureEntry)folderIterator.next();
            String folder = null;
            boolean noFolderMatch = true;
            if(illegalFolders != null)
            {
              final Iterator prefixIterator = illegalFolders.iterator();
              while (prefixIterator.hasNext())
              {
                final String prefix;
                if(signatureEntry.getPath().startsWith(prefix = (String)prefixIterator.next()))
                {
                  noFolderMatch = false;
                  break;
                }
              }
            }
            if(!noFolderMatch)
              continue;
            int slash;
            if((slash = signatureEntry.getPath().lastIndexOf("/")) > 0)
              folder = signatureEntry.getPath().substring(0, slash);
            else
              folder = "/";
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_FOLDER_SIGNATURE, signatureEntry.getPath(), folder);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName));
          }
        }
        // Names are checked for every signature entry, whatever the settings say. Each failure is
        // collected, and the loop goes on.
        SignatureEntry signatureEntry;
        for(final Iterator nameIterator = signatureEntries.iterator(); nameIterator.hasNext();)
          try
          {
            signatureEntry = (SignatureEntry)nameIterator.next();
            checkSignatureEntryName(signatureEntry.getPath());
          }
          catch(final StructureValidationException e)
          {
            final StructureValidationException ex = e;
            e.attach();
            errors.addErrors(ex.getErrors());
          }

        // The first disallowed purpose ends this check. Its error is collected, and validation
        // continues.
        if(settings.isSignaturePurposeCheckEnabled())
          try
          {
            checkSignaturePurposes(settings);
          }
          catch(final StructureValidationException e)
          {
            final StructureValidationException ex = e;
            e.attach();
            errors.addErrors(ex.getErrors());
          }
      }
      // Builds the set of every declared path. Any physical entry outside it is reported as
      // undeclared. An entry counts as declared only if it appears as main, content, metadata or a
      // signature.
      final Set declaredPaths = new HashSet();
      if(mainEntry != null)
        declaredPaths.add(main.getPath());
      Iterator entryIterator;
      final List declaredContents;
      if((declaredContents = rootEntry.getContents()) != null)
      {
        entryIterator = declaredContents.iterator();
        while (entryIterator.hasNext())
        {
          final ContentEntry contentEntry;
          declaredPaths.add((contentEntry = (ContentEntry)entryIterator.next()).getPath());
        }
      }
      final List declaredMetadata;
      if((declaredMetadata = rootEntry.getMetadata()) != null)
      {
        entryIterator = declaredMetadata.iterator();
        while (entryIterator.hasNext())
        {
          final MetadataEntry metadataEntry;
          declaredPaths.add((metadataEntry = (MetadataEntry)entryIterator.next()).getPath());
        }
      }
      final List declaredSignatures;
      if((declaredSignatures = rootEntry.getSignatures()) != null)
      {
        entryIterator = declaredSignatures.iterator();
        while (entryIterator.hasNext())
        {
          final SignatureEntry signatureEntry;
          declaredPaths.add((signatureEntry = (SignatureEntry)entryIterator.next()).getPath());
        }
      }
      final Set entryNames;
      entryIterator = (entryNames = container.getEntryNames()).iterator();
      while (entryIterator.hasNext())
      {
        final String entryName;
        if(!declaredPaths.contains(entryName = (String)entryIterator.next()))
        {
          final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_EXIST_NONDECLARED_ENTRY, entryName);
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
        }
      }
    }
    catch(final SystemErrorException e)
    {
      final ValidationError error;
      (error = e.getError()).captureStackTrace(e);
      throw new ValidationFailure("system.error", error);
    }
    return buildResult(errors);
  }

  /**
   * Depth-first walk over the child relations, starting from the given entries. The set holds the
   * paths on the current branch only. A path is added before descending and removed afterwards, so
   * two siblings that share a child are accepted and only a true loop back to an ancestor is
   * reported. For example, main → A → B → A throws at the second A, while main → A → C and main →
   * B → C pass. Only the first cycle found is reported, and it is thrown rather than collected.
   */
  private static void checkRelationCycles(final List list, final Set set, final String s)
    throws StructureValidationException
  {
    final Iterator iterator = list.iterator();
    while (iterator.hasNext())
    {
      final ContentEntry contententry;
      final String s1 = (contententry=(ContentEntry) iterator.next()).getPath();
      if(set.contains(s1))
      {
        final ValidationError validationerror1 = new ValidationError(ContainerError.SUB_CONTAINER_CYCLICAL_RELATIONSHIP, contententry.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror1, "META-INF/relations.xml", s));
      }
      set.add(s1);
      final List list1;
      checkRelationCycles(list1 = contententry.getChildren(), set, s);
      set.remove(s1);
    }
  }

  @Override
  protected final List filterFailedEntries(final Map validationResults, final Set failedEntries)
  {
    // Post-filters the parent's result. The keys are the reference contexts, one per signature
    // found in the files. If one file carries two signatures, a single error is added and the
    // method returns at once, so the checks below it are skipped. A null list from the parent is
    // replaced with a new list only when there is an error to add.
    List errors = super.filterFailedEntries(validationResults, failedEntries);
    final Set signatureFiles = new HashSet();
    for (final Iterator iterator = validationResults.keySet().iterator(); iterator.hasNext();)
    {
      final String uri = ((ReferenceIdException)iterator.next()).getUri();
      if(signatureFiles.contains(uri))
      {
        if(errors == null)
          errors = new ArrayList();
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_MULTIPLE_SIGNATURES_IN_FILE, uri);
        errors.add(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, uri, containerName));
        return errors;
      } else
      {
        signatureFiles.add(uri);
      }
    }

    final Set declaredFiles = new HashSet();
    final Container2 container = (Container2)this.container;
    final ContainerRoot rootEntry = container.getRootEntry();
    final List signatureEntries;
    if((signatureEntries = rootEntry.getSignatures()) != null)
    {
      final Iterator signatureIterator = signatureEntries.iterator();
      while (signatureIterator.hasNext())
      {
        final SignatureEntry signatureEntry;
        final String path = (signatureEntry = (SignatureEntry)signatureIterator.next()).getPath();
        declaredFiles.add(path);
      }
    }
    // A declared signature entry that produced no signature context and is not among the failed
    // entries is reported as declared but holding no signatures.
    final Iterator declaredIterator = declaredFiles.iterator();
    while (declaredIterator.hasNext())
    {
      final String path;
      if(!signatureFiles.contains(path = (String)declaredIterator.next()) && !failedEntries.contains(path))
      {
        if(errors == null)
          errors = new ArrayList();
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNATURES_ENTRY, path);
        errors.add(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
      }
    }
    Iterator fileIterator;
    // A file that holds a signature but is not declared as a signature entry is reported only when
    // its name passes checkSignatureEntryName. Files with a bad name are already reported by the
    // name loop in validate, so the exception is ignored here to avoid a second error for the same
    // file.
    for(fileIterator = signatureFiles.iterator(); fileIterator.hasNext();)
    {
      String path;
      if(declaredFiles.contains(path = (String)fileIterator.next()))
        continue;
      try
      {
        checkSignatureEntryName(path);
        if(errors == null)
          errors = new ArrayList();
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_NONDECLARED_SIGNATURES_ENTRY, path);
        errors.add(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
      }
      catch(final StructureValidationException ex) { }
    }

    return errors;
  }

  /**
   * Runs after the parent's per-signature verification. It checks that the relationships and this
   * one signature agree, and throws on the first mismatch. A signature context whose file is not a
   * declared signature entry is left to filterFailedEntries and is not checked here.
   */
  @Override
  protected final void verifyEntry(final ReferenceIdException referenceidexception, final SignatureDataVerifier signeddataverifier)
    throws StructureValidationException
  {
    super.verifyEntry(referenceidexception, signeddataverifier);

    final ValidationSettings settings = (ValidationSettings) options;
    final Container2 container = (Container2)this.container;
    final ContainerRoot rootentry = container.getRootEntry();
    final MainContent main = rootentry.getMain();
    final List contents = rootentry.getContents();
    final List metadata = rootentry.getMetadata();
    final List signatures = rootentry.getSignatures();

    final SignatureEntry signatureentry;
    if((signatureentry = (SignatureEntry)findEntryByName(signatures, referenceidexception.getUri())) == null)
      return;

    final SignatureDataVerifier signeddataverifier2 = signeddataverifier;
    final SignatureEntry signatureentry2 = signatureentry;
    final String containerName1 = containerName;
    final SignatureTreeParser treeParser = idFilter;
    final SignatureDataVerifier verifier = signeddataverifier2;
    final SignatureEntry signature = signatureentry2;
    final List signatureList = signatures;
    final List metadataList = metadata;
    final List contentList = contents;
    final MainContent mainContent = main;
    final String containerName2 = containerName1;
    final Container2 container2 = container;
    final ValidationSettings settings2 = settings;

    // These are the URIs covered by this signature. Every check below compares the relationships
    // against this set.
    final Set set = verifier.getUris();
    Iterator iterator1;
    Relationship relationship;
    // Any node with a "signatures" relation to this signature must be covered by it. Main,
    // contents, metadata and signatures are each checked in that order.
    if(mainContent != null && (relationship = findSignatureRelation(mainContent, signature)) != null && !set.contains(mainContent.getPath()))
    {
      final ValidationError validationerror = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, mainContent.getPath(), signature.getPath());
      throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror, "META-INF/relations.xml", containerName2));
    }
    ContentEntry contententry;
    for(iterator1 = contentList.iterator(); iterator1.hasNext();)
      if((relationship = findSignatureRelation(contententry = (ContentEntry)iterator1.next(), signature)) != null && !set.contains(contententry.getPath()))
      {
        final ValidationError validationerror1 = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, contententry.getPath(), signature.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror1, "META-INF/relations.xml", containerName2));
      }

    MetadataEntry metadataentry;
    for(iterator1 = metadataList.iterator(); iterator1.hasNext();)
      if((relationship = findSignatureRelation(metadataentry = (MetadataEntry)iterator1.next(), signature)) != null && !set.contains(metadataentry.getPath()))
      {
        final ValidationError validationerror2 = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, metadataentry.getPath(), signature.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror2, "META-INF/relations.xml", containerName2));
      }

    SignatureEntry signatureentry1;
    for(iterator1 = signatureList.iterator(); iterator1.hasNext();)
      if(((relationship = findSignatureRelation(signatureentry1 = (SignatureEntry)iterator1.next(), signature)) != null) && !set.contains(signatureentry1.getPath()))
      {
        final ValidationError validationerror3 = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, signatureentry1.getPath(), signature.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror3, "META-INF/relations.xml", containerName2));
      }

    // signed references grouped by entry: contents (incl. main), metadata, signatures
    final TreeMap treemap = new TreeMap();
    final TreeMap treemap1 = new TreeMap();
    final TreeMap treemap2 = new TreeMap();
    // Each signed URI is grouped under its node, with the first match winning: main, then
    // contents, then metadata, then signatures. Main and contents share one map. A URI that
    // matches no declared node throws, so the signature may sign only declared entries.
    for(iterator1 = set.iterator(); iterator1.hasNext();){
      final String s2 = (String)iterator1.next();
      Set refs;
      if(mainContent != null && mainContent.hasPath(s2))
      {
        if((refs = (Set)treemap.get(mainContent)) == null)
        {
          refs = new HashSet();
          treemap.put(mainContent, refs);
        }
        refs.addAll(verifier.getReferences(s2));
      }
      else if((contententry = (ContentEntry)findEntryByName(contentList, s2)) != null)
      {
        if((refs = (Set)treemap.get(contententry)) == null)
        {
          refs = new HashSet();
          treemap.put(contententry, refs);
        }
        refs.addAll(verifier.getReferences(s2));
      }
      else if((metadataentry = (MetadataEntry)findEntryByName(metadataList, s2)) != null)
      {
        // Metadata marked as not signable may not be signed when this check is enabled. The check
        // happens while grouping, before any relation checks.
        if(settings2.isUnsignableSignatureCheckEnabled() && !metadataentry.isSignable())
        {
          final ValidationError validationerror5 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_UNSIGNABLE_METADATA, s2);
          throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror5, signature.getPath(), containerName2));
        }
        if((refs = (Set)treemap1.get(metadataentry)) == null)
        {
          refs = new HashSet();
          treemap1.put(metadataentry, refs);
        }
        refs.addAll(verifier.getReferences(s2));
      }
      else if((signatureentry1 = (SignatureEntry)findEntryByName(signatureList, s2)) != null)
      {
        if((refs = (Set)treemap2.get(signatureentry1)) == null)
        {
          refs = new HashSet();
          treemap2.put(signatureentry1, refs);
        }
        refs.addAll(verifier.getReferences(s2));
      }
      else
      {
        final ValidationError validationerror4 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, s2, signature.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror4, "META-INF/relations.xml", containerName2));
      }
    }

    // For each signed content node: flag5 means the relation declares element ids, that is, a
    // partial signature. flag6 means a binary whole-file reference is present, flag7 a whole-XML
    // reference, and seen1 an element or transformed reference. A signed node without a matching
    // relation throws in the else branch.
    ContainerNode contententry2;
    for(iterator1 = treemap.keySet().iterator(); iterator1.hasNext();)
      if((relationship = findSignatureRelation(contententry2 = (ContainerNode)iterator1.next(), signature)) != null)
      {
        final List list3;
        // the relationship declares referenced element ids
        final boolean flag5 = (list3 = relationship.getSourceRefIds()) != null && list3.size() > 0;
        boolean flag6 = false;
        boolean flag7 = false;
        boolean seen1 = false;
        final Set set3 = (Set)treemap.get(contententry2);
        for(final Iterator iterator5 = set3.iterator(); iterator5.hasNext();)
        {
          final SignedReference signedreference = (SignedReference)iterator5.next();
          switch(signedreference.getType())
          {
          case BINARY:
            // A binary reference signs the whole file, which contradicts a declaration that lists
            // element ids.
            if(flag5)
            {
              final ValidationError validationerror12 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, contententry2.getPath(), signature.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror12, "META-INF/relations.xml", containerName2));
            }
            flag6 = true;
            continue;

          // A content or main entry must never be referenced as a signature. That form is reserved
          // for counter-signatures over signature entries.
          case SIGNATURE:
            {
              final ValidationError validationerror11 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_AS_SIGNATURE, contententry2.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror11, signatureentry.getPath(), containerName2));
            }

          case XML:
            // When XML signing is prohibited, every non-binary reference to content is rejected.
            if(settings2.isXmlSignatureProhibited())
            {
              final ValidationError validationerror13 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_AS_NONBINARY, contententry2.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror13, signatureentry.getPath(), containerName2));
            }
            flag7 = true;
            continue;

          case XML_ELEMENT:
          case TRANSFORMED:
            if(settings2.isXmlSignatureProhibited())
            {
              final ValidationError validationerror14 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_AS_NONBINARY, contententry2.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror14, signatureentry.getPath(), containerName2));
            }
            seen1 = true;
            continue;

          default:
            continue;
          }
        }

        // The deeper checks on reference status run only for XML-type references, and only when
        // the setting is on. Each path is verified at most once per verifier, because isVerified
        // guards the call.
        if(settings2.isSignedContentCheckEnabled() && (flag7 || seen1))
        {
          if(!verifier.isVerified(contententry2.getPath()))
            verifier.verify(contententry2.getPath(), container2.getReferenceResolver());
          for(final Iterator iterator6 = set3.iterator(); iterator6.hasNext();)
          {
            final SignedReference signedreference1 = (SignedReference)iterator6.next();
            switch(signedreference1.getStatus())
            {
            case NOT_XML:
              {
                final ValidationError validationerror15 = new ValidationError(ContainerError.SUB_CONTAINER_PARTLY_SIGNED_ENTRY_NOT_XML, contententry2.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror15, signatureentry.getPath(), containerName2));
              }

            // Empty-object references in content are rejected only when that setting is on. For
            // metadata they are always rejected.
            case EMPTY:
              if(settings2.isEmptyObjectCheckEnabled())
              {
                final ValidationError validationerror16 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONEXISTING_OBJECT, contententry2.getPath(), signedreference1.getElementId());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror16, signatureentry.getPath(), containerName2));
              }
              continue;

            case INVALID:
              {
                final ValidationError validationerror17 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_XML_ELEM_INVALID_TRANS, contententry2.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror17, signatureentry.getPath(), containerName2));
              }

            default:
              continue;
            }
          }

          if(flag5)
          {
            if(flag6)
            {
              final ValidationError validationerror18 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, contententry2.getPath(), signatureentry.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror18, "META-INF/relations.xml", containerName2));
            }
            if(flag7)
            {
              boolean flag8 = false;
              // A declared partial signature may still carry a whole-XML reference in one case
              // only. Exactly one id must be declared, and the XML references must name exactly
              // that id. For example, declared ["a"] with XML refs naming {"a"} passes, while
              // declared ["a","b"], or refs naming {"a","c"}, is reported as whole declared as
              // non-whole.
              if(list3.size() == 1)
              {
                final String s5 = (String)list3.get(0);
                final Set flist3 = new HashSet();
                Iterator iterator7;
                for(iterator7 = set3.iterator(); iterator7.hasNext();)
                {
                  final SignedReference signedreference2;
                  final String s6;
                  if((signedreference2 = (SignedReference)iterator7.next()).getType() == ReferenceType.XML && (s6 = signedreference2.getElementId()) != null)
                    flist3.add(s6);
                }

                flag8 = flist3.size() == 1 && flist3.contains(s5);
              }
              if(!flag8)
              {
                final ValidationError validationerror19 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, contententry2.getPath(), signatureentry.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror19, "META-INF/relations.xml", containerName2));
              }
            }
          }
          // No ids declared and no binary or whole-XML reference means the node was signed only
          // through element references while declared as whole. This is reported only when the setting is on.
          if(!flag5 && !flag6 && !flag7 && settings2.isNonWholeAsWholeCheckEnabled())
          {
            final ValidationError validationerror20 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONWHOLE_DECLARED_AS_WHOLE, contententry2.getPath(), signatureentry.getPath());
            throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror20, "META-INF/relations.xml", containerName2));
          }
          if(flag5 && !flag6 && !flag7)
          {
            final Set flist5 = new HashSet();
            String s7 = null;
            Iterator iterator8 = set3.iterator();
            while (iterator8.hasNext())
            {
              final SignedReference signedreference3;
              if((s7 = (signedreference3 = (SignedReference)iterator8.next()).getElementId()) != null)
                flist5.add(s7);
            }
            // When ids are declared and there is no binary or whole-XML reference, the declared ids
            // and the signed element ids must match both ways. A declared id that is not signed is
            // reported first, then a signed id that is not declared. Only the first mismatch is
            // thrown.
            if(!flist5.containsAll(list3))
            {
              final Iterator iterator10 = list3.iterator();
              while (iterator10.hasNext())
              {
                if(flist5.contains(s7 = (String)iterator10.next()))
                  continue;
                final ValidationError validationerror21 = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, contententry2.getPath(), signatureentry.getPath(), s7);
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror21, "META-INF/relations.xml", containerName2));
              }

            }
            if(!list3.containsAll(flist5))
            {
              final Iterator iterator11 = flist5.iterator();
              while (iterator11.hasNext())
              {
                if(list3.contains(s7 = (String)iterator11.next()))
                  continue;
                final ValidationError validationerror22 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, contententry2.getPath(), signatureentry.getPath(), s7);
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror22, "META-INF/relations.xml", containerName2));
              }

            }
          }
        }
      } else
      {
        final ValidationError validationerror6 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, contententry2.getPath(), signatureentry.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror6, "META-INF/relations.xml", containerName2));
      }

    MetadataEntry metadataentry2;
    for(iterator1 = treemap1.keySet().iterator(); iterator1.hasNext();)
      if((relationship = findSignatureRelation(metadataentry2 = (MetadataEntry)iterator1.next(), signature)) != null)
      {
        final List list4;
        final boolean flag1 = (list4 = relationship.getSourceRefIds()) != null && list4.size() > 0;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        final Set set2 = (Set)treemap1.get(metadataentry2);
        for(final Iterator iterator2 = set2.iterator(); iterator2.hasNext();)
        {
          final SignedReference signedreference = (SignedReference)iterator2.next();
          switch(signedreference.getType())
          {
          case BINARY:
            if(flag1)
            {
              final ValidationError validationerror8 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, metadataentry2.getPath(), signature.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror8, "META-INF/relations.xml", containerName2));
            }
            flag2 = true;
            continue;

          case SIGNATURE:
            {
              final ValidationError validationerror7 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_AS_SIGNATURE, metadataentry2.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror7, signatureentry.getPath(), containerName2));
            }

          case XML:
            flag3 = true;
            continue;

          case XML_ELEMENT:
          case TRANSFORMED:
            flag4 = true;
            continue;

          default:
            continue;
          }
        }

        // When this check is enabled, metadata must be signed through element references. Binary
        // or whole-XML references are rejected.
        if(settings2.isMetaAsNonXmlElementCheckEnabled() && (flag2 || flag3))
        {
          final ValidationError validationerror9 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_META_AS_NONXMLELEMENT, metadataentry2.getPath());
          throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror9, signatureentry.getPath(), containerName2));
        }
        // Metadata is also verified when signature metadata is required, because the lookup below
        // needs it even if only binary references exist.
        if((flag3 || flag4 || settings2.isSignatureMetadataRequired()) && !verifier.isVerified(metadataentry2.getPath()))
          verifier.verify(metadataentry2.getPath(), container2.getReferenceResolver());
        if(flag3 || flag4)
        {
          for(final Iterator iterator3 = set2.iterator(); iterator3.hasNext();)
          {
            final SignedReference signedreference1 = (SignedReference)iterator3.next();
            switch(signedreference1.getStatus())
            {
            case NOT_XML:
              {
                final ValidationError validationerror10 = new ValidationError(ContainerError.SUB_CONTAINER_PARTLY_SIGNED_ENTRY_NOT_XML, metadataentry2.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror10, signatureentry.getPath(), containerName2));
              }

            case EMPTY:
              {
                final ValidationError validationerror11 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONEXISTING_OBJECT, metadataentry2.getPath(), signedreference1.getElementId());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror11, signatureentry.getPath(), containerName2));
              }

            case INVALID:
              {
                final ValidationError validationerror12 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_XML_ELEM_INVALID_TRANS, metadataentry2.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror12, signatureentry.getPath(), containerName2));
              }

            default:
              continue;
            }
          }

          if(flag1)
          {
            if(flag2)
            {
              final ValidationError validationerror13 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, metadataentry2.getPath(), signatureentry.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror13, "META-INF/relations.xml", containerName2));
            }
            if(flag3)
            {
              boolean flag6 = false;
              // Same rule as for contents: one declared id, and the XML references must name only
              // that id.
              if(list4.size() == 1)
              {
                final String s3 = (String)list4.get(0);
                final Set flist1 = new HashSet();
                Iterator iterator4;
                for(iterator4 = set2.iterator(); iterator4.hasNext();)
                {
                  final SignedReference signedreference2;
                  final String s4;
                  if((signedreference2 = (SignedReference)iterator4.next()).getType() == ReferenceType.XML && (s4 = signedreference2.getElementId()) != null)
                    flist1.add(s4);
                }

                flag6 = flist1.size() == 1 && flist1.contains(s3);
              }
              if(!flag6)
              {
                final ValidationError validationerror14 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, metadataentry2.getPath(), signatureentry.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror14, "META-INF/relations.xml", containerName2));
              }
            }
          }
          // For metadata this rule applies without a setting. Signed without declared ids, with no
          // binary reference and no whole-XML reference, means only element references were used,
          // which is reported as non-whole declared as whole.
          if(!flag1 && !flag2 && !flag3)
          {
            final ValidationError validationerror15 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONWHOLE_DECLARED_AS_WHOLE, metadataentry2.getPath(), signatureentry.getPath());
            throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror15, "META-INF/relations.xml", containerName2));
          }
          if(flag1 && !flag2 && !flag3)
          {
            final Set flist2 = new HashSet();
            String s5 = null;
            Iterator iterator5 = set2.iterator();
            while (iterator5.hasNext())
            {
              final SignedReference signedreference3;
              if((s5 = (signedreference3 = (SignedReference)iterator5.next()).getElementId()) != null)
                flist2.add(s5);
            }
            // Same two-way match for metadata. Declared ids missing from the signature are
            // reported before signed ids that were not declared.
            if(!flist2.containsAll(list4))
            {
              final Iterator iterator6 = list4.iterator();
              while (iterator6.hasNext())
              {
                if(flist2.contains(s5 = (String)iterator6.next()))
                  continue;
                final ValidationError validationerror16 = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, metadataentry2.getPath(), signatureentry.getPath(), s5);
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror16, "META-INF/relations.xml", containerName2));
              }

            }
            if(!list4.containsAll(flist2))
            {
              final Iterator iterator7 = flist2.iterator();
              while (iterator7.hasNext())
              {
                if(list4.contains(s5 = (String)iterator7.next()))
                  continue;
                final ValidationError validationerror17 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, metadataentry2.getPath(), signatureentry.getPath(), s5);
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror17, "META-INF/relations.xml", containerName2));
              }

            }
          }
        }
      } else
      {
        final ValidationError validationerror7 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, metadataentry2.getPath(), signatureentry.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror7, "META-INF/relations.xml", containerName2));
      }
    // At least one metadata reference must contain an element tied to this signature's name. For
    // binary or whole-XML references, the whole metadata file is searched. For element references,
    // only the subtree under the referenced id is searched, and a null id counts as no match. The
    // loop stops at the first hit.
    if(settings2.isSignatureMetadataRequired())
    {
      final ReferenceIdException referenceidexception1 = verifier.getContext();
      final String s8 = referenceidexception1.toUriString();
      boolean flag7 = false;
      for(final Iterator iterator9 = treemap1.keySet().iterator(); iterator9.hasNext();)
      {
        final MetadataEntry metadataentry1;
        final Set set4;
        for(final Iterator iterator10 = (set4 = (Set)treemap1.get(metadataentry1 = (MetadataEntry)iterator9.next())).iterator(); iterator10.hasNext();)
        {
          final SignedReference signedreference = (SignedReference)iterator10.next();
          switch(signedreference.getType())
          {
          case BINARY:
          case XML:
            flag7 = treeParser.hasElement(metadataentry1.getPath(), s8);
            break;

          case XML_ELEMENT:
          case TRANSFORMED:
            {
              final String s9;
              flag7 = (s9 = signedreference.getElementId()) != null && treeParser.hasNestedElement(metadataentry1.getPath(), s9, s8);
              break;
            }

          default:
            break;
          }
          if(flag7)
            break;
        }

        if(flag7)
          break;
      }
      if(!flag7)
      {
        final ValidationError validationerror18 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNATURE_METADATA_NOTSIGNED, s8);
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror18, signatureentry.getPath(), containerName2));
      }
    }
    SignatureEntry signatureentry3;
    // Counter-signatures: a relation to another signature may not declare element ids. Every
    // reference to that signature must be of type SIGNATURE, and its status may not be NOT_XML or
    // INVALID.
    for(iterator1 = treemap2.keySet().iterator(); iterator1.hasNext();)
      if((relationship = findSignatureRelation(signatureentry3 = (SignatureEntry)iterator1.next(), signature)) != null)
      {
        final List list5;
        if((list5 = relationship.getSourceRefIds()) != null && list5.size() > 0)
        {
          final ValidationError validationerror19 = new ValidationError(ContainerError.SUB_CONTAINER_INVALID_DECLARED_COUNTER_SIGNATURE, signatureentry3.getPath(), signature.getPath());
          throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror19, "META-INF/relations.xml", containerName2));
        }
        if(!verifier.isVerified(signatureentry3.getPath()))
          verifier.verify(signatureentry3.getPath(), container2.getReferenceResolver());
        final Set set5;
        for(final Iterator iterator11 = (set5 = (Set)treemap2.get(signatureentry3)).iterator(); iterator11.hasNext();)
        {
          final SignedReference signedreference4 = (SignedReference)iterator11.next();
          switch(signedreference4.getType())
          {
          case BINARY:
          case XML:
          case XML_ELEMENT:
          case TRANSFORMED:
            {
              final ValidationError validationerror17 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_AS_NONCOUNTER_SIGNATURE, signatureentry3.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror17, signatureentry.getPath(), containerName2));
            }

          case SIGNATURE:
            switch(signedreference4.getStatus())
            {
            case NOT_XML:
              {
                final ValidationError validationerror20 = new ValidationError(ContainerError.SUB_CONTAINER_PARTLY_SIGNED_ENTRY_NOT_XML, signatureentry3.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror20, signatureentry.getPath(), containerName2));
              }

            case INVALID:
              {
                final ValidationError validationerror21 = new ValidationError(ContainerError.SUB_CONTAINER_INVALID_COUNTER_SIGNATURE, signatureentry3.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror21, signatureentry.getPath(), containerName2));
              }

            default:
              break;
            }
            break;

          default:
            break;
          }
        }

      } else
      {
        final ValidationError validationerror18 = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, signatureentry3.getPath(), signatureentry.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror18, "META-INF/relations.xml", containerName2));
      }
  }

  /**
   * Throws in every case except one: the path starts with "META-INF" and its last segment contains
   * "signatures". "META-INF/signatures0.xml" passes. "META-INF/sig.xml" fails as an illegal name.
   * "data/signatures.xml" fails as being in an illegal folder, with folder "data". A path with no
   * slash, or with its only slash at index 0, reports the folder "/".
   */
  private void checkSignatureEntryName(final String s)
    throws StructureValidationException
  {
    if(s.startsWith("META-INF"))
    {
      final String s1;
      if((s1 = s.substring(s.lastIndexOf("/") + 1)).contains("signatures"))
        return;
      final ValidationError validationerror = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_SIGNATURE_ENTRY_NAME, s);
      throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror, s, containerName));
    }
    String s3;
    int  i;
    if((i = s.lastIndexOf("/")) > 0)
      s3 = s.substring(0, i);
    else
      s3 = "/";
    final ValidationError validationerror1 = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_FOLDER_SIGNATURE, s, s3);
    throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror1, s, containerName));
  }

  /**
   * Only signatures that have a registration are checked. Their signing purpose must be in the
   * allowed collection. The first one that fails throws, with the purpose added when it is not
   * null.
   */
  private void checkSignaturePurposes(final ValidationSettings validationsettings)
    throws StructureValidationException
  {
    final Collection collection = validationsettings.getAllowedSignaturePurposes();
    final Iterator iterator = document.getSignatures().iterator();
    do
    {
      if(!iterator.hasNext())
        break;

      final DocumentSignature signature;
      final Registration reg;
      if((reg = (signature = (DocumentSignature)iterator.next()).getRegistration()) != null)
      {
        final ProcessType kind = reg.getKind();
        if(!collection.contains(kind))
        {
          final String s = signature.getRoot().getPath();
          if(kind != null)
            throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_ILEGAL_SIGNATURE_PURPOSE, s, containerName, kind.getValue()));
          else
            throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_ILEGAL_SIGNATURE_PURPOSE, s, containerName));
        }
      }
    } while(true);
  }

  /**
   * Returns the first "signatures" relation of the node whose destination equals the given
   * signature entry, or null. A node with no relationships yields null.
   */
  private static Relationship findSignatureRelation(final ContainerNode containernode, final SignatureEntry signatureentry)
  {
    List list;
    if((list = containernode.getRelationships()) != null)
    {
      Relationship relationship;
      for(final Iterator iterator = list.iterator(); iterator.hasNext();)
        if("http://www.lorledor.lt/adoc/2008/relationships/signatures".equals((relationship = (Relationship)iterator.next()).getType()) && relationship.getDestination().equals(signatureentry))
          return relationship;

    }
    return null;
  }

  /**
   * Returns the first node whose hasPath matches, or null. A null list yields null.
   */
  private static ContainerNode findEntryByName(final List nodes, final String entryName)
  {
    if(nodes != null)
    {
      ContainerNode node;
      for(final Iterator iterator = nodes.iterator(); iterator.hasNext();)
        if((node = (ContainerNode)iterator.next()).hasPath(entryName))
          return node;

    }
    return null;
  }

}
