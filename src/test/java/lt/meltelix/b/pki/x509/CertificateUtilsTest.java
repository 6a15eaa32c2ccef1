/*
 * Checks how CertificateUtils reads names, key usages, QcCompliance and key size from certificates
 * made by TestCertificates, including subjects and issuers without a common name.
 */
package lt.meltelix.b.pki.x509;

import static org.junit.jupiter.api.Assertions.*;

import java.security.cert.X509Certificate;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class CertificateUtilsTest {

    @Test
    void describesAQualifiedCertificate() throws Exception {
        X509Certificate cert = TestCertificates.create(true, -1, 365);
        assertEquals(Arrays.asList("Digital signature", "Non-repudiation", "Client authentication", "1.2.3.4"),
                CertificateUtils.getAllKeyUsages(cert));
        assertTrue(CertificateUtils.hasQcCompliance(cert));
        assertEquals("Jonas Jonaitis", CertificateUtils.getSubjectCommonName(cert));
        assertEquals("Test CA", CertificateUtils.getIssuerCommonName(cert));
        assertEquals("Jonas Jonaitis, Test Org, LT", CertificateUtils.getSubjectSummary(cert));
        assertEquals(Arrays.asList("CN=Jonas Jonaitis", "O=Test Org", "C=LT"), CertificateUtils.getSubjectAttributes(cert));
        assertEquals(1024, CertificateUtils.getKeySize(cert.getPublicKey()));
    }

    @Test
    void summarisesNamesWithoutCommonName() throws Exception {
        X509Certificate cert = TestCertificates.create("O=Test CA, C=LT", "O=Test Org, C=LT", false, -1, 365);
        // Only the ending is checked; what comes before the organization when there is no common
        // name is not asserted.
        assertTrue(CertificateUtils.getSubjectSummary(cert).endsWith(", Test Org, LT"));
        assertTrue(CertificateUtils.getIssuerSummary(cert).endsWith(", Test CA, LT"));
    }
}
