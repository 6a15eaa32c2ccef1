/*
 * Shows signature tokens in a tree inside a titled, bordered panel, with a View button underneath.
 * Callers add tokens to the tree model, clear it and read its children. The panel implements the
 * tree's listener callbacks and registers for them, so it is told about key entries that are
 * activated and about stores that are empty or unavailable. Pressing View, or Enter when a key
 * event reaches this panel, opens a modal certificate dialog for the selected key entry. If the
 * selection is not a key entry, an error message is shown instead.
 */
package lt.meltelix.app.swing;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import lt.meltelix.signing.token.SignatureToken;
import lt.meltelix.app.text.ResourceBundle;

public final class CertStorePanel extends JPanel implements ActionListener, KeyListener, CertTree.CertTreeListener {

    private static enum Command {
        VIEW_CERT,
        STORE_NOT_AVAILABLE
        
    }
    
    private ResourceBundle messages;
    private JButton viewButton;
    private CertTree certStore;

    public CertStorePanel() {
        messages = ResourceBundle.getBundle(this.getClass());
        // The action command is the enum constant's name, which actionPerformed compares against.
        viewButton = SwingUtils.createLocalizedButton(messages, "ButtonPane.ViewCert", this, Command.VIEW_CERT.name()); //$NON-NLS-1$
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        certStore = new CertTree(messages.getString("Dialog.CertStore.title")); //$NON-NLS-1$
        certStore.setListener(this);
        JComponent certStoreView = certStore.getView();
        JScrollPane certStoreScrollPane = new JScrollPane(certStoreView);
        // Fixes the initial viewport at 400x120 no matter how many tokens the tree holds.
        certStoreScrollPane.setPreferredSize(new Dimension(400, 120));
        certStoreView.setBorder(BorderFactory.createEmptyBorder(1, 3, 1, 3));
        JPanel buttonPane = new JPanel();
        buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.X_AXIS));
        buttonPane.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
        buttonPane.setOpaque(false);
        buttonPane.add(Box.createHorizontalGlue());
        buttonPane.add(viewButton);
        add(certStoreScrollPane);
        add(buttonPane);
        setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(messages.getString("Dialog.title")), //$NON-NLS-1$
            BorderFactory.createEmptyBorder(5, 5, 5, 5)
        ));
    }

    public final void addStoreListener(SignatureToken token) {
        // Adds the token as a new node under the tree model's root level.
        certStore.getModel().addChild(token);
    }

    public final List getCertificates() {
        return certStore.getModel().getChildren();
    }

    public final void refresh() {
        // Removes every token from the model; callers must add them again to repopulate the tree.
        certStore.getModel().clearChildren();
    }

    public final void selectFirstRow(int token) {
        // Always selects the tree's child at index 0.
        certStore.selectChild(0);
    }

    public final SignatureToken.KeyEntry getSelectedCertificate() {
        Object selected = certStore.getSelectedNode();
        // Returns null when nothing is selected or when the selection is a token node rather than
        // a key entry.
        return selected instanceof SignatureToken.KeyEntry ? (SignatureToken.KeyEntry) selected : null;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // super only changes this panel's own flag; the recursive call also enables or disables
        // the tree and the View button.
        SwingUtils.setEnabledRecursive(this, enabled);
    }

    public final void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();
        // Only the View command is handled; other commands are ignored.
        if (command.equals(Command.VIEW_CERT.name())) {
            Object selected = certStore.getSelectedNode();
            if (selected instanceof SignatureToken.KeyEntry) {
                onItemActivated((SignatureToken.KeyEntry) selected);
            } else {
                Dialogs.show(this, messages.getString("Error.chooseCertificate")); //$NON-NLS-1$
            }
        }
    }

    public final void onNodeUnavailable(SignatureToken node) {
        // The token's name is passed along as the argument of the localized message.
        Dialogs.showMessage(this, messages.getString("Error.certStoreNotAvailable"), node.getName()); //$NON-NLS-1$
    }

    /**
     * Reached both from the tree callback and from the View button through actionPerformed.
     */
    public final void onItemActivated(SignatureToken.KeyEntry keyEntry) {
        X509Certificate x509cert = keyEntry.getCertificate();
        Frame frame = JOptionPane.getFrameForComponent(this);
        try {
            // getName is the component name and may be null, in which case the dialog keeps the
            // base title; the constructor can throw while parsing the certificate, and the catch
            // turns that into an error dialog.
            CertificateDialog certificateDialog = new CertificateDialog(frame, getName(), x509cert);
            certificateDialog.setDefaultCloseOperation(CertificateDialog.DISPOSE_ON_CLOSE);
            certificateDialog.setLocationRelativeTo(this);
            // The dialog is modal, so this call blocks until it is hidden or closed.
            certificateDialog.setVisible(true);
        } catch (Exception e) {
            ErrorDialog.showError(frame, messages.getString("Error.certReadingFailed"), e); //$NON-NLS-1$
        }
    }

    public final void onNodeEmpty(SignatureToken node) {
        Dialogs.showMessage(this, messages.getString("Error.certStoreEmpty"), node.getName()); //$NON-NLS-1$
    }

    public final void keyTyped(KeyEvent event) {}

    public final void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter reproduces a View click by building an event with the button's own command and
            // calling each listener registered on the button, so the keyboard path runs the same
            // code as the mouse path.
            ActionEvent viewEvent = new ActionEvent(this, 0, viewButton.getActionCommand());
            for (ActionListener l : viewButton.getActionListeners()) {
                l.actionPerformed(viewEvent);
            }
        }
    }

    public final void keyReleased(KeyEvent event) {}
}
