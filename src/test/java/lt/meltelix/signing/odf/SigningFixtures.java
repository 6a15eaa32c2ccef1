/*
 * Builds shared signing test data: a fresh RSA key pair with a self-signed certificate that
 * carries a QcCompliance statement, and a small container with a main text file and an XML
 * metadata file. mainAndMetadata names what a typical signature covers, and verify parses a
 * signatures file the way the validator does and checks it against a certificate. Each instance
 * makes its own keys, and containers are built anew on each call.
 */
package lt.meltelix.signing.odf;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

import org.apache.xml.security.signature.XMLSignature;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.qualified.ETSIQCObjectIdentifiers;
import org.bouncycastle.asn1.x509.qualified.QCStatement;
import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.w3c.dom.Element;

import lt.meltelix.app.util.DomUtils;
import lt.meltelix.container.Container2;
import lt.meltelix.container.ResourceResolver;
import lt.meltelix.io.source.ByteArraySource;
import lt.meltelix.xades.signature.SignatureUtils;

/** Test data for signing: a self-signed certificate with QcCompliance, and a small container. */
public final class SigningFixtures {
    /**
     * Entry paths inside the container; SIGNATURE is where mainAndMetadata places the signature.
     */
    public static final String MAIN = "main.txt";
    public static final String METADATA = "metadata/signable.xml";
    public static final String SIGNATURE = "META-INF/signatures/signature1.xml";

    /**
     * Each new instance generates its own key pair and certificate.
     */
    public final KeyPair keys;
    public final X509Certificate certificate;

    /**
     * Issuer and subject are the same name, so the certificate is self-signed with its own private
     * key, serial 7.
     */
    public SigningFixtures() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        keys = kpg.generateKeyPair();
        X509V3CertificateGenerator g = new X509V3CertificateGenerator();
        X509Principal name = new X509Principal("CN=Test Signer, O=Test Org, C=LT");
        g.setSerialNumber(BigInteger.valueOf(7));
        g.setIssuerDN(name);
        g.setSubjectDN(name);
        // 86400000 ms is one day, so validity runs from one day ago to 365 days ahead; the L
        // suffix keeps 365 * 86400000 in long range.
        g.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
        g.setNotAfter(new Date(System.currentTimeMillis() + 365 * 86400000L));
        g.setPublicKey(keys.getPublic());
        g.setSignatureAlgorithm("SHA256withRSA");
        // The QCStatements extension is added as non-critical and holds only the QcCompliance
        // statement.
        g.addExtension(X509Extensions.QCStatements, false,
                new DERSequence(new QCStatement(ETSIQCObjectIdentifiers.id_etsi_qcs_QcCompliance)));
        certificate = g.generate(keys.getPrivate());
    }

    /** A container with a main file and signable metadata whose element E1 holds a comment. */
    public static Container2 container(String mainText) throws Exception {
        Container2 c = new Container2("application/vnd.lt.lorledor.adoc-2008");
        c.addMainContent(new ByteArraySource(mainText.getBytes(StandardCharsets.UTF_8)), MAIN, "text/plain");
        // Element E1 holds the text v and a comment; element f lies outside E1.
        c.addMetadataFolderFile(("<m xmlns=\"urn:test\">\n <e ID=\"E1\">v<!-- note --></e>\n <f>x</f>\n</m>")
                .getBytes(StandardCharsets.UTF_8), METADATA);
        return c;
    }

    /** Signs the main file and metadata element E1 into SIGNATURE, as a document does. */
    public static SignatureData mainAndMetadata() {
        return new SignatureData(SIGNATURE, Arrays.asList(SignatureData.DataObject.createBinary(MAIN),
                SignatureData.DataObject.createXmlElement(METADATA, "E1")));
    }

    /** Parses a signatures file as the validator does and checks its SignatureValue with xmlsec. */
    public static XMLSignature verify(Container2 c, byte[] signatures, X509Certificate cert) throws Exception {
        ResourceResolver r = c.getReferenceResolver();
        // Only the first signature element found in the file is checked.
        Element e = (Element) SignatureUtils.findSignatureElements(DomUtils.parse(new ByteArrayInputStream(signatures))).get(0);
        XMLSignature s = SignatureUtils.createSignature(e, r, r.getBaseUri());
        SignatureUtils.getQualifyingProperties(s);
        // A value that does not match gives null rather than an exception, so tests can use
        // assertNull or assertNotNull.
        return s.checkSignatureValue(cert) ? s : null;
    }
}
