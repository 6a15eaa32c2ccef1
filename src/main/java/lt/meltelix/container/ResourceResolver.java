package lt.meltelix.container;

import org.apache.xml.security.utils.resolver.ResourceResolverSpi;

import lt.meltelix.xades.signature.IdentifierMapper;

/**
 * Resolver base type that also exposes its base URI and the identifier mapper it resolves against.
 */
public abstract class ResourceResolver extends ResourceResolverSpi {
	
	public abstract String getBaseUri();
	public abstract IdentifierMapper getContainer();
	
}
