/*
 * Wraps a ValidationError as a checked container exception with the fixed code
 * odf.container.structure.failed, keeping the error for callers and for toString.
 */
package lt.meltelix.container;

import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.app.error.ValidationError;

public final class ContainerException extends GeneralPKIException
{
    /**
     * Error details.
     */
    private ValidationError error = null;

    /**
     * Constructs exception from validation error details.
     */
    public ContainerException(ValidationError ve)
    {
        // Message and cause are taken from the validation error, so a null argument fails here
        // with a NullPointerException before the field is set.
        super("odf.container.structure.failed", ve.getMessage(), ve.getCause());
        this.error = ve;
    }

    /**
     * Returns error details.
     */
    public final ValidationError getError()
    {
        return error;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public final String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append(getClass().getSimpleName()).append("[").append(getErrorCode()).append(", ").append(error.toString()).append("]");
        return buf.toString();
    }


}
