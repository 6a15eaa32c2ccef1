/*
 * Signature token backed by a SunPKCS11 provider for one native library. findProvider tries slot
 * indexes 0 to 9 and takes the first provider offering a PKCS11 KeyStore. login registers that
 * provider, opens the key store with the callback handler (which supplies the PIN), and collects
 * the entries that pass the certificate filter. logout clears every piece of session state and
 * unregisters the provider. Failures are mapped to TokenException codes, with the original
 * exception attached where there is one.
 */
package lt.meltelix.signing.token.pkcs11;

import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.security.auth.callback.CallbackHandler;

import lt.meltelix.signing.token.SignatureToken;
import lt.meltelix.signing.token.SimpleKeyEntry;
import lt.meltelix.signing.token.TokenException;
import lt.meltelix.app.util.ClassLogger;

public final class Pkcs11Token implements SignatureToken {
	private static final ClassLogger logger = ClassLogger.forCallingClass();

	private CallbackHandler callbackHandler;
	private CertificateFilter certificateFilter;

	private String displayName;
	private String name;
	private String library;

	private AuthProvider provider;
	private KeyStore.Builder builder;
	private KeyStore keyStore;
	private List keyEntries;

	public Pkcs11Token(String displayName, String name, String library) {
		this.displayName = displayName;
		this.name = name;
		this.library = library;
	}

	public final void setCallbackHandler(CallbackHandler callbackHandler) {
		this.callbackHandler = callbackHandler;
	}

	public final void setCertificateFilter(CertificateFilter filter) {
		this.certificateFilter = filter;
	}

	public final String getName() {
		return displayName;
	}

	/**
	 * If no provider is held, findProvider builds one just to answer, and that provider is not
	 * kept.
	 */
	public final boolean isAvailable() {
		if (provider != null && supportsKeyStore(provider)) return true;
		if (findProvider() != null) return true;
		return false;
	}

	/**
	 * Logged in means a key store is open. login sets it only after the provider has been found
	 * and registered.
	 */
	public final boolean isLoggedIn() {
		if (keyStore != null) return true;
		return false;
	}

	public final void login() throws TokenException {
		if (isLoggedIn()) return;
		// A provider left behind without a key store is released first, so every attempt starts
		// from a fresh provider.
		if (provider != null) logout();

		provider = findProvider();
		if (provider == null) throw new TokenException(TokenException.ErrorCode.OPEN_FAILED);
		final Enumeration aliases;
		try {
			Security.addProvider(provider);
			final KeyStore.ProtectionParameter prot;
			// The PIN prompt goes through the callback handler during getKeyStore.
			prot = new KeyStore.CallbackHandlerProtection(callbackHandler);
			builder = KeyStore.Builder.newInstance("PKCS11", provider, prot);
			keyStore = builder.getKeyStore();
			keyEntries = new ArrayList();
			aliases = keyStore.aliases();
			// A token with no aliases is logged out and reported as NO_ENTRIES.
			if (!aliases.hasMoreElements()) {
				logout();
				throw new TokenException(TokenException.ErrorCode.NO_ENTRIES);
			}

			while (aliases.hasMoreElements()) {
				final String alias;
				alias = (String) aliases.nextElement();
				final X509Certificate cert;
				cert = (X509Certificate) keyStore.getCertificate(alias);
				// This is equivalent to "no filter, or the filter accepts the certificate", so a
				// null filter keeps every entry.
				if (certificateFilter != null && certificateFilter.accept(cert) || certificateFilter == null) {
					final PrivateKey key;
					// A null password is passed here, so access rests on the login done while
					// loading the key store.
					key = (PrivateKey) keyStore.getKey(alias, null);
					keyEntries.add(new SimpleKeyEntry(this, alias, cert, key));
				}
			}

		} catch (KeyStoreException ex) {
			// State is cleared before the error is classified, so a failed login always leaves the
			// token logged out.
			logout();
			// Walks the whole cause chain. A cause message of "USER_CANCELLED" maps to
			// USER_CANCELLED, and "CKR_PIN_INCORRECT" maps to BAD_PIN. Anything else becomes
			// OPEN_FAILED.
			for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
				final String causeMessage;
				causeMessage = cause.getMessage();
				if ("USER_CANCELLED".equals(causeMessage)) throw new TokenException(TokenException.ErrorCode.USER_CANCELLED);
				if ("CKR_PIN_INCORRECT".equals(causeMessage)) throw new TokenException(TokenException.ErrorCode.BAD_PIN);
			}
			logger.severe(ex);
			final TokenException te;
			te = new TokenException(TokenException.ErrorCode.OPEN_FAILED);
			te.initCause(ex);
			throw te;
		} catch (GeneralSecurityException ex) {
			logout();
			logger.severe(ex);
			final TokenException te;
			te = new TokenException(TokenException.ErrorCode.OPEN_FAILED);
			te.initCause(ex);
			throw te;
		}
	}

	/**
	 * Fields are cleared before the provider logout, so isLoggedIn turns false even if that logout
	 * throws. All exceptions from it are swallowed.
	 */
	public final void logout() {
		keyEntries = null;
		keyStore = null;
		builder = null;
		try {
			if (provider != null) {
				provider.logout();
				Security.removeProvider(provider.getName());
				provider = null;
			}

		} catch (Exception ex) {
		}
	}

	public final List getKeyEntries() {
		return keyEntries;
	}

	private AuthProvider findProvider() {
		// A slot whose provider lacks the KeyStore service is skipped. A ProviderException with no
		// cause, or with cause message CKR_TOKEN_NOT_RECOGNIZED, moves on to the next slot. Any
		// other cause ends the search with null.
		for (int slotIndex = 0; slotIndex < 10; ++slotIndex) {
			final AuthProvider pkcs11;
			try {
				pkcs11 = createProvider(name, library, slotIndex);
				if (!supportsKeyStore(pkcs11)) continue;

				return pkcs11;
			} catch (ProviderException ex) {
				final Throwable cause = ex.getCause();
				if (cause != null && !"CKR_TOKEN_NOT_RECOGNIZED".equals(cause.getMessage())) {
					logger.config(ex, "Error initializing provider: {0}", displayName);
					return null;
				}
			}
		}

		return null;
	}

	private static boolean supportsKeyStore(AuthProvider p) {
		if (p.getService("KeyStore", "PKCS11") != null) return true;
		return false;
	}

	/**
	 * slotList becomes slotListIndex in the configuration. enabledMechanisms limits the provider
	 * to the names listed in that block.
	 */
	static AuthProvider createProvider(final String name, final String library, int slotList) {
		final StringBuilder config;
		// The library path is quoted, so parentheses pass the parser; inside quotes a backslash
		// escapes, so those of a Windows path are doubled.
		config = new StringBuilder()
			.append("name = ").append(name).append("\n")
			.append("library = \"").append(library.replace("\\", "\\\\")).append("\"\n")
			.append("slotListIndex = ").append(slotList).append("\n")
			.append("enabledMechanisms = {\nCKM_RSA_PKCS\nKeyStore\n}\n");

		String configString;
		configString = config.toString();
		try {
			// A configuration text starting with "--" is read inline instead of from a file.
			return (AuthProvider) Security.getProvider("SunPKCS11").configure("--" + configString);

		} catch (final InvalidParameterException ipex) {
			// configure wraps the provider's own failure, which the callers inspect.
			if (ipex.getCause() instanceof ProviderException) throw (ProviderException) ipex.getCause();
			// Any other configure failure is wrapped, so callers only need to catch
			// ProviderException.
			throw new ProviderException(ipex);
		}
	}

	public final String toString() {
		return displayName;
	}
}
