package lt.meltelix.mobilesign;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.Signature;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.Test;

import lt.meltelix.container.Container2;
import lt.meltelix.mobilesign.MssService.SignatureOptions;
import lt.meltelix.mss.client.MssServiceClient;
import lt.meltelix.mss.client.MssStandIn;
import lt.meltelix.signing.odf.ContainerSigner;
import lt.meltelix.signing.odf.SigningFixtures;

class MobileSignProviderTest {

    @Test
    void signsDocumentWithTheRemoteKeyOfTheMksKeyStore() throws Exception {
        MssStandIn.start();
        MobileSignProvider provider = new MobileSignProvider("test");
        Security.addProvider(provider);
        try {
            // The store type "MKS" comes from this provider instance.
            KeyStore store = KeyStore.getInstance("MKS", provider);
            store.load(MobileSignProvider.createLoadParameter(MssServiceClient.fromSettings(), MssStandIn.PHONE,
                    MssStandIn.CODE, SignatureOptions.FOUR_DIGIT));
            // The certificate is looked up by the phone number as its alias.
            X509Certificate certificate = (X509Certificate) store.getCertificate(MssStandIn.PHONE);
            Container2 c = SigningFixtures.container("Sutartis");
            byte[] xml = ContainerSigner.sign(c, SigningFixtures.mainAndMetadata(), certificate,
                    (PrivateKey) store.getKey(MssStandIn.PHONE, null));
            assertNotNull(SigningFixtures.verify(c, xml, certificate));
            // the provider's own SHA256withRSA signs remotely and verifies locally
            Signature rsa = Signature.getInstance("SHA256withRSA", provider);
            rsa.initSign((PrivateKey) store.getKey(MssStandIn.PHONE, null));
            rsa.update(xml);
            byte[] signature = rsa.sign();
            rsa.initVerify(certificate);
            rsa.update(xml);
            assertTrue(rsa.verify(signature));
        } finally {
            // Security providers are JVM-wide, so removing this one keeps it from affecting other
            // tests.
            Security.removeProvider(provider.getName());
        }
    }
}
