/*
 * Drives one shared DocumentSigner through HostStandIn. Each call runs through HostStandIn.call
 * and returns a Future; meanwhile the test finds the dialogs the call opens, fills fields, clicks
 * buttons and then checks the returned status. The tests cover switching the UI language, signing
 * with a SoftHSM token key and extracting the form again, wizard field checks and cancelling,
 * refusing a non-container on extraction, and signature info for an intact and a changed
 * container. Every test is skipped when there is no X display.
 */
package lt.meltelix.eformfiller.dsc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.document.Attachable;
import lt.meltelix.adoc.impl.packaging.AdocContainerValidatorTest;
import lt.meltelix.app.swing.Dialogs;
import lt.meltelix.eds.EdsDocuments;
import lt.meltelix.eformfiller.dsc.DocumentSigner.ExtractionResult;
import lt.meltelix.eformfiller.dsc.DocumentSigner.OperationStatus;
import lt.meltelix.signing.odf.SigningFixtures;

/** The host's calls, through the host stand-in's JNI library, under an X display (Xvfb). */
class DocumentSignerTest {

    /**
     * The form bytes; extracting a signed container must return exactly these.
     */
    private static final byte[] FORM = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><FFData><Field>1</Field></FFData>"
            .getBytes(StandardCharsets.UTF_8);
    /**
     * Obtained once for all tests. Its UI language is shared, which is why the language test
     * resets it to English.
     */
    private static DocumentSigner signer;

    @TempDir
    File dir;

    @BeforeAll
    static void start() throws Exception {
        // The HostStandIn library is loaded before getInstance is called.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs an X display");
        HostStandIn.load();
        signer = DocumentSigner.getInstance();
    }

    @Test
    void uiLanguageChangesTheMessages() throws Exception {
        File form = file("form.ffdata", FORM);
        // Dialogs reads its OK label once, when it loads: the other tests click "OK"
        Class.forName(Dialogs.class.getName());
        signer.setUILanguage("lt");
        try {
            // A blank address makes sendContainer show an error box in Lithuanian and end with
            // FAILED.
            Future<OperationStatus> status = HostStandIn.call(() -> signer.sendContainer(0, HostStandIn.open(form, "r"), " "));
            HostStandIn.click(HostStandIn.dialog("Nenurodytas adresas"), "OK");
            assertEquals(OperationStatus.FAILED, status.get(20, TimeUnit.SECONDS));
            // the wizard's own bundles follow the language too
            status = HostStandIn.call(() -> signer.signDocument(0, HostStandIn.open(form, "r"), HostStandIn.open(file("out.adoc", new byte[0]), "rw")));
            HostStandIn.click(HostStandIn.dialog("Dokumento duomenys"), "Atšaukti");
            assertEquals(OperationStatus.ABORTED, status.get(20, TimeUnit.SECONDS));
        } finally {
            // Restored in finally because the other tests look for English texts.
            signer.setUILanguage("en");
        }
    }

    @Test
    void signsTheFormWithTheTokenKey() throws Exception {
        String conf = System.getenv("SOFTHSM2_CONF");
        assumeTrue(conf != null, "needs SOFTHSM2_CONF (set by the build) for the SoftHSM token");
        token(new File(conf));
        File form = file("form.ffdata", FORM);
        File out = file("signed.adoc", new byte[0]);
        Future<OperationStatus> status = HostStandIn.call(() -> signer.signDocument(0, HostStandIn.open(form, "r"), HostStandIn.open(out, "rw")));
        Dialog wizard = HostStandIn.dialog("Document data");
        // The empty-field test's messages show that the first field is the title and the third is
        // the author code.
        HostStandIn.fill(wizard, "Declaration", "Jonas Jonaitis", "39001010000", "Vilnius");
        HostStandIn.click(wizard, "Next >");
        HostStandIn.dialog("Signing method");
        HostStandIn.click(wizard, "Next >");
        // The PIN prompt opens after the signing method page; 1234 is the PIN of the token made by
        // token.
        Dialog pin = HostStandIn.dialog("Enter the PIN:");
        HostStandIn.fill(pin, "1234");
        HostStandIn.click(pin, "OK");
        Thread.sleep(1000);
        HostStandIn.click(wizard, "Next >");
        HostStandIn.dialog("Check the data");
        HostStandIn.click(wizard, "Sign");
        assertEquals(OperationStatus.SUCCEEDED, status.get(60, TimeUnit.SECONDS));

        // Reads the signed file back; the extracted file must equal FORM byte for byte.
        ExtractionResult result = HostStandIn.call(() -> signer.extractDocument(0, HostStandIn.open(out, "r"))).get(20, TimeUnit.SECONDS);
        assertEquals(OperationStatus.SUCCEEDED, result.getStatus());
        try (InputStream in = result.getFile().getInputStream()) {
            assertArrayEquals(FORM, in.readAllBytes());
        }
    }

