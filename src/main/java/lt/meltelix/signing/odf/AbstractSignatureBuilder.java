/*
 * Shared base for signature builders that holds the signer's certificate. It fixes the signature
 * algorithm to RSA with SHA-256, adds references to elements inside the signature document, and
 * fills signed signature properties with the signing certificate and a signature policy
 * identifier. Subclasses supply the identifier mapper used to build element references and
 * implement the remaining SignatureBuilder methods.
 */
package lt.meltelix.signing.odf;

import java.security.cert.X509Certificate;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.xades.elements.ReferenceElement;
import lt.meltelix.xades.elements.SignaturePolicyIdentifierElement;
import lt.meltelix.xades.elements.SignedSignatureProperties;
import lt.meltelix.xades.elements.SigningCertificate;
import lt.meltelix.xades.elements.XadesElementBase;
import lt.meltelix.xades.signature.IdentifierMapper;
import lt.meltelix.xades.signature.XadesException;

import org.apache.xml.security.signature.SignedInfo;
import org.apache.xml.security.signature.XMLSignature;
import org.w3c.dom.Element;

public abstract class AbstractSignatureBuilder implements SignatureBuilder {

	private boolean initialized = false;
	private String description = null;
	private X509Certificate certificate = null;

	// =========================================================================
	// protected section
	// =========================================================================

	/**
	 * @param s signed info of the signature
	 * @param e reference element
	 */
	protected static void appendElement(SignedInfo s, Element e) {
		// Both appendSignedElement and the subclass's entry references go through here, so where
		// they land in SignedInfo follows the one order taken from ReferenceElement.
		DomUtils.insertIndented(s.getElement(), e, ReferenceElement.getOrder());
	}

	// =========================================================================
	// public section
	// =========================================================================

	public AbstractSignatureBuilder(X509Certificate certificate) {
		this.initialized = false;
		this.certificate = certificate;
	}

	/**
	 * Fixed URI from the XML Signature additional-algorithms namespace; final, so a subclass
	 * cannot choose another algorithm.
	 */
	public final String getSignatureAlgorithm() {
		return "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256";
	}

	public final void appendSignedElement(
		XMLSignature s, Element e
	) throws SignatureCreationException {
		// The reference targets the element by its Id attribute value, and the subclass's
		// identifier mapper goes to the reference builder with it.
		String elId = XadesElementBase.getAttributeValue(e, "Id");
		Element se =
			XadesSigner.createElementReference(s.getDocument(), elId, getResourceResolver(), e);
		AbstractSignatureBuilder.appendElement(s.getSignedInfo(), se);
	}

	public void prepareObject(SignedSignatureProperties ssp)
	throws SignatureCreationException {
		// Certificate and policy go into the same signed signature properties; an XadesException
		// becomes SignatureCreationException carrying its ValidationError, with the original stack
		// trace captured on it.
		try {
			// add signing certificate
			SigningCertificate.fromContext(ssp, certificate);
			// mark in signature policy identifier
			SignaturePolicyIdentifierElement.create(ssp);
		} catch (XadesException e) {
			ValidationError ve = e.getError();
			ve.captureStackTrace(e);
			throw new SignatureCreationException(ve);
		}
	}

	// =========================================================================

	protected abstract IdentifierMapper getResourceResolver();
}
