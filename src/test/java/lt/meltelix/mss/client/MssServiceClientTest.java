package lt.meltelix.mss.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.client.AxisClient;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.a.a.soap.types.SoapSupportedEnvType;
import org.a.a.soap.types.UpgradeType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import lt.meltelix.b.pki.x509.CertificateUtils;
import lt.meltelix.mobilesign.MssException;
import lt.meltelix.mobilesign.MssService.SignatureOptions;
import lt.meltelix.mobilesign.MssUtil;

class MssServiceClientTest {

    /**
     * Shared by every test in the class, so counters in it accumulate across tests.
     */
    private static Map<String, String> seen;

    @BeforeAll
    static void standIn() throws Exception {
        seen = MssStandIn.start();
    }

    /** The MssErrorKind that the call fails with, as its message names it. */
    private static String kind(Executable call) {
        // Only the text before the first colon is kept, so a message starting with UNKNOWN_USER:
        // gives UNKNOWN_USER; assertThrows also fails the test if no MssException is thrown.
        return assertThrows(MssException.class, call).getMessage().split(":")[0];
    }

    @Test
    void fetchesCertificateAndGetsDigestSignedOnThePhone() throws Exception {
        MssServiceClient client = MssServiceClient.fromSettings();
        X509Certificate certificate = client.getCertificate(MssStandIn.PHONE, MssStandIn.CODE);
        assertTrue(CertificateUtils.hasQcCompliance(certificate));
        byte[] data = "form".getBytes("UTF-8");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
        byte[] signature = client.sign(MssStandIn.PHONE, MssStandIn.CODE, digest, SignatureOptions.FOUR_DIGIT);
        // SHA256withRSA hashes the data itself, so verification passes only if the returned value
        // is a PKCS#1 signature over the same SHA-256 digest that was sent.
        Signature rsa = Signature.getInstance("SHA256withRSA");
        rsa.initVerify(certificate);
        rsa.update(data);
        assertTrue(rsa.verify(signature));
        assertEquals(Base64.getEncoder().encodeToString(digest), seen.get("digest"));
        assertEquals(MssUtil.formatForDisplay(digest, SignatureOptions.FOUR_DIGIT), seen.get("display"));
        assertEquals("http://mssp.example/profile/pkcs1", seen.get("profile"));
        assertEquals("http://www.w3.org/2003/05/soap-envelope", seen.get("soap"));
    }

    @Test
    void mapsServiceFaultsToErrorKinds() throws Exception {
        MssServiceClient client = MssServiceClient.fromSettings();
        // Twenty zero bytes; for the cancel and timeout cases the outcome follows from the phone
        // and code passed, not from the digest.
        byte[] digest = new byte[20];
        assertEquals("UNKNOWN_USER", kind(() -> client.getCertificate(MssStandIn.PHONE, "00000000000")));
        assertEquals("CANCELLED_BY_USER", kind(() -> client.sign("+37060000002", "38001010002", digest, SignatureOptions.HEX)));
        assertEquals("OPERATION_TIMEOUT", kind(() -> client.sign("+37060000003", "38001010003", digest, SignatureOptions.HEX)));
        assertEquals("SERVICE_ERROR", kind(() -> client.sign(MssStandIn.PHONE, MssStandIn.CODE, new byte[16], SignatureOptions.HEX)));
        MssServiceClient stranger = new MssServiceClient(new URL(System.getProperty("mss.registration.url")), null,
                "http://mssp.example/mss", "http://ap.example/other", "stand-in",
                "http://mssp.example/certificate/signing", "http://mssp.example/profile/pkcs1");
        assertEquals("UNAUTHORIZED_ACCESS", kind(() -> stranger.getCertificate(MssStandIn.PHONE, MssStandIn.CODE)));
    }

    @Test
    void resendsRegistrationTwiceWhenNoCertificateIsFound() throws Exception {
        MssServiceClient other = new MssServiceClient(new URL(System.getProperty("mss.registration.url")), null,
                "http://mssp.example/mss", "http://ap.example/dsc", "stand-in",
                "http://mssp.example/certificate/other", "http://mssp.example/profile/pkcs1");
        // Read before the call because other tests may already have registered; taken as zero when
        // none has.
        int before = Integer.parseInt(seen.getOrDefault("MSS_Registration", "0"));
        assertEquals("UNKNOWN_USER", kind(() -> other.getCertificate(MssStandIn.PHONE, MssStandIn.CODE)));
        // Three requests: the first registration plus two resends after no certificate matched the
        // other certificate profile URI.
        assertEquals(before + 3, Integer.parseInt(seen.get("MSS_Registration")));
    }

    /** An Upgrade header read as the stub's bean type for the SOAP 1.2 UpgradeType. */
    private static UpgradeType upgrade(String envelopes) throws Exception {
        String env = "http://www.w3.org/2003/05/soap-envelope";
        MessageContext context = new MessageContext(new AxisClient());
        // An empty encoding style makes Axis read the header as literal XML rather than
        // SOAP-encoded data.
        context.setEncodingStyle("");
        TypeMapping mapping = context.getTypeMapping();
        // Both beans are registered because reading an UpgradeType needs a deserializer for its
        // SupportedEnvelope children too.
        for (Class<?> type : new Class<?>[] { UpgradeType.class, SoapSupportedEnvType.class }) {
            QName name = new QName(env, type == UpgradeType.class ? "UpgradeType" : "SupportedEnvType");
            mapping.register(type, name, new BeanSerializerFactory(type, name), new BeanDeserializerFactory(type, name));
        }
        Message message = new Message("<e:Envelope xmlns:e='" + env + "'><e:Header><e:Upgrade>" + envelopes
                + "</e:Upgrade></e:Header><e:Body/></e:Envelope>");
        // The message has to carry this context so the type mapping registered above is used when
        // the header is read.
        message.setMessageContext(context);
        return (UpgradeType) message.getSOAPEnvelope().getHeaderByName(env, "Upgrade").getValueAsType(new QName(env, "UpgradeType"));
    }

    @Test
    void readsTheSupportedEnvelopesOfAnUpgradeHeader() throws Exception {
        String one = "<e:SupportedEnvelope qname='e:Envelope'/>";
        UpgradeType two = upgrade(one + one);
        assertEquals(2, two.getSupportedEnvelope().length);
        // Headers with one and with two SupportedEnvelope entries must not compare as equal.
        assertNotEquals(upgrade(one), two);
    }
}
