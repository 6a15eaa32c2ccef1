/*
 * Provides static checks used during signature validation: bounds on the signature count, XML
 * Schema validation of a DOM element, and support checks for the algorithms and references of a
 * SignedInfo. The schema methods compile the schema through a SchemaFactory whose resource
 * resolver asks the ValidationContext for imported schemas and DTDs. validateDocument then runs
 * the validator with a handler that collects every message instead of stopping at the first one.
 * Collected messages become a StructureValidationException, and schema loading problems become a
 * SystemErrorException. The schema methods are synchronized on the class, so only one runs at a
 * time, and the cached validators are used by one thread at a time.
 */
package lt.meltelix.xmldsig.validation;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.xades.error.ReferenceChecker;
import lt.meltelix.xades.error.SignatureValidationException;
import lt.meltelix.xades.error.SystemErrorException;
import lt.meltelix.xmlsec.schema.SchemaResolutionException;
import lt.meltelix.xmlsec.schema.ValidationContext;
import lt.meltelix.xades.algorithm.AlgorithmRegistry;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.signature.Reference;
import org.apache.xml.security.signature.SignedInfo;
import org.w3c.dom.Element;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Common signature validation static library.
 *
 */
public final class SignatureValidation
{

  /**
   * Accepts counts from scnt to xcnt inclusive and throws otherwise, so it never returns false.
   * With scnt=1 and xcnt=3, zero signatures gives SUB_SIGNATURE_NO_SIGNATURE, 4 gives
   * BAD_SIGNATURE_COUNT with "<= 3", and 2 passes.
   */
  public static boolean checkSignatureCount(Collection signatures, int scnt, int xcnt)
    throws StructureValidationException
  {
    int cnt = signatures.size();
    if(cnt < scnt) {
      // An empty collection gets its own error code instead of the count message, but only when
      // scnt is above zero. Otherwise, for example with scnt=3 and two signatures, the error says
      // ">= 3".
      if(cnt == 0) {
        ValidationError ve =
            new ValidationError(ValidationError.SignatureError.SUB_SIGNATURE_NO_SIGNATURE);
        throw new StructureValidationException(ve);
      }
      else {
        ValidationError ve =
            new ValidationError(ValidationError.ContainerError.SUB_CONTAINER_BAD_SIGNATURE_COUNT, "" + cnt, ">= " + scnt);
        throw new StructureValidationException(ve);
      }
    }
    else if(cnt > xcnt) {
      ValidationError ve =
          new ValidationError(ValidationError.ContainerError.SUB_CONTAINER_BAD_SIGNATURE_COUNT, "" + cnt, "<= " + xcnt);
      throw new StructureValidationException(ve);
    }
    return true;
  }

  /**
   * Holds compiled validators keyed by schema URI. Entries are only ever added here, never
   * removed, and a Validator must not be used by two threads at once, which the synchronized
   * callers prevent.
   */
  private static Hashtable validatorCache = new Hashtable();

  public static synchronized boolean validateSchema(ValidationContext context,
              Element element, String uri, String paths)
    throws StructureValidationException, SystemErrorException
  {
    // The TransformerFactory system property is process-wide. Its previous value is saved so that
    // the finally block can restore it, or clear it if it was unset, after Xalan's factory has
    // been forced for the validation.
    String pName = System.getProperty("javax.xml.transform.TransformerFactory");
    System.setProperty("javax.xml.transform.TransformerFactory", "org.apache.xalan.processor.TransformerFactoryImpl");
    try {
      // The first use of a URI compiles the schema and caches the validator. Later uses reset it
      // to its original configuration before validating again.
      Validator validator = (Validator)validatorCache.get(uri);
      if(validator == null) {
        SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        InputStream stream = context.openStream(uri);
        Source source = new StreamSource(stream);
        // The resolver must be set before newSchema, so that imports and includes inside the
        // schema are resolved through the context.
        factory.setResourceResolver(new SchemaResourceResolver(context));
        Schema schema = factory.newSchema(source);
        validator = schema.newValidator();
        // Only a schema that compiled successfully is cached; a failure throws before this put, so
        // the next call tries again.
        validatorCache.put(uri, validator);
      }
      else validator.reset();
      validateDocument(element, validator, uri, paths);
    }
    catch(SchemaResolutionException e) {
      ValidationError ve = e.getValidationError();
      ve.captureStackTrace(e);
      throw new SystemErrorException(ve);
    }
    catch(SAXException e) {
      ValidationError ve =
          new ValidationError(ValidationError.ExtResourceError.EXT_RESOURCE_SCHEMA_NOT_FOUND, e, uri);
      throw new SystemErrorException(ve);
    }
    finally {
      if(pName == null) System.clearProperty("javax.xml.transform.TransformerFactory");
      else System.setProperty("javax.xml.transform.TransformerFactory", pName);
    }
    return true;
  }

