/*
 * Confirmation step of the signing wizard, whose only content is one label rebuilt from the other
 * pages each time prepare runs, so it always shows what was last entered there. Besides that label
 * it keeps only the wizard it reads from and the texts loaded at construction.
 */
package lt.meltelix.eformfiller.dsc.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lt.meltelix.app.text.ResourceBundle;
import lt.meltelix.app.text.ResourceField;
import lt.meltelix.b.pki.x509.CertificateUtils;

/**
 * Last wizard page: sums up what is about to be signed and with which certificate. Finish signs.
 */
public final class ConfirmationWizardPage extends JPanel implements WizardPage {

    /**
     * Instantiated in the constructor through ResourceBundle.createInstance, and its fields are
     * read directly; summary is a MessageFormat pattern taking four arguments.
     */
    @ResourceField
    static class Label {

        String pageTitle;
        String pageTip;
        String summary;
    }
    private SigningWizard wizard;
    private Label labels;
    private JLabel summaryLabel;

    public ConfirmationWizardPage(SigningWizard wizard) {
        super(new BorderLayout());
        this.wizard = wizard;

        setOpaque(false);

        labels = (Label) ResourceBundle.getBundle(getClass()).createInstance(Label.class);

        summaryLabel = new JLabel();
        add(summaryLabel, BorderLayout.PAGE_START);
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

    /**
     * Refreshes the summary from the pages before it.
     */
    @Override
    public void prepare() {
        EnterDocumentMetadataWizardPage metadata = wizard.getMetadataPage();
        // Arguments {0} to {3} are the document title, author name, author code and the subject
        // summary of the certificate selected on the local certificate page.
        summaryLabel.setText(MessageFormat.format(labels.summary, metadata.getDocumentTitle(), metadata.getAuthorName(),
                metadata.getAuthorCode(), CertificateUtils.getSubjectSummary(wizard.getCertificatePage().getSelectedCertificate())));
    }

    @Override
    public void leave() {
    }

    @Override
    public boolean canProceed() {
        // Nothing on this page can be invalid, so it never blocks.
        return true;
    }

    @Override
    public WizardPage getNext() {
        // No page follows this one.
        return null;
    }
}
