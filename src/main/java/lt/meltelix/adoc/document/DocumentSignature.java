package lt.meltelix.adoc.document;

import java.security.cert.X509Certificate;

import lt.meltelix.adoc.model.Registration;

/**
 * An interface, representing signature of an ADOC document. 
 * 
 */
public interface DocumentSignature extends Attachable, Verifiable
{
	/**
	 * Registration under which the document was signed.
	 */
	Registration getRegistration();
	/**
	 * Signing certificate.
	 */
	X509Certificate getCertificate();
}
