package lt.meltelix.eformfiller.dsc.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.document.Attachable;
import lt.meltelix.adoc.model.ProcessType;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.adoc.signing.SigningException;
import lt.meltelix.eds.EdsDocuments;

import org.apache.commons.io.IOUtils;

/**
 * The signing wizard's pages and its result: the FFDATA form, signed into an MDOC container with the
 * certificate chosen in the wizard.
 */
public final class SigningWizard {

    /** The whole form, so that a failed Finish can be tried again. */
    private byte[] formData;
    private EnterDocumentMetadataWizardPage metadataPage;
    private SelectLocalCertificateWizardPage certificatePage;
    private ConfirmationWizardPage confirmationPage;
    private AdocDocument container;

    public SigningWizard(InputStream input) throws IOException {
        formData = IOUtils.toByteArray(input);
        metadataPage = new EnterDocumentMetadataWizardPage(this);
        certificatePage = new SelectLocalCertificateWizardPage(this);
        confirmationPage = new ConfirmationWizardPage(this);
    }

    /**
     * The pages in their order; the first one is the start page.
     */
    public List getPages() {
        return Arrays.asList(metadataPage, certificatePage, confirmationPage);
    }

    EnterDocumentMetadataWizardPage getMetadataPage() {
        return metadataPage;
    }

    public SelectLocalCertificateWizardPage getCertificatePage() {
        return certificatePage;
    }

    public WizardPage getConfirmationPage() {
        return confirmationPage;
    }

    /**
     * The mobile signature page; there is none yet, so the mobile choice ends the wizard.
     */
    public WizardPage getSignaturePage() {
        return null;
    }

    /**
     * Builds the MDOC document from the form and the entered data and signs it with the chosen key.
     */
    public void sign() throws SigningException, IOException {
        List<Attachable> nodes = new ArrayList<Attachable>();
        AdocDocument document = EdsDocuments.createDocument(metadataPage.getDocumentTitle(), new ByteArrayInputStream(formData),
                metadataPage.getAuthorName(), metadataPage.getAuthorCode(), metadataPage.getAuthorAddress(),
                metadataPage.isIndividual(), nodes);
        try {
            Registration registration = (Registration) document.getDocumentDetails().getStampNodes().first();
            registration.setKind(ProcessType.SIGNATURE);
            registration.setDate(Calendar.getInstance());
            document.sign(nodes, registration, certificatePage.getSelectedCertificate(), certificatePage.getPrivateKey());
        } catch (SigningException | RuntimeException e) {
            document.close();
            throw e;
        }
        container = document;
    }

    /**
     * The signed container, or null when the wizard did not sign.
     */
    public AdocDocument getContainer() {
        return container;
    }

    public void leaveAllPages() {
        for (Object page : getPages()) {
            ((WizardPage) page).leave();
        }
    }
}
