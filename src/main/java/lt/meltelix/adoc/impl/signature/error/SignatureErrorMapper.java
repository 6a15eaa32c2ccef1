/*
 * Turns any throwable from signing into a SigningException by testing its message against an
 * ordered list of regular expressions. The first match picks the error code, and anything
 * unmatched falls back to SIGNATURE_CREATION_ERROR. The original throwable is kept as the cause.
 */
package lt.meltelix.adoc.impl.signature.error;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import lt.meltelix.adoc.signing.SigningException;
import lt.meltelix.adoc.signing.SigningException.SigningErrorCode;

/**
 * Map digital signature exception error messages to signing error messages.
 */
public final class SignatureErrorMapper {
    private static final class ErrorPattern {
        SigningErrorCode code;
        Pattern                 pattern;
        ErrorPattern (SigningErrorCode code, String pattern) {
            this.code = code;
            // DOTALL lets .* cross line breaks, so a multi-line message still matches, as
            // matches() needs the whole string to fit.
            this.pattern = Pattern.compile (pattern, Pattern.DOTALL);
        }
    }

    private static final List patterns;
    static {
        patterns = new ArrayList ();
        // cancel[l]?ed accepts both "canceled" and "cancelled"; the second alternative catches the
        // bare code name inside a message.
        patterns.add (new ErrorPattern (SigningErrorCode.CANCELLED_BY_USER, ".*cancel[l]?ed by the user.*|.*CANCELLED_BY_USER.*"));
        patterns.add (new ErrorPattern (SigningErrorCode.SIGNATURE_CREATION_DEVICE_UNREACHABLE, 
                ".*device .*not functioning.*|.*smart card has been removed.*|.*SIGNATURE_CREATION_DEVICE_UNREACHABLE.*"));
        patterns.add (new ErrorPattern (SigningErrorCode.OPERATION_TIMEOUT, ".*OPERATION_TIMEOUT.*"));
        patterns.add (new ErrorPattern (SigningErrorCode.UNKNOWN_USER, ".*UNKNOWN_USER.*"));
    }

    public static SigningException translate (Throwable ex) {
        String errorMessage = ex.getMessage ();
        // A null message skips every pattern and goes straight to the generic code.
        if (errorMessage != null) {
            for ( ErrorPattern p : (List<ErrorPattern>)patterns) {
                if (((ErrorPattern) p).pattern.matcher (errorMessage).matches ()) {
                    return new SigningException (((ErrorPattern) p).code, ex.getLocalizedMessage (), ex);
                }
            }
        }
        // Otherwise - generic signing exception
        return new SigningException (SigningErrorCode.SIGNATURE_CREATION_ERROR, ex.getLocalizedMessage (), ex);
    }
}
