/*
 * Entry point for native callers: the public methods take native window and stream handles as
 * longs, wrap them in an owner frame and Java streams, and run one operation. The operations are
 * signing a document through a wizard, uploading a container to a web service, extracting the main
 * form document, and showing signature verification. Each one returns an OperationStatus, turns
 * any Throwable into an error dialog plus FAILED, and disposes any owner frame it created. The
 * singleton's constructor sets up file logging and sends standard output and error to loggers.
 * Extraction and verification both load the container through EdsDocuments and share validate,
 * which checks the package and requires exactly one signature-type signature.
 */
package lt.meltelix.eformfiller.dsc;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.DataHandler;
import javax.swing.UIManager;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.SOAPBinding;

import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.document.DocumentSignature;
import lt.meltelix.adoc.document.MainDocument;
import lt.meltelix.adoc.impl.detect.FormatRegistry;
import lt.meltelix.adoc.model.ProcessType;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.packaging.PackagedFile;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.report.ValidationReport;
import lt.meltelix.app.swing.Dialogs;
import lt.meltelix.app.swing.ErrorDialog;
import lt.meltelix.app.swing.SignatureDialog;
import lt.meltelix.app.text.ResourceBundle;
import lt.meltelix.app.text.ResourceField;
import lt.meltelix.eds.EdsDocuments;
import lt.meltelix.eformfiller.dsc.util.InputStreamDataSource;
import lt.meltelix.eformfiller.dsc.util.logging.CustomLevel;
import lt.meltelix.eformfiller.dsc.util.logging.LoggingOutputStream;
import lt.meltelix.eformfiller.dsc.jni.GUIUtils;
import lt.meltelix.eformfiller.dsc.jni.NativeIOStream;
import lt.meltelix.eformfiller.dsc.jni.NativeWindowFrame;
import lt.meltelix.eformfiller.dsc.jni.Shell;
import lt.meltelix.eformfiller.dsc.ui.LoginDialog;
import lt.meltelix.eformfiller.dsc.ui.SignDocumentWizardDialog;
import lt.meltelix.eformfiller.dsc.ui.SigningWizard;
import lt.meltelix.eformfiller.dsc.ws.IMdocUploadService;
import lt.meltelix.eformfiller.dsc.ws.MdocUploadService;
import lt.meltelix.eformfiller.dsc.ws.UploadFile;
import lt.meltelix.eformfiller.dsc.ws.UploadFileResponse;

import org.apache.commons.lang3.StringUtils;

public class DocumentSigner
{
  /**
   * Outcome returned by every public operation; validate gives SUCCEEDED_NO_SIGNATURE when the
   * package checks pass but it holds no signatures, and ABORTED comes from a wizard that returns
   * no container or a login dialog that is left without OK.
   */
  public static enum OperationStatus
  {
    SUCCEEDED, 
    
    SUCCEEDED_NO_SIGNATURE, 
    ABORTED, 
    
    FAILED;
  }
  
  /**
   * The file is null when extraction itself fails, but it can be non-null with status FAILED when
   * the form was found and validation failed.
   */
  public static class ExtractionResult
  {
    private DocumentSigner.OperationStatus status;
    /**
     * Package-private so the finally block of extractMainDocument can test it directly.
     */
    PackagedFile file;
    
    ExtractionResult(DocumentSigner.OperationStatus status, PackagedFile file)
    {
      this.status = status;
      this.file = file;
    }
    
    public DocumentSigner.OperationStatus getStatus()
    {
      return this.status;
    }
    
    public PackagedFile getFile()
    {
      return this.file;
    }
  }
  
  /**
   * The errors and warnings lists are null when validate ran without collecting messages, and
   * signedDocument is set only when exactly one signature-type signature was found.
   */
  private static class ValidationResult
  {
    DocumentSigner.OperationStatus status;
    DocumentSignature signedDocument;
    List errors;
    List warnings;
    
    ValidationResult(DocumentSigner.OperationStatus status, List errors, List warnings)
    {
      this(status, null, errors, warnings);
    }
    
    ValidationResult(DocumentSigner.OperationStatus status, DocumentSignature signedDocument, List errors, List warnings)
    {
      this.status = status;
      this.signedDocument = signedDocument;
      this.errors = errors;
      this.warnings = warnings;
    }
  }
  
