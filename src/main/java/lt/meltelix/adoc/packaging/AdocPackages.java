/*
 * Opens packages through a factory found by ServiceProviderFactory and kept in a static field.
 */
package lt.meltelix.adoc.packaging;

import java.io.IOException;

import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.spi.AdocPackageFactorySpi;
import lt.meltelix.adoc.spi.ServiceProviderFactory;

public final class AdocPackages {
	private static AdocPackageFactorySpi factory;
	
	private AdocPackages() {}
	
	public static AdocPackage open(final ReadFullyInputStream source) throws IOException, AdocPackageException {
		// The lookup repeats on each call until a provider is found; a missing provider throws
		// RuntimeException, not AdocPackageException.
		if (factory == null) {
			factory = (AdocPackageFactorySpi)ServiceProviderFactory.getProvider(AdocPackageFactorySpi.class);
			if (factory == null)
				throw new RuntimeException("ADOC package factory implementation could not be found");
		}
		
		return factory.loadPackage(source);
	}
}
