/*
 * Tests the metadata model of documents made by DocumentFactory. Each test builds a fresh document
 * and fills entries through typed node collections, where first() adds a new entry and returns it.
 * Calling first() only for its side effect is how an empty entry is created. Where persistence
 * matters, reopen writes the document to bytes and loads it back, and the assertions run on the
 * reloaded model. The signing test links a Registration entry to a DocumentSignature and checks
 * which entries that signature covers before and after reloading. Other tests check removal
 * cleanup, copyFrom semantics, ProcessType mapping and a one-entry limit.
 */
package lt.meltelix.adoc.impl.metadata;

import static lt.meltelix.adoc.document.DocumentFactoryTest.write;
import static lt.meltelix.adoc.impl.detect.FormatDetectionTest.stream;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.document.DocumentFactory;
import lt.meltelix.adoc.document.DocumentSignature;
import lt.meltelix.adoc.impl.document.AdocDocumentImpl;
import lt.meltelix.adoc.model.Bundle;
import lt.meltelix.adoc.model.Container2;
import lt.meltelix.adoc.model.Contact;
import lt.meltelix.adoc.model.DetailedRecord;
import lt.meltelix.adoc.model.DocumentDetails;
import lt.meltelix.adoc.model.DocumentInfo;
import lt.meltelix.adoc.model.Element2;
import lt.meltelix.adoc.model.ExtendedRecord;
import lt.meltelix.adoc.model.Listed;
import lt.meltelix.adoc.model.Named;
import lt.meltelix.adoc.model.PhaseRecord;
import lt.meltelix.adoc.model.Process;
import lt.meltelix.adoc.model.ProcessType;
import lt.meltelix.adoc.model.ReferenceHolder;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.adoc.model.Stamped2;
import lt.meltelix.adoc.model.Versioned;
import lt.meltelix.adoc.model.Workflow;
import lt.meltelix.adoc.spec.DocumentKind;
import lt.meltelix.signing.odf.SigningFixtures;

class DocumentMetadataTest {
	/**
	 * The constructor leaves milliseconds at zero, so this is a whole-second instant. Round trips
	 * compare it through getTimeInMillis, which ignores zone and other calendar settings that
	 * Calendar.equals would also compare.
	 */
	private static final Calendar DATE = new GregorianCalendar(2020, Calendar.MARCH, 4, 5, 6, 7);

	@Test
	void fillsEverySignableSectionAndReadsItBackAfterReopening() throws Exception {
		// A new document that exists only in memory until reopen serializes it.
		AdocDocument created = DocumentFactory.createDocument("ADOC-V1.0");
		DocumentDetails details = created.getDocumentDetails();
		// Throughout these tests the getters take true while building and false when reading back.
		details.getTextual(true).setText("Title");
		// first() returns a general node type, so the cast picks the typed API.
		DetailedRecord author = (DetailedRecord) details.getDetailNodes().first();
		author.setTitle("Jonas");
		author.setSubject("123");
		author.setNote("Vilnius");
		author.setFlag(Boolean.TRUE);
		((Versioned) details.getSectionNodes().first()).setTitle("Petras");
		// Called only to add an empty list entry; after reopening it reads back as an
		// ExtendedRecord whose reason is null.
		details.getListNodes().first();
		((Contact) details.getCodeNodes().first()).getElement(true).setCode("Registrar");
		Workflow reception = (Workflow) details.getTimeNodes().first();
		reception.getElement(true).setCode("Clerk");
		reception.getProperties(true).setTitle("Receiver");
		Registration signature = (Registration) details.getStampNodes().first();
		signature.setNumber("sig#1");
		signature.setDate(DATE);
		signature.setKind(ProcessType.VISA);
		signature.getElement(true).setCode("Signer");
		((Process) details.getWorkflowNodes().first()).setKind(ProcessType.CONFIRMATION);
		// Adds one empty contact entry; after reopening exactly one must be found.
		details.getContactNodes().first();

		// Everything below reads from the reloaded copy, not from the objects filled above.
		DocumentDetails read = reopen(created).getDocumentDetails();
		assertEquals("Title", read.getTextual(false).getText());
		DetailedRecord readAuthor = (DetailedRecord) read.getDetailNodes().iterator().next();
		// The four fields are joined with "|" so one assertion covers them all; Boolean.TRUE reads
		// back as "true".
		assertEquals("Jonas|123|Vilnius|true", readAuthor.getTitle() + "|" + readAuthor.getSubject() + "|" + readAuthor.getNote() + "|" + readAuthor.getFlag());
		Versioned recipient = (Versioned) read.getSectionNodes().iterator().next();
		assertEquals("Petras", recipient.getTitle());
		// The recipient's flag was never set, so it must come back as null rather than false.
		assertNull(recipient.getFlag());
		assertNull(((ExtendedRecord) read.getListNodes().iterator().next()).getReason());
		assertEquals("Registrar", ((Contact) read.getCodeNodes().iterator().next()).getElement(false).getCode());
		Workflow readReception = (Workflow) read.getTimeNodes().iterator().next();
		assertEquals("Clerk", readReception.getElement(false).getCode());
		assertEquals("Receiver", readReception.getProperties(false).getTitle());
		Registration readSignature = (Registration) read.getStampNodes().iterator().next();
		assertEquals("sig#1", readSignature.getNumber());
		assertEquals(DATE.getTimeInMillis(), readSignature.getDate().getTimeInMillis());
		assertEquals(ProcessType.VISA, readSignature.getKind());
		assertEquals("Signer", readSignature.getElement(false).getCode());
		assertEquals(ProcessType.CONFIRMATION, ((Process) read.getWorkflowNodes().iterator().next()).getKind());
		assertEquals(1, read.getContactNodes().size());
	}

