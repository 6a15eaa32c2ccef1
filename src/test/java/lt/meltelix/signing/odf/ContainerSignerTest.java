/*
 * Signs the fixtures' container with ContainerSigner and checks the results through the
 * validator's parsing and xmlsec. The cases cover a plain signature over the main file and a
 * metadata element, a countersignature over an existing signature, and refusals for a missing
 * entry and for a signature file name already in use.
 */
package lt.meltelix.signing.odf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.apache.xml.security.signature.XMLSignature;
import org.junit.jupiter.api.Test;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.container.Container2;
import lt.meltelix.container.ContainerException;

class ContainerSignerTest {

    @Test
    void signsMainFileAndMetadataElementVerifiableWithXmlsec() throws Exception {
        SigningFixtures f = new SigningFixtures();
        Container2 c = SigningFixtures.container("Sutartis");
        byte[] xml = ContainerSigner.sign(c, SigningFixtures.mainAndMetadata(), f.certificate, f.keys.getPrivate());

        XMLSignature s = SigningFixtures.verify(c, xml, f.certificate);
        assertNotNull(s, "signature value and all references must verify");
        // Two data objects are signed, yet there are three references, so the signer adds one
        // beyond the listed objects.
        assertEquals(3, s.getSignedInfo().getLength());
        String text = new String(xml, "UTF-8");
        assertTrue(text.contains("QualifyingProperties") && text.contains("SignaturePolicyImplied"), text);
        // the same signature no longer verifies against changed content
        assertNull(SigningFixtures.verify(SigningFixtures.container("Pakeista"), xml, f.certificate));
    }

    @Test
    void countersignsAnExistingSignature() throws Exception {
        SigningFixtures f = new SigningFixtures();
        Container2 c = SigningFixtures.container("Sutartis");
        SignatureData first = SigningFixtures.mainAndMetadata();
        // The first signature is stored in the container so the second can refer to it.
        c.addSignature(ContainerSigner.sign(c, first, f.certificate, f.keys.getPrivate()), first);

        // The second signature goes into its own file, and its only data object refers to the
        // first signature's file.
        SignatureData second = new SignatureData("META-INF/signatures/signature2.xml",
                Arrays.asList(SignatureData.DataObject.createSignature(SigningFixtures.SIGNATURE)));
        XMLSignature s = SigningFixtures.verify(c, ContainerSigner.sign(c, second, f.certificate, f.keys.getPrivate()), f.certificate);
        assertNotNull(s);
        assertEquals("http://uri.etsi.org/01903#CountersignedSignature", s.getSignedInfo().item(0).getType());
    }

    @Test
    void refusesMissingEntryAndOccupiedSignatureFile() throws Exception {
        SigningFixtures f = new SigningFixtures();
        Container2 c = SigningFixtures.container("Sutartis");
        // The binary entry named here is not in the container, so signing fails with
        // SIGNATURE_SIGN_FAILED.
        SignatureData missing = new SignatureData(SigningFixtures.SIGNATURE,
                Arrays.asList(SignatureData.DataObject.createBinary("nera.txt")));
        ContainerException e = assertThrows(ContainerException.class,
                () -> ContainerSigner.sign(c, missing, f.certificate, f.keys.getPrivate()));
        assertEquals(ValidationError.SignatureError.SIGNATURE_SIGN_FAILED, e.getError().getCode());

        SignatureData d = SigningFixtures.mainAndMetadata();
        c.addSignature(ContainerSigner.sign(c, d, f.certificate, f.keys.getPrivate()), d);
        // After the first signature is added, signing the same data again targets a signature file
        // that is already taken, which gives CONTAINER_UPDATE_FAILED.
        e = assertThrows(ContainerException.class, () -> ContainerSigner.sign(c, d, f.certificate, f.keys.getPrivate()));
        assertEquals(ValidationError.ContainerError.CONTAINER_UPDATE_FAILED, e.getError().getCode());
    }
}