  /**
   * Works like validateSchema but compiles the given stream on every call, without caching. Since
   * no URI is known, errors passed through validateDocument carry a null URI.
   */
  public static synchronized boolean validateSchemaStream(ValidationContext context,
                 Element element, InputStream schema, String paths)
    throws StructureValidationException, SystemErrorException
  {
    // A missing stream is reported as schema-not-found before the system property is touched.
    if(schema == null) {
      ValidationError ve = new ValidationError(ValidationError.ExtResourceError.EXT_RESOURCE_SCHEMA_NOT_FOUND);
      throw new SystemErrorException(ve);
    }
    String pName = System.getProperty("javax.xml.transform.TransformerFactory");
    System.setProperty("javax.xml.transform.TransformerFactory", "org.apache.xalan.processor.TransformerFactoryImpl");
    try {
      SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      Source source = new StreamSource(schema);
      factory.setResourceResolver(new SchemaResourceResolver(context));
      Schema sch = factory.newSchema(source);
      Validator validator = sch.newValidator();
      validateDocument(element, validator, null, paths);
    }
    catch(SAXException e) {
      ValidationError ve =
          new ValidationError(ValidationError.ExtResourceError.EXT_RESOURCE_SCHEMA_NOT_FOUND, e);
      throw new SystemErrorException(ve);
    }
    finally {
      if(pName == null) System.clearProperty("javax.xml.transform.TransformerFactory");
      else System.setProperty("javax.xml.transform.TransformerFactory", pName);
    }
    return true;
  }

  /**
   * Runs one validation and fails if the handler gathered any message. Warnings count too, so a
   * schema warning alone rejects the element.
   */
  private static synchronized boolean validateDocument(Element element, Validator validator, String uri, String paths)
    throws StructureValidationException, SystemErrorException
  {
    try {
      CollectingErrorHandler eh = new CollectingErrorHandler();
      validator.setErrorHandler(eh);
      validator.validate(new DOMSource(element));
      StringBuffer buf = eh.getMessages();
      // Every handler entry is longer than one character, so this test is true exactly when
      // something was recorded.
      if (buf.length() > 1) {
        ValidationError ve;
        // When paths is given, it is added as an extra argument of the error.
        if (paths != null) {
          ve = new ValidationError(ValidationError.XmlError.XML_SCHEMA_VALIDATION_FAILED,
              element.getLocalName(), buf.toString(), paths);
        }
        else {
          ve = new ValidationError(ValidationError.XmlError.XML_SCHEMA_VALIDATION_FAILED,
              element.getLocalName(), buf.toString());
        }
        throw new StructureValidationException(ve);
      }
    }
    catch (SAXException e) {
      ValidationError ve =
          new ValidationError(ValidationError.ExtResourceError.EXT_RESOURCE_SCHEMA_NOT_FOUND, e, uri);
      throw new SystemErrorException(ve);
    }
    catch (IOException e) {
      ValidationError ve =
          new ValidationError(ValidationError.ExtResourceError.EXT_RESOURCE_SCHEMA_NOT_FOUND, e, uri);
      throw new SystemErrorException(ve);
    }
    return true;
  }

  /**
   * Checks the canonicalization method, the signature method and each Reference in three separate
   * try blocks, so a failure in one does not skip the others. All problems are merged into one
   * StructureValidationException, which is rethrown unchecked, so the method either returns true
   * or throws. A null SignedInfo passes without any check.
   */
  public static boolean validateSignedInfo(SignedInfo si)
  {
    boolean response = true;
    StructureValidationException err = null;
    if (si != null) {
      try {
        // Algorithm URIs are matched exactly against the registry's set; a URI that is not listed
        // yields UNSUPPORTED_ALGO naming that URI.
        Set algos = AlgorithmRegistry.getCanonicalizationAlgorithms();
        String algo = si.getCanonicalizationMethodURI();
        if (!algos.contains(algo)) {
          ValidationError ve =
              new ValidationError(ValidationError.GeneralError.UNSUPPORTED_ALGO, algo);
          throw new SignatureValidationException(ve);
        }
      }
      catch (SignatureValidationException e) {
        response = false;
        err = StructureValidationException.merge(err, e);
      }
      try {
        Set algos = AlgorithmRegistry.getSignatureAlgorithms();
        String algo = si.getSignatureMethodURI();
        if (!algos.contains(algo)) {
          ValidationError ve =
              new ValidationError(ValidationError.GeneralError.UNSUPPORTED_ALGO, algo);
          throw new SignatureValidationException(ve);
        }
      }
      catch (SignatureValidationException e) {
        response = false;
        err = StructureValidationException.merge(err, e);
      }
      try {
        SignatureValidationException sve = null;
        int size = si.getLength();
        // Errors are gathered for each reference in turn, so one bad reference does not hide the
        // ones after it.
        for (int idx = 0; idx < size; idx++) {
          try {
            Reference ref = si.item(idx);
            ReferenceChecker.validateReference(ref);
          }
          catch (SignatureValidationException e) {
            sve = SignatureValidationException.addError(sve, e);
          }
          catch (XMLSecurityException e) {
            // A reference that cannot be read is reported as an invalid element named by its
            // position, nested inside a signature-invalid-file error; idx 2 gives "Reference[2]".
            ValidationError ve2 = new ValidationError(
                ValidationError.XmlError.SUB_XML_INVALID_ELEM, e, "Reference[" + idx + "]");
            ValidationError ve =
                new ValidationError(ValidationError.SignatureError.SIGNATURE_INVALID_FILE, ve2);
            sve = SignatureValidationException.addError(sve, ve);
          }
        }
        // The collected reference errors are thrown once, so the outer catch merges them in the
        // same way as the algorithm errors.
        if (sve != null) {
          throw sve;
        }
      }
      catch (SignatureValidationException e) {
        response = false;
        err = StructureValidationException.merge(err, e);
      }
    }
    if (err != null) {
      // StructureValidationException is not declared here, but sneakyThrow lets it escape anyway,
      // so callers get no compiler prompt to catch it.
      throw sneakyThrow(err);
    }
    return response;
  }

