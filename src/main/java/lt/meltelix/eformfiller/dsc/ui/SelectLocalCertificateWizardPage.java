/*
 * Lets the user pick a signing certificate and its private key from locally available signature
 * tokens. prepare() obtains the tokens from LibraryLocator, gives each one a password prompt
 * handler and this page as its certificate filter, and registers it with the CertStorePanel. The
 * filter passes only certificates for which CertificateUtils.hasQcCompliance is true. canProceed()
 * records the panel's selection for the getters used by later steps, and leave() logs out every
 * token.
 */
package lt.meltelix.eformfiller.dsc.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.swing.JPanel;

import lt.meltelix.signing.token.SignatureToken;
import lt.meltelix.signing.token.TokenException;
import lt.meltelix.signing.token.pkcs11.LibraryLocator;
import lt.meltelix.app.swing.CertStorePanel;
import lt.meltelix.app.swing.Dialogs;
import lt.meltelix.app.swing.PasswordPrompt;
import lt.meltelix.app.text.ResourceBundle;
import lt.meltelix.app.text.ResourceField;
import lt.meltelix.b.pki.x509.CertificateUtils;
import lt.meltelix.eformfiller.dsc.util.ComponentFactory;

public final class SelectLocalCertificateWizardPage extends JPanel implements SignatureToken.CertificateFilter, WizardPage {

    @ResourceField
    static class Label {

        String pageTitle;
        String pageTip;
        String errNoCertSelected;
    }

    /**
     * Answers token password requests. Each PasswordCallback gets a prompt over the certificate
     * panel, labelled with the token name; other callback types are passed over. A null answer
     * (cancel) clears the callback and throws IOException "USER_CANCELLED", so the token operation
     * that asked for the password fails.
     */
    final class PasswordCallbackHandler implements CallbackHandler {

        private String alias;
        private PasswordPrompt prompt;

        PasswordCallbackHandler(String alias) {
            this.alias = alias;
            this.prompt = new PasswordPrompt();
        }

        @Override
        public void handle(Callback[] callbacks) throws IOException {
            for (Callback callback : callbacks) {
                if (callback instanceof PasswordCallback) {
                    PasswordCallback pcb = (PasswordCallback) callback;
                    char[] password = prompt.askPassword(certificatePanel, alias);

                    if (password != null) {
                        pcb.setPassword(password);
                    } else {
                        pcb.clearPassword();
                        throw new IOException("USER_CANCELLED");
                    }
                }
            }
        }
    }
    private SigningWizard wizard;
    private Label labels;
    private CertStorePanel certificatePanel;

    /**
     * Raw list of SignatureToken objects from LibraryLocator; each element is cast back when used.
     */
    private List certificates;
    /**
     * Set only by canProceed(); the getters below read it.
     */
    private SignatureToken.KeyEntry selectedCertificate;

    public SelectLocalCertificateWizardPage(SigningWizard wizard) {
        super(new BorderLayout());
        this.wizard = wizard;

        setOpaque(false);

        labels = (Label) ResourceBundle.getBundle(getClass()).createInstance(Label.class);

        certificatePanel = new CertStorePanel();
        certificatePanel.setOpaque(false);
        add(ComponentFactory.createVerticalPanel(false, new Component[]{certificatePanel}), BorderLayout.PAGE_START);

        // Each time the page becomes visible with exactly one entry in the panel, that entry is
        // preselected, so the user can go straight on.
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent e) {
                List keySlots;

                // Jeigu tik vienas sertifikatas - pažymim jį
                keySlots = certificatePanel.getCertificates();

                if (keySlots.size() == 1) {
                    certificatePanel.selectFirstRow(0);
                }
            }
        });
    }

    @Override
    public Component getView() {
        return this;
    }

    @Override
    public String getTitle() {
        return labels.pageTitle;
    }

    @Override
    public String getTip() {
        return labels.pageTip;
    }

    @Override
    public void prepare() {
        this.certificates = LibraryLocator.getInstance().findLibraries();

        // A null or empty token list leaves the panel untouched; otherwise it is refreshed before
        // each token is registered again.
        if (certificates != null && certificates.size() > 0) {
            certificatePanel.refresh();
            for (Object o : certificates) {
                SignatureToken token = (SignatureToken) o;

                // Priskiriam slaptažodžio klausimo rodymo klasę
                token.setCallbackHandler(new PasswordCallbackHandler(token.getName()));
                // Priskiriam sertifikato tipo filtrą
                token.setCertificateFilter(this);
                certificatePanel.addStoreListener(token);
            }
        }
    }

    @Override
    public void leave() {
        // Every token found by the last prepare() is logged out.
        if (certificates != null) {
            for (Object o : certificates) {
                SignatureToken token = (SignatureToken) o;

                token.logout();
            }
        }
    }

    @Override
    public boolean canProceed() {
        // Stores the selection for the getters. With no selection, a message is shown and the
        // wizard stays on this page.
        selectedCertificate = certificatePanel.getSelectedCertificate();

        if (selectedCertificate == null) {
            Dialogs.show(this, labels.errNoCertSelected);
            return false;
        }

        return true;
    }

    @Override
    public WizardPage getNext() {
        return wizard.getConfirmationPage();
    }

    /**
     * Certificate filter the tokens call; only certificates passing the qualified-certificate
     * compliance check are offered.
     */
    @Override
    public boolean accept(X509Certificate cert) {
        return CertificateUtils.hasQcCompliance(cert);
    }

    public X509Certificate getSelectedCertificate() {
        return selectedCertificate.getCertificate();
    }

    /**
     * TokenException is wrapped in an unchecked exception, so callers need not declare it.
     */
    public PrivateKey getPrivateKey() {
        try {
            return selectedCertificate.getPrivateKey();
        } catch (TokenException e) {
            throw new RuntimeException(e);
        }
    }
}