    /** A fresh SoftHSM token (PIN 1234) with an RSA key and a qualified certificate, found as a card maker's library. */
    private void token(File conf) throws Exception {
        // The token folder sits beside the config file and is wiped and recreated, so each run
        // starts with only this token. The config is then rewritten to point at it.
        File tokens = new File(conf.getParentFile(), "softhsm-tokens");
        run("rm", "-rf", tokens.getPath());
        tokens.mkdirs();
        Files.write(conf.toPath(), ("directories.tokendir = " + tokens + "\nobjectstore.backend = file\n").getBytes(StandardCharsets.UTF_8));
        run("softhsm2-util", "--init-token", "--free", "--label", "test", "--pin", "1234", "--so-pin", "5678");
        String key = new File(dir, "key.pem").getPath(), cert = new File(dir, "cert.pem").getPath(), p12 = new File(dir, "signer.p12").getPath();
        // A self-signed certificate valid for two days, carrying a raw DER value under the
        // qcStatements extension OID, which is the mark the javadoc calls qualified.
        run("openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", key, "-out", cert, "-days", "2", "-subj", "/CN=Jonas Jonaitis/C=LT",
                "-addext", "1.3.6.1.5.5.7.1.3=DER:300a3008060604008e460101");
        run("openssl", "pkcs12", "-export", "-inkey", key, "-in", cert, "-name", "signer", "-out", p12, "-passout", "pass:123456");
        // keytool reaches the token through SunPKCS11 with the system SoftHSM library and slot
        // index 0, and the store holds only the token just initialized.
        File p11 = file("p11.cfg", "name = softhsm\nlibrary = /usr/lib/softhsm/libsofthsm2.so\nslotListIndex = 0\n".getBytes(StandardCharsets.UTF_8));
        run("keytool", "-importkeystore", "-srckeystore", p12, "-srcstoretype", "PKCS12", "-srcstorepass", "123456", "-destkeystore", "NONE",
                "-deststoretype", "PKCS11", "-providerClass", "sun.security.pkcs11.SunPKCS11", "-providerArg", p11.getPath(), "-deststorepass", "1234");
        File libraries = new File(dir, "pkcs11");
        libraries.mkdirs();
        // an own copy of the library reads this token store, whatever other tests loaded before
        Files.copy(new File("/usr/lib/softhsm/libsofthsm2.so").toPath(), new File(libraries, "libeTPkcs11.so").toPath());
        // The folder goes first on java.library.path, so a search of that path finds this copy
        // before any other, as the javadoc describes.
        System.setProperty("java.library.path", libraries + File.pathSeparator + System.getProperty("java.library.path"));
    }

    private static void run(String... command) throws Exception {
        // Works like the panel test's helper but runs in the working directory, so every path
        // passed in is absolute.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
    }

    @Test
    void wizardRefusesAnEmptyFieldAndCancelAborts() throws Exception {
        File form = file("form.ffdata", FORM);
        File out = file("signed.adoc", new byte[0]);
        Future<OperationStatus> status = HostStandIn.call(() -> signer.signDocument(0, HostStandIn.open(form, "r"), HostStandIn.open(out, "rw")));
        Dialog wizard = HostStandIn.dialog("Document data");
        // The author code, the third field, is left empty.
        HostStandIn.fill(wizard, "Declaration", "Jonas Jonaitis", "", "Vilnius");
        HostStandIn.click(wizard, "Next >");
        Thread.sleep(500);
        String page = HostStandIn.text(wizard);
        // Only the message for the empty field appears, not the one for the title, which is
        // filled.
        assertTrue(page.contains("Enter the author code."), page);
        assertFalse(page.contains("Enter the document title."), page);
        HostStandIn.click(wizard, "Cancel");
        assertEquals(OperationStatus.ABORTED, status.get(20, TimeUnit.SECONDS));
    }

    @Test
    void extractRefusesAFileThatIsNoContainer() throws Exception {
        File form = file("form.ffdata", FORM);
        Future<ExtractionResult> result = HostStandIn.call(() -> signer.extractDocument(0, HostStandIn.open(form, "r")));
        // A plain form is not a container: an error box opens, and the result holds FAILED and no
        // file.
        HostStandIn.click(HostStandIn.dialog("The document"), "OK");
        assertEquals(OperationStatus.FAILED, result.get(20, TimeUnit.SECONDS).getStatus());
        assertNull(result.get().getFile());
    }

    @Test
    void signatureInfoTellsAValidFromAChangedContainer() throws Exception {
        byte[] signed = signedContainer(FORM);
        assertEquals("The signature is valid.", signatureStatus(file("signed.adoc", signed)));
        // Changes the form's field value from 1 to 2 inside deklaracija.ffdata, so the container
        // no longer matches its signature.
        byte[] changed = AdocContainerValidatorTest.rewrite(signed, "deklaracija.ffdata", form -> form.replace("<Field>1", "<Field>2"));
        assertEquals("The signature is not valid.", signatureStatus(file("changed.adoc", changed)));
    }

    private String signatureStatus(File container) throws Exception {
        Future<OperationStatus> status = HostStandIn.call(() -> signer.displaySignatureInfo(0, HostStandIn.open(container, "r")));
        Dialog dialog = HostStandIn.dialog("The signature is");
        String text = HostStandIn.text(dialog);
        HostStandIn.click(dialog, "OK");
        assertEquals(OperationStatus.SUCCEEDED, status.get(20, TimeUnit.SECONDS));
        // Reduces the dialog text to one of the two status sentences, or returns it whole when
        // neither appears, so that a failed assertion shows it. The negative sentence does not
        // contain the positive one, so checking the positive one first cannot misread it.
        return text.contains("The signature is valid.") ? "The signature is valid." : text.contains("The signature is not valid.") ? "The signature is not valid." : text;
    }

    private File file(String name, byte[] content) throws Exception {
        // Writes into the per-test temp folder, replacing any earlier file with the same name.
        File file = new File(dir, name);
        Files.write(file.toPath(), content);
        return file;
    }

    /** An MDOC container of the form, signed as SigningWizard signs it, with a self-made key. */
    static byte[] signedContainer(byte[] form) throws Exception {
        // Builds and signs the container in-process, without the host or a token; createDocument
        // fills nodes, which is then passed to the signing helper.
        List<Attachable> nodes = new ArrayList<Attachable>();
        AdocDocument document = EdsDocuments.createDocument("Declaration", new ByteArrayInputStream(form), "Jonas Jonaitis", "39001010000",
                "Vilnius", true, nodes);
        return AdocContainerValidatorTest.sign(document, nodes, "Jonas Jonaitis", new SigningFixtures());
    }
}
