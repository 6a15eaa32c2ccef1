package lt.lorledor.adoc.x2008;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

import lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions;
import lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument;
import lt.lorledor.adoc.x2008.metadata.profile.PropertyType;
import lt.lorledor.adoc.x2008.metadata.signable.SignatureType;
import lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes;
import lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType;
import lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea;
import lt.lorledor.adoc.x2008.relationships.RelationshipsDocument;

class MetadataTypesTest {

    @Test
    void signableMetadataRoundTripsAndValidates() throws Exception {
        lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument doc =
                lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument.Factory.newInstance();
        lt.lorledor.adoc.x2008.metadata.signable.MetadataType md = doc.addNewMetadata();
        md.setID("metadata1");
        md.addNewDocument().setID("document1");
        md.getDocument().setTitle("Order");
        md.addNewAuthors().setID("authors1");
        lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired author = md.getAuthors().addNewAuthor();
        author.setID("author1");
        author.setName("Agency");
        author.setAddress("Street 1");
        md.addNewCreation().setID("creation1");
        md.getCreation().setDate(Calendar.getInstance());
        md.addNewRegistrations().setID("registrations1");
        lt.lorledor.adoc.x2008.metadata.signable.RegistrationType reg = md.getRegistrations().addNewRegistration();
        reg.setID("registration1");
        reg.setDate(Calendar.getInstance());
        reg.setNumber("R-1");
        reg.setCode("C-7");
        SignatureType sig = md.addNewSignatures().addNewSignature();
        sig.setID("signature1");
        sig.setSignatureID("#S1");
        sig.setSigningTime(Calendar.getInstance());
        sig.setSigningPurpose(SigningPurposes.VISA);
        sig.addNewSigner().setIndividualName("Jonas");

        lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument back =
                lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument.Factory.parse(doc.xmlText());
        assertValid(back);
        lt.lorledor.adoc.x2008.metadata.signable.MetadataType m = back.getMetadata();
        assertEquals("Order", m.getDocument().getTitle());
        assertEquals("Street 1", m.getAuthors().getAuthorArray(0).getAddress());
        assertEquals("C-7", m.getRegistrations().getRegistrationArray(0).getCode());
        assertEquals(SigningPurposes.VISA, m.getSignatures().getSignatureArray(0).getSigningPurpose());
        assertEquals("Jonas", m.getSignatures().getSignatureArray(0).getSigner().getIndividualName());
        assertFalse(m.isSetRecipients());
    }

    @Test
    void unsignableMetadataRoundTripsAndValidates() throws Exception {
        lt.lorledor.adoc.x2008.metadata.unsignable.MetadataDocument doc =
                lt.lorledor.adoc.x2008.metadata.unsignable.MetadataDocument.Factory.newInstance();
        lt.lorledor.adoc.x2008.metadata.unsignable.MetadataType md = doc.addNewMetadata();
        lt.lorledor.adoc.x2008.metadata.unsignable.TechnicalEnvironmentType env =
                md.addNewUse().addNewTechnicalEnvironment();
        env.setStandardVersion("1.0");
        env.setDocumentCategory(lt.lorledor.adoc.x2008.metadata.unsignable.DocumentCategories.GE_DOC);
        md.addNewLocation().addCaseId("case-1");
        lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType resp =
                md.addNewAgent().addNewResponsibilities().addNewResponsibility();
        resp.setArea(ResponsibilityArea.STORAGE);
        resp.addNewResponsible().setIndividualName("Ona");
        EventHistoryType history = md.addNewEventHistory();
        history.addNewDisposed().setDate(Calendar.getInstance());
        history.getDisposedArray(0).setReason("expired");
        ResolutionEventType resolution = history.addNewResolution();
        resolution.setDate(Calendar.getInstance());
        resolution.addNewExecutors().addNewExecutor().setIndividualName("Petras");
        ChangeEventType change = history.addNewChanged();
        change.setDate(Calendar.getInstance());
        change.setReason("typo");
        change.setReference("ref-2");

        lt.lorledor.adoc.x2008.metadata.unsignable.MetadataDocument back =
                lt.lorledor.adoc.x2008.metadata.unsignable.MetadataDocument.Factory.parse(doc.xmlText());
        assertValid(back);
        lt.lorledor.adoc.x2008.metadata.unsignable.MetadataType m = back.getMetadata();
        assertEquals("1.0", m.getUse().getTechnicalEnvironment().getStandardVersion());
        assertEquals("case-1", m.getLocation().getCaseIdArray(0));
        assertEquals(ResponsibilityArea.STORAGE,
                m.getAgent().getResponsibilities().getResponsibilityArray(0).getArea());
        EventHistoryType h = m.getEventHistory();
        assertEquals("expired", h.getDisposedArray(0).getReason());
        assertEquals("Petras", h.getResolutionArray(0).getExecutors().getExecutorArray(0).getIndividualName());
        assertEquals("typo", h.getChangedArray(0).getReason());
        assertEquals("ref-2", h.getChangedArray(0).getReference());
    }