  /**
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to the type parameter is erased, so no check happens and the original exception is
    // thrown unchanged. The RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T)thrown;
  }

  /**
   * Resolves schema imports through the ValidationContext, first by namespace mapping and then by
   * DTD lookup on the system ID.
   */
  private static final class SchemaResourceResolver implements LSResourceResolver
  {
    private ValidationContext baseResolver;

    public SchemaResourceResolver(ValidationContext baseResolver)
    {
      this.baseResolver = baseResolver;
    }

    public LSInput resolveResource(String type, String namespaceURI, String publicId, String systemId, String baseURI)
    {
      String resolved = baseResolver.resolveNamespaceSchema(namespaceURI);
      if(resolved == null) resolved = baseResolver.resolveDtd(systemId);
      ResourceInput input = null;
      // When neither lookup finds anything, returning null leaves resolution to the parser's
      // default behaviour.
      if(resolved != null) {
        input = new ResourceInput(resolved, baseResolver, publicId, systemId, baseURI);
      }
      return input;
    }
  }

  /**
   * Offers a resolved resource only as a byte stream: the reader and string-data getters return
   * null and their setters do nothing, so the parser can only read bytes.
   */
  private static final class ResourceInput implements LSInput
  {
    /**
     * Holds the location resolved by the context, which getByteStream opens on demand.
     */
    private String content = null;
    private String publicId = null;
    private String systemId = null;
    private String baseUri = null;
    /**
     * The encoding reported for the byte stream unless a setter changes it.
     */
    private String encoding = "UTF-8";
    private boolean certifiedText = false;

    private ValidationContext resolver;

    public ResourceInput(String content, ValidationContext resolver, String publicId, String systemId, String baseUri)
    {
      this.content = content;
      this.resolver = resolver;
      this.publicId = publicId;
      this.systemId = systemId;
      this.baseUri  = baseUri;
    }

    public Reader getCharacterStream()
    {
      return null;
    }

    public void setCharacterStream(Reader characterStream)
    {
    }

    public InputStream getByteStream()
    {
      // Opens a new stream on every call. A resolution failure returns null, which leaves the
      // parser with no input for this resource.
      try {
        InputStream stream = resolver.openStream(content);
        return stream;
      }
      catch(SchemaResolutionException e) {
        return null;
      }
    }

    public void setByteStream(InputStream byteStream)
    {
    }

    public String getStringData()
    {
      return null;
    }

    public void setStringData(String stringData)
    {
    }

    public String getSystemId()
    {
      return systemId;
    }

    public void setSystemId(String systemId)
    {
      this.systemId = systemId;
    }

    public String getPublicId()
    {
      return publicId;
    }

    public void setPublicId(String publicId)
    {
      this.publicId = publicId;
    }

    public String getBaseURI()
    {
      return baseUri;
    }

    public void setBaseURI(String baseURI)
    {
      this.baseUri = baseURI;
    }

    public String getEncoding()
    {
      return encoding;
    }

    public void setEncoding(String encoding)
    {
      this.encoding = encoding;
    }

    public boolean getCertifiedText()
    {
      return certifiedText;
    }

    public void setCertifiedText(boolean certifiedText)
    {
      this.certifiedText = certifiedText;
    }
  }

  /**
   * Records warnings, errors and fatal errors as text instead of throwing, so the handler does not
   * cut validation short and validateDocument can report all problems together.
   */
  private static final class CollectingErrorHandler implements ErrorHandler
  {
    private StringBuffer messages = null;

    public CollectingErrorHandler()
    {
      messages = new StringBuffer();
    }

    public final void warning(SAXParseException se)
    {
      // Each entry ends with a semicolon and CRLF, so the combined text shows one message per
      // line.
      messages.append("Warning: ").append(se.getMessage()).append(";\r\n");
    }

    public final void error(SAXParseException se)
    {
      messages.append("Error: ").append(se.getMessage()).append(";\r\n");
    }

    public final void fatalError(SAXParseException se)
    {
      messages.append("Fatal Error: ").append(se.getMessage()).append(";\r\n");
    }

    public final StringBuffer getMessages()
    {
      return messages;
    }
  }
}
