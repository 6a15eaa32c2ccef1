/*
 * Opens the application's certificate, signature, error, message and PIN dialogs and checks the
 * text and buttons they show. The file also holds the helpers that other Swing tests import
 * statically. Component reads run on the event thread through onEdt, and buttons are clicked with
 * invokeLater because a click may open a modal dialog. await, awaitOptionPane and awaitClosed poll
 * the open windows for about ten seconds to catch dialogs that the event thread shows or closes.
 */
package lt.meltelix.app.swing;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

import lt.meltelix.b.pki.x509.TestCertificates;

/** Opens the dialogs on a display (Xvfb in CI) and reads back what they show. */
class SwingDialogsTest {

    @Test
    void certificateDialogShowsSummaryAndDetails() throws Exception {
        // A qualified certificate valid from a day ago to a year ahead. The summary is expected to
        // show its key usages, QcCompliance, the policy OID with the CPS host, and the user
        // notice.
        X509Certificate cert = TestCertificates.create(true, -1, 365);
        CertificateDialog dialog = onEdt(() -> new CertificateDialog((Frame) null, "Signer", cert));
        assertEquals("Certificate - Signer", dialog.getTitle());
        String summary = text(all(dialog, JEditorPane.class).get(0));
        for (String shown : new String[] {"This certificate is valid.", "Digital signature", "Non-repudiation",
                "Client authentication", "Qualified certificate", "Jonas Jonaitis", "Test CA", "1.3.6.1.4.1.99.1 (ca.example)", "Test notice"}) {
            assertTrue(summary.contains(shown), shown + " in " + summary);
        }
        JTree tree = all(dialog, JTree.class).get(0);
        // getRowCount counts only visible rows, so the expected nodes must show without anything
        // being expanded.
        List<String> rows = onEdt(() -> {
            List<String> r = new ArrayList<String>();
            for (int i = 0; i < tree.getRowCount(); i++) r.add(String.valueOf(tree.getPathForRow(i).getLastPathComponent()));
            return r;
        });
        // The serial 255 and the 1024-bit RSA key come from TestCertificates.
        assertTrue(rows.containsAll(Arrays.asList("Serial number: 255 (0xff)", "Public key: RSA 1024 bits",
                "Jonas Jonaitis, Test Org, LT", "Key usage", "Certificate policies")), rows.toString());
        dialog.dispose();
    }

    @Test
    void certificateDialogTellsAnExpiredCertificate() throws Exception {
        // Not qualified, and valid from 30 days ago to 1 day ago, so already expired.
        X509Certificate cert = TestCertificates.create(false, -30, -1);
        CertificateDialog dialog = onEdt(() -> new CertificateDialog((Frame) null, null, cert));
        String summary = text(all(dialog, JEditorPane.class).get(0));
        assertTrue(summary.contains("This certificate has expired."), summary);
        assertTrue(summary.contains("Not a qualified certificate"), summary);
        dialog.dispose();
    }

    @Test
    void signatureDialogShowsStatusErrorsAndCertificate() throws Exception {
        X509Certificate cert = TestCertificates.create(true, -1, 365);
        SignatureDialog dialog = onEdt(() -> {
            SignatureDialog d = new SignatureDialog((Frame) null, "form.mdoc");
            // INVALID with one error text and a null third argument; the error text is looked for
            // later in the details dialog.
            d.setStatus(SignatureDialog.VerificationStatus.INVALID, Collections.singletonList("Reference digest differs"), null);
            d.setCertificate(cert);
            return d;
        });
        assertTrue(labels(dialog).contains("The signature is not valid."), labels(dialog).toString());
        // The first text field shows the subject summary: common name, organization and country
        // joined with commas.
        assertEquals("Jonas Jonaitis, Test Org, LT", all(dialog, JTextField.class).get(0).getText());

        click(dialog, "Details...");
        ErrorDialog2 details = await(ErrorDialog2.class);
        assertTrue(text(all(details, JEditorPane.class).get(0)).contains("Reference digest differs"));
        click(details, "OK");

        click(dialog, "Certificate...");
        CertificateDialog certificate = await(CertificateDialog.class);
        assertTrue(text(all(certificate, JEditorPane.class).get(0)).contains("Jonas Jonaitis"));
        click(certificate, "OK");
        onEdt(() -> { certificate.dispose(); dialog.dispose(); return null; });
    }

    @Test
    void validSignatureHidesTheDetailsButton() throws Exception {
        SignatureDialog dialog = onEdt(() -> {
            SignatureDialog d = new SignatureDialog((Frame) null, "form.mdoc");
            // No certificate is set here, and the Certificate button is expected to be disabled.
            d.setStatus(SignatureDialog.VerificationStatus.VALID, new ArrayList<Object>(), null);
            return d;
        });
        assertTrue(labels(dialog).contains("The signature is valid."));
        assertFalse(button(dialog, "Details...").isVisible());
        assertFalse(button(dialog, "Certificate...").isEnabled());
        dialog.dispose();
    }

