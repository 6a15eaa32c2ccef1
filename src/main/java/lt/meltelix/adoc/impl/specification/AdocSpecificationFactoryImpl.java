/*
 * Maps specification identifiers to the ADOC, EGAS and MDOC singletons, which are registered once
 * when the class is initialized. getSpecification returns null for an identifier that was never
 * registered.
 */
package lt.meltelix.adoc.impl.specification;

import java.util.HashMap;
import java.util.Map;

import lt.meltelix.adoc.spec.Specification;
import lt.meltelix.adoc.spi.AdocSpecificationFactorySpi;

public final class AdocSpecificationFactoryImpl implements AdocSpecificationFactorySpi {

    private static final Map specifications = new HashMap();

    static {
        register(AdocSpecification.getInstance());
        register(EgasSpecification.getInstance());
        register(MdocSpecification.getInstance());
    }

    public final Specification getSpecification(String identifier) {
        return (Specification) specifications.get(identifier);
    }

    /**
     * Keyed by getIdentifier, so a later specification with the same identifier replaces the
     * earlier one.
     */
    private static void register(Specification specification) {
        specifications.put(specification.getIdentifier(), specification);
    }
}
