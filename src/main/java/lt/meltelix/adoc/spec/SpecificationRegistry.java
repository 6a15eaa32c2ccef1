/*
 * Finds Specification instances by namespace through AdocSpecificationFactorySpi providers and
 * caches each one found.
 */
package lt.meltelix.adoc.spec;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lt.meltelix.adoc.spi.AdocSpecificationFactorySpi;
import lt.meltelix.adoc.spi.ServiceProviderFactory;

public final class SpecificationRegistry {

	private static Map<String, Specification> cache = new HashMap<String, Specification>();

	private SpecificationRegistry() {
	}

	public static Specification find(final String namespace) {
		Specification spec;
		// On a miss, providers are asked in list order and the first non-null answer is cached. A
		// namespace no provider supplies is not cached, so every later call asks the providers
		// again and returns null.
		if ((spec = cache.get(namespace)) == null) {
			List providers;
			if ((providers = ServiceProviderFactory.getProviderList(AdocSpecificationFactorySpi.class)) != null) {
				for (Iterator i = providers.iterator(); i.hasNext();) {
					AdocSpecificationFactorySpi factory = (AdocSpecificationFactorySpi) i.next();
					if ((spec = factory.getSpecification(namespace)) != null) {
						cache.put(namespace, spec); break;
					}
				}
			}
		}
		return spec;
	}
	
}
