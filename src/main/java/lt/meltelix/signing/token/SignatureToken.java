/*
 * Defines a signing device: the caller sets a callback handler and a certificate filter, logs in,
 * then reads key entries. Each entry pairs a certificate with its private key.
 */
package lt.meltelix.signing.token;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.security.auth.callback.CallbackHandler;

public interface SignatureToken {
	void setCallbackHandler(CallbackHandler callbackHandler);
	void setCertificateFilter(CertificateFilter filter);

	String getName();
	boolean isAvailable();
	boolean isLoggedIn();
	void login() throws TokenException;
	void logout();
	/**
	 * Items are KeyEntry objects. Pkcs11Token returns null until login succeeds.
	 */
	List getKeyEntries();

	interface CertificateFilter {
		boolean accept(X509Certificate certificate);
	}

	interface KeyEntry {
		X509Certificate getCertificate();
		PrivateKey getPrivateKey() throws TokenException;
	}
}
