/*
 * Validates an ODF container and collects problems into an error list instead of throwing them.
 * validate clears the shared results map, runs the structure checks unless relaxed mode is on, and
 * then verifies each signature file in sorted path order. Each signature found is stored in
 * results under its reference context, and subclasses can add per-signature checks through
 * verifyEntry. A failing signature file is reported, and its signatures are then removed from
 * results. A SystemErrorException aborts the whole run as a ValidationFailure.
 */
package lt.meltelix.odf.container.validation;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.error.ValidationError.ContainerError;
import lt.meltelix.app.error.ValidationError.SignatureError;
import lt.meltelix.app.error.ValidationErrorList;
import lt.meltelix.app.util.ConversionException;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.container.Manifest;
import lt.meltelix.container.Manifest.DirEntry;
import lt.meltelix.container.Manifest.FileEntry;
import lt.meltelix.container.OdfContainer;
import lt.meltelix.container.ResourceResolver;
import lt.meltelix.xades.error.SignatureValidationException;
import lt.meltelix.xades.error.SystemErrorException;
import lt.meltelix.xades.signature.SignatureUtils;
import lt.meltelix.xades.signature.XadesException;
import lt.meltelix.xmldsig.validation.ContainerValidationResult;
import lt.meltelix.xmldsig.validation.ReferenceIdException;
import lt.meltelix.xmldsig.validation.SignatureValidation;
import lt.meltelix.xmldsig.validation.SignatureValidatorBase;
import lt.meltelix.xmldsig.validation.StructureValidationException;
import lt.meltelix.xmldsig.validation.ValidationFailure;
import lt.meltelix.xmlsec.verify.ReferenceAnalyzer;
import lt.meltelix.xmlsec.schema.ValidationContext;
import lt.meltelix.xmlsec.verify.SignatureDataVerifier;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.signature.SignedInfo;
import org.apache.xml.security.signature.XMLSignature;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Validates an ODF container: the mimetype, the manifest against the entries, and every signature
 * file (schema, SignedInfo algorithms, signature value and the digest of every reference). Each
 * signature's references are kept by signature in the validation results, and subclasses check them
 * further in verifyEntry.
 */