    @Test
    void errorDialogShowsMessageAndTechnicalDetails() throws Exception {
        // showError is posted because the error dialog is modal and would block the test thread.
        SwingUtilities.invokeLater(() -> ErrorDialog.showError((Frame) null, "The document could not be signed.",
                new IllegalStateException("token removed")));
        ErrorDialog dialog = await(ErrorDialog.class);
        assertEquals("Error", dialog.getTitle());
        // contains on the list needs one label whose text is exactly this string, html prefix
        // included.
        assertTrue(labels(dialog).contains("<html>The document could not be signed."));
        click(dialog, "Details >>");
        JTextArea details = all(dialog, JTextArea.class).get(0);
        // This onEdt runs after the click queued by click, because the event thread runs its
        // events in order, so the expanded state is read after the toggle.
        assertTrue(onEdt(() -> details.isShowing() && details.getText().contains("IllegalStateException: token removed")));
        assertNotNull(button(dialog, "Details <<"));
        click(dialog, "OK");
        awaitClosed(dialog);
    }

    @Test
    void messageBoxUsesTheLocalizedOkAndEndsTheSentence() throws Exception {
        // The message has no final period, and the pane must add one.
        SwingUtilities.invokeLater(() -> Dialogs.showError((Frame) null, "No address to send the document to is set"));
        JDialog dialog = awaitOptionPane();
        JOptionPane pane = all(dialog, JOptionPane.class).get(0);
        assertEquals("No address to send the document to is set.", pane.getMessage());
        assertEquals(JOptionPane.ERROR_MESSAGE, pane.getMessageType());
        click(dialog, "OK");
        awaitClosed(dialog);
    }

    @Test
    void passwordPromptReturnsThePinOrNullOnCancel() throws Exception {
        PasswordPrompt prompt = new PasswordPrompt();
        AtomicReference<char[]> pin = new AtomicReference<char[]>();
        // askPassword blocks until the prompt closes, so it runs on its own thread and hands the
        // PIN back through the AtomicReference.
        Thread t = new Thread(() -> pin.set(prompt.askPassword(null, "Test token")));
        t.start();
        JDialog dialog = awaitOptionPane();
        assertEquals("Test token", dialog.getTitle());
        assertTrue(labels(dialog).contains("Enter the PIN:"));
        onEdt(() -> { all(dialog, JPasswordField.class).get(0).setText("1234"); return null; });
        click(dialog, "OK");
        t.join(10000);
        assertEquals("1234", new String(pin.get()));

        t = new Thread(() -> pin.set(prompt.askPassword(null, "Test token")));
        t.start();
        click(awaitOptionPane(), "Cancel");
        t.join(10000);
        // The reference still held the first PIN, so null shows that the second call set it on
        // Cancel.
        assertNull(pin.get());
    }

    // helpers

    static <T> T onEdt(Callable<T> call) throws Exception {
        // Runs the call on the event thread with invokeAndWait and rethrows any exception it
        // raised on the calling thread. It must not be called from the event thread itself, where
        // invokeAndWait throws an Error.
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> error = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        if (error.get() != null) throw error.get();
        return result.get();
    }

    static <T extends Component> List<T> all(Container root, Class<T> type) {
        // Depth-first walk that adds each match before searching inside it, so index 0 is the
        // first match in child order. Every Swing component is a Container, so the walk reaches
        // nested panels. It reads the tree off the event thread.
        List<T> result = new ArrayList<T>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) result.add(type.cast(c));
            if (c instanceof Container) result.addAll(all((Container) c, type));
        }
        return result;
    }

    static String text(JTextComponent pane) throws Exception {
        // Reads the whole document text on the event thread.
        return onEdt(() -> pane.getDocument().getText(0, pane.getDocument().getLength()));
    }

    static List<String> labels(Container root) {
        List<String> result = new ArrayList<String>();
        // Texts come back as they were set, including null for a label without text.
        for (JLabel l : all(root, JLabel.class)) result.add(l.getText());
        return result;
    }

    static AbstractButton button(Container root, String text) {
        // Returns the first JButton whose text equals the given text exactly, or null when none
        // does.
        for (JButton b : all(root, JButton.class)) {
            if (text.equals(b.getText())) return b;
        }
        return null;
    }

    /** Clicks later on the event thread, since the click may open a modal dialog. */
    static void click(Container root, String text) {
        // Fails with the button text as the message when no such button exists.
        AbstractButton b = button(root, text);
        assertNotNull(b, text);
        SwingUtilities.invokeLater(b::doClick);
    }

    static <T extends Window> T await(Class<T> type) throws Exception {
        // Polls every 100 ms, 100 times, for about ten seconds, for a showing window of the type;
        // the first one in getWindows order wins.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) return type.cast(w);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    static JDialog awaitOptionPane() throws Exception {
        for (int i = 0; i < 100; i++) {
            // Matches any showing JDialog with a JOptionPane inside, since option pane dialogs are
            // plain JDialogs.
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && !all((JDialog) w, JOptionPane.class).isEmpty()) return (JDialog) w;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no option pane shown");
    }

    static void awaitClosed(Window w) throws Exception {
        // Stops polling once the window hides or after about ten seconds, then asserts that it is
        // hidden.
        for (int i = 0; i < 100 && w.isShowing(); i++) Thread.sleep(100);
        assertFalse(w.isShowing());
    }
}
