package lt.meltelix.eformfiller.dsc.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.document.Attachable;
import lt.meltelix.adoc.model.ProcessType;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.adoc.signing.SigningException;
import lt.meltelix.b.pki.x509.CertificateUtils;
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
    private SelectSignatureInfrastructureWizardPage infrastructurePage;
    private MobileSignatureWizardPage signaturePage;
    private SelectLocalCertificateWizardPage certificatePage;
    private ConfirmationWizardPage confirmationPage;
    private AdocDocument container;

    public SigningWizard(InputStream input) throws IOException {
        // The stream is read to its end here; closing it is left to the caller.
        formData = IOUtils.toByteArray(input);
        metadataPage = new EnterDocumentMetadataWizardPage(this);
        infrastructurePage = new SelectSignatureInfrastructureWizardPage(this);
        signaturePage = new MobileSignatureWizardPage();
        certificatePage = new SelectLocalCertificateWizardPage(this);
        confirmationPage = new ConfirmationWizardPage(this);
    }

    /**
     * The pages in their order; the first one is the start page.
     */
    public List getPages() {
        // A new fixed-size list on each call.
        return Arrays.asList(metadataPage, infrastructurePage, certificatePage, signaturePage, confirmationPage);
    }

    EnterDocumentMetadataWizardPage getMetadataPage() {
        return metadataPage;
    }

    WizardPage getInfrastructurePage() {
        return infrastructurePage;
    }

    public SelectLocalCertificateWizardPage getCertificatePage() {
        return certificatePage;
    }

    public WizardPage getConfirmationPage() {
        return confirmationPage;
    }

    /**
     * The mobile signature page, the last page of the mobile branch.
     */
    public WizardPage getSignaturePage() {
        return signaturePage;
    }

    /**
     * Builds the MDOC document from the form and the entered data and signs it with the chosen key.
     */
    public void sign() throws SigningException, IOException {
        // The same list goes to createDocument and then to sign.
        List<Attachable> nodes = new ArrayList<Attachable>();
        // A fresh stream over the kept bytes, so sign can run again after a failure.
        AdocDocument document = EdsDocuments.createDocument(metadataPage.getDocumentTitle(), new ByteArrayInputStream(formData),
                metadataPage.getAuthorName(), metadataPage.getAuthorCode(), metadataPage.getAuthorAddress(),
                metadataPage.isIndividual(), nodes);
        try {
            // The first stamp node must be a Registration; otherwise the cast throws, and the
            // document is closed below.
            Registration registration = (Registration) document.getDocumentDetails().getStampNodes().first();
            registration.setKind(ProcessType.SIGNATURE);
            registration.setDate(Calendar.getInstance());
            X509Certificate certificate;
            PrivateKey key;
            // The mobile branch signs with the signature service's remote key, the other with the token's.
            if (infrastructurePage.getNext() == signaturePage) {
                certificate = signaturePage.getCertificate();
                key = signaturePage.getPrivateKey();
            } else {
                certificate = certificatePage.getSelectedCertificate();
                key = certificatePage.getPrivateKey();
            }
            // The metadata names the signer, the holder of the certificate.
            registration.getElement(true).setCode(CertificateUtils.getSubjectCommonName(certificate));
            // Signs with the branch's certificate and key, so the signer named in the metadata is
            // the certificate's holder.
            document.sign(nodes, registration, certificate, key);
        } catch (SigningException | RuntimeException e) {
            // The unfinished document is closed, and container keeps its earlier value.
            document.close();
            throw e;
        }
        // Set only once signing succeeded.
        container = document;
    }

    /**
     * The signed container, or null when the wizard did not sign.
     */
    public AdocDocument getContainer() {
        return container;
    }

    public void leaveAllPages() {
        // Every page is left, shown or not, so leave must cope with a page that was never
        // prepared.
        for (Object page : getPages()) {
            ((WizardPage) page).leave();
        }
    }
}
