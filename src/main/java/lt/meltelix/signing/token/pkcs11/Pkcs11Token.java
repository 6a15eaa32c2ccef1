package lt.meltelix.signing.token.pkcs11;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;

import javax.security.auth.callback.CallbackHandler;

import lt.meltelix.signing.token.SignatureToken;
import lt.meltelix.signing.token.SimpleKeyEntry;
import lt.meltelix.signing.token.TokenException;
import lt.meltelix.app.util.ClassLogger;

import sun.security.pkcs11.SunPKCS11;

public final class Pkcs11Token implements SignatureToken {
	private static final ClassLogger logger = ClassLogger.forCallingClass();
	private static final Pattern parenPattern = Pattern.compile("[()]");

	private CallbackHandler callbackHandler;
	private CertificateFilter certificateFilter;

	private String displayName;
	private String name;
	private String library;

	private SunPKCS11 provider;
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

	public final boolean isAvailable() {
		// A provider already created is reused; otherwise slots are probed again.
		if (provider != null && supportsKeyStore(provider)) return true;
		if (findProvider() != null) return true;
		return false;
	}

	public final boolean isLoggedIn() {
		if (keyStore != null) return true;
		return false;
	}

	public final void login() {
		if (isLoggedIn()) return;
		// A provider left from an incomplete login is released before a new one is made.
		if (provider != null) logout();

		provider = findProvider();
		if (provider == null) throw new TokenException(TokenException.ErrorCode.OPEN_FAILED);
		final Enumeration aliases;
		try {
			// The provider is registered globally; logout removes it by name.
			Security.addProvider(provider);
			final KeyStore.ProtectionParameter prot;
			// The PIN is requested through the callback handler when the key store is opened.
			prot = new KeyStore.CallbackHandlerProtection(callbackHandler);
			builder = KeyStore.Builder.newInstance("PKCS11", provider, prot);
			keyStore = builder.getKeyStore();
			keyEntries = new ArrayList();
			aliases = keyStore.aliases();
			// An empty token is logged out before throwing, so no provider stays registered.
			if (!aliases.hasMoreElements()) {
				logout();
				throw new TokenException(TokenException.ErrorCode.NO_ENTRIES);
			}

			while (aliases.hasMoreElements()) {
				final String alias;
				alias = (String) aliases.nextElement();
				final X509Certificate cert;
				cert = (X509Certificate) keyStore.getCertificate(alias);
				// With no filter every entry is kept; with a filter only accepted certificates.
				if (certificateFilter != null && certificateFilter.accept(cert) || certificateFilter == null) {
					final PrivateKey key;
					// A null password: the token session opened by the builder already
					// authenticates the key.
					key = (PrivateKey) keyStore.getKey(alias, null);
					keyEntries.add(new SimpleKeyEntry(this, alias, cert, key));
				}
			}

		} catch (KeyStoreException ex) {
			// The underlying error is recognised by message text anywhere in the cause chain;
			// cancel and wrong PIN get their own codes.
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
			logger.severe(ex);
			final TokenException te;
			te = new TokenException(TokenException.ErrorCode.OPEN_FAILED);
			te.initCause(ex);
			throw te;
		}
	}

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

	private SunPKCS11 findProvider() {
		// Probes slot list indexes 0 to 9 and returns the first provider offering a PKCS11 key
		// store.
		for (int slotIndex = 0; slotIndex < 10; ++slotIndex) {
			final SunPKCS11 pkcs11;
			try {
				pkcs11 = createProvider(name, library, slotIndex);
				if (!supportsKeyStore(pkcs11)) continue;

				return pkcs11;
			} catch (ProviderException ex) {
				final Throwable cause = ex.getCause();
				// An unrecognised token in a slot moves on to the next index; any other cause
				// stops the search.
				if (cause != null && !"CKR_TOKEN_NOT_RECOGNIZED".equals(cause.getMessage())) {
					logger.config(ex, "Error initializing provider: {0}", displayName);
					return null;
				}
			}
		}

		return null;
	}

	private static boolean supportsKeyStore(SunPKCS11 p) {
		if (p.getService("KeyStore", "PKCS11") != null) return true;
		return false;
	}

	static SunPKCS11 createProvider(final String name, final String library, int slotList) {
		final StringBuilder config;
		config = new StringBuilder()
			.append("name = ").append(name).append("\n")
			.append("library = ").append(library).append("\n")
			.append("slotListIndex = ").append(slotList).append("\n")
			.append("enabledMechanisms = {\nCKM_RSA_PKCS\nKeyStore\n}\n");

		String configString;
		configString = config.toString();
		try {
			return new SunPKCS11(new ByteArrayInputStream(configString.getBytes()));

		} catch (final ProviderException pex) {
			// Only retried when parsing failed and the library path contains a parenthesis.
			if ("Error parsing configuration".equals(pex.getMessage()) && parenPattern.matcher(library).find()) {
				try {
					configString = configString.replaceAll(parenPattern.pattern(), "_");
					// The configuration parser rejects parentheses in the library path, so the config is
					// registered with a sanitized text and the real library path is set afterwards.
					final Class cfgClass;
					cfgClass = Class.forName("sun.security.pkcs11.Config");
					final Method getInstance;
					getInstance = cfgClass.getDeclaredMethod("getConfig", String.class, InputStream.class);
					getInstance.setAccessible(true);
					final String aLibrary;
					// Key under which the patched config is stored and then passed to the provider
					// constructor.
					aLibrary = library + ".config";
					final Object c;
					c = getInstance.invoke(null, aLibrary, new ByteArrayInputStream(configString.getBytes()));
					final Field l;
					l = cfgClass.getDeclaredField("library");
					l.setAccessible(true);
					// Restores the real path with parentheses after parsing the underscored text.
					l.set(c, library);
					return new SunPKCS11(aLibrary);

				} catch (ProviderException ex) {
					throw ex;

				} catch (Exception ex) {
					logger.severe(ex);
					throw new ProviderException(ex);
				}
			}
			throw pex;
		}
	}

	public final String toString() {
		return displayName;
	}
}
