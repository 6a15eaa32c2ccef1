/*
 * Represents one validation or signing failure as a value object. It holds an error code from one
 * of several category enums, a reason, message parameters, and an optional cause that is either a
 * Throwable or another ValidationError. Each constructor loads a message bundle, and getMessage
 * turns the code name and parameters into text, walking down the chain of parent errors and
 * joining their texts. An error that wraps a parent takes over the parent's reason, certificate
 * and cause exception, so the innermost problem can be read from the outer object. toString
 * renders the code, the message, the cause stack trace, the parent and any captured frames as
 * CRLF-separated text.
 */
package lt.meltelix.app.error;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import lt.meltelix.app.text.ResourceBundle;

/**
 * It does not extend Throwable, so instances are values to collect rather than exceptions;
 * getCause and captureStackTrace only record an exception for display.
 */
public final class ValidationError {

    /**
     * <p/>
     * Validation error reason
     */
    public static enum ErrorReason {
        UNTRUSTED_CERT(false),
        REVOCATION_INFRASTRUCTURE_ERROR(true),
        MISSING_RELIABLE_REVOCATION_DATA(true),
        MISSING_INTERMEDIATE_CERTIFICATE(true),
        TIMESTAMPING_INFRASTRUCTURE_ERROR(true),
        TIMESTAMPING_INFRASTRUCTURE_AUTHENTIFICATION_ERROR(true),
        GRACE_PERIOD_NOT_ELAPSED_ERROR(false),
        SIGNING_FAILED(false),
        OTHER(false);

        // the flag is accepted but not stored
        ErrorReason(boolean indeterminate) {
        }
    }

    /**
     * <p/>
     * Error codes that identify specific error
     */
    public static interface ErrorCode {
        /**
         * Any enum already has name(), so each category enum below meets this interface with no
         * body; buildMessage builds bundle keys from that name, so renaming a constant changes
         * which message is found.
         */
        String name();
    }

    /* General codes */
    public static enum GeneralError implements ErrorCode {

        /**
         * Initial value of the code field, but every constructor assigns the given code over it.
         */
        UNKNOWN_ERROR,

        UNKNOWN_PROVIDER,
        UNKNOWN_CERT_STORE,
        ILLEGAL_EMPTY_PARAMETER,
        ILLEGAL_NULL_PARAMETER,
        ILLEGAL_PARAMETER,
        UNSUPPORTED_PROTOCOL,
        UNSUPPORTED_CERT_TYPE,
        UNSUPPORTED_ALGO,
        UNSUPPORTED_ENCODING,
        UNSUPPORTED_TIME_STAMP_TYPE,
        NOT_IMPLEMENTED,

        INVALID_DATA_TO_BE_SIGNED_XML,

        CONVERSATION_TO_BYTES_FAILED
    }

    /* Containers */
    public static enum ContainerError implements ErrorCode {
        CONTAINER_COMPOSING_FAILED,
        CONTAINER_UPDATE_FAILED,
        CONTAINER_ENTRY_ADDITION_FAILED,
        CONTAINER_INVALID,
        CONTAINER_NO_REQUIRED_ENTRY,
        CONTAINER_NO_SPECIFIED_ENTRY,
        CONTAINER_DUPLICATED_ENTRY,
        CONTAINER_INVALID_REQUIRED_ENTRY,
        CONTAINER_INVALID_SIGNATURES_ENTRY,
        CONTAINER_INVALID_METADATA_ENTRY,
        CONTAINER_UNSIGNED_CONTENT_ENTRY,
        CONTAINER_ILEGAL_SIGNATURE_PURPOSE,

        SUB_CONTAINER_BAD_SIGNATURE_COUNT,
        SUB_CONTAINER_NO_SIGNATURES_IN_FILE,
        SUB_CONTAINER_MULTIPLE_SIGNATURES_IN_FILE,
        SUB_CONTAINER_TOO_MUCH_UNSIGNED_XML_CONTENT,
        SUB_CONTAINER_NO_REQUIRED_RELATIONSHIP,
        SUB_CONTAINER_ILLEGAL_RELATIONSHIP,
        SUB_CONTAINER_DUPLICATED_RELATIONSHIP,
        SUB_CONTAINER_ILLEGAL_CONTENT_ENTRY,
        SUB_CONTAINER_NONEXISTING_SOURCEPART,
        SUB_CONTAINER_CYCLICAL_RELATIONSHIP,

