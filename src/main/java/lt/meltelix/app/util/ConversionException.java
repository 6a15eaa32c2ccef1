/*
 * Exception for failed conversions that keeps the full ValidationError. Its message and cause are
 * copied from that error, and toString prints the error code together with the error.
 */
package lt.meltelix.app.util;

import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.app.error.ValidationError;

/**
 * Exception thrown when a conversion fails; carries the validation error describing the failure.
 */
public final class ConversionException extends GeneralPKIException {

  private ValidationError detail = null;

  public ConversionException(String errorCode, ValidationError validationError) {
    // validationError must not be null, since it is read before the field is set.
    super(errorCode, validationError.getMessage(), validationError.getCause());
    this.detail = validationError;
  }

  public final ValidationError getDetail() {
    return this.detail;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(this.getClass().getSimpleName()).append("[").append(this.getErrorCode()).
            append(", ").append(detail.toString()).append("]");
    return sb.toString();
  }


}
