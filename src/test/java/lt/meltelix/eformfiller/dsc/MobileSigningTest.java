/*
 * Drives the document-signing wizard through its mobile branch end to end, as the host would. The
 * signing call runs on a worker thread and blocks while the wizard is modal, so the test thread
 * finds each page by its text and fills it, chooses the mobile method and presses Sign. It then
 * reads the signed output back through a second host call and checks the signature-info dialog.
 * The order matters: each page is awaited by its text before its fields are filled or its buttons
 * pressed.
 */
package lt.meltelix.eformfiller.dsc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lt.meltelix.eformfiller.dsc.DocumentSigner.OperationStatus;
import lt.meltelix.mss.client.MssStandIn;

/** The wizard's mobile branch, against the MSSP stand-in (stubs/mssp), under an X display (Xvfb). */
class MobileSigningTest {

    @TempDir
    File dir;

    @Test
    void signsTheFormOnThePhone() throws Exception {
        // The wizard and dialogs are real Swing windows, so without a display the test is skipped
        // rather than failed.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs an X display");
        HostStandIn.load();
        MssStandIn.start();
        DocumentSigner signer = DocumentSigner.getInstance();
        File form = new File(dir, "form.ffdata");
        Files.write(form.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?><FFData><Field>1</Field></FFData>"
                .getBytes(StandardCharsets.UTF_8));
        File out = new File(dir, "signed.adoc");
        Files.write(out.toPath(), new byte[0]);
        // The call returns a Future at once, so this thread stays free to answer the modal wizard.
        // The signer gets the form's descriptor to read and the empty output's descriptor to
        // write.
        Future<OperationStatus> status = HostStandIn.call(() -> signer.signDocument(0, HostStandIn.open(form, "r"), HostStandIn.open(out, "rw")));
        // Polls every 50 ms for up to 400 tries, which is about 20 seconds, before failing.
        Dialog wizard = HostStandIn.dialog("Document data");
        // The texts go into the showing text fields in on-screen order, so this order must match
        // the field order of the data page.
        HostStandIn.fill(wizard, "Declaration", "Jonas Jonaitis", "39001010000", "Vilnius");
        HostStandIn.click(wizard, "Next >");
        // Later pages appear in the same wizard window, so this only waits for the new page's
        // text; the result is not needed.
        HostStandIn.dialog("Signing method");
        // The mobile method is picked by the radio button whose label contains "mobil", set on the
        // event thread.
        SwingUtilities.invokeAndWait(() -> HostStandIn.find(wizard, JRadioButton.class).stream()
                .filter(b -> b.getText().contains("mobil")).findFirst().get().setSelected(true));
        HostStandIn.click(wizard, "Next >");
        HostStandIn.dialog("Mobile signature");
        Thread.sleep(300);
        HostStandIn.fill(wizard, "+370 600 00001", MssStandIn.CODE);
        HostStandIn.click(wizard, "Sign");
        assertEquals(OperationStatus.SUCCEEDED, status.get(60, TimeUnit.SECONDS));

        // The output is opened again, read-only, now holding the container written by the signing
        // call.
        Future<OperationStatus> info = HostStandIn.call(() -> signer.displaySignatureInfo(0, HostStandIn.open(out, "r")));
        Dialog dialog = HostStandIn.dialog("The signature is");
        String text = HostStandIn.text(dialog);
        HostStandIn.click(dialog, "OK");
        assertTrue(text.contains("The signature is valid.") && text.contains("Mobile User"), text);
        assertEquals(OperationStatus.SUCCEEDED, info.get(20, TimeUnit.SECONDS));
    }
}
