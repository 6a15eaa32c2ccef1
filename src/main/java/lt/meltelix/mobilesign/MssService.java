/*
 * Contract for the remote signing service: it returns a user's certificate and signs an
 * already-computed hash, with the display format choosing how the hash is shown to the user.
 */
package lt.meltelix.mobilesign;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public interface MssService {

    enum SignatureOptions {
        HEX,
        FOUR_DIGIT;
    }

    X509Certificate getCertificate(final String phoneNo, final String personalCode)
            throws IOException, CertificateException;

    byte[] sign(final String phoneNo, final String personalCode, final byte[] hashedData,
                final SignatureOptions displayFormat) throws IOException;

}