        SUB_CONTAINER_EXIST_NONDECLARED_ENTRY,
        SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY,
        SUB_CONTAINER_SIGNED_NONDECLARED_ENTRY,
        SUB_CONTAINER_DECLARED_NONSIGNED_ENTRY,
        SUB_CONTAINER_NONDECLARED_SIGNATURES_ENTRY,
        SUB_CONTAINER_DECLARED_NONSIGNATURES_ENTRY,
        SUB_CONTAINER_SIGNED_NONEXISTING_OBJECT,
        SUB_CONTAINER_SIGNED_WHOLE_DECLARED_AS_NONWHOLE,
        SUB_CONTAINER_SIGNED_NONWHOLE_DECLARED_AS_WHOLE,
        SUB_CONTAINER_SIGNED_UNSIGNABLE_METADATA,
        SUB_CONTAINER_SIGNATURE_METADATA_NOTSIGNED,
        SUB_CONTAINER_SIGNED_AS_NONBINARY,
        SUB_CONTAINER_SIGNED_META_AS_NONXMLELEMENT,
        SUB_CONTAINER_SIGNED_AS_SIGNATURE,
        SUB_CONTAINER_PARTLY_SIGNED_ENTRY_NOT_XML,
        SUB_CONTAINER_SIGNED_XML_ELEM_INVALID_TRANS,

        SUB_CONTAINER_SIGNED_AS_NONCOUNTER_SIGNATURE,
        SUB_CONTAINER_INVALID_COUNTER_SIGNATURE,
        SUB_CONTAINER_INVALID_DECLARED_COUNTER_SIGNATURE,

        SUB_CONTAINER_INVALID_APPENDIX_COUNT,
        SUB_CONTAINER_INVALID_ATTACHMENT_COUNT,

        SUB_CONTAINER_ILEGAL_CONTAINER_TYPE_MAIN,
        SUB_CONTAINER_ILEGAL_MIME_TYPE_MAIN,
        SUB_CONTAINER_ILEGAL_MIME_TYPE_APPENDIX,
        SUB_CONTAINER_ILEGAL_MIME_TYPE_ATTACHMENT,
        SUB_CONTAINER_ILEGAL_MIME_TYPE_METADATA,
        SUB_CONTAINER_ILEGAL_MIME_TYPE_SIGNATURE,
        SUB_CONTAINER_NO_REQUIRED_MIME_TYPE_MAIN,
        SUB_CONTAINER_NO_REQUIRED_MIME_TYPE_APPENDIX,
        SUB_CONTAINER_NO_REQUIRED_MIME_TYPE_ATTACHMENT,

        SUB_CONTAINER_NONDECLARED_FOLDER_METADATA,
        SUB_CONTAINER_NONDECLARED_FOLDER_SIGNATURE,
        SUB_CONTAINER_ILEGAL_FOLDER_METADATA,
        SUB_CONTAINER_ILEGAL_FOLDER_SIGNATURE,
        SUB_CONTAINER_ILEGAL_SIGNATURE_ENTRY_NAME,

        SUB_CONTAINER_NO_TOBESIGNED_ENTRY;
    }

    /* Signatures */
    public static enum SignatureError implements ErrorCode {

        SIGNATURE_SIGN_FAILED,
        SIGNATURE_INVALID_FILE,