  /**
   * Builds the owner frame from the native window handle only on the first getFrame call, so an
   * extraction that shows no dialog never creates one.
   */
  private static class ParentFrameHolder
  {
    private long windowHandle;
    private NativeWindowFrame frame;
    
    ParentFrameHolder(long windowHandle)
    {
      this.windowHandle = windowHandle;
    }
    
    final NativeWindowFrame getFrame()
    {
      if (this.frame == null) {
        this.frame = GUIUtils.createOwnedFrame(this.windowHandle);
      }
      return this.frame;
    }
    
    /**
     * Does nothing when getFrame was never called; the field is not cleared afterwards.
     */
    final void disposeFrame()
    {
      if (this.frame != null) {
        this.frame.dispose();
      }
    }
  }
  
  /**
   * The two strings are written and read with Java serialization in the fixed order username then
   * password, so read must mirror write.
   */
  private static class Credentials
  {
    String username;
    String password;
    
    final void read(InputStream input)
      throws IOException, ClassNotFoundException
    {
      ObjectInputStream objectInput = new ObjectInputStream(input);
      this.username = ((String)objectInput.readObject());
      this.password = ((String)objectInput.readObject());
      // Closing the object stream also closes the stream passed in.
      objectInput.close();
    }
    
    final void write(OutputStream output)
      throws IOException
    {
      ObjectOutputStream objectOutput = new ObjectOutputStream(output);
      objectOutput.writeObject(this.username);
      objectOutput.writeObject(this.password);
      objectOutput.close();
    }
  }
  
  /**
   * Localised message texts; getMessages fills a new instance from this class's resource bundle.
   */
  @ResourceField
  static class Message
  {
    String signatureCreationException;
    String documentSendingException;
    String documentReadingException;
    String signatureInfoReadingException;
    String mainDocumentNotFFdata;
    String mainDocumentNotFound;
    String badDocumentPackage;
    String noSendingAddress;
    String networkErrorWhileSending;
    String documentUploadSucceeded;
  }
  
  /**
   * Streaming chunk size for the HTTP upload: 4194304 bytes is 4 × 1024 × 1024, that is 4 MiB.
   */
  private static final Integer CHUNK_SIZE = Integer.valueOf(4194304);
  private static DocumentSigner instance;
  
  /**
   * Gives the calling thread a context class loader when it has none, so code that loads through
   * that loader uses this class's loader.
   */
  public static DocumentSigner getInstance()
  {
    if (Thread.currentThread().getContextClassLoader() == null) {
      Thread.currentThread().setContextClassLoader(DocumentSigner.class.getClassLoader());
    }
    if (instance == null) {
      instance = new DocumentSigner();
    }
    return instance;
  }
  
  private DocumentSigner()
  {
    try
    {
      // Asks the shell for a special folder; when that returns null, the user's home directory
      // becomes the base for the log folder.
      String folderPath = Shell.getSpecialFolderPath(26, true);
      if (folderPath == null) {
        folderPath = System.getProperty("user.home");
      }
      File baseFolder = new File(folderPath);
      File logFolder = new File(baseFolder, "Acme/eFormFiller DSC");
      // The mkdirs result is ignored; if the folder cannot be made, the FileHandler constructor
      // throws and the catch below skips the rest of the setup.
      logFolder.mkdirs();
      File logFile = new File(logFolder, "jds%g.log");
      // Limit 0 means no size limit; with a count of 3 the %g is replaced by the generation
      // number, so at most jds0.log to jds2.log exist.
      FileHandler fileHandler = new FileHandler(logFile.getPath(), 0, 3);
      fileHandler.setEncoding("UTF-8");
      // Attached to the root logger so every logger, including the stdout and stderr ones below,
      // writes to the file.
      Logger.getLogger("").addHandler(fileHandler);
      
      // From here on, text printed to System.out or System.err becomes log records at the custom
      // stdout or stderr level; both PrintStreams flush automatically.
      System.setOut(new PrintStream(new LoggingOutputStream(Logger.getLogger("stdout"), CustomLevel.stdout), true));
      System.setErr(new PrintStream(new LoggingOutputStream(Logger.getLogger("stderr"), CustomLevel.stderr), true));
    }
    catch (Exception ignored) {}
    Logger.getLogger(getClass().getName()).log(Level.INFO, "Instance created");
    
    // Turns off bold fonts in the Metal look and feel for the dialogs shown later.
    UIManager.put("swing.boldMetal", Boolean.FALSE);
  }
  
