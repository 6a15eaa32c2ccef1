package lt.meltelix.xmldsig.validation;

/**
 * Logical model interface for all validatable objects, specially
 * for container model objects which need to have validate mechanism.
 */
public interface Validatable
{
  /**
   * Validates its structure and signatures.
   *
   * @return validation result
   * @throws ValidationFailure expected exception with error code and wrapped
   *                           internal errors.
   */
  public ContainerValidationResult validate()
    throws ValidationFailure;

}