        SUB_SIGNATURE_TIMESTAMPING_FAILED,
        SUB_SIGNATURE_NO_SIGNATURE,
        SUB_SIGNATURE_INVALID_KEYINFO_NO_SIGNER_CERT,
        SUB_SIGNATURE_INVALID_REFERENCE_COUNT,
        SUB_SIGNATURE_INVALID_REFERENCE_TO_DATA_COUNT,
        SUB_SIGNATURE_NONSIGNED_SIGNED_PROPERTIES,
        SUB_SIGNATURE_MULTIPLE_SIGNED_PROPERTIES,
        SUB_SIGNATURE_NO_TYPE_IN_SIGNED_PROPERTIES_REFERENCE,
        SUB_SIGNATURE_POLICY_IMPLIED,
        SUB_SIGNATURE_POLICY_EXPLICIT,
        SUB_SIGNATURE_UNKNOWN_POLICY,
        SUB_SIGNATURE_INVALID_POLICY_REFERENCE,
        SUB_SIGNATURE_NO_REQUIRED_SIGNING_TIME,
        SUB_SIGNATURE_NO_REQUIRED_COMMITMENT_TYPE,
        SUB_SIGNATURE_ILLEGAL_COMMITMENT_TYPE,
        SUB_SIGNATURE_SIGNED_DATA_NOT_FOUND,
        SUB_SIGNATURE_SIGNED_DATA_MODIFIED,
        SUB_SIGNATURE_INVALID_SIGNATUREVALUE,
        SUB_SIGNATURE_INVALID_SIGNING_CERT,
        SUB_SIGNATURE_INVALID_TIMESTAMP,
        SUB_SIGNATURE_INVALID_TIMESTAMP_CHRONOLOGY,
        SUB_SIGNATURE_INVALID_CERTS_REF_DATA,
        SUB_SIGNATURE_INVALID_REVOCATION_REF_DATA,
        SUB_SIGNATURE_INVALID_CERTS_VALUE_DATA,
        SUB_SIGNATURE_INVALID_REVOCATION_VALUE_DATA,
        SUB_SIGNATURE_INVALID_SIGNED_ATTRIBUTE,
        SUB_SIGNATURE_ILLEGAL_ELEM_FOR_OBJECT,

        SUB_SIGNATURE_NO_CERTIFICATE_VALUE_FOR_REF,
        SUB_SIGNATURE_NO_CERTIFICATE_REF_FOR_VALUE,
        SUB_SIGNATURE_NO_OCSP_VALUE_FOR_REF,
        SUB_SIGNATURE_NO_OCSP_REF_FOR_VALUE,
        SUB_SIGNATURE_NO_CRL_VALUE_FOR_REF,
        SUB_SIGNATURE_NO_CRL_REF_FOR_VALUE,

        SUB_SIGNATURE_INTERMEDIATE_CERT_MISSING,
        SUB_SIGNATURE_REVOCATION_DATA_MISSING,
        SUB_SIGNATURE_GRACE_PERIOD_NOT_ENDED;
    }

    /* Certificate */
    public static enum CertificateError implements ErrorCode {
        CERT_CONNECTION_FAILED,
        CERT_INVALID_URL,
        CERT_PATH_VALIDATION_FAILED,
        CERT_ON_PATH_VALIDATION_FAILED,
        CERT_INVALID_CERTIFICATE,
        CERT_CERTIFICATE_EXPIRED,
        CERT_CERTIFICATE_REVOKED,
        CERT_CERTIFICATE_NOT_VALID_JET,
        CERT_UNTRUSTED_ISSUER,
        CERT_UNSUPPORTED_ALGO,
        CERT_NOT_QUALIFIED,
        CERT_USE_PSEUDONYM,
        CERT_SELF_SIGNED,
        CERT_END_CERT_ILLEGAL_KEY_USAGE,
        CERT_CA_CERT_MISSING_KEY_USAGE,
        CERT_OCSP_FAILED,
        CERT_CRL_FAILED,
        CERT_OCSP_AND_CRL_FAILED,
        CERT_REVOCATION_DATA_MISSING;
    }

    /* Xml */
    public static enum XmlError implements ErrorCode {

        XML_READ_FROM_XML_SOURCE_FAILED,
        XML_WRITE_TO_OUTPUT_FAILED,
        XML_UNSUPPORTED_DOM_3,
        XML_UNABLE_TO_SERIALIZE,
        XML_SCHEMA_VALIDATION_FAILED,

        SUB_XML_ELEMENT_CREATION_FAILED,
        SUB_XML_NO_REQUIRED_ELEM,
        SUB_XML_NO_REQUIRED_ATTR,
        SUB_XML_ILLEGAL_ELEM,
        SUB_XML_MULTIPLE_ELEM,
        SUB_XML_INVALID_ROOT_ELEM,

