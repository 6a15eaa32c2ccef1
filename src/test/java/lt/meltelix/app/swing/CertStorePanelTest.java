/*
 * Builds a SoftHSM token holding one self-signed certificate, then drives the certificate store
 * panel against it on the Swing event thread. A wrong PIN must raise an error box and leave
 * nothing selected, the right PIN must list and select the one certificate, the View button must
 * open a certificate dialog, and a refresh must empty the list. The shell tools run through the
 * run helper, and at the end the token is logged out and the frame disposed.
 */
package lt.meltelix.app.swing;

import static lt.meltelix.app.swing.SwingDialogsTest.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import lt.meltelix.signing.token.SignatureToken;
import lt.meltelix.signing.token.pkcs11.Pkcs11Token;

class CertStorePanelTest {

    @Test
    void listsTheCertificateOfASoftHsmToken() throws Exception {
        String conf = System.getenv("SOFTHSM2_CONF");
        // SOFTHSM2_CONF names the SoftHSM config file, which the test overwrites so that the token
        // directory lives under the temp folder.
        assumeTrue(conf != null, "needs SOFTHSM2_CONF (set by the build) for the SoftHSM token");
        Path dir = Files.createTempDirectory("card");
        // an own copy of the library keeps its own token store in this JVM, apart from other tests' tokens
        Path library = Files.copy(Paths.get("/usr/lib/softhsm/libsofthsm2.so"), dir.resolve("libsofthsm2.so"));
        Files.createDirectories(dir.resolve("tokens"));
        Files.write(Paths.get(conf), ("directories.tokendir = " + dir.resolve("tokens") + "\nobjectstore.backend = file\n")
                .getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("p11.cfg"), ("name = card\nlibrary = " + library + "\n").getBytes(StandardCharsets.UTF_8));
        // The token gets label card, user PIN 1234 and security officer PIN 5678. openssl makes
        // the key and certificate and bundles them into a PKCS12 file with password 123456, and
        // keytool copies that into the token through SunPKCS11, using the token PIN as the store
        // password.
        run(dir, "softhsm2-util", "--init-token", "--free", "--label", "card", "--pin", "1234", "--so-pin", "5678");
        run(dir, "openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", "key.pem", "-out", "cert.pem",
                "-days", "2", "-subj", "/CN=Petras Petraitis/C=LT");
        run(dir, "openssl", "pkcs12", "-export", "-inkey", "key.pem", "-in", "cert.pem", "-name", "signer", "-out", "signer.p12",
                "-passout", "pass:123456");
        run(dir, "keytool", "-importkeystore", "-srckeystore", "signer.p12", "-srcstoretype", "PKCS12", "-srcstorepass", "123456",
                "-destkeystore", "NONE", "-deststoretype", "PKCS11", "-providerClass", "sun.security.pkcs11.SunPKCS11",
                "-providerArg", "p11.cfg", "-deststorepass", "1234");

        Pkcs11Token token = new Pkcs11Token("Test card", "card", library.toString());
        // 0000 differs from the token's PIN 1234, so the first selection below fails.
        token.setCallbackHandler(pin("0000"));
        CertStorePanel panel = onEdt(() -> {
            CertStorePanel p = new CertStorePanel();
            JFrame frame = new JFrame();
            frame.add(p);
            frame.pack();
            frame.setVisible(true);
            p.addStoreListener(token);
            return p;
        });
        // a wrong PIN is told and the token stays closed
        SwingUtilities.invokeLater(() -> panel.selectFirstRow(0));
        // The selection was posted with invokeLater because the PIN error box is modal, and onEdt
        // would block the test until the box closed.
        JDialog error = awaitOptionPane();
        assertEquals("The PIN is wrong.", all(error, JOptionPane.class).get(0).getMessage());
        click(error, "OK");
        awaitClosed(error);
        assertNull(onEdt(panel::getSelectedCertificate));

        token.setCallbackHandler(pin("1234"));
        // Here the test waits for the selection to finish on the event thread before it reads the
        // list.
        onEdt(() -> { panel.selectFirstRow(0); return null; });
        assertEquals(1, panel.getCertificates().size());
        SignatureToken.KeyEntry entry = onEdt(panel::getSelectedCertificate);
        // getName gives the RFC 2253 form, which lists the RDNs in the reverse of the openssl
        // subject order /CN=.../C=LT.
        assertEquals("C=LT,CN=Petras Petraitis", entry.getCertificate().getSubjectX500Principal().getName());

        click(panel, "View...");
        CertificateDialog dialog = await(CertificateDialog.class);
        assertTrue(text(all(dialog, JEditorPane.class).get(0)).contains("Petras Petraitis"));
        click(dialog, "OK");
        awaitClosed(dialog);

        // A refresh is expected to leave the list empty. Logout and disposing the frame close the
        // token session and the window before the next test.
        onEdt(() -> { panel.refresh(); return null; });
        assertTrue(panel.getCertificates().isEmpty());
        token.logout();
        onEdt(() -> { ((JFrame) panel.getTopLevelAncestor()).dispose(); return null; });
    }

    private static CallbackHandler pin(String pin) {
        // Fills only the first callback and casts it to PasswordCallback, so any other callback
        // type there would throw ClassCastException.
        return callbacks -> ((PasswordCallback) callbacks[0]).setPassword(pin.toCharArray());
    }

    private static void run(Path dir, String... command) throws Exception {
        // Stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot
        // stall the tool. A nonzero exit fails the test with the tool's output as the message.
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
    }
}
