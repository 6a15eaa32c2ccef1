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
  public AdocContainerValidator(final AdocDocumentImpl adocdocument, final ValidationContext context, final ValidationSettings settings)
  {
    super(adocdocument.getContainer().getContainer(), context, settings);
    document = adocdocument;

    final Set set = new HashSet();
    set.add("signatureID");

    containerName = adocdocument.getSpecification().getIdentifier();
    idFilter = new SignatureTreeParser(container, set);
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

      final Element documentelement = document.getDocumentElement();

      // If the relationships file fails its schema, the method returns here. Every later step
      // reads that structure.
      if(settings.isRelationsCheckEnabled())
        try
        {
          SignatureValidation.validateSchema(schemaContext, documentelement, "/schemaorg_apache_xmlbeans/src/adoc-2008-relationships.xsd", "META-INF/relations.xml");
        }
        catch(final StructureValidationException structurevalidationexception)
        {
          final StructureValidationException ex = structurevalidationexception;
          structurevalidationexception.attach();
          errors.addErrors(ex.getErrors());
          return buildResult(errors);
        }
      final ContainerRoot rootentry = container.getRootEntry();
      final List metadataentries = rootentry.getMetadata();
      // Each metadata file is parsed and checked against the schema for its kind, signable or not.
      // A failure is recorded for that entry, and the loop goes on with the next one.
      if(settings.isSignableMetadataCheckEnabled() || settings.isUnsignableMetadataCheckEnabled())
      {
        for(final Iterator entryIterator = metadataentries.iterator(); entryIterator.hasNext();)
        {
          final MetadataEntry metadataentry = (MetadataEntry)entryIterator.next();
          final String s = metadataentry.getPath();

          try
          {
            final InputStream inputstream;
            final Document document1 = DomUtils.parse4(inputstream = container.getInputStream(s));
            final Element documentelement1 = document1.getDocumentElement();

            if(metadataentry.isSignable())
            {
              if(settings.isSignableMetadataCheckEnabled())
                SignatureValidation.validateSchema(schemaContext, documentelement1, settings.getSignableMetadataSchema(), s);
            }
            else
            if(settings.isUnsignableMetadataCheckEnabled())
              SignatureValidation.validateSchema(schemaContext, documentelement1, settings.getUnsignableMetadataSchema(), s);
          }
          catch(final StructureValidationException structurevalidationexception1)
          {
            final StructureValidationException ex = structurevalidationexception1;
            structurevalidationexception1.attach();
            errors.addErrors(ex.getErrors());
          }
          catch(final ConversionException conversionexception)
          {
            final ValidationError validationerror;
            (validationerror = conversionexception.getDetail()).captureStackTrace(conversionexception);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_METADATA_ENTRY, validationerror, s, containerName));
          }
        }
      }
      if(settings.isContainerTypeCheckEnabled())
      {
        final Collection allowedtypes = settings.getAllowedContainerTypes();
        final String s1;
        // A container with no MIME type skips this check. A null allowed list rejects every type
        // that is present.
        if((s1 = container.getMimetype()) != null && (allowedtypes == null || !allowedtypes.contains(s1)))
        {
          final ValidationError validationerror = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_CONTAINER_TYPE_MAIN, s1);
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID, validationerror));
        }
      }
      final Manifest manifest = container.getManifest();
      final Set set = new HashSet();

      final MainContent adocdocument1;
      MainContent main = adocdocument1 = rootentry.getMain();
      // A required but missing main entry is recorded, and the checks that need main are then
      // skipped through the null test below.
      if(settings.isMainContentRequired() && main == null)
      {
        final ValidationError validationerror = new ValidationError(ContainerError.SUB_CONTAINER_NO_REQUIRED_RELATIONSHIP, "http://www.lorledor.lt/adoc/2008/relationships/content/main", "/");
        errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror, "META-INF/relations.xml", containerName));
      }

      if(adocdocument1 != null)
      {
        final FileEntry fileentry;
        if((fileentry = manifest.getFileEntry(adocdocument1)) == null)
        {
          final ValidationError validationerror = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, adocdocument1.getPath());
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror, "META-INF/relations.xml", containerName));
        }
        try
        {
          final List list4;
          (list4 = adocdocument1.getAppendixes()).addAll(adocdocument1.getAttachments());
          final Set set1;
          (set1 = new HashSet()).add(adocdocument1.getPath());
          checkRelationCycles(list4, set1, containerName);
        }
        catch(final StructureValidationException structurevalidationexception2)
        {
          errors.addErrors(structurevalidationexception2.getErrors());
        }
        if(fileentry != null)
        {
          final Set set2;
          (set2 = new HashSet()).add(fileentry.getMediaType());
          if(settings.isMainMimeTypeCheckEnabled()) {
            final Collection collection8 = settings.getAllowedMainMimeTypes();
            // A null allowed list rejects any main MIME type.
            if(collection8 == null || !collection8.containsAll(set2))
            {
              final ValidationError validationerror3 = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_MAIN, adocdocument1.getPath(), fileentry.getMediaType());
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror3, "META-INF/manifest.xml", containerName));
            }
          }
          if(settings.isRequiredMainMimeTypesCheckEnabled()) {
            final Collection requiredmimetypes1;
            if((requiredmimetypes1 = settings.getRequiredMainMimeTypes()) != null && !set2.containsAll(requiredmimetypes1))
            {
              final Iterator mimeIterator = requiredmimetypes1.iterator();
              while (mimeIterator.hasNext())
              {
                final String s5 = (String)mimeIterator.next();
                if(!set2.contains(s5))
                {
                  final ValidationError validationerror6 = new ValidationError(ContainerError.SUB_CONTAINER_NO_REQUIRED_MIME_TYPE_MAIN, s5);
                  errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror6, "META-INF/manifest.xml", containerName));
                }
              }
            }
          }
        }
        // This set collects every appendix that can be reached from main or from another appendix.
        // Appendixes outside it are reported further down.
        set.addAll(adocdocument1.getAppendixes());
      }
      final List contententries;
      // false once an appendix / attachment has no manifest entry
      boolean flag = true;
      // Plays the same role for attachments that flag plays for appendixes.
      boolean flag3 = true;
      final Set set3 = new HashSet();
      final Set set4 = new HashSet();
      int i = 0;
      int i1 = 0;
      if((contententries = rootentry.getContents()) != null)
      {
        final Iterator iterator1 = contententries.iterator();
        while (iterator1.hasNext())
        {
          final ContentEntry contententry = (ContentEntry)iterator1.next();
          final FileEntry fileentry1;
          if((fileentry1 = manifest.getFileEntry(contententry)) == null)
          {
            final ValidationError validationerror1 = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, contententry.getPath());
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror1, "META-INF/relations.xml", containerName));
          }
          if(contententry.isAppendix())
          {
            i++;
            if(fileentry1 != null)
            {
              // MIME types are collected only when a check will use them.
              if(settings.isAppendixMimeCheckEnabled() || settings.isRequiredAppendixMimeTypesCheckEnabled())
                set3.add(fileentry1.getMediaType());
            } else
            {
              flag = false;
            }
            set.addAll(contententry.getChildren());
          } else
          if(contententry.isAttachment())
          {
            i1++;
            if(fileentry1 == null)
              flag3 = false;
            else
            if(settings.isAttachmentMimeCheckEnabled() || settings.isRequiredAttachmentMimeTypesCheckEnabled())
            {
              set4.add(fileentry1.getMediaType());
            }
          }
        }
        final Iterator iterator2 = contententries.iterator();
        while (iterator2.hasNext())
        {
          final ContentEntry contententry2;
          // An appendix that is neither an appendix of main nor a child of another appendix is
          // reported as an illegal content entry.
          if((contententry2 = (ContentEntry)iterator2.next()).isAppendix() && !set.contains(contententry2))
          {
            final ValidationError validationerror2 = new ValidationError(ContainerError.SUB_CONTAINER_ILLEGAL_CONTENT_ENTRY, contententry2.getPath());
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror2, "META-INF/relations.xml", containerName));
          }
        }
      }
      // Both bounds are inclusive. With min 1 and max 3, counts 1 to 3 pass, and 0 is reported
      // together with the range "[1 : 3]".
      if(settings.isAppendixCountCheckEnabled() && (i < settings.getMinAppendixCount() || i > settings.getMaxAppendixCount()))
      {
        final ValidationError validationerror3 = new ValidationError(ContainerError.SUB_CONTAINER_INVALID_APPENDIX_COUNT, "" + i, "[" + settings.getMinAppendixCount() + " : " + settings.getMaxAppendixCount() + "]");
        errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror3, "META-INF/relations.xml", containerName));
      }
      // Skipped when any appendix has no manifest entry or no type was collected. The types of
      // such entries are unknown, so a partial check would be misleading.
      if(settings.isAppendixMimeCheckEnabled() && flag && set3.size() > 0) {
        final Collection allowedmimetypes2;
        if((allowedmimetypes2 = settings.getAllowedAppendixMimeTypes()) == null || !allowedmimetypes2.containsAll(set3))
        {
          final Iterator mimeIterator = set3.iterator();
          while (mimeIterator.hasNext())
          {
            final String s6 = (String)mimeIterator.next();
            if(allowedmimetypes2 == null || !allowedmimetypes2.contains(s6))
            {
              // The error names the last appendix found with the offending type. The flag above
              // guarantees that every appendix has a manifest entry here.
              String s8 = null;
              final Iterator iterator9 = contententries.iterator();
              while (iterator9.hasNext())
              {
                final ContentEntry contententry4;
                if((contententry4 = (ContentEntry)iterator9.next()).isAppendix() && s6.equals(manifest.getFileEntry(contententry4).getMediaType()))
                  s8 = contententry4.getPath();
              }
              final ValidationError validationerror8 = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_APPENDIX, s8, s6);
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror8, "META-INF/manifest.xml", containerName));
            }
          }
        }
      }
      final Collection requiredmimetypes2;
      // Each required type that no appendix carries gives a separate error.
      if(settings.isRequiredAppendixMimeTypesCheckEnabled() && flag && (requiredmimetypes2 = settings.getRequiredAppendixMimeTypes()) != null && !set3.containsAll(requiredmimetypes2))
      {
        final Iterator mimeIterator = requiredmimetypes2.iterator();
        while (mimeIterator.hasNext())
        {
          final String s9 = (String)mimeIterator.next();
          if(!set3.contains(s9))
          {
            final ValidationError validationerror10 = new ValidationError(ContainerError.SUB_CONTAINER_NO_REQUIRED_MIME_TYPE_APPENDIX, s9);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror10, "META-INF/manifest.xml", containerName));
          }
        }
      }
      if(settings.isAttachmentCountCheckEnabled() && (i1 < settings.getMinAttachmentCount() || i1 > settings.getMaxAttachmentCount()))
      {
        final ValidationError validationerror4 = new ValidationError(ContainerError.SUB_CONTAINER_INVALID_ATTACHMENT_COUNT, "" + i1, "[" + settings.getMinAttachmentCount() + " : " + settings.getMaxAttachmentCount() + "]");
        errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror4, "META-INF/relations.xml", containerName));
      }
      // Mirrors the appendix MIME check for attachments and uses flag3 as its guard.
      if(settings.isAttachmentMimeCheckEnabled() && flag3 && set4.size() > 0) {
        final Collection allowedmimetypes3;
        if((allowedmimetypes3 = settings.getAllowedAttachmentMimeTypes()) == null || !allowedmimetypes3.containsAll(set4))
        {
          final Iterator mimeIterator = set4.iterator();
          while (mimeIterator.hasNext())
          {
            final String s7 = (String)mimeIterator.next();
            if(allowedmimetypes3 == null || !allowedmimetypes3.contains(s7))
            {
              String s10 = null;
              final Iterator iterator10 = contententries.iterator();
              while (iterator10.hasNext())
              {
                final ContentEntry contententry5;
                if((contententry5 = (ContentEntry)iterator10.next()).isAttachment() && s7.equals(manifest.getFileEntry(contententry5).getMediaType()))
                  s10 = contententry5.getPath();
              }
              final ValidationError validationerror9 = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_ATTACHMENT, s10, s7);
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror9, "META-INF/manifest.xml", containerName));
            }
          }
        }
      }
      final Collection requiredmimetypes3;
      if(settings.isRequiredAttachmentMimeTypesCheckEnabled() && flag3 && (requiredmimetypes3 = settings.getRequiredAttachmentMimeTypes()) != null && !set4.containsAll(requiredmimetypes3))
      {
        final Iterator mimeIterator = requiredmimetypes3.iterator();
        while (mimeIterator.hasNext())
        {
          final String s11 = (String)mimeIterator.next();
          if(!set4.contains(s11))
          {
            final ValidationError validationerror11 = new ValidationError(ContainerError.SUB_CONTAINER_NO_REQUIRED_MIME_TYPE_ATTACHMENT, s11);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror11, "META-INF/manifest.xml", containerName));
          }
        }
      }
      // Entries are compared by path. Any content entry or main that no signature in the container
      // covers gets its own unsigned-content error.
      if(settings.isUnsignedContentCheckEnabled())
      {
        final HashSet set5 = new HashSet();

        if(contententries != null)
        for(final Iterator iterator2 = contententries.iterator(); iterator2.hasNext();) {
          set5.add(((ContentEntry)iterator2.next()).getPath());
        }
        if(adocdocument1 != null)
          set5.add(adocdocument1.getPath());
        final Map map2;
        final Collection collection4;
        if((collection4 = (map2 = getValidationResults()).values()) != null){
          final Iterator iterator2 = collection4.iterator();
          while (iterator2.hasNext())
          {
            final SignatureDataVerifier signeddataverifier2 = (SignatureDataVerifier)iterator2.next();
            set5.removeAll(signeddataverifier2.getUris());
          }
        }
        if(!set5.isEmpty())
        {
          final Iterator iterator2 = set5.iterator();
          while (iterator2.hasNext())
          {
            final String s10 = (String)iterator2.next();
            final ValidationError validationerror12 = new ValidationError(ContainerError.CONTAINER_UNSIGNED_CONTENT_ENTRY, s10);
            errors.addError(validationerror12);
          }

        }
      }
      final Collection xmlmimetypes = Arrays.asList(new String[] {
        "text/xml"
      });
      final List metadataentries2;
      if((metadataentries2 = rootentry.getMetadata()) != null && metadataentries2.size() > 0) {
        boolean flag4 = true;
        final Set set6 = new HashSet();
        final Iterator iterator4 = metadataentries2.iterator();
        while (iterator4.hasNext())
        {
          final MetadataEntry metadataentry1;
          final FileEntry fileentry2;
          if((fileentry2 = manifest.getFileEntry(metadataentry1 = (MetadataEntry)iterator4.next())) == null)
          {
            flag4 = false;
            final ValidationError validationerror7 = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, metadataentry1.getPath());
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror7, "META-INF/relations.xml", containerName));
          }
          else
          {
            set6.add(fileentry2.getMediaType());
          }
        }
        // Metadata must be typed "text/xml". The check is skipped if any metadata entry is missing
        // from the manifest, since its error is already recorded.
        if(flag4 && !xmlmimetypes.containsAll(set6))
        {
          final Iterator mimeIterator = set6.iterator();
          while (mimeIterator.hasNext())
          {
            final String s12 = (String)mimeIterator.next();
            if(xmlmimetypes == null || !xmlmimetypes.contains(s12))
            {
              String s14 = null;
              final Iterator iterator11 = metadataentries2.iterator();
              while (iterator11.hasNext())
              {
                final MetadataEntry metadataentry2;
                if(s12.equals(manifest.getFileEntry(metadataentry2 = (MetadataEntry)iterator11.next()).getMediaType()))
                  s14 = metadataentry2.getPath();
              }
              final ValidationError validationerror13 = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_METADATA, s14, s12);
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror13, "META-INF/manifest.xml", containerName));
            }
          }
        }
        // Each metadata path must start with the path of a directory entry typed as a metadata
        // folder. This is a plain string prefix test. The error splits the path at its last slash:
        // "meta/a.xml" gives folder "meta" and name "a.xml", and a path with no slash gives "/"
        // and the whole path.
        if(settings.isMetadataFolderCheckEnabled())
        {
          final List list6 = manifest.getDirEntries();
          final Iterator metadataIterator = metadataentries2.iterator();
          while (metadataIterator.hasNext())
          {
            final MetadataEntry metadataentry3 = (MetadataEntry)metadataIterator.next();
            String s16;
            String s18;
            s18 = null;
            boolean flag8 = true;
            s16 = "/";
            if(list6 != null)
            {
              final Iterator iterator12 = list6.iterator();
              while (iterator12.hasNext())
              {
                final DirEntry direntry;
                if("application/vnd.lt.lorledor.adoc-2008#metadata-folder".equals((direntry = (DirEntry)iterator12.next()).getMediaType()) && metadataentry3.getPath().startsWith(direntry.getPath()))
                {
                  flag8 = false;
                  break;
                }
              }
            }
            if(!flag8)
              continue;
            int j;
            if((j = metadataentry3.getPath().lastIndexOf("/")) > 0)
            {
              s18 = metadataentry3.getPath().substring(0, j);
              s16 = metadataentry3.getPath().substring(j + 1);
            }
            else
            {
              s18 = s16;
              s16 = metadataentry3.getPath();
            }
            final ValidationError validationerror14 = new ValidationError(ContainerError.SUB_CONTAINER_NONDECLARED_FOLDER_METADATA, s18, s16);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror14, "META-INF/manifest.xml", containerName));
          }

        }
        // An entry is reported when its path starts with none of the configured folder prefixes. A
        // null collection reports every metadata entry.
        if(settings.isIllegalMetadataFolderCheckEnabled())
        {
          final Collection collection10 = settings.getIllegalMetadataFolders();
          final Iterator metadataIterator = metadataentries2.iterator();
          while (metadataIterator.hasNext())
          {
            final MetadataEntry metadataentry4 = (MetadataEntry)metadataIterator.next();
            String s18 = null;
            boolean flag9 = true;
            if(collection10 != null)
            {
              final Iterator iterator13 = collection10.iterator();
              while (iterator13.hasNext())
              {
                final String s19;
                if(metadataentry4.getPath().startsWith(s19 = (String)iterator13.next()))
                {
                  flag9 = false;
                  break;
                }
              }
            }
            if(!flag9)
              continue;
            int k;
            if((k = metadataentry4.getPath().lastIndexOf("/")) > 0)
              s18 = metadataentry4.getPath().substring(0, k);
            else
              s18 = "/";
            final ValidationError validationerror15 = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_FOLDER_METADATA, s18);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_METADATA_ENTRY, validationerror15, metadataentry4.getPath(), containerName));
          }


        }
      }
      final List signatureentries;
      if((signatureentries = rootentry.getSignatures()) != null && signatureentries.size() > 0) {
        boolean flag5 = true;
        final Set set7 = new HashSet();

        final Iterator iterator5 = signatureentries.iterator();
        while (iterator5.hasNext())
        {
          final SignatureEntry signatureentry;
          final FileEntry fileentry3;
          if((fileentry3 = manifest.getFileEntry(signatureentry = (SignatureEntry)iterator5.next())) == null)
          {
            flag5 = false;
            final ValidationError validationerror8 = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, signatureentry.getPath());
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror8, "META-INF/relations.xml", containerName));
          }
          else
          {
            set7.add(fileentry3.getMediaType());
          }
        }
        final Collection collection6;
        // Signature files must also be typed "text/xml", and the check is skipped if any signature
        // entry is missing from the manifest.
        if(flag5 && !(collection6 = Arrays.asList(new String[] {
          "text/xml"
        })).containsAll(set7))
        {
          final Iterator mimeIterator = set7.iterator();
          while (mimeIterator.hasNext())
          {
            final String s13 = (String)mimeIterator.next();
            if(xmlmimetypes == null || !xmlmimetypes.contains(s13))
            {
              String s15 = null;
              final Iterator iterator14 = signatureentries.iterator();
              while (iterator14.hasNext())
              {
                final SignatureEntry signatureentry3;
                if(s13.equals(manifest.getFileEntry(signatureentry3 = (SignatureEntry)iterator14.next()).getMediaType()))
                  s15 = signatureentry3.getPath();
              }
              final ValidationError validationerror16 = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_MIME_TYPE_SIGNATURE, s15, s13);
              errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror16, "META-INF/manifest.xml", containerName));
            }
          }
        }
        // Same prefix test as for metadata, but against directories typed as signatures folders.
        if(settings.isSignatureFolderCheckEnabled())
        {
          final List list7 = manifest.getDirEntries();
          final Iterator folderIterator = signatureentries.iterator();
          while (folderIterator.hasNext())
          {
            final SignatureEntry signatureentry4 = (SignatureEntry)folderIterator.next();
            String s19;
            s19 = null;
            boolean flag10 = true;
            String s21 = "/";
            if(list7 != null)
            {
              final Iterator iterator4 = list7.iterator();
              while (iterator4.hasNext())
              {
                final DirEntry direntry2;
                if("application/vnd.lt.lorledor.adoc-2008#signatures-folder".equals((direntry2 = (DirEntry)iterator4.next()).getMediaType()) && signatureentry4.getPath().startsWith(direntry2.getPath()))
                {
                  flag10 = false;
                  break;
                }
              }
            }
            if(!flag10)
              continue;
            int l;
            if((l = signatureentry4.getPath().lastIndexOf("/")) > 0)
            {
              s19 = signatureentry4.getPath().substring(0, l);
              s21 = signatureentry4.getPath().substring(l + 1);
            }
            else
            {
              s19 = s21;
              s21 = signatureentry4.getPath();
            }
            final ValidationError validationerror17 = new ValidationError(ContainerError.SUB_CONTAINER_NONDECLARED_FOLDER_SIGNATURE, s19, s21);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror17, "META-INF/manifest.xml", containerName));
          }
        }
        if(settings.isIllegalSignatureFolderCheckEnabled())
        {
          final Collection collection9 = settings.getIllegalSignatureFolders();
          final Iterator folderIterator = signatureentries.iterator();
          while (folderIterator.hasNext())
          {
            final SignatureEntry signatureentry5 = (SignatureEntry)folderIterator.next();
            String s22 = null;
            boolean flag11 = true;
            if(collection9 != null)
            {
              final Iterator iterator15 = collection9.iterator();
              while (iterator15.hasNext())
              {
                final String s23;
                if(signatureentry5.getPath().startsWith(s23 = (String)iterator15.next()))
                {
                  flag11 = false;
                  break;
                }
              }
            }
            if(!flag11)
              continue;
            int idx;
            if((idx = signatureentry5.getPath().lastIndexOf("/")) > 0)
              s22 = signatureentry5.getPath().substring(0, idx);
            else
              s22 = "/";
            final ValidationError validationerror18 = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_FOLDER_SIGNATURE, signatureentry5.getPath(), s22);
            errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror18, signatureentry5.getPath(), containerName));
          }
        }
        // Names are checked for every signature entry, whatever the settings say. Each failure is
        // collected, and the loop goes on.
        SignatureEntry signatureentry6;
        for(final Iterator nameIterator = signatureentries.iterator(); nameIterator.hasNext();)
          try
          {
            signatureentry6 = (SignatureEntry)nameIterator.next();
            checkSignatureEntryName(signatureentry6.getPath());
          }
          catch(final StructureValidationException structurevalidationexception3)
          {
            final StructureValidationException ex = structurevalidationexception3;
            structurevalidationexception3.attach();
            errors.addErrors(ex.getErrors());
          }

        // The first disallowed purpose ends this check. Its error is collected, and validation
        // continues.
        if(settings.isSignaturePurposeCheckEnabled())
          try
          {
            checkSignaturePurposes(settings);
          }
          catch(final StructureValidationException structurevalidationexception4)
          {
            final StructureValidationException ex = structurevalidationexception4;
            structurevalidationexception4.attach();
            errors.addErrors(ex.getErrors());
          }
      }
      // Builds the set of every declared path. Any physical entry outside it is reported as
      // undeclared. An entry counts as declared only if it appears as main, content, metadata or a
      // signature.
      final Set set8 = new HashSet();
      if(adocdocument1 != null)
        set8.add(main.getPath());
      Iterator iterator5;
      final List contententries2;
      if((contententries2 = rootentry.getContents()) != null)
      {
        iterator5 = contententries2.iterator();
        while (iterator5.hasNext())
        {
          final ContentEntry contententry1;
          set8.add((contententry1 = (ContentEntry)iterator5.next()).getPath());
        }
      }
      final List metadataentries3;
      if((metadataentries3 = rootentry.getMetadata()) != null)
      {
        iterator5 = metadataentries3.iterator();
        while (iterator5.hasNext())
        {
          final MetadataEntry metadataentry5;
          set8.add((metadataentry5 = (MetadataEntry)iterator5.next()).getPath());
        }
      }
      final List signatureentries2;
      if((signatureentries2 = rootentry.getSignatures()) != null)
      {
        iterator5 = signatureentries2.iterator();
        while (iterator5.hasNext())
        {
          final SignatureEntry signatureentry7;
          set8.add((signatureentry7 = (SignatureEntry)iterator5.next()).getPath());
        }
      }
      final Set set9;
      iterator5 = (set9 = container.getEntryNames()).iterator();
      while (iterator5.hasNext())
      {
        final String s1;
        if(!set8.contains(s1 = (String)iterator5.next()))
        {
          final ValidationError validationerror19 = new ValidationError(ContainerError.SUB_CONTAINER_EXIST_NONDECLARED_ENTRY, s1);
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror19, "META-INF/relations.xml", containerName));
        }
      }
    }
    catch(final SystemErrorException systemerrorexception)
    {
      final ValidationError validationerror5;
      (validationerror5 = systemerrorexception.getError()).captureStackTrace(systemerrorexception);
      throw new ValidationFailure("system.error", validationerror5);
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
  protected final List filterFailedEntries(final Map map, final Set set)
  {
    // Post-filters the parent's result. The keys are the reference contexts, one per signature
    // found in the files. If one file carries two signatures, a single error is added and the
    // method returns at once, so the checks below it are skipped. A null list from the parent is
    // replaced with a new list only when there is an error to add.
    List list = super.filterFailedEntries(map, set);
    final Set set1 = new HashSet();
    for (final Iterator iterator = map.keySet().iterator(); iterator.hasNext();)
    {
      final String s = ((ReferenceIdException)iterator.next()).getUri();
      if(set1.contains(s))
      {
        if(list == null)
          list = new ArrayList();
        final ValidationError validationerror = new ValidationError(ContainerError.SUB_CONTAINER_MULTIPLE_SIGNATURES_IN_FILE, s);
        list.add(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, validationerror, s, containerName));
        return list;
      } else
      {
        set1.add(s);
      }
    }

    final Set set2 = new HashSet();
    final Container2 container = (Container2)this.container;
    final ContainerRoot rootentry = container.getRootEntry();
    final List signatureentries;
    if((signatureentries = rootentry.getSignatures()) != null)
    {
      final Iterator iterator1 = signatureentries.iterator();
      while (iterator1.hasNext())
      {
        final SignatureEntry signatureentry;
        final String s1 = (signatureentry = (SignatureEntry)iterator1.next()).getPath();
        set2.add(s1);
      }
    }
    // A declared signature entry that produced no signature context and is not among the failed
    // entries is reported as declared but holding no signatures.
    final Iterator iterator2 = set2.iterator();
    while (iterator2.hasNext())
    {
      final String s1;
      if(!set1.contains(s1 = (String)iterator2.next()) && !set.contains(s1))
      {
        if(list == null)
          list = new ArrayList();
        final ValidationError validationerror1 = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONSIGNATURES_ENTRY, s1);
        list.add(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror1, "META-INF/relations.xml", containerName));
      }
    }
    Iterator iterator1;
    // A file that holds a signature but is not declared as a signature entry is reported only when
    // its name passes checkSignatureEntryName. Files with a bad name are already reported by the
    // name loop in validate, so the exception is ignored here to avoid a second error for the same
    // file.
    for(iterator1 = set1.iterator(); iterator1.hasNext();)
    {
      String s1;
      if(set2.contains(s1 = (String)iterator1.next()))
        continue;
      try
      {
        checkSignatureEntryName(s1);
        if(list == null)
          list = new ArrayList();
        final ValidationError validationerror2 = new ValidationError(ContainerError.SUB_CONTAINER_NONDECLARED_SIGNATURES_ENTRY, s1);
        list.add(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, validationerror2, "META-INF/relations.xml", containerName));
      }
      catch(final StructureValidationException ex) { }
    }

    return list;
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