	@Test
	void fillsTheTechnicalMetadataAndReadsItBackAfterReopening() throws Exception {
		// The identifier passed here is what info.getNumber reports below.
		AdocDocument created = DocumentFactory.createDocument("EGAS-V1.0");
		Container2 metadata = created.getMetadata();
		// Reading with false already yields the info, so this section is filled when the document
		// is created.
		DocumentInfo info = metadata.getSectioned(false).getInfo(false);
		assertEquals("EGAS-V1.0", info.getNumber());
		// Only the leading os.name characters are compared; with os.name "Linux", the first 5
		// characters of the name must be "Linux". A name shorter than os.name throws
		// StringIndexOutOfBoundsException instead of failing the assertion.
		assertEquals(System.getProperty("os.name"), info.getName().substring(0, System.getProperty("os.name").length()));
		info.setKind(DocumentKind.BE_DOC);
		Bundle events = metadata.getBundle();
		Stamped2 resolution = (Stamped2) events.getNodesA().first();
		resolution.getElement(true).setCode("Author");
		// Copies the resolution's element into a nested node that first() adds; it reads back as
		// an Element2 with code "Author".
		resolution.getNodes().first().copyFrom(resolution.getElement(false));
		((ReferenceHolder) events.getNodesE().first()).getProperties(true).setTitle("Sender");
		// These side-effect-only first() calls create empty entries; the read side checks their
		// count and their types Named and Listed.
		events.getNodesJ().first();
		metadata.getHolder().getNodes().first();
		((PhaseRecord) metadata.getNodal().getNodes().first()).getElement(true).setCode("Keeper");
		metadata.getNodes().first();

		Container2 read = reopen(created).getMetadata();
		DocumentInfo readInfo = read.getSectioned(false).getInfo(false);
		assertEquals("EGAS-V1.0", readInfo.getNumber());
		assertEquals(DocumentKind.BE_DOC, readInfo.getKind());
		Stamped2 readResolution = (Stamped2) read.getBundle().getNodesA().iterator().next();
		assertEquals("Author", readResolution.getElement(false).getCode());
		assertEquals("Author", ((Element2) readResolution.getNodes().iterator().next()).getCode());
		assertEquals("Sender", ((ReferenceHolder) read.getBundle().getNodesE().iterator().next()).getProperties(false).getTitle());
		assertEquals(1, read.getBundle().getNodesJ().size());
		// NodesB was never touched, so it stays empty after reopening.
		assertTrue(read.getBundle().getNodesB().isEmpty());
		assertTrue(read.getHolder().getNodes().iterator().next() instanceof Named);
		assertEquals("Keeper", ((PhaseRecord) read.getNodal().getNodes().iterator().next()).getElement(false).getCode());
		assertTrue(read.getNodes().iterator().next() instanceof Listed);
	}

