/*
 * Wraps a single ValidationError in a GeneralPKIException under the key "system.error.failed". The
 * error's message and cause are passed to the superclass, and the error itself is kept for
 * getError. Unlike SignatureValidationException it never holds a list, so toString prints the
 * simple class name, the error code and that one error.
 */
package lt.meltelix.xades.error;

import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.app.error.ValidationError;

/** Indicates some kind of system errors.
 */
public final class SystemErrorException extends GeneralPKIException {
    /** Wraps the given error. */
    public SystemErrorException(final ValidationError error) {
        // The error must not be null, because its message and cause are read here and toString
        // dereferences it later.
        super("system.error.failed", error.getMessage(), error.getCause());
        this.error = error;
    }
    
    //--- Data members.
    
    /** Error. */
    private ValidationError error = null;
    
    // -----------------------------------------------------------------------------------------

    /** Gets validation error. */
    public final ValidationError getError() {
        return error;
    }

    // -----------------------------------------------------------------------------------------
    
    @Override
    public final String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append(this.getClass().getSimpleName())
              .append("[").append(this.getErrorCode())
              .append(", ")
              .append(this.error.toString())                  
              .append("]");

        return buffer.toString();
    }                   
}
