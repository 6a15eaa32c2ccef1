/*
 * Service interface that returns the Specification for an identifier string.
 */
package lt.meltelix.adoc.spi;

import lt.meltelix.adoc.spec.Specification;

public interface AdocSpecificationFactorySpi {

   public Specification getSpecification(String identifier);
}