	@Test
	void recordsTheRegistrationOfASignatureAndFindsItAgainForThatSignature() throws Exception {
		AdocDocument document = DocumentFactory.createDocument("ADOC-V1.0");
		DocumentDetails details = document.getDocumentDetails();
		details.getTextual(true).setText("Signed title");
		Registration registration = (Registration) details.getStampNodes().first();
		registration.setKind(ProcessType.SIGNATURE);
		registration.setDate(DATE);
		registration.getElement(true).setCode("Jonas Jonaitis");

		SigningFixtures keys = new SigningFixtures();
		// Signs only the textual entry, under the filled registration, with the test key pair.
		DocumentSignature signature = document.sign(Collections.singletonList(details.getTextual(false)), registration, keys.certificate, keys.keys.getPrivate());
		// The signature must hold the same registration instance, not a copy.
		assertSame(registration, signature.getRegistration());
		assertTrue(registration.verify(signature));
		assertTrue(details.getTextual(false).verify(signature));
		// The signed file is no longer edited: a new entry goes to a second, unsigned file.
		details.getDetailNodes().first().copyFrom(author("New"));
		// The signed file plus the new unsigned file that holds the added author.
		assertEquals(2, ((AdocDocumentImpl) document).getContainer().getSignableMetadataFiles().size());

		AdocDocument reopened = reopen(document);
		// The only signature made above; the cast is needed because getSignatures is untyped here.
		DocumentSignature readSignature = (DocumentSignature) reopened.getSignatures().iterator().next();
		Registration readRegistration = readSignature.getRegistration();
		assertEquals(ProcessType.SIGNATURE, readRegistration.getKind());
		assertEquals("Jonas Jonaitis", readRegistration.getElement(false).getCode());
		assertEquals(DATE.getTimeInMillis(), readRegistration.getDate().getTimeInMillis());
		// The title entry is still covered after a save and reload.
		assertTrue(reopened.getDocumentDetails().getTextual(false).verify(readSignature));
		// The author added after signing lives in the second file, so the signature does not cover
		// it.
		assertFalse(((DetailedRecord) reopened.getDocumentDetails().getDetailNodes().iterator().next()).verify(readSignature));
	}

	@Test
	void removingTheLastEntryRemovesItsEmptyContainersAndTheUnsignedFile() throws Exception {
		AdocDocument document = DocumentFactory.createDocument("ADOC-V1.0");
		DocumentDetails details = document.getDocumentDetails();
		// Both authors come from throwaway documents and go into the one signable file checked
		// next.
		details.getDetailNodes().addNode(author("A"));
		details.getDetailNodes().addNode(author("B"));
		assertEquals(1, ((AdocDocumentImpl) document).getContainer().getSignableMetadataFiles().size());

		// Removes "A", the first in iteration order, leaving "B".
		details.getDetailNodes().remove(details.getDetailNodes().iterator().next());
		assertEquals("B", ((DetailedRecord) details.getDetailNodes().iterator().next()).getTitle());
		details.getDetailNodes().clear();
		assertTrue(details.getDetailNodes().isEmpty());
		// Clearing the last entry also drops its file, so the list becomes empty.
		assertTrue(((AdocDocumentImpl) document).getContainer().getSignableMetadataFiles().isEmpty());
	}

	@Test
	void copyingRemovesTheValuesTheSourceLacks() throws Exception {
		DocumentDetails details = DocumentFactory.createDocument("ADOC-V1.0").getDocumentDetails();
		// full and bare are separate entries because each first() call adds a new one.
		DetailedRecord full = (DetailedRecord) details.getDetailNodes().first();
		full.copyFrom(author("Full"));
		full.setNote("Kaunas");
		DetailedRecord bare = (DetailedRecord) details.getDetailNodes().first();
		bare.setTitle("Bare");
		// copyFrom replaces every field, so fields unset in bare overwrite what full held.
		full.copyFrom(bare);
		assertEquals("Bare", full.getTitle());
		// The note was set on full but is absent in bare, so it becomes null.
		assertNull(full.getNote());
		assertNull(full.getFlag());
	}

	@Test
	void mapsEverySigningPurposeBothWays() throws Exception {
		Registration registration = (Registration) DocumentFactory.createDocument("ADOC-V1.0").getDocumentDetails().getStampNodes().first();
		// Every ProcessType must survive setKind followed by getKind unchanged.
		for (ProcessType kind : ProcessType.values()) {
			registration.setKind(kind);
			assertEquals(kind, registration.getKind());
		}
		// null clears the kind instead of mapping to a default.
		registration.setKind(null);
		assertNull(registration.getKind());
	}

	@Test
	void aMetadataFileHoldsOneCustomEntry() throws Exception {
		DocumentDetails details = DocumentFactory.createDocument("ADOC-V1.0").getDocumentDetails();
		details.getContactNodes().first();
		// A second custom entry in the same file is refused, and the failed attempt leaves the
		// count at one.
		assertThrows(RuntimeException.class, () -> details.getContactNodes().first());
		assertEquals(1, details.getContactNodes().size());
	}

	/**
	 * Builds each record in its own throwaway document; the tests use it only as a copyFrom source
	 * or an addNode argument.
	 */
	private static DetailedRecord author(String name) throws Exception {
		DetailedRecord author = (DetailedRecord) DocumentFactory.createDocument("ADOC-V1.0").getDocumentDetails().getDetailNodes().first();
		author.setTitle(name);
		author.setSubject("code");
		author.setNote("address");
		author.setFlag(Boolean.FALSE);
		return author;
	}

	/**
	 * A full byte round trip: write serializes, stream wraps the bytes, and loadDocument parses
	 * them.
	 */
	private static AdocDocument reopen(AdocDocument document) throws Exception {
		return DocumentFactory.loadDocument(stream(write(document)));
	}
}