  static class JavaSystemExit
    implements Runnable
  {
    private int exitCode;
    
    JavaSystemExit(int exitCode)
    {
      this.exitCode = exitCode;
    }
    
    @Override
    public void run()
    {
      System.exit(this.exitCode);
    }
  }
  
  /**
   * Logs first, then calls System.exit on a new thread so that this method returns to its caller
   * instead of blocking inside exit.
   */
  public static void exitJavaSystem(int exitCode)
  {
    Logger.getLogger(DocumentSigner.class.getName()).log(Level.INFO, "Exiting Java System");
    new Thread(new JavaSystemExit(exitCode)).start();
  }
  
  /**
   * Sets the locale that ResourceBundle uses; getMessages reads the bundle again on each call.
   */
  public void setUILanguage(String language)
  {
    ResourceBundle.setLocale(language);
  }
  
  /**
   * Reads the document from the input handle, shows the signing wizard over the native owner
   * window, and writes the signed container to the output handle; the frame is disposed on every
   * path.
   */
  public OperationStatus signDocument(long ownerWindow, long inputHandle, long outputHandle)
  {
    NativeWindowFrame ownerFrame = GUIUtils.createOwnedFrame(ownerWindow);
    try
    {
      return showSignWizard(ownerFrame, NativeIOStream.openInputStream(inputHandle), NativeIOStream.openOutputStream(outputHandle));
    }
    catch (Throwable error)
    {
      ErrorDialog.showError(ownerFrame, getMessages().signatureCreationException, error);
    }
    finally
    {
      ownerFrame.dispose();
    }
    return OperationStatus.FAILED;
  }
  
  /**
   * A blank or null address shows a message and returns FAILED without opening the input stream.
   */
  public OperationStatus sendContainer(long ownerWindow, long inputHandle, String address)
  {
    Frame ownerFrame = GUIUtils.createOwnedFrame(ownerWindow);
    try
    {
      if (StringUtils.isNotBlank(address))
      {
        ReadFullyInputStream container = NativeIOStream.openInputStream(inputHandle);
        
        OperationStatus status = uploadContainer(ownerFrame, container, address);
        
        return status;
      }
      Dialogs.showError(ownerFrame, getMessages().noSendingAddress);
      return OperationStatus.FAILED;
    }
    catch (Throwable error)
    {
      ErrorDialog.showError(ownerFrame, getMessages().documentSendingException, error);
    }
    finally
    {
      ownerFrame.dispose();
    }
    return OperationStatus.FAILED;
  }
  
  /**
   * Unlike the other entry points, the owner frame is created lazily here, because a successful
   * extraction shows no dialog.
   */
  public ExtractionResult extractDocument(long ownerWindow, long inputHandle)
  {
    ParentFrameHolder frameHolder = new ParentFrameHolder(ownerWindow);
    try
    {
      return extractMainDocument(frameHolder, NativeIOStream.openInputStream(inputHandle));
    }
    catch (Throwable error)
    {
      ErrorDialog.showError(frameHolder.getFrame(), getMessages().documentReadingException, error);
      
      return new ExtractionResult(OperationStatus.FAILED, null);
    }
    finally
    {
      // the frame exists only when a message was shown
      frameHolder.disposeFrame();
    }
  }
  
  /**
   * Exceptions from loading, including a bad package, end in the signature-info error dialog and
   * FAILED.
   */
  public OperationStatus displaySignatureInfo(long ownerWindow, long inputHandle)
  {
    NativeWindowFrame ownerFrame = GUIUtils.createOwnedFrame(ownerWindow);
    try
    {
      OperationStatus status = displayValidation(ownerFrame, NativeIOStream.openInputStream(inputHandle));
      
      return status;
    }
    catch (Throwable error)
    {
      ErrorDialog.showError(ownerFrame, getMessages().signatureInfoReadingException, error);
    }
    finally
    {
      ownerFrame.dispose();
    }
    return OperationStatus.FAILED;
  }
  
