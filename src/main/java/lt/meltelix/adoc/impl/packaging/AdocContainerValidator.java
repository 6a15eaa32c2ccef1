/*
 * Checks the packaging of a signed document container on top of the generic structural checks it
 * extends, using the relations file, the manifest and the declared main, content, metadata and
 * signature entries. validate gathers errors from many independent checks into one list, each
 * turned on or off through ValidationSettings, and returns them together with the base errors.
 * verifyEntry is called with one signature's context and data verifier, and throws on the first
 * mismatch between the relations the container declares for that signature and what its references
 * actually cover. filterFailedEntries adds errors about signature files that hold several
 * signatures, are declared without a signature, or hold one without being declared. All methods
 * share the container, the settings kept in options, and containerName, which serves as the
 * container id in errors.
 */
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

public final class AdocContainerValidator
  extends ContainerStructureValidator
{
  /**
   * Source of the document signatures that checkSignaturePurposes walks; set once in the
   * constructor.
   */
  private AdocDocument document;
  /**
   * Specification identifier of the document, passed as the container id in most errors built in
   * this class.
   */
  private final String containerName;
  /**
   * Parser over the container's signature tree, built with signatureID as its only id attribute;
   * verifyEntry asks it whether a signed metadata entry holds an element naming the current
   * signature.
   */
  private final SignatureTreeParser idFilter;

  /**
   * The base validator receives the document's inner container, so the inherited container field
   * is set before the SignatureTreeParser is built on it at the end.
   */
  public AdocContainerValidator(final AdocDocumentImpl adocDocument, final ValidationContext context, final ValidationSettings settings)
  {
    super(adocDocument.getContainer().getContainer(), context, settings);
    document = adocDocument;

    // Only the signatureID attribute is registered as an id attribute for the parser.
    final Set idAttributes = new HashSet();
    idAttributes.add("signatureID");

    containerName = adocDocument.getSpecification().getIdentifier();
    idFilter = new SignatureTreeParser(container, idAttributes);
  }

  /**
   * Runs the base validation, then every packaging check in a fixed order, adding each failure to
   * one list instead of stopping. A relations schema failure ends the run early with the errors
   * gathered so far. A SystemErrorException anywhere aborts the whole run as a ValidationFailure.
   */
  @Override
  public final ContainerValidationResult validate()
    throws ValidationFailure
  {
    // Base result first; when its error list is not null those errors seed the list, so the
    // returned result holds both base and packaging errors.
    final ContainerValidationResult res = super.validate();
    // The cast assumes options holds the ValidationSettings given to the constructor.
    final ValidationSettings  settings = (ValidationSettings) options;
    final ValidationErrorList errors = new ValidationErrorList();

    final List resultErrors = res.getErrors();
    if(resultErrors != null)
      errors.addErrors(resultErrors);
    try
    {
      // The cast assumes the base container is a Container2, which supplies the relations
      // document, root entry, manifest and entry names used below.
      final Container2 container = (Container2)this.container;
      final Document document = container.getRelationships().getDocument();

      final Element relationsRoot = document.getDocumentElement();

      // A schema failure of the relations file ends validation at once: the errors gathered so
      // far, base ones included, are returned and none of the checks below run.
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
      // Each metadata file is parsed and checked against the schema for its kind, signable entries
      // against the signable schema and the rest against the unsignable one, each only when its
      // own switch is on. Schema and parse failures are recorded per entry and the loop moves on
      // to the next one.
      if(settings.isSignableMetadataCheckEnabled() || settings.isUnsignableMetadataCheckEnabled())
      {
        for(final Iterator entryIterator = metadataEntries.iterator(); entryIterator.hasNext();)
        {
          final MetadataEntry metadataEntry = (MetadataEntry)entryIterator.next();
          final String metadataPath = metadataEntry.getPath();

          try
          {
            final InputStream input;
            // Parsing happens whenever either switch is on, so a malformed file is reported as an
            // invalid metadata entry even when the schema check for its own kind is off.
            final Document metadataDocument = DomUtils.parse(input = container.getInputStream(metadataPath));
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
            // The conversion detail gets the exception's stack captured and is wrapped as an
            // invalid metadata entry error for that path.
            final ValidationError detail;
            (detail = e.getDetail()).captureStackTrace(e);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_METADATA_ENTRY, detail, metadataPath, containerName));
          }
        }
      }
      // A container without a mimetype skips this check; with no allowed list at all, any mimetype
      // that is present is reported.
      if(settings.isContainerTypeCheckEnabled())
      {
        final Collection allowedTypes = settings.getAllowedContainerTypes();
        final String containerType;
        if((containerType = container.getMimetype()) != null && (allowedTypes == null || !allowedTypes.contains(containerType)))
        {
          final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_CONTAINER_TYPE_MAIN, containerType);
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID, detail));
        }
      }
      final Manifest manifest = container.getManifest();
      // Appendix entries reachable from the main content or from another appendix; after the
      // content loop, any appendix not in this set is reported as an illegal content entry.
      final Set reachableAppendixes = new HashSet();

      final MainContent mainEntry;
      MainContent main = mainEntry = rootEntry.getMain();
      // Missing main content is reported only when it is required; when it is absent, every
      // main-specific check below is skipped.
      if(settings.isMainContentRequired() && main == null)
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_NO_REQUIRED_RELATIONSHIP, "http://www.lorledor.lt/adoc/2008/relationships/content/main", "/");
        errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
      }

      if(mainEntry != null)
      {
        final FileEntry fileEntry;
        // A main entry not found in the manifest is reported and its MIME checks are skipped, but
        // the cycle check below still runs.
        if((fileEntry = manifest.getFileEntry(mainEntry)) == null)
        {
          final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, mainEntry.getPath());
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
        }
        // Walks the appendix and attachment tree starting from the main path; only the first cycle
        // found is recorded. Example: main a lists appendix b whose child is a; branch {a} gains
        // b, then a is found in {a, b} and the cyclical relationship error names a.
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
          // The main has a single media type, so the set holds one value and the containsAll tests
          // below reduce to membership of that value.
          final Set mainMimeTypes;
          (mainMimeTypes = new HashSet()).add(fileEntry.getMediaType());
          if(settings.isMainMimeTypeCheckEnabled()) {
            final Collection allowedMainMimeTypes = settings.getAllowedMainMimeTypes();
            // A null allowed list rejects every main media type.
            if(allowedMainMimeTypes == null || !allowedMainMimeTypes.containsAll(mainMimeTypes))
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_MAIN, mainEntry.getPath(), fileEntry.getMediaType());
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/manifest.xml", containerName));
            }
          }
          if(settings.isRequiredMainMimeTypesCheckEnabled()) {
            final Collection requiredMainMimeTypes;
            // Each required type that differs from the main's single type yields its own error.
            // Example: required text/xml and application/pdf with a main of application/pdf gives
            // one error, for text/xml.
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
        // Direct appendixes of the main are reachable.
        reachableAppendixes.addAll(mainEntry.getAppendixes());
      }
      final List contentEntries;
      // false once an appendix / attachment has no manifest entry
      boolean appendixesInManifest = true;
      // Plays the same role for attachments that appendixesInManifest plays for appendixes.
      boolean attachmentsInManifest = true;
      final Set appendixMimeTypes = new HashSet();
      final Set attachmentMimeTypes = new HashSet();
      // The counts include entries missing from the manifest; only the MIME sets depend on a
      // manifest entry being found.
      int appendixCount = 0;
      int attachmentCount = 0;
      if((contentEntries = rootEntry.getContents()) != null)
      {
        final Iterator contentIterator = contentEntries.iterator();
        while (contentIterator.hasNext())
        {
          final ContentEntry contentEntry = (ContentEntry)contentIterator.next();
          final FileEntry fileEntry;
          // A declared content missing from the manifest is reported here, yet it is still counted
          // and, for an appendix, still adds its children to the reachable set.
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
              // Appendix types are gathered only when one of the two checks that read them is on.
              if(settings.isAppendixMimeCheckEnabled() || settings.isRequiredAppendixMimeTypesCheckEnabled())
                appendixMimeTypes.add(fileEntry.getMediaType());
            } else
            {
              appendixesInManifest = false;
            }
            // Children of every appendix become reachable, whether or not that appendix is
            // reachable itself.
            reachableAppendixes.addAll(contentEntry.getChildren());
          } else
          if(contentEntry.isAttachment())
          {
            attachmentCount++;
            // An attachment missing from the manifest turns off both attachment MIME checks below.
            if(fileEntry == null)
              attachmentsInManifest = false;
            else
            if(settings.isAttachmentMimeCheckEnabled() || settings.isRequiredAttachmentMimeTypesCheckEnabled())
            {
              attachmentMimeTypes.add(fileEntry.getMediaType());
            }
          }
        }
        // Second pass over the contents, after all children are known. Example: main lists
        // appendix b, while appendix c is declared but listed by neither the main nor any
        // appendix, so c is reported and b is not.
        final Iterator appendixIterator = contentEntries.iterator();
        while (appendixIterator.hasNext())
        {
          final ContentEntry contentEntry;
          if((contentEntry = (ContentEntry)appendixIterator.next()).isAppendix() && !reachableAppendixes.contains(contentEntry))
          {
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILLEGAL_CONTENT_ENTRY, contentEntry.getPath());
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
          }
        }
      }
      // Both bounds are inclusive. Example: min 1, max 3 and four appendixes give the detail
      // values 4 and [1 : 3].
      if(settings.isAppendixCountCheckEnabled() && (appendixCount < settings.getMinAppendixCount() || appendixCount > settings.getMaxAppendixCount()))
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_INVALID_APPENDIX_COUNT, "" + appendixCount, "[" + settings.getMinAppendixCount() + " : " + settings.getMaxAppendixCount() + "]");
        errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName));
      }
      // Runs only when every appendix had a manifest entry and at least one type was gathered;
      // each disallowed type gets one error, and a null allowed list rejects them all.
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
              // The reported path is that of the last appendix, in declaration order, whose
              // manifest type equals the rejected type.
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
      // Skipped when any appendix lacked a manifest entry; otherwise each required type absent
      // from the gathered appendix types gets its own error. With no appendixes the set is empty,
      // so every required type is reported.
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
      // Same inclusive range test as for appendixes, applied to the attachment count.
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
      // Each required attachment type absent from the gathered types yields one error, under the
      // same manifest guard as the allowed-type check above.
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
      // Declared main and content paths, minus every URI covered by any verifier, give the
      // unsigned paths; each is reported without a container id. Metadata and signature entries
      // are not part of this check. Example: contents a.pdf and b.pdf with one verifier signing
      // a.pdf leaves b.pdf reported.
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
      // text/xml is the only media type accepted for metadata; the signature MIME check further
      // below also tests against this list.
      final Collection xmlMimeTypes = Arrays.asList(new String[] {
        "text/xml"
      });
      final List metadata;
      // All metadata checks below run only when at least one metadata entry is declared.
      if((metadata = rootEntry.getMetadata()) != null && metadata.size() > 0) {
        boolean metadataInManifest = true;
        final Set metadataMimeTypes = new HashSet();
        final Iterator manifestIterator = metadata.iterator();
        while (manifestIterator.hasNext())
        {
          final MetadataEntry metadataEntry;
          final FileEntry fileEntry;
          // Each metadata entry missing from the manifest is reported, and any such entry turns
          // off the MIME check for all metadata.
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
        if(metadataInManifest && !xmlMimeTypes.containsAll(metadataMimeTypes))
        {
          final Iterator mimeIterator = metadataMimeTypes.iterator();
          while (mimeIterator.hasNext())
          {
            final String mimeType = (String)mimeIterator.next();
            if(xmlMimeTypes == null || !xmlMimeTypes.contains(mimeType))
            {
              // Path of the last metadata entry whose manifest type is the rejected type.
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
        // Each metadata path must start with the path of a manifest folder whose media type marks
        // it as the metadata folder; a path under no such folder is reported with its folder and
        // file name split at the last slash. Example: meta/m.xml gives folder meta and name m.xml.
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
            // fileName starts as "/" so that, for a path without an inner slash, the swap below
            // moves "/" into folder and the whole path into fileName.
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
            // A slash at index 0 counts as no folder. Example: /m.xml gives folder / and file name
            // /m.xml, while m.xml gives folder / and file name m.xml.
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
        // Each metadata path must start with one of the configured prefixes; a path matching none,
        // or every path when the list is null, is reported as an invalid metadata entry naming its
        // folder.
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
      // All signature checks below run only when at least one signature entry is declared.
      if((signatureEntries = rootEntry.getSignatures()) != null && signatureEntries.size() > 0) {
        boolean signaturesInManifest = true;
        final Set signatureMimeTypes = new HashSet();

        final Iterator manifestIterator = signatureEntries.iterator();
        while (manifestIterator.hasNext())
        {
          final SignatureEntry signatureEntry;
          final FileEntry fileEntry;
          // As for metadata, each signature entry missing from the manifest is reported and any
          // such entry turns off the signature MIME check.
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
        // Only text/xml is accepted for signature files; each other type gathered from the
        // manifest gets one error.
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
              // Path of the last signature entry whose manifest type is the rejected type.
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
        // Same folder rule as for metadata, using the media type that marks the signatures folder,
        // with the same split of the path at its last slash.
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
        // Same prefix rule as for metadata; an unmatched signature is reported as a signatures
        // entry error naming its path and folder.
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
        // Each signature path gets a name check and each failure is recorded before moving on.
        // Under checkSignatureEntryName, only paths starting with META-INF whose file name
        // contains signatures pass.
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

        // The purpose check stops at the first signature with a disallowed purpose, so at most one
        // purpose error is added here.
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
      // Collects every path declared as main, content, metadata or signature; any container entry
      // name outside this set is reported as an undeclared entry. Example: a container holding
      // a.pdf and notes.txt with only a.pdf declared reports notes.txt.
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
      // A system error aborts validation: its error detail gets the stack captured and is rethrown
      // under the system.error key, and the collected errors are not returned.
      final ValidationError error;
      (error = e.getError()).captureStackTrace(e);
      throw new ValidationFailure("system.error", error);
    }
    // All gathered errors, base ones first, go into the returned result.
    return buildResult(errors);
  }

  /**
   * Depth-first walk over content entries and their children. branch holds the paths on the
   * current route only: each path is added before descending and removed after, so a node reached
   * through two separate routes is not a cycle. Example: a lists b and c, and both list d; d is
   * visited twice but never while already on the route. The first path met twice on one route
   * throws.
   */
  private static void checkRelationCycles(final List entries, final Set branch, final String containerId)
    throws StructureValidationException
  {
    final Iterator iterator = entries.iterator();
    while (iterator.hasNext())
    {
      final ContentEntry entry;
      final String path = (entry=(ContentEntry) iterator.next()).getPath();
      if(branch.contains(path))
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_CYCLICAL_RELATIONSHIP, entry.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerId));
      }
      branch.add(path);
      final List children;
      checkRelationCycles(children = entry.getChildren(), branch, containerId);
      branch.remove(path);
    }
  }

  /**
   * Extends the base list of failed-entry errors with signature-file errors and returns it; the
   * base list may be null and is created only when something is added. The keys of
   * validationResults are signature contexts whose URI names the file that holds the signature.
   */
  @Override
  protected final List filterFailedEntries(final Map validationResults, final Set failedEntries)
  {
    List errors = super.filterFailedEntries(validationResults, failedEntries);
    final Set signatureFiles = new HashSet();
    // A second context with a URI already seen means one file holds two signatures; that error is
    // added and the method returns at once, skipping both checks below.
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
    // A declared signature entry that produced no signature and is not among the failed entries is
    // reported as declared without signatures; failed entries are left to the base errors.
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
    // Signature files missing from the relations are reported only when their name passes
    // checkSignatureEntryName; a file whose name fails that check is skipped silently here.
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
   * Runs the base check, then throws on the first relation mismatch for this signature. Order of
   * steps: declared-but-unsigned relations for main, contents, metadata and signatures; grouping
   * of the signed URIs by entry; checks on signed content; checks on signed metadata; the
   * signature-metadata requirement; checks on countersigned signatures.
   */
  @Override
  protected final void verifyEntry(final ReferenceIdException signatureContext, final SignatureDataVerifier dataVerifier)
    throws StructureValidationException
  {
    super.verifyEntry(signatureContext, dataVerifier);

    final ValidationSettings settings = (ValidationSettings) options;
    final Container2 container = (Container2)this.container;
    final ContainerRoot rootEntry = container.getRootEntry();
    final MainContent main = rootEntry.getMain();
    final List contents = rootEntry.getContents();
    final List metadata = rootEntry.getMetadata();
    final List signatures = rootEntry.getSignatures();

    final SignatureEntry signatureEntry;
    // A signature file that is not a declared signature entry gets no relation checks here.
    if((signatureEntry = (SignatureEntry)findEntryByName(signatures, signatureContext.getUri())) == null)
      return;

    final SignatureDataVerifier dataVerifier2 = dataVerifier;
    final SignatureEntry signatureEntry2 = signatureEntry;
    final String containerName1 = containerName;
    final SignatureTreeParser treeParser = idFilter;
    final SignatureDataVerifier verifier = dataVerifier2;
    final SignatureEntry signature = signatureEntry2;
    final List signatureList = signatures;
    final List metadataList = metadata;
    final List contentList = contents;
    final MainContent mainContent = main;
    final String containerName2 = containerName1;
    final Container2 container2 = container;
    final ValidationSettings settings2 = settings;

    // URIs covered by this signature's references; every check below compares the relations
    // against this set.
    final Set signedUris = verifier.getUris();
    Iterator iterator;
    Relationship relationship;
    // Any node that declares a signatures relation to this signature must be among its signed
    // URIs, and the first miss throws. Example: content b.pdf declares a relation to this
    // signature but the references cover only a.pdf, so b.pdf is reported as declared but not
    // signed.
    if(mainContent != null && (relationship = findSignatureRelation(mainContent, signature)) != null && !signedUris.contains(mainContent.getPath()))
    {
      final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, mainContent.getPath(), signature.getPath());
      throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
    }
    ContentEntry contentEntry;
    for(iterator = contentList.iterator(); iterator.hasNext();)
      if((relationship = findSignatureRelation(contentEntry = (ContentEntry)iterator.next(), signature)) != null && !signedUris.contains(contentEntry.getPath()))
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, contentEntry.getPath(), signature.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
      }

    MetadataEntry metadataEntry;
    for(iterator = metadataList.iterator(); iterator.hasNext();)
      if((relationship = findSignatureRelation(metadataEntry = (MetadataEntry)iterator.next(), signature)) != null && !signedUris.contains(metadataEntry.getPath()))
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, metadataEntry.getPath(), signature.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
      }

    SignatureEntry declaredSignature;
    for(iterator = signatureList.iterator(); iterator.hasNext();)
      if(((relationship = findSignatureRelation(declaredSignature = (SignatureEntry)iterator.next(), signature)) != null) && !signedUris.contains(declaredSignature.getPath()))
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, declaredSignature.getPath(), signature.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
      }

    // signed references grouped by entry: contents (incl. main), metadata, signatures
    final TreeMap contentRefs = new TreeMap();
    final TreeMap metadataRefs = new TreeMap();
    final TreeMap signatureRefs = new TreeMap();
    // Each signed URI is filed under its owning node: main first, then contents, metadata and
    // signatures, the first match winning. A URI that no declared entry owns throws as signed but
    // undeclared. Several URIs of one node merge into one reference set.
    for(iterator = signedUris.iterator(); iterator.hasNext();){
      final String uri = (String)iterator.next();
      Set refs;
      if(mainContent != null && mainContent.hasPath(uri))
      {
        if((refs = (Set)contentRefs.get(mainContent)) == null)
        {
          refs = new HashSet();
          contentRefs.put(mainContent, refs);
        }
        refs.addAll(verifier.getReferences(uri));
      }
      else if((contentEntry = (ContentEntry)findEntryByName(contentList, uri)) != null)
      {
        if((refs = (Set)contentRefs.get(contentEntry)) == null)
        {
          refs = new HashSet();
          contentRefs.put(contentEntry, refs);
        }
        refs.addAll(verifier.getReferences(uri));
      }
      else if((metadataEntry = (MetadataEntry)findEntryByName(metadataList, uri)) != null)
      {
        // With this check on, signing a metadata entry that is not signable throws before its
        // references are grouped.
        if(settings2.isUnsignableSignatureCheckEnabled() && !metadataEntry.isSignable())
        {
          final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_UNSIGNABLE_METADATA, uri);
          throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signature.getPath(), containerName2));
        }
        if((refs = (Set)metadataRefs.get(metadataEntry)) == null)
        {
          refs = new HashSet();
          metadataRefs.put(metadataEntry, refs);
        }
        refs.addAll(verifier.getReferences(uri));
      }
      else if((declaredSignature = (SignatureEntry)findEntryByName(signatureList, uri)) != null)
      {
        if((refs = (Set)signatureRefs.get(declaredSignature)) == null)
        {
          refs = new HashSet();
          signatureRefs.put(declaredSignature, refs);
        }
        refs.addAll(verifier.getReferences(uri));
      }
      else
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, uri, signature.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
      }
    }

    // For each signed content node: declaresIds means the relation declares element ids, that is, a
    // partial signature. hasBinaryRef means a binary whole-file reference is present, hasXmlRef a whole-XML
    // reference, and hasElementRef an element or transformed reference. A signed node without a matching
    // relation throws in the else branch.
    ContainerNode signedContent;
    // Type pass over the references of each signed content: a binary reference with declared ids
    // throws, a signature-type reference always throws, and XML or element references throw when
    // XML signatures are prohibited.
    for(iterator = contentRefs.keySet().iterator(); iterator.hasNext();)
      if((relationship = findSignatureRelation(signedContent = (ContainerNode)iterator.next(), signature)) != null)
      {
        final List declaredIds;
        // the relationship declares referenced element ids
        final boolean declaresIds = (declaredIds = relationship.getSourceRefIds()) != null && declaredIds.size() > 0;
        boolean hasBinaryRef = false;
        boolean hasXmlRef = false;
        boolean hasElementRef = false;
        final Set refs = (Set)contentRefs.get(signedContent);
        for(final Iterator refIterator = refs.iterator(); refIterator.hasNext();)
        {
          final SignedReference reference = (SignedReference)refIterator.next();
          switch(reference.getType())
          {
          case BINARY:
            if(declaresIds)
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, signedContent.getPath(), signature.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
            }
            hasBinaryRef = true;
            continue;

          case SIGNATURE:
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_AS_SIGNATURE, signedContent.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
            }

          case XML:
            if(settings2.isXmlSignatureProhibited())
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_AS_NONBINARY, signedContent.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
            }
            hasXmlRef = true;
            continue;

          case XML_ELEMENT:
          case TRANSFORMED:
            if(settings2.isXmlSignatureProhibited())
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_AS_NONBINARY, signedContent.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
            }
            hasElementRef = true;
            continue;

          default:
            continue;
          }
        }

        // Status and id checks for content run only with the signed-content switch on and at least
        // one XML or element reference. The node is verified first, unless the verifier has
        // already done so, and the statuses are read afterwards.
        if(settings2.isSignedContentCheckEnabled() && (hasXmlRef || hasElementRef))
        {
          if(!verifier.isVerified(signedContent.getPath()))
            verifier.verify(signedContent.getPath(), container2.getReferenceResolver());
          for(final Iterator refIterator = refs.iterator(); refIterator.hasNext();)
          {
            final SignedReference reference = (SignedReference)refIterator.next();
            switch(reference.getStatus())
            {
            case NOT_XML:
              {
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_PARTLY_SIGNED_ENTRY_NOT_XML, signedContent.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
              }

            // An empty reference throws only when the empty-object check is on; otherwise it
            // passes.
            case EMPTY:
              if(settings2.isEmptyObjectCheckEnabled())
              {
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONEXISTING_OBJECT, signedContent.getPath(), reference.getElementId());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
              }
              continue;

            case INVALID:
              {
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_XML_ELEM_INVALID_TRANS, signedContent.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
              }

            default:
              continue;
            }
          }

          if(declaresIds)
          {
            if(hasBinaryRef)
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, signedContent.getPath(), signatureEntry.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
            }
            // A whole-XML reference with declared ids passes only when exactly one id is declared
            // and the XML references carry exactly that one element id. Example: declared [p1]
            // with XML references naming p1 passes; declared [p1, p2] always throws.
            if(hasXmlRef)
            {
              boolean singleIdMatch = false;
              if(declaredIds.size() == 1)
              {
                final String declaredId = (String)declaredIds.get(0);
                final Set xmlIds = new HashSet();
                Iterator refIterator;
                for(refIterator = refs.iterator(); refIterator.hasNext();)
                {
                  final SignedReference reference;
                  final String elementId;
                  if((reference = (SignedReference)refIterator.next()).getType() == ReferenceType.XML && (elementId = reference.getElementId()) != null)
                    xmlIds.add(elementId);
                }

                singleIdMatch = xmlIds.size() == 1 && xmlIds.contains(declaredId);
              }
              if(!singleIdMatch)
              {
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, signedContent.getPath(), signatureEntry.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
              }
            }
          }
          // No ids declared and no binary or whole-XML reference means the node was signed only
          // through element references while declared as whole. This is reported only when the setting is on.
          if(!declaresIds && !hasBinaryRef && !hasXmlRef && settings2.isNonWholeAsWholeCheckEnabled())
          {
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONWHOLE_DECLARED_AS_WHOLE, signedContent.getPath(), signatureEntry.getPath());
            throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
          }
          // signedIds collects the element id of every reference in the set, whatever its type; a
          // reference without an id adds nothing. Example: declared [p1, p2] with references to p1
          // and p3 throws declared-but-unsigned for p2 before p3 is examined.
          if(declaresIds && !hasBinaryRef && !hasXmlRef)
          {
            final Set signedIds = new HashSet();
            String id = null;
            Iterator refIterator = refs.iterator();
            while (refIterator.hasNext())
            {
              final SignedReference reference;
              if((id = (reference = (SignedReference)refIterator.next()).getElementId()) != null)
                signedIds.add(id);
            }
            // When ids are declared and there is no binary or whole-XML reference, the declared ids
            // and the signed element ids must match both ways. A declared id that is not signed is
            // reported first, then a signed id that is not declared. Only the first mismatch is
            // thrown.
            if(!signedIds.containsAll(declaredIds))
            {
              final Iterator idIterator = declaredIds.iterator();
              while (idIterator.hasNext())
              {
                if(signedIds.contains(id = (String)idIterator.next()))
                  continue;
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, signedContent.getPath(), signatureEntry.getPath(), id);
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
              }

            }
            if(!declaredIds.containsAll(signedIds))
            {
              final Iterator idIterator = signedIds.iterator();
              while (idIterator.hasNext())
              {
                if(declaredIds.contains(id = (String)idIterator.next()))
                  continue;
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, signedContent.getPath(), signatureEntry.getPath(), id);
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
              }

            }
          }
        }
      } else
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, signedContent.getPath(), signatureEntry.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
      }

    // Metadata follows the content rules with these differences: XML and element references are
    // never prohibited, an empty reference always throws, statuses are checked without the
    // signed-content switch, verification also runs when signature metadata is required, and the
    // signed-as-whole check has no switch.
    MetadataEntry signedMetadata;
    for(iterator = metadataRefs.keySet().iterator(); iterator.hasNext();)
      if((relationship = findSignatureRelation(signedMetadata = (MetadataEntry)iterator.next(), signature)) != null)
      {
        final List declaredIds;
        final boolean declaresIds = (declaredIds = relationship.getSourceRefIds()) != null && declaredIds.size() > 0;
        boolean hasBinaryRef = false;
        boolean hasXmlRef = false;
        boolean hasElementRef = false;
        final Set refs = (Set)metadataRefs.get(signedMetadata);
        for(final Iterator refIterator = refs.iterator(); refIterator.hasNext();)
        {
          final SignedReference reference = (SignedReference)refIterator.next();
          switch(reference.getType())
          {
          case BINARY:
            if(declaresIds)
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, signedMetadata.getPath(), signature.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
            }
            hasBinaryRef = true;
            continue;

          case SIGNATURE:
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_AS_SIGNATURE, signedMetadata.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
            }

          case XML:
            hasXmlRef = true;
            continue;

          case XML_ELEMENT:
          case TRANSFORMED:
            hasElementRef = true;
            continue;

          default:
            continue;
          }
        }

        // With this check on, metadata may be signed only through element or transformed
        // references; any binary or whole-XML reference throws.
        if(settings2.isMetaAsNonXmlElementCheckEnabled() && (hasBinaryRef || hasXmlRef))
        {
          final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_META_AS_NONXMLELEMENT, signedMetadata.getPath());
          throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
        }
        // Verified once, even without XML references, whenever signature metadata is required.
        if((hasXmlRef || hasElementRef || settings2.isSignatureMetadataRequired()) && !verifier.isVerified(signedMetadata.getPath()))
          verifier.verify(signedMetadata.getPath(), container2.getReferenceResolver());
        if(hasXmlRef || hasElementRef)
        {
          for(final Iterator refIterator = refs.iterator(); refIterator.hasNext();)
          {
            final SignedReference reference = (SignedReference)refIterator.next();
            switch(reference.getStatus())
            {
            case NOT_XML:
              {
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_PARTLY_SIGNED_ENTRY_NOT_XML, signedMetadata.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
              }

            case EMPTY:
              {
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONEXISTING_OBJECT, signedMetadata.getPath(), reference.getElementId());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
              }

            case INVALID:
              {
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_XML_ELEM_INVALID_TRANS, signedMetadata.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
              }

            default:
              continue;
            }
          }

          if(declaresIds)
          {
            if(hasBinaryRef)
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, signedMetadata.getPath(), signatureEntry.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
            }
            if(hasXmlRef)
            {
              boolean singleIdMatch = false;
              if(declaredIds.size() == 1)
              {
                final String declaredId = (String)declaredIds.get(0);
                final Set xmlIds = new HashSet();
                Iterator refIterator;
                for(refIterator = refs.iterator(); refIterator.hasNext();)
                {
                  final SignedReference reference;
                  final String elementId;
                  if((reference = (SignedReference)refIterator.next()).getType() == ReferenceType.XML && (elementId = reference.getElementId()) != null)
                    xmlIds.add(elementId);
                }

                singleIdMatch = xmlIds.size() == 1 && xmlIds.contains(declaredId);
              }
              if(!singleIdMatch)
              {
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE, signedMetadata.getPath(), signatureEntry.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
              }
            }
          }
          // Metadata signed only through element references while declared as whole always throws.
          if(!declaresIds && !hasBinaryRef && !hasXmlRef)
          {
            final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONWHOLE_DECLARED_AS_WHOLE, signedMetadata.getPath(), signatureEntry.getPath());
            throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
          }
          if(declaresIds && !hasBinaryRef && !hasXmlRef)
          {
            final Set signedIds = new HashSet();
            String id = null;
            Iterator refIterator = refs.iterator();
            while (refIterator.hasNext())
            {
              final SignedReference reference;
              if((id = (reference = (SignedReference)refIterator.next()).getElementId()) != null)
                signedIds.add(id);
            }
            if(!signedIds.containsAll(declaredIds))
            {
              final Iterator idIterator = declaredIds.iterator();
              while (idIterator.hasNext())
              {
                if(signedIds.contains(id = (String)idIterator.next()))
                  continue;
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY, signedMetadata.getPath(), signatureEntry.getPath(), id);
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
              }

            }
            if(!declaredIds.containsAll(signedIds))
            {
              final Iterator idIterator = signedIds.iterator();
              while (idIterator.hasNext())
              {
                if(declaredIds.contains(id = (String)idIterator.next()))
                  continue;
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, signedMetadata.getPath(), signatureEntry.getPath(), id);
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
              }

            }
          }
        }
      } else
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, signedMetadata.getPath(), signatureEntry.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
      }
    // This signature must be named inside some metadata it signs. Whole-file or whole-XML
    // references ask the parser for an element naming it anywhere in the entry; element references
    // ask for one nested under the referenced element. No hit throws.
    if(settings2.isSignatureMetadataRequired())
    {
      final ReferenceIdException verifierContext = verifier.getContext();
      final String signatureName = verifierContext.toUriString();
      boolean metadataFound = false;
      for(final Iterator metadataIterator = metadataRefs.keySet().iterator(); metadataIterator.hasNext();)
      {
        final MetadataEntry entry;
        final Set refs;
        for(final Iterator refIterator = (refs = (Set)metadataRefs.get(entry = (MetadataEntry)metadataIterator.next())).iterator(); refIterator.hasNext();)
        {
          final SignedReference reference = (SignedReference)refIterator.next();
          switch(reference.getType())
          {
          case BINARY:
          case XML:
            metadataFound = treeParser.hasElement(entry.getPath(), signatureName);
            break;

          case XML_ELEMENT:
          case TRANSFORMED:
            {
              final String elementId;
              metadataFound = (elementId = reference.getElementId()) != null && treeParser.hasNestedElement(entry.getPath(), elementId, signatureName);
              break;
            }

          default:
            break;
          }
          // metadataFound is overwritten by each reference, but the loops stop at the first true,
          // so the result is true as soon as any reference finds the name.
          if(metadataFound)
            break;
        }

        if(metadataFound)
          break;
      }
      if(!metadataFound)
      {
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNATURE_METADATA_NOTSIGNED, signatureName);
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
      }
    }
    // A signed signature entry must be related to this signature without element ids and is
    // verified once if needed; every reference to it must then be of signature type.
    SignatureEntry signedSignature;
    for(iterator = signatureRefs.keySet().iterator(); iterator.hasNext();)
      if((relationship = findSignatureRelation(signedSignature = (SignatureEntry)iterator.next(), signature)) != null)
      {
        final List declaredIds;
        if((declaredIds = relationship.getSourceRefIds()) != null && declaredIds.size() > 0)
        {
          final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_INVALID_DECLARED_COUNTER_SIGNATURE, signedSignature.getPath(), signature.getPath());
          throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
        }
        if(!verifier.isVerified(signedSignature.getPath()))
          verifier.verify(signedSignature.getPath(), container2.getReferenceResolver());
        final Set refs;
        for(final Iterator refIterator = (refs = (Set)signatureRefs.get(signedSignature)).iterator(); refIterator.hasNext();)
        {
          final SignedReference reference = (SignedReference)refIterator.next();
          switch(reference.getType())
          {
          case BINARY:
          case XML:
          case XML_ELEMENT:
          case TRANSFORMED:
            {
              final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_AS_NONCOUNTER_SIGNATURE, signedSignature.getPath());
              throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
            }

          case SIGNATURE:
            // Only the status of a signature-type reference is checked; a NOT_XML or INVALID
            // status throws and any other passes.
            switch(reference.getStatus())
            {
            case NOT_XML:
              {
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_PARTLY_SIGNED_ENTRY_NOT_XML, signedSignature.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
              }

            case INVALID:
              {
                final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_INVALID_COUNTER_SIGNATURE, signedSignature.getPath());
                throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, signatureEntry.getPath(), containerName2));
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
        final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY, signedSignature.getPath(), signatureEntry.getPath());
        throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, detail, "META-INF/relations.xml", containerName2));
      }
  }

  /**
   * Returns normally only for a path starting with META-INF whose file name after the last slash
   * contains signatures; every other path throws. Example: META-INF/signatures0.xml passes,
   * META-INF/sig.xml throws the illegal-name error, docs/signatures.xml throws the illegal-folder
   * error with folder docs.
   */
  private void checkSignatureEntryName(final String path)
    throws StructureValidationException
  {
    // The prefix test has no trailing slash, so a path such as META-INFX/signatures.xml also takes
    // this branch.
    if(path.startsWith("META-INF"))
    {
      final String fileName;
      if((fileName = path.substring(path.lastIndexOf("/") + 1)).contains("signatures"))
        return;
      final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_SIGNATURE_ENTRY_NAME, path);
      throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, path, containerName));
    }
    String folder;
    int  slash;
    // The folder is the text before the last slash, or / when there is no slash or only a leading
    // one.
    if((slash = path.lastIndexOf("/")) > 0)
      folder = path.substring(0, slash);
    else
      folder = "/";
    final ValidationError detail = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_FOLDER_SIGNATURE, path, folder);
    throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, detail, path, containerName));
  }

  /**
   * Only signatures that have a registration are checked. Their signing purpose must be in the
   * allowed collection. The first one that fails throws, with the purpose added when it is not
   * null.
   */
  private void checkSignaturePurposes(final ValidationSettings settings)
    throws StructureValidationException
  {
    final Collection allowedPurposes = settings.getAllowedSignaturePurposes();
    final Iterator iterator = document.getSignatures().iterator();
    // The do-while with a break at its top walks the signatures once, in order, like a plain while
    // loop.
    do
    {
      if(!iterator.hasNext())
        break;

      final DocumentSignature signature;
      final Registration reg;
      if((reg = (signature = (DocumentSignature)iterator.next()).getRegistration()) != null)
      {
        final ProcessType kind = reg.getKind();
        if(!allowedPurposes.contains(kind))
        {
          final String path = signature.getRoot().getPath();
          if(kind != null)
            throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_ILEGAL_SIGNATURE_PURPOSE, path, containerName, kind.getValue()));
          else
            throw new StructureValidationException(new ValidationError(ContainerError.CONTAINER_ILEGAL_SIGNATURE_PURPOSE, path, containerName));
        }
      }
    } while(true);
  }

  /**
   * Returns the first relationship of the node whose type is the signatures relation and whose
   * destination equals the given entry, or null when the node has no relationships or none
   * matches.
   */
  private static Relationship findSignatureRelation(final ContainerNode node, final SignatureEntry signatureEntry)
  {
    List relationships;
    if((relationships = node.getRelationships()) != null)
    {
      Relationship relationship;
      for(final Iterator iterator = relationships.iterator(); iterator.hasNext();)
        if("http://www.lorledor.lt/adoc/2008/relationships/signatures".equals((relationship = (Relationship)iterator.next()).getType()) && relationship.getDestination().equals(signatureEntry))
          return relationship;

    }
    return null;
  }

  /**
   * Returns the first node whose hasPath accepts the name, or null for a null list or no match;
   * verifyEntry matches signatures, contents and metadata to URIs this way.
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