        SUB_XML_INVALID_ELEM,
        SUB_XML_INVALID_ATTR,
        SUB_XML_INVALID_TEXT_NODE,
        SUB_XML_INVALID_NAMESPACE;
    }

    /* Resolver */
    public static enum ExtResourceError implements ErrorCode {
        EXT_RESOURCE_UNSUPPORTED_METHOD,
        EXT_RESOURCE_CANNOT_GET_RESOURCE,
        EXT_RESOURCE_SCHEMA_NOT_FOUND,
        EXT_RESOURCE_NO_VALID_TSA;
    }

    /**
     * Error reason
     */
    private ErrorReason reason = ErrorReason.OTHER;

    /**
     * Error code
     */
    private ErrorCode code = GeneralError.UNKNOWN_ERROR;

    /**
     * Error message params
     */
    private Object[] params = null;

    /**
     * Error cause
     */
    private Throwable cause = null;

    /**
     * Parent Error (optional)
     */
    private ValidationError parentError = null;

    /**
     * Captured stack trace (if no cause exception or parent error available)
     */
    private StackTraceElement[] stackTrace = null;

    /**
     * Certificate triggered error
     */
    private X509Certificate certificate = null;

    /**
     * Resource bundle (localized messages)
     */
    private ResourceBundle bundle = null;

    /**
     * Constructs Error item
     *
     * @param errCode
     */
    public ValidationError(ErrorCode errCode) {
        // Casting null to Object[] selects the params constructor, since a bare null would match
        // both it and the Throwable one; params therefore stays null.
        this(errCode, (Object[]) null);
    }

    /**
     * Constructs Error item
     *
     * @param errCode
     * @param cause
     */
    public ValidationError(ErrorCode errCode, Throwable cause) {
        // The null goes in as the params array itself, not as a one-element array, so params stays
        // null and only the base message key is tried.
        this(errCode, cause, null);
    }

    /**
     * Constructs Error item
     *
     * @param errCode
     * @param params
     */
    public ValidationError(ErrorCode errCode, Object... params) {
        // buildMessage depends on the bundle, so each constructor either loads it here or
        // delegates to one that does.
        this.bundle = ResourceBundle.getBundle(this.getClass());
        this.code = errCode;
        // The varargs array is stored without a copy, so later changes to an array the caller
        // passed in show up when the message is built.
        this.params = params;
    }

    /**
     * Constructs Error item
     *
     * @param errCode
     * @param cause
     * @param params
     */
    public ValidationError(ErrorCode errCode, Throwable cause, Object... params) {
        this.bundle = ResourceBundle.getBundle(this.getClass());
        this.code = errCode;
        this.params = params;
        this.cause = cause;
    }

    /**
     * Constructs Error item with reason
     *
     * @param errCode
     * @param reason
     * @param cause
     */
    public ValidationError(ErrorCode errCode, ErrorReason reason, Throwable cause) {
        this(errCode, reason, cause, null);
    }

    /**
     * The only constructor that sets reason from an argument; the others keep OTHER or copy the
     * reason of a parent error.
     */
    private ValidationError(ErrorCode errCode, ErrorReason reason, Throwable cause, Object... params) {
        this.bundle = ResourceBundle.getBundle(this.getClass());
        this.reason = reason;
        this.code = errCode;
        this.params = null;
        this.cause = cause;
    }

    /**
     * Constructs Error item
     *
     * @param errCode
     * @param cause
     * @param params
     */
    public ValidationError(ErrorCode errCode, ValidationError cause, Object... params) {
        this.bundle = ResourceBundle.getBundle(this.getClass());
        this.code = errCode;
        this.params = params;
        // Keeping the parent is what lets getMessage and toString recurse, and it also makes
        // captureStackTrace refuse to record frames.
        this.parentError = cause;

        // With a null parent, reason stays OTHER and cause stays null, so this behaves like the
        // plain params constructor.
        if (cause != null) {
            this.reason = cause.reason;
            this.certificate = cause.certificate;
            this.cause = cause.cause;
        }
    }