  /**
   * The container is read from the wizard right after setVisible returns: null gives ABORTED,
   * otherwise the container is written to output and SUCCEEDED is returned.
   */
  private static OperationStatus showSignWizard(NativeWindowFrame ownerFrame, InputStream input, OutputStream output)
    throws IOException
  {
    SigningWizard wizard = new SigningWizard(input);
    SignDocumentWizardDialog wizardDialog = new SignDocumentWizardDialog(ownerFrame, wizard);
    wizardDialog.setLocationRelativeTo(ownerFrame);
    AdocDocument container = null;
    try
    {
      wizardDialog.setVisible(true);
      
      container = wizard.getContainer();
      if (container != null)
      {
        container.writeTo(output);
        return OperationStatus.SUCCEEDED;
      }
      return OperationStatus.ABORTED;
    }
    finally
    {
      // Cleanup order is close the container, dispose the dialog, then leave the wizard pages;
      // this also runs when writing fails.
      if (container != null) {
        container.close();
      }
      wizardDialog.dispose();
      wizard.leaveAllPages();
    }
  }
  
  /**
   * Loops between the login dialog and an upload attempt until the upload succeeds, the user
   * cancels, or a non-retryable error occurs; the URL's host is shown in the dialog and is the key
   * for saved credentials.
   */
  private OperationStatus uploadContainer(Frame frame, ReadFullyInputStream container, String address)
    throws IOException, DSCException
  {
    // A malformed address throws here, before any dialog is shown, and sendContainer reports it.
    URL url = new URL(address);
    String host = url.getHost();
    LoginDialog loginDialog = new LoginDialog(frame, host);
    try
    {
      loginDialog.clear();
      
      RegistrySettings settings = RegistrySettings.getInstance();
      try
      {
        byte[] storedCredentials;
        // Prefills the dialog from credentials saved for this host; any error while reading or
        // decoding them is ignored and the dialog is left as it is.
        if ((storedCredentials = settings.readValue(host)) != null)
        {
          ByteArrayInputStream credentialsInput = new ByteArrayInputStream(storedCredentials);
          
          Credentials credentials;
          (credentials = new Credentials()).read(credentialsInput);
          loginDialog.setUserName(credentials.username);
          loginDialog.setPassword(credentials.password);
          loginDialog.setSaveCredentials(true);
        }
      }
      catch (Exception ignored) {}
      // clear is not called again, so this code does not reset the dialog between passes after an
      // authentication failure or a network error.
      for (;;)
      {
        loginDialog.setLocationRelativeTo(frame);
        loginDialog.setVisible(true);
        String lastAction;
        // No recorded action, or any button other than OK, leaves the loop and the method returns
        // ABORTED.
        if ((lastAction = loginDialog.getLastAction()) == null) {
          break;
        }
        if (!lastAction.equals(LoginDialog.ButtonChoice.OK.name())) {
          break;
        }
        // The save choice is applied before the upload is tried: ticked stores the entered
        // credentials for the host, unticked deletes any stored ones, and this holds even if the
        // upload then fails.
        if (loginDialog.isSaveCredentials())
        {
          Credentials credentials;
          (credentials = new Credentials()).username = loginDialog.getUserName();
          credentials.password = new String(loginDialog.getPasswordChars());
          
          ByteArrayOutputStream credentialsOutput = new ByteArrayOutputStream();
          
          credentials.write(credentialsOutput);
          settings.writeValue(host, credentialsOutput.toByteArray());
        }
        else
        {
          settings.deleteValue(host);
        }
        try
        {
          // Rewinds the container so each attempt, retries included, sends it from the start.
          container.reset();
          
          String userName = loginDialog.getUserName();
          
          char[] password = loginDialog.getPasswordChars();
          
          IMdocUploadService uploadService = new MdocUploadService().getBasicHttpBindingIMdocUploadService();
          BindingProvider bindingProvider = (BindingProvider)uploadService;
          ((SOAPBinding)bindingProvider.getBinding()).setMTOMEnabled(true);
          
          bindingProvider.getRequestContext().put("com.sun.xml.ws.transport.http.client.streaming.chunk.size", CHUNK_SIZE);
          
          // The caller's address replaces the endpoint the generated service was built with.
          bindingProvider.getRequestContext().put("javax.xml.ws.service.endpoint.address", address);
          
          DataHandler dataHandler = new DataHandler(new InputStreamDataSource(container));
          
          UploadFile uploadFile = new UploadFile();
          uploadFile.setDocument(dataHandler);
          
          UploadFileResponse response = uploadService.uploadFile(uploadFile, userName, String.valueOf(password), null, ResourceBundle.getLanguage());
          boolean retry;
          // Anything but status OK fails: a null response returns FAILED without a message,
          // otherwise the server's message is shown and only error code ERROR_AUTHENTICATION_FAIL,
          // in any letter case, loops back to the login dialog.
          if ((response == null) || (!response.getStatus().equals("OK")))
          {
            retry = false;
            if (response != null)
            {
              Dialogs.showError(frame, response.getErrorMessage());
              
              String errorCode = response.getErrorCode();
              retry = errorCode.equalsIgnoreCase("ERROR_AUTHENTICATION_FAIL");
            }
            if (retry) {
              continue;
            }
            return OperationStatus.FAILED;
          }
          Dialogs.show(frame, getMessages().documentUploadSucceeded);
          
          return OperationStatus.SUCCEEDED;
        }
        catch (Exception uploadError)
        {
          // If any exception in the cause chain is an IOException, the network message is shown
          // and the login dialog comes up again; any other exception is rethrown to sendContainer.
          if (handleNetworkError(frame, uploadError)) {
            continue;
          }
          throw uploadError;
        }
      }
      return OperationStatus.ABORTED;
    }
    finally
    {
      // Runs on every exit path, whether return, break or rethrow.
      loginDialog.dispose();
    }
  }
  
