package lt.meltelix.adoc.document;

import java.io.IOException;

import lt.meltelix.adoc.AdocSpecificationException;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.packaging.AdocPackages;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.spi.AdocDocumentFactorySpi;
import lt.meltelix.adoc.spi.ServiceProviderFactory;

/**
 * A factory class to create either a new ADOC document or load an existing ADOC document.
 * 
 */
public final class DocumentFactory
{
	private DocumentFactory() {}

	/**
	 * Cached after the first successful lookup; it is not synchronized.
	 */
	private static AdocDocumentFactorySpi provider;
	
	/**
	 * Creates a new instance of {@link AdocDocument} conforming to a specified version of ADOC
	 * specification.
	 * 
	 * @param specificationIdentifier Specification identifier of ADOC specification
	 * @return New instance of {@link AdocDocument}
	 * @throws AdocSpecificationException When provided specification identifier is not supported
	 */
	public static final AdocDocument createDocument(String specificationIdentifier) throws AdocSpecificationException
	{
		return getProvider().createDocument(specificationIdentifier);
	}

	/**
	 * Loads an ADOC document from the provided {@link ReadFullyInputStream}.
	 *  
	 * @param input Input stream of an ADOC document
	 * @return Instance of an ADOC object model
	 * @throws IOException When an error happens during reading of the stream
	 * @throws AdocSpecificationException When ADOC specification is not supported
	 * @throws AdocPackageException When this form of ADOC container violates packaging conventions 
	 */
	public static final AdocDocument loadDocument(ReadFullyInputStream input) throws IOException, AdocSpecificationException, AdocPackageException
	{
		// AdocPackages opens the stream before the provider reads it, so packaging errors come before
		// any specification check.
		return getProvider().loadDocument(AdocPackages.open(input));
	}

	/**
	 * Lazy provider initialization
	 * @return Provider implementation instance
	 */
	private static final AdocDocumentFactorySpi getProvider()
	{
		// A lookup that returns null is not cached, so every later call looks again and throws
		// again.
		if (provider == null)
		{
			provider = (AdocDocumentFactorySpi) ServiceProviderFactory.getProvider(AdocDocumentFactorySpi.class);
			if (provider == null)
			{
				throw new RuntimeException("ADOC document factory implementation could not be found");
			}
		}
		return provider;
	}

}