    @Test
    void validationRejectsMissingRequiredAndUnknownEnum() throws Exception {
        String ns = "http://www.lorledor.lt/adoc/2008/metadata/signable";
        lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument noSigner =
                lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument.Factory.parse(
                        "<metadata ID='m' xmlns='" + ns + "'><signatures><signature ID='s'><signatureID>#S</signatureID>"
                                + "<signingTime>2020-01-02T10:00:00Z</signingTime><signingPurpose>visa</signingPurpose>"
                                + "</signature></signatures></metadata>");
        assertFalse(noSigner.validate());
        lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument badPurpose =
                lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument.Factory.parse(
                        noSigner.xmlText().replace(">visa<", ">bribe<").replace("</signingPurpose>",
                                "</signingPurpose><signer><individualName>J</individualName></signer>"));
        assertFalse(badPurpose.validate());
    }

    @Test
    void profilePropertyFallsBackToSchemaDefaults() throws Exception {
        MetadataProfileDocument doc = MetadataProfileDocument.Factory.parse(
                "<metadataProfile xmlns='http://www.lorledor.lt/adoc/2008/metadata/profile'><target>"
                        + "<standardVersion>1.0</standardVersion><documentCategory>GeDOC</documentCategory></target>"
                        + "<properties><property name='document/title'/>"
                        + "<property name='authors/author' mandatory-when='not-individual' single='true'/>"
                        + "</properties></metadataProfile>");
        assertValid(doc);
        PropertyType plain = doc.getMetadataProfile().getProperties().getPropertyArray(0);
        assertFalse(plain.isSetMandatoryWhen());
        assertEquals(MandatoryConditions.X, plain.getMandatoryWhen());
        assertFalse(plain.getSingle());
        assertEquals("http://www.lorledor.lt/adoc/2008/metadata/signable", plain.getNamespace());
        PropertyType set = doc.getMetadataProfile().getProperties().getPropertyArray(1);
        assertEquals(MandatoryConditions.NOT_INDIVIDUAL, set.getMandatoryWhen());
        assertTrue(set.getSingle());
    }

    @Test
    void relationsDocumentParsesAndChecksIds() throws Exception {
        String xml = "<Relationships xmlns='http://www.lorledor.lt/adoc/2008/relationships'>"
                + "<SourcePart full-path='main.xml'><Relationship full-path='a.pdf' type='urn:appendix' id='r1'>"
                + "<Element in-source-part='true' ref-id='p1'/></Relationship></SourcePart></Relationships>";
        RelationshipsDocument doc = RelationshipsDocument.Factory.parse(xml);
        assertValid(doc);
        assertEquals("p1", doc.getRelationships().getSourcePartArray(0).getRelationshipArray(0)
                .getElementArray(0).getRefId());
        assertFalse(RelationshipsDocument.Factory.parse(xml.replace("ref-id='p1'", "ref-id='1p'")).validate());
    }

    private static void assertValid(org.apache.xmlbeans.XmlObject doc) {
        List<Object> errors = new ArrayList<>();
        assertTrue(doc.validate(new XmlOptions().setErrorListener(errors)), errors::toString);
    }
}
