/*
 * Exception that pairs a caller-chosen error code with one ValidationError, reusing its message
 * and cause. toString prints the class name, the code and the error.
 */
package lt.meltelix.xmldsig.validation;

import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.app.error.ValidationError;

public final class ValidationFailure extends GeneralPKIException
{
  private ValidationError error = null;

  /**
   * error must not be null, since its message is read straight away.
   */
  public ValidationFailure(String errorCode, ValidationError error)
  {
    super(errorCode, error.getMessage(), error.getCause());
    this.error = error;
  }

  public final String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(getClass().getSimpleName()).append("[").
        append(getErrorCode()).append(", ").append(error.toString()).append("]");
    return buf.toString();
  }
}
