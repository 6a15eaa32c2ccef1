/*
 * Wraps a single ValidationError in a GeneralPKIException under the key "xades.failed". The
 * error's message and cause are passed to the superclass, and the error itself is kept for
 * getError. SignatureUtils throws this for XPath, parsing, KeyInfo and QualifyingProperties
 * failures.
 */
package lt.meltelix.xades.signature;

import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.app.error.ValidationError;

/** Indicates some kind of XAdES errors.
 */
public final class XadesException extends GeneralPKIException {
    /** Wraps the given error. */
    public XadesException(final ValidationError error) {
        // The error must not be null, because its message and cause are read here and toString
        // dereferences it later.
        super("xades.failed", error.getMessage(), error.getCause());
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
        final StringBuilder buffer = new StringBuilder();
        buffer.append(this.getClass().getSimpleName())
              .append("[").append(this.getErrorCode())
              .append(", ")
              .append(this.error.toString())                  
              .append("]");

        return buffer.toString();
    }    
}
