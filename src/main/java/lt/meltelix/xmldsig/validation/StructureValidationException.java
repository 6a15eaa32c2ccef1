/*
 * Exception that carries one or more ValidationErrors from structure or schema checks under a
 * fixed error code. merge collects errors from SignatureValidationExceptions so that several
 * failures travel in one exception. getError returns the first error, and attach stores this
 * exception's stack trace on it.
 */
package lt.meltelix.xmldsig.validation;

import java.util.ArrayList;
import java.util.List;

import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.app.util.IoUtils;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.xades.error.SignatureValidationException;

/**
 * Structure and Schema checking used exception.
 * 
 */
public final class StructureValidationException extends GeneralPKIException{
  private List errors = new ArrayList();

  public StructureValidationException(ValidationError error)
  {
    super("signature.structure.validation.failed", error.getMessage(), error.getCause());
    errors.add(error);
  }
  
  /**
   * Requires a non-empty list, because the message is taken from the first error and an empty list
   * would throw.
   */
  private StructureValidationException(List errors)
  {
    super("signature.structure.validation.failed", ((ValidationError)errors.get(0)).getMessage());
    this.errors.addAll(errors);
  }

  public final ValidationError getError()
  {
    return (ValidationError)IoUtils.first(errors);
  }

  public final List getErrors()
  {
    return errors;
  }
  
  public final void attach() {
    ValidationError ve = getError();
    ve.captureStackTrace(this);
  }

  /**
   * Creates a new exception from the errors of the given signature exception,
   * or adds them to the given current exception and returns it.
   *
   * @param current may be null
   */
  public static StructureValidationException merge(StructureValidationException current,
                                                   SignatureValidationException error)
  {
    // Merging [e1] into null creates a new exception holding [e1]. Merging [e2,e3] into that
    // result appends them to give [e1,e2,e3] and returns the same object.
    if(current == null) return new StructureValidationException(error.getErrors());
    List errs = error.getErrors();
    current.errors.addAll(errs);
    return current;
  }

  public final String toString()
  {
    StringBuilder out = new StringBuilder();
    errors.get(0);
    out.append(getClass().getSimpleName()).append("[").
        append(getErrorCode()).append(", ").append(errors.toString()).append("]");
    return out.toString();
  }
}
