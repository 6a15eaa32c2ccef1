package lt.meltelix.app.common.util;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Makes the cryptographic providers that the signing code names available.
 */
public final class CryptoSupport {

    /**
     * No instances; init is the only entry point.
     */
    private CryptoSupport() {
    }

    /**
     * Registers the BouncyCastle provider ("BC") once; later calls do nothing.
     */
    public static synchronized void init() {
        // Checked by name, so a provider already registered as "BC" is kept and not added twice.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }
}