    /**
     * Gets error message
     *
     * @return
     */
    public final String getMessage() {
        // Messages are joined outermost first with single spaces: an error with text "A" wrapping
        // one with "B" wrapping one with "C" returns "A B C".
        if (parentError != null) {
            return this.buildMessage() + " " + this.parentError.getMessage();
        } else {
            return this.buildMessage();
        }
    }

    private String buildMessage() {
        // Keys have the form Message.<code name>, for example Message.CONTAINER_INVALID; the code
        // must not be null, because name() is called on it here.
        String resName = new StringBuilder()
                .append("Message.").append(this.code.name())
                .toString();

        // Tries the most specific key first: with two params it asks for Message.X.2, then
        // Message.X.1, then Message.X, and takes the first that yields text. With null params only
        // Message.X is tried, so a bundle can hold variants keyed by how many parameters are
        // given.
        for (int index = (this.params != null ? this.params.length : 0); index >= 0; index--) {
            String message;
            if (index == 0)
                message = this.bundle.getString(resName);
            else
                message = this.bundle.getString(
                        new StringBuilder().append(resName).append(".").append(index).toString());

            // A null from the bundle is treated as a missing key, and the loop moves on to the
            // next shorter key.
            if (message != null) {
                // All params are applied whichever key matched, so a text written for fewer params
                // simply ignores the extra ones. MessageFormat treats braces and single quotes as
                // syntax, while the unformatted branch returns them literally.
                if (this.params != null)
                    return MessageFormat.format(message, (Object[]) this.params);
                else
                    return message;
            }
        }
        return this.code.name();        // fallback message is error code name
    }

    /**
     * Gets reason (to allow UI refine validation)
     *
     * @return
     */
    public final ErrorReason getReason() {
        // OTHER unless set through the reason constructor or copied from a parent error.
        return reason;
    }

    /**
     * Gets error code (to allow UI refine validation messages)
     *
     * @return
     */
    public final ErrorCode getCode() {
        return code;
    }

    /**
     * Gets cause exception
     *
     * @return
     */
    public final Throwable getCause() {
        // For a chained error this is the parent's cause exception, copied at construction, not
        // the parent error itself.
        return cause;
    }

    /**
     * Captures stack trace if no cause exception nor parent error
     *
     * @param causeException
     */
    public final void captureStackTrace(Throwable causeException) {
        // Frames are recorded at most once and only when there is no other context; a later call,
        // or any call after a cause or parent was given, changes nothing.
        if (parentError != null || cause != null || stackTrace != null)
            return; // already set

        // Only the frames are kept, not the exception, so getCause still returns null;
        // causeException must be non-null once the guard passes, or this throws
        // NullPointerException.
        this.stackTrace = causeException.getStackTrace();
    }

    /**
     * String representation of the object
     *
     * @return String representation of the object
     */
    public final String toString() {
        // Output starts like "CONTAINER_INVALID (text)" and is followed by optional sections, each
        // opening with CRLF and a dash.
        StringBuilder errBuilder = new StringBuilder();

        // add description:
        errBuilder.append(this.code).append(" (").append(this.getMessage()).append(")");

        // cause exception:
        if (cause != null) {
            StringWriter writer = new StringWriter();
            // The cause's full stack trace is printed into a string so it can be appended inline.
            cause.printStackTrace(new PrintWriter(writer, true));
            errBuilder.append("\r\n - Cause Exception: ").append(writer.getBuffer().toString());
        }

        // reported cause
        if (this.parentError != null) {
            // Recurses into the parent, so each level adds its own code, message and sections; the
            // parent's text therefore appears both here and inside this level's message.
            errBuilder.append("\r\n - Cause ErrorItem: ").append(parentError.toString());
        }

        // if no reported cause (captured stack trace):
        if (stackTrace != null) {
            // Captured frames exist only if captureStackTrace ran while cause and parent were both
            // null, and those fields are set only in constructors, so this section never appears
            // together with the two above.
            errBuilder.append("\r\n - Cause Stack trace:\r\n");
            for (StackTraceElement stackTraceElement : stackTrace) {
                // Each frame goes on its own tab-indented line prefixed with "at", in the layout
                // of a printed Java stack trace.
                errBuilder.append("\tat ").append(stackTraceElement).append("\r\n");
            }
        }

        return errBuilder.toString();
    }
}
