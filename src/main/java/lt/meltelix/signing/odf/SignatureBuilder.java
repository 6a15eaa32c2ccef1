/*
 * Contract a signer uses to build one XML signature: it gives the algorithm URI, adds references
 * to entries and to elements, fills signed signature properties, and exposes the resolver for
 * referenced content.
 */
package lt.meltelix.signing.odf;

import lt.meltelix.container.ResourceResolver;
import lt.meltelix.xades.elements.SignedSignatureProperties;

import org.apache.xml.security.signature.XMLSignature;
import org.w3c.dom.Element;

public interface SignatureBuilder {

	String getSignatureAlgorithm();

	void signEntries(XMLSignature s) throws SignatureCreationException;

	void appendSignedElement(XMLSignature s, Element elementId)
	throws SignatureCreationException;

	void prepareObject(SignedSignatureProperties ssp)
	throws SignatureCreationException;

	ResourceResolver getContext();
}
