package lt.meltelix.b.pki.x509;

import static org.junit.jupiter.api.Assertions.*;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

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
    void readsThePoliciesAndNamesTheExtensions() throws Exception {
        CertificateExtensions ext = new CertificateExtensions(TestCertificates.create(true, -1, 365));
        CertificateExtensions.CertificatePoliciesExtension policies = (CertificateExtensions.CertificatePoliciesExtension)
                ext.getExtension(CertificateExtensions.CERTIFICATE_POLICIES_OID);
        List<?> list = policies.getPolicies();
        assertEquals(1, list.size());
        CertificateExtensions.CertificatePoliciesExtension.PolicyInformationEntry policy =
                (CertificateExtensions.CertificatePoliciesExtension.PolicyInformationEntry) list.get(0);
        assertEquals("1.3.6.1.4.1.99.1", policy.getPolicyIdentifier());
        assertEquals(TestCertificates.CPS, policy.getCpsUri());
        assertEquals("Test notice", policy.getUserNoticeText());
        assertEquals("Certificate policies", policies.getOid());
        // the QC statements extension is neither V3 nor Netscape
        assertEquals(3, ext.getV3Extensions().size());
        assertEquals(CertificateExtensions.QC_STATEMENTS_OID, ext.getOtherExtensions().get(0).getOid());
    }

    @Test
    void plainCertificateIsNotQualified() throws Exception {
        X509Certificate cert = TestCertificates.create(false, -1, 365);
        assertFalse(CertificateUtils.hasQcCompliance(cert));
        assertTrue(CertificateUtils.getAllKeyUsages(cert).isEmpty());
    }
}
