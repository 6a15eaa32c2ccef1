/*
 * Generates a fresh RSA key pair and an X.509 v3 certificate for tests. It takes issuer and
 * subject names and a validity window counted in days from now, and can add key usage, extended
 * key usage, QcCompliance and a certificate policy. The certificate is signed with the key pair's
 * own private key and then parsed again through CertificateUtils.
 */
package lt.meltelix.b.pki.x509;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.DisplayText;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierId;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.UserNotice;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.qualified.ETSIQCObjectIdentifiers;
import org.bouncycastle.asn1.x509.qualified.QCStatement;
import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/** Makes self-made test certificates; "qualified" ones carry QcCompliance, key usages and a policy. */
public final class TestCertificates {

    /**
     * Pointer to a certification practice statement, used as the first policy qualifier.
     */
    private static final String CPS = "http://ca.example/cps";

    private TestCertificates() {
    }

    public static X509Certificate create(boolean qualified, long validFromDays, long validToDays) throws Exception {
        return create("CN=Test CA, O=Test Org, C=LT", "CN=Jonas Jonaitis, O=Test Org, C=LT", qualified, validFromDays, validToDays);
    }

    public static X509Certificate create(String issuer, String subject, boolean qualified, long validFromDays, long validToDays) throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(1024);
        KeyPair kp = kpg.generateKeyPair();
        // The offsets may be negative: -30 and -1 give a certificate that ended a day ago. day is
        // a long, so 365 days, about 3.15e10 ms, does not overflow.
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        X509V3CertificateGenerator g = new X509V3CertificateGenerator();
        // Fixed serial, which the certificate dialog test expects to see as 255 (0xff).
        g.setSerialNumber(BigInteger.valueOf(255));
        g.setIssuerDN(new X509Principal(issuer));
        g.setSubjectDN(new X509Principal(subject));
        g.setNotBefore(new Date(now + validFromDays * day));
        g.setNotAfter(new Date(now + validToDays * day));
        g.setPublicKey(kp.getPublic());
        g.setSignatureAlgorithm("SHA256withRSA");
        if (qualified) {
            // Key usage is marked critical; the other extensions are not.
            g.addExtension(X509Extensions.KeyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation));
            Vector<Object> purposes = new Vector<Object>();
            purposes.add(KeyPurposeId.id_kp_clientAuth);
            // An OID with no name, used to check how unknown purposes are shown.
            purposes.add(new DERObjectIdentifier("1.2.3.4"));
            g.addExtension(X509Extensions.ExtendedKeyUsage, false, new ExtendedKeyUsage(purposes));
            g.addExtension(X509Extensions.QCStatements, false,
                    new DERSequence(new QCStatement(ETSIQCObjectIdentifiers.id_etsi_qcs_QcCompliance)));
            // One policy with two qualifiers: the CPS pointer and a user notice whose explicit
            // text is Test notice.
            g.addExtension(X509Extensions.CertificatePolicies, false, new DERSequence(new PolicyInformation(
                    new DERObjectIdentifier("1.3.6.1.4.1.99.1"), new DERSequence(new ASN1Encodable[] {
                        new PolicyQualifierInfo(CPS),
                        new PolicyQualifierInfo(PolicyQualifierId.id_qt_unotice, new UserNotice(null, new DisplayText("Test notice")))}))));
        }
        X509Certificate cert = g.generate(kp.getPrivate());
        // The result is parsed from the encoded bytes by CertificateUtils.loadCertificate and is
        // not the generator's own object.
        return CertificateUtils.loadCertificate(new ByteArrayInputStream(cert.getEncoded()));
    }
}
