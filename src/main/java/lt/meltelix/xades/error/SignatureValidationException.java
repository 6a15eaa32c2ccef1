package lt.meltelix.xades.error;

import java.util.ArrayList;
import java.util.List;

import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.util.IoUtils;

/** Indicates some kind of errors during signature validation.
 */
public final class SignatureValidationException extends GeneralPKIException {
    /** Creates exception holding the given error. */
    public SignatureValidationException(final ValidationError error) {
        // Field initializers run after super(...) and before this line, so errors exists here.
        // From now on it always holds at least this error, whose message becomes the exception
        // message.
        super("signature.validation.failed", error.getMessage());
        errors.add(error);
    }
    
    //--- Data members.
    
    /** Errors.
     *  There is at least one error indeed.
     */
    private List errors = new ArrayList();
    
    // --- Accessors.
    
    /** Gets the first error. */    
    public final ValidationError getFirstError() {
        return (ValidationError) IoUtils.first(errors);
    }

    /** Gets validation errors. */
    public final List/* of ValidationError */ getErrors() {
        // Returns the live list, so changes made by callers alter this exception.
        return errors;
    }

    //--- Utilities.
    
    /** Appends errors of the new exception to an existing exception.
     *  @return If previous exception is <code>null</code>, returns the new exception, otherwise
     *  keeps previous one by adding errors of the new exception to its error list.
     */
    public static final SignatureValidationException addError(
        final SignatureValidationException previous,
        final SignatureValidationException newException) {
        // No previous exception? Use the new one.
        if (previous == null) {
            // newException must not be null when previous is null. Here the first error records
            // this exception's stack trace.
            newException.getFirstError().captureStackTrace(newException); // Capture its stack trace.

            return newException;
        } // if

        // Add new errors to the chain.
        if (newException != null) {
            // Only the errors are merged. The message and stack trace of previous stay as they
            // were.
            previous.errors.addAll(newException.errors);
        }
        
        return previous;        
    }
    
    /** Appends an error to an existing exception or wraps it into a new one. */
    public static final SignatureValidationException addError(
        final SignatureValidationException previous,
        final ValidationError newError) {
        // No previous exception? Wrap the new error.
        if (previous == null) return new SignatureValidationException(newError);
        
        // Add new error to the chain.
        previous.errors.add(newError);
        
        return previous;        
    }
    
    @Override
    public final String toString() {
        final StringBuilder buffer = new StringBuilder();
        
        ValidationError firstError = 
            (ValidationError) this.errors.get(0); // Must exist!
        
        // Lists every error, not just the first one.
        buffer.append(this.getClass().getSimpleName())
              .append("[").append(this.getErrorCode())
              .append(", ")
              .append(this.errors.toString())                  
              .append("]");
              
        return buffer.toString();
    }
}