public class ContainerStructureValidator
  extends SignatureValidatorBase
{
  /**
   * Read on every call. The constructor takes its resolver from here as well.
   */
  protected final OdfContainer container;
  protected final ValidationContext schemaContext;
  /**
   * Consulted at each step, so every check can be switched off on its own.
   */
  protected final ValidationOptions options;

  /**
   * The verifier of every signature found, keyed by its reference context.
   */
  private final Map results = new TreeMap();

  /**
   * Passes the container's resolver to the base class so that references resolve against the
   * container's entries.
   */
  public ContainerStructureValidator(final OdfContainer container, final ValidationContext context, final ValidationOptions options)
  {
    this.container = container;
    this.schemaContext = context;
    this.options = options;
    setContext(container.getReferenceResolver());
  }

  public ContainerValidationResult validate()
    throws ValidationFailure
  {
    final ValidationErrorList errors = new ValidationErrorList();
    // Cleared on each call, so a reused validator does not carry signatures over from an earlier
    // run.
    results.clear();
    try
    {
      if(!options.isRelaxed())
        checkStructure(errors);
      if(options.isSignaturesChecked())
      {
        // A signature file that fails is reported once and its signatures are dropped from the
        // results, so they count as signing nothing.
        final Set failed = new TreeSet();
        // Copying the entry names into a TreeSet fixes the order of files and therefore the order
        // of the reported errors.
        for(final Iterator iterator = new TreeSet(container.getEntryNames()).iterator(); iterator.hasNext();)
        {
          final String path = (String)iterator.next();
          if(!container.isSignatureDocument(path))
            continue;
          try
          {
            // A signature file that passes leaves its verifiers in results. A failure stops at its
            // first error.
            verifySignatures(path);
          }
          catch(final StructureValidationException e)
          {
            e.attach();
            failed.add(path);
            errors.addErrors(e.getErrors());
          }
        }
        // Signatures of a failed file may already be stored, because results.put runs before the
        // later checks, so they are removed here.
        errors.addErrors(filterFailedEntries(results, failed));
      }
    }
    catch(final SystemErrorException e)
    {
      // Any SystemErrorException from a structure or signature step reaches this handler. The
      // error is wrapped with its stack trace under the key "system.error".
      final ValidationError error = e.getError();
      error.captureStackTrace(e);
      throw new ValidationFailure("system.error", error);
    }
    return buildResult(errors);
  }

  /**
   * The mimetype must be present and be the media type of the manifest root; the manifest and the
   * entries must agree; entry names must have an allowed length.
   */
  private void checkStructure(final ValidationErrorList errors)
    throws SystemErrorException
  {
    final Manifest manifest = container.getManifest();
    final String mimetype = container.getMimetype();
    if(options.isMimetypeFileChecked())
    {
      // If several directory entries have path "/", the last one wins. If none has it, rootType
      // stays null and any non-null mimetype is reported as wrong.
      String rootType = null;
      for(final Iterator iterator = manifest.getDirEntries().iterator(); iterator.hasNext();)
      {
        final DirEntry entry = (DirEntry)iterator.next();
        if(entry.hasPath("/"))
          rootType = entry.getMediaType();
      }
      // A missing mimetype and a mismatched one are separate errors. Only the mismatch nests the
      // offending value.
      if(mimetype == null)
        errors.addError(new ValidationError(ContainerError.CONTAINER_NO_REQUIRED_ENTRY, "mimetype"));
      else if(!mimetype.equals(rootType))
      {
        final ValidationError error = new ValidationError(ContainerError.SUB_CONTAINER_ILEGAL_CONTAINER_TYPE_MAIN, mimetype);
        errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, error, "mimetype"));
      }
    }
    if(options.isManifestEntriesChecked())
    {
      for(final Iterator iterator = new TreeSet(container.getAllEntryNames()).iterator(); iterator.hasNext();)
      {
        final String path = (String)iterator.next();
        // The manifest never lists itself, so its own path is skipped.
        if(!"META-INF/manifest.xml".equals(path) && manifest.getFileEntry(path) == null)
        {
          final ValidationError error = new ValidationError(ContainerError.SUB_CONTAINER_EXIST_NONDECLARED_ENTRY, path);
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, error, "META-INF/manifest.xml"));
        }
      }
      // This is the reverse check: a manifest entry with no matching container entry.
      for(final Iterator iterator = manifest.getFileEntries().iterator(); iterator.hasNext();)
      {
        final FileEntry entry = (FileEntry)iterator.next();
        if(!container.containsEntry(entry.getPath()))
        {
          final ValidationError error = new ValidationError(ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, entry.getPath());
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, error, "META-INF/manifest.xml"));
        }
      }
    }
    if(options.isSchemaValidated())
      try
      {
        // Schema errors are added to the list and do not end the structure checks.
        SignatureValidation.validateSchema(schemaContext, manifest.getDocument().getDocumentElement(), "odf_manifest_schema.xsd", "META-INF/manifest.xml");
      }
      catch(final StructureValidationException e)
      {
        e.attach();
        errors.addErrors(e.getErrors());
      }
    if(options.isEntryNameLengthChecked())
      for(final Iterator iterator = new TreeSet(container.getAllEntryNames()).iterator(); iterator.hasNext();)
      {
        final String path = (String)iterator.next();
        // Both bounds are inclusive. For example, with a minimum of 1 and a maximum of 255, a
        // 255-character name passes and a 256-character name is reported.
        if(path.length() < options.getMinEntryNameLength() || path.length() > options.getMaxEntryNameLength())
        {
          final ValidationError error = new ValidationError(ContainerError.SUB_CONTAINER_ILLEGAL_CONTENT_ENTRY, path);
          errors.addError(new ValidationError(ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, error, "META-INF/manifest.xml"));
        }
      }
  }

  /**
   * Checks every signature of one signature file and keeps its verifier in the results.
   */
  private void verifySignatures(final String path)
    throws StructureValidationException, SystemErrorException
  {
    final ResourceResolver resolver = container.getReferenceResolver();
    try
    {
      // Parse failures arrive as ConversionException and are reported against this file.
      final Document document = DomUtils.parse(container.getInputStream(path));
      if(options.isSchemaValidated())
        SignatureValidation.validateSchema(schemaContext, document.getDocumentElement(), "odf_digitalsignature_schema.xsd", path);
      final List elements = SignatureUtils.findSignatureElements(document);
      // The bounds 1 and Integer.MAX_VALUE require at least one signature element, with no
      // practical upper limit.
      SignatureValidation.checkSignatureCount(elements, 1, Integer.MAX_VALUE);
      for(final Iterator iterator = elements.iterator(); iterator.hasNext();)
      {
        final Element element = (Element)iterator.next();
        final XMLSignature signature = SignatureUtils.createSignature(element, resolver, resolver.getBaseUri());
        // registers the Id of the signed properties, so their reference resolves
        SignatureUtils.getQualifyingProperties(signature);
        SignatureValidation.validateSignedInfo(signature.getSignedInfo());
        // The certificate is needed for the signature-value check below. Without one, the file
        // fails before any reference is analysed.
        final X509Certificate certificate = SignatureUtils.findSigningCertificate(SignatureUtils.collectCertificates(signature));
        if(certificate == null)
          throw invalid(path, new ValidationError(SignatureError.SUB_SIGNATURE_INVALID_KEYINFO_NO_SIGNER_CERT));

        // Built from the file path and the element, so contexts of different signatures in the
        // same file remain distinct keys in results.
        final ReferenceIdException context = new ReferenceIdException(path, element);
        final SignatureDataVerifier verifier = ReferenceAnalyzer.verifySignature(context, signature, container.getNameMap());
        // Stored before verifyEntry and checkSignatureValue run, which is why validate has to
        // filter out failed files afterwards.
        results.put(context, verifier);
        verifyEntry(context, verifier);
        checkSignatureValue(path, signature, certificate);
      }
    }
    catch(final ConversionException e)
    {
      final ValidationError error = e.getDetail();
      error.captureStackTrace(e);
      throw invalid(path, error);
    }
    catch(final XadesException e)
    {
      final ValidationError error = e.getError();
      error.captureStackTrace(e);
      throw invalid(path, error);
    }
    catch(final SignatureValidationException e)
    {
      // Only the first error of the exception is kept.
      throw invalid(path, e.getFirstError());
    }
  }

  /**
   * A reference whose digest does not match names the entry it refers to; a wrong value over a
   * SignedInfo whose references all match is reported as an invalid signature value.
   */
  private void checkSignatureValue(final String path, final XMLSignature signature, final X509Certificate certificate)
    throws StructureValidationException
  {
    try
    {
      // A true result returns at once. Otherwise the reason is worked out below.
      if(signature.checkSignatureValue(certificate))
        return;
      final SignedInfo signedInfo = signature.getSignedInfo();
      // The first mismatching reference ends the check. For example, if the second of three
      // references fails, only its URI is reported, even if the third also fails.
      for(int i = 0; i < signedInfo.getLength(); i++)
        if(!signedInfo.getVerificationResult(i))
          throw invalid(path, new ValidationError(SignatureError.SUB_SIGNATURE_SIGNED_DATA_MODIFIED, signedInfo.item(i).getURI()));
      throw invalid(path, new ValidationError(SignatureError.SUB_SIGNATURE_INVALID_SIGNATUREVALUE));
    }
    catch(final XMLSecurityException e)
    {
      // Security exceptions raised while checking, such as a reference that cannot be processed,
      // are reported as signed data not found, naming the signature file.
      throw invalid(path, new ValidationError(SignatureError.SUB_SIGNATURE_SIGNED_DATA_NOT_FOUND, e, path));
    }
  }

  /**
   * Wraps a signature-level error under a container error that names the signature file, so every
   * signature failure is grouped by file.
   */
  private static StructureValidationException invalid(final String path, final ValidationError error)
  {
    return new StructureValidationException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, error, path));
  }

  /**
   * With strict references every file a signature refers to must be an entry of the container.
   */
  protected void verifyEntry(final ReferenceIdException context, final SignatureDataVerifier verifier)
    throws StructureValidationException
  {
    // With strict references off, any URI is accepted here.
    if(!options.isStrictReferences())
      return;
    for(final Iterator iterator = verifier.getUris().iterator(); iterator.hasNext();)
    {
      final String uri = (String)iterator.next();
      // context.getUri() is the signature file path, so the error names that file. The first
      // missing entry ends the check.
      if(!container.containsEntry(uri))
        throw invalid(context.getUri(), new ValidationError(SignatureError.SUB_SIGNATURE_SIGNED_DATA_NOT_FOUND, uri));
    }
  }

  /**
   * Drops the signatures of the failed files from the results; adds no errors of its own.
   */
  protected List filterFailedEntries(final Map map, final Set failed)
  {
    // Removing through the key-set iterator also removes the entry from the map.
    for(final Iterator iterator = map.keySet().iterator(); iterator.hasNext();)
      if(failed.contains(((ReferenceIdException)iterator.next()).getUri()))
        iterator.remove();
    return null;
  }

  /**
   * Returns the map itself, not a copy, so subclasses see and change the same results that
   * validate fills.
   */
  protected Map getValidationResults()
  {
    return results;
  }

  protected ContainerValidationResult buildResult(final ValidationErrorList errors)
  {
    // Any error makes the result invalid. The remaining verifiers are passed along in both cases.
    if(errors.hasErrors())
      return ContainerValidationResult.createInvalid(results, errors);
    return ContainerValidationResult.createValid(results);
  }
}
