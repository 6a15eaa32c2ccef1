package lt.meltelix.eformfiller.dsc.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import lt.meltelix.app.swing.Dialogs;
import lt.meltelix.app.text.ResourceBundle;
import lt.meltelix.app.text.ResourceField;
import lt.meltelix.eformfiller.dsc.util.ComponentFactory;
import lt.meltelix.mobilesign.MobileSignProvider;
import lt.meltelix.mobilesign.MssService.SignatureOptions;
import lt.meltelix.mobilesign.SigningListener;
import lt.meltelix.mss.client.MssServiceClient;

/**
 * Wizard page for the mobile signature: the phone number and the personal code that the signature
 * service knows the signer by. Finish fetches the signer's certificate from the service and has the
 * document signed on the phone; the page tells the user what the service waits for.
 */
public final class MobileSignatureWizardPage extends JPanel implements WizardPage, SigningListener {

    @ResourceField
    static class Label {

        String pageTitle;
        String pageTip;
        String phoneNumber;
        String personalCode;
        String errPhoneNumber;
        String errPersonalCode;
        String errService;
        String statusSession;
        String statusSign;
    }

    /**
     * The provider of the "MKS" key store. It is registered once, after the other providers, so
     * that the XML signature finds it for the remote key alone.
     */
    private static MobileSignProvider provider;

    private Label labels;
    private JTextField phoneNumberField;
    private JTextField personalCodeField;
    private JLabel statusLabel;
    private X509Certificate certificate;
    private PrivateKey privateKey;

    public MobileSignatureWizardPage() {
        super(new BorderLayout());

        setOpaque(false);

        labels = (Label) ResourceBundle.getBundle(getClass()).createInstance(Label.class);

        phoneNumberField = new JTextField();
        personalCodeField = new JTextField();
        JLabel phoneNumberLabel = new JLabel(labels.phoneNumber);
        phoneNumberLabel.setLabelFor(phoneNumberField);
        JLabel personalCodeLabel = new JLabel(labels.personalCode);
        personalCodeLabel.setLabelFor(personalCodeField);
        // A space rather than empty text keeps the label's height, so the fields do not move when
        // a status appears.
        statusLabel = new JLabel(" ");
        add(ComponentFactory.createVerticalPanel(false, new Component[]{phoneNumberLabel, phoneNumberField,
                personalCodeLabel, personalCodeField, statusLabel}), BorderLayout.PAGE_START);
    }

    /**
     * Created once and shared by every page; Security.addProvider puts it after the providers
     * already installed.
     */
    private static synchronized MobileSignProvider getProvider() {
        if (provider == null) {
            provider = new MobileSignProvider("DSC");
            Security.addProvider(provider);
        }
        return provider;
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
        // The provider is shared, so this page listens only while it is shown and stops in leave.
        getProvider().addSigningListener(this);
    }

    @Override
    public void leave() {
        getProvider().removeSigningListener(this);
    }

    /**
     * The service is called on the event thread, so the status is painted at once.
     */
    private void showStatus(String status) {
        statusLabel.setText(status);
        statusLabel.paintImmediately(statusLabel.getVisibleRect());
    }

    @Override
    public void onSessionStart() {
        showStatus(labels.statusSession);
    }

    @Override
    public void onSignStart() {
        showStatus(labels.statusSign);
    }

    /**
     * The service is called synchronously, so there is nothing to cancel while it waits.
     */
    @Override
    public boolean isCancelRequested() {
        return false;
    }

    @Override
    public void onSignEnd() {
        showStatus(" ");
    }

    /**
     * Checks the fields and loads the key store of the phone number, which fetches the certificate
     * from the signature service. The phone number loses its spaces, dashes and brackets, since it
     * becomes part of the transaction id.
     */
    @Override
    public boolean canProceed() {
        // For example "+1 (234) 567-890" becomes "+1234567890"; the hyphen is last in the class,
        // so it is taken literally.
        String phoneNumber = phoneNumberField.getText().replaceAll("[\\s()-]", "");
        String personalCode = personalCodeField.getText().trim();
        // An optional leading plus, then 8 to 15 digits.
        if (!phoneNumber.matches("\\+?[0-9]{8,15}")) {
            Dialogs.show(this, labels.errPhoneNumber);
            return false;
        }
        // Digits only, at least one; the length is not checked.
        if (!personalCode.matches("[0-9]+")) {
            Dialogs.show(this, labels.errPersonalCode);
            return false;
        }
        try {
            // The key store is taken from this provider by object, so no other provider is asked
            // for "MKS".
            KeyStore keyStore = KeyStore.getInstance("MKS", getProvider());
            // Loading calls the signature service and blocks until it answers.
            keyStore.load(MobileSignProvider.createLoadParameter(MssServiceClient.fromSettings(), phoneNumber,
                    personalCode, SignatureOptions.FOUR_DIGIT));
            // The cleaned phone number is the alias of both the certificate and the key.
            certificate = (X509Certificate) keyStore.getCertificate(phoneNumber);
            privateKey = (PrivateKey) keyStore.getKey(phoneNumber, null);
        } catch (Exception e) {
            // Clears any status the failed call left behind.
            showStatus(" ");
            Dialogs.show(this, MessageFormat.format(labels.errService, e.getMessage()));
            return false;
        }
        return true;
    }

    /**
     * The last page: Finish signs.
     */
    @Override
    public WizardPage getNext() {
        return null;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    /**
     * The signer's key, which stays with the signature service: signing with it asks the phone.
     */
    public PrivateKey getPrivateKey() {
        return privateKey;
    }
}
