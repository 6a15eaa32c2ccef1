/*
 * Holds the outcome of a container check: a VALID or INVALID status, a map of per-signature
 * verifiers and, for invalid results, the reported errors and warnings in one list. Instances come
 * only from the two static factories, which pass the status to the private constructor. toString
 * builds a short text report from that stored state, counting the distinct signed URIs across all
 * verifiers.
 */
package lt.meltelix.xmldsig.validation;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import lt.meltelix.app.error.ValidationErrorList;
import lt.meltelix.xmlsec.verify.SignatureDataVerifier;

/**
 * Container validation result.
 * Result is not just True-False boolean representation but a
 * status together with the validation results and found errors.
 */
public final class ContainerValidationResult
{
  /**
   * The description is the text that toString returns for each constant.
   */
  public static enum ContainerStatus
  {
    VALID("Container status VALID"),
    INVALID("Container status INVALID");

    private final String description;

    ContainerStatus(String desc)
    {
      this.description = desc;
    }

    public final String toString()
    {
      return description;
    }
  }

  /**
   * The constructor always replaces this initial value, so the status reflects which factory built
   * the result.
   */
  private ContainerStatus status = ContainerStatus.VALID;

  /**
   * Stays null when no ValidationErrorList is given, as in createValid; otherwise it holds errors
   * first and then warnings.
   */
  private List errors = null;
  /**
   * toString reads the values as SignatureDataVerifier instances, so every value stored here must
   * be one.
   */
  private Map results = null;

  private ContainerValidationResult(ContainerStatus status, Map results, ValidationErrorList errors)
  {
    this.status = status;
    // A null map becomes an empty one, so a result always has a results map.
    if(results != null) this.results = results;
    else this.results = new HashMap();
    if(errors != null) {
      // Appends the warnings to the list obtained from getErrors, so errors come before warnings
      // in the combined list.
      this.errors = errors.getErrors();
      this.errors.addAll(errors.getWarnings());
    }
  }

  public static ContainerValidationResult createValid(Map results)
  {
    ContainerValidationResult cvr =
        new ContainerValidationResult(ContainerStatus.VALID, results, null);
    return cvr;
  }

  public static ContainerValidationResult createInvalid(Map results, ValidationErrorList errors)
  {
    ContainerValidationResult cvr =
        new ContainerValidationResult(ContainerStatus.INVALID, results, errors);
    return cvr;
  }

  public final ContainerStatus getStatus()
  {
    return status;
  }

  public final List getErrors()
  {
    // A VALID result reports null rather than an empty list, so callers must check the status or
    // test for null.
    if(status == ContainerStatus.INVALID) return errors;
    return null;
  }

  public final String toString()
  {
    StringBuffer tmp = new StringBuffer();
    // The TreeSet drops duplicate URIs across verifiers, so content signed several times counts
    // once. Verifiers covering {a,b} and {b,c} give a signed content count of 3.
    Set uris = new TreeSet();
    if(results != null) {
      Collection svs = results.values();
      for(SignatureDataVerifier sv : (Collection<SignatureDataVerifier>)svs)
      {
        uris.addAll(sv.getUris());
      }
    }
    tmp.append("ContainerValidationResult: ").append("\r\n  - status: ").append(status);
    tmp.append("\r\n  - signed content count: ").append(uris.size());
    // A null or empty error list prints the no-errors line, and every valid result takes this
    // branch.
    if(errors != null && errors.size() > 0) {
      tmp.append("\r\n  - Found Errors (").append(errors.size()).append(") : ").append("\r\n");
      ValidationErrorList.appendItems(tmp, errors);
    }
    else
    { tmp.append("\r\n  - NO validation Errors ! ").append("\r\n"); }
    return tmp.toString();
  }
}