  /**
   * Walks the cause chain outward from error; for example, an exception wrapping a
   * java.net.ConnectException, which extends IOException, gives true at the second link.
   */
  private boolean handleNetworkError(Frame frame, Throwable error)
  {
    for (Throwable cause = error; cause != null; cause = cause.getCause())
    {
      if ((cause instanceof IOException))
      {
        Dialogs.showError(frame, getMessages().networkErrorWhileSending);
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Requires a main document in the FFDATA format and takes the status from validate without
   * collected messages. A missing or non-FFDATA main document, or a bad package, shows a message
   * and ends as FAILED with no file.
   */
  private ExtractionResult extractMainDocument(ParentFrameHolder frameHolder, ReadFullyInputStream input)
  {
    AdocDocument container = null;
    ExtractionResult result = null;
    try
    {
      container = EdsDocuments.loadValidatedDocument(input);
      
      MainDocument mainDocument;
      if ((mainDocument = container.getMainDocument()) != null)
      {
        if (mainDocument.getFormat().equals(FormatRegistry.KnownFormat.FFDATA)) {
          result = new ExtractionResult(validate(container, false).status, mainDocument);
        } else {
          Dialogs.showError(frameHolder.getFrame(), getMessages().mainDocumentNotFFdata);
        }
      }
      else {
        Dialogs.showError(frameHolder.getFrame(), getMessages().mainDocumentNotFound);
      }
    }
    catch (AdocPackageException packageError)
    {
      Dialogs.showError(frameHolder.getFrame(), getMessages().badDocumentPackage);
    }
    catch (IOException readError)
    {
      // Read errors leave this method unchecked, and the catch in extractDocument then shows the
      // reading error.
      throw new RuntimeException(readError);
    }
    finally
    {
      // the container stays open only when its main document is handed out
      if (((result == null) || (result.file == null)) && (container != null)) {
        try
        {
          container.close();
        }
        catch (IOException ignored) {}
      }
    }
    // result is null on every path that showed a message.
    if (result != null) {
      return result;
    }
    return new ExtractionResult(OperationStatus.FAILED, null);
  }
  
  /**
   * Maps the validation result to a dialog status: SUCCEEDED with no errors and no warnings is
   * VALID, SUCCEEDED with warnings only is UNKNOWN, and any errors or any other status,
   * SUCCEEDED_NO_SIGNATURE included, is INVALID.
   */
  private OperationStatus displayValidation(NativeWindowFrame ownerFrame, ReadFullyInputStream input)
    throws IOException, AdocPackageException
  {
    AdocDocument container = EdsDocuments.loadValidatedDocument(input);
    try
    {
      ValidationResult validationResult;
      SignatureDialog.VerificationStatus verificationStatus;
      if ((validationResult = validate(container, true)).status == OperationStatus.SUCCEEDED) {
        if (validationResult.errors.size() == 0)
        {
          if (validationResult.warnings.size() != 0) {
            verificationStatus = SignatureDialog.VerificationStatus.UNKNOWN;
          } else {
            verificationStatus = SignatureDialog.VerificationStatus.VALID;
          }
        }
        else {
          verificationStatus = SignatureDialog.VerificationStatus.INVALID;
        }
      } else {
        verificationStatus = SignatureDialog.VerificationStatus.INVALID;
      }
      SignatureDialog signatureDialog;
      (signatureDialog = new SignatureDialog(ownerFrame, AppInfo.getInstance().getTitle())).setStatus(verificationStatus, validationResult.errors, validationResult.warnings);
      DocumentSignature signature;
      // The certificate is shown only when validate found exactly one signature.
      if ((signature = validationResult.signedDocument) != null) {
        signatureDialog.setCertificate(signature.getCertificate());
      }
      signatureDialog.setLocationRelativeTo(ownerFrame);
      signatureDialog.setVisible(true);
      
      // SUCCEEDED here means the dialog was shown, whatever the verification outcome.
      return OperationStatus.SUCCEEDED;
    }
    finally
    {
      try
      {
        // A failure to close is ignored so it cannot replace the returned value or an exception
        // already in flight.
        container.close();
      }
      catch (IOException ignored) {}
    }
  }
  
  /**
   * Validates the package, then looks for signatures whose registration kind is SIGNATURE; with
   * collectMessages false both message lists are null, so callers must not read them.
   */
  private static ValidationResult validate(AdocDocument container, boolean collectMessages)
  {
    OperationStatus status = OperationStatus.SUCCEEDED;
    ArrayList errors = collectMessages ? new ArrayList() : null;
    ArrayList warnings = collectMessages ? new ArrayList() : null;
    ValidationReport report;
    // An invalid report sets FAILED, which no later step raises again; its messages go into errors
    // only when collecting.
    if (!(report = container.validate(true, false)).isValid())
    {
      if (collectMessages) {
        errors.addAll(report.getMessages());
      }
      status = OperationStatus.FAILED;
    }
    Collection signatures;
    // With no signatures at all, a valid package gives SUCCEEDED_NO_SIGNATURE and an invalid one
    // stays FAILED.
    if (container.getSignatures().isEmpty())
    {
      if (status != OperationStatus.FAILED) {
        status = OperationStatus.SUCCEEDED_NO_SIGNATURE;
      }
      return new ValidationResult(status, errors, warnings);
    }
    // A HashSet keeps only distinct signatures; entries with no registration, no kind, or another
    // kind are skipped.
    signatures = new HashSet();
    Iterator attachments = container.getSignatures().iterator();
    while (attachments.hasNext())
    {
      DocumentSignature signature;
      Registration identifiable;
      ProcessType kind;
      if (((identifiable = (signature = (DocumentSignature)attachments.next()).getRegistration()) != null) && ((kind = identifiable.getKind()) != null) && (kind.equals(ProcessType.SIGNATURE))) {
        signatures.add(signature);
      }
    }
    // Zero or more than one matching signature is FAILED with no signed document, so a valid
    // package with two signature-type entries fails here; exactly one match keeps the earlier
    // status and returns that signature.
    if (signatures.isEmpty()) {
      return new ValidationResult(OperationStatus.FAILED, errors, warnings);
    }
    if (signatures.size() > 1) {
      return new ValidationResult(OperationStatus.FAILED, errors, warnings);
    }
    return new ValidationResult(status, (DocumentSignature)signatures.iterator().next(), errors, warnings);
  }
  
  /**
   * Builds a fresh Message from the bundle on every call, with nothing cached here, so the texts
   * follow a later setUILanguage call.
   */
  private Message getMessages()
  {
    return (Message)ResourceBundle.getBundle(getClass()).createInstance(Message.class);
  }
}
