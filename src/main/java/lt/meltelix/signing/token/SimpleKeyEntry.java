/*
 * Holds a certificate and a private key exactly as given. The token and nickname arguments are
 * accepted but not stored.
 */
package lt.meltelix.signing.token;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import lt.meltelix.b.pki.x509.CertificateUtils;

public final class SimpleKeyEntry implements SignatureToken.KeyEntry {
	private X509Certificate certificate;
	private PrivateKey privateKey;

	public SimpleKeyEntry(SignatureToken token, String nickname, X509Certificate certificate, PrivateKey key) {
		this.certificate = certificate;
		this.privateKey = key;
	}

	public final X509Certificate getCertificate() {
		return certificate;
	}

	public final PrivateKey getPrivateKey() {
		return privateKey;
	}

	public final String toString() {
		// If building the certificate's subject summary throws any RuntimeException, the identity
		// string from Object is returned instead.
		try {
			return CertificateUtils.getSubjectSummary(certificate);

		} catch (RuntimeException cee) {
			return super.toString();
		}
	}
}
