package lt.meltelix.container;

import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.utils.resolver.ResourceResolverContext;
import org.apache.xml.security.utils.resolver.ResourceResolverException;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;
import org.w3c.dom.Attr;

import lt.meltelix.xades.signature.IdentifierMapper;

/**
 * Resolver base type that also exposes its base URI and the identifier mapper it resolves against.
 * The XML security library reaches dereference and isAvailable through its resolver calls.
 */
public abstract class ResourceResolver extends ResourceResolverSpi {
	
	public abstract String getBaseUri();
	public abstract IdentifierMapper getContainer();

	public abstract XMLSignatureInput dereference(Attr reference, String context);
	public abstract boolean isAvailable(Attr reference, String context);

	public final XMLSignatureInput resolve(Attr reference, String context) throws ResourceResolverException {
		return dereference(reference, context);
	}

	@Override
	public XMLSignatureInput engineResolveURI(ResourceResolverContext context) throws ResourceResolverException {
		return dereference(context.attr, context.baseUri);
	}

	@Override
	public boolean engineCanResolveURI(ResourceResolverContext context) {
		return isAvailable(context.attr, context.baseUri);
	}
}
