/*
 * Checks EdsDocuments in two ways. A declaration built by createDocument must write out and reload
 * as a validated MDOC-V1.0 container. loadValidatedDocument must refuse a container whose main
 * document has the wrong appendixes, a PDF main document, or a specification other than MDOC-V1.0,
 * each with its own message. Containers are turned into bytes by the imported write helper and
 * read back through stream.
 */
package lt.meltelix.eds;

import static lt.meltelix.adoc.document.DocumentFactoryTest.write;
import static lt.meltelix.adoc.impl.detect.FormatDetectionTest.pdf;
import static lt.meltelix.adoc.impl.detect.FormatDetectionTest.stream;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.document.DocumentFactory;
import lt.meltelix.adoc.document.MainDocument;
import lt.meltelix.adoc.impl.detect.FormatRegistry.KnownFormat;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.spec.DocumentKind;

class EdsDocumentsTest {

	@Test
	void createsAnMdocDeclarationThatLoadsAsValidated() throws Exception {
		// Raw list that createDocument fills; three entries are expected, and the first is the
		// main document.
		List nodes = new ArrayList();
		AdocDocument created = EdsDocuments.createDocument("Declaration", new ByteArrayInputStream(xml("FFData")), "Title", "Subject", "Note", true, nodes);
		assertEquals(3, nodes.size());
		assertEquals(created.getMainDocument(), nodes.get(0));
		assertEquals(DocumentKind.G_GE_DOC, created.getMetadata().getSectioned(false).getInfo(false).getKind());

		AdocDocument loaded = EdsDocuments.loadValidatedDocument(stream(write(created)));
		assertEquals("MDOC-V1.0", loaded.getSpecification().getIdentifier());
		// The reloaded main document sits at deklaracija.ffdata and is detected as FFDATA.
		assertEquals("deklaracija.ffdata", loaded.getMainDocument().getPath());
		assertEquals(KnownFormat.FFDATA, loaded.getMainDocument().getFormat());
		loaded.close();
	}

	@Test
	void loadValidatedDocumentChecksSpecificationAndParts() throws Exception {
		// An XML main document needs exactly one XSLT appendix
		AdocDocument document = DocumentFactory.createDocument("MDOC-V1.0");
		MainDocument main = document.addDocument("declaration.xml", new ByteArrayInputStream(xml("declaration")), "text/xml");
		// The bytes are taken before the stylesheet is added, so one document gives both copies:
		// the refused one with no appendix and the accepted one with exactly one.
		ByteArrayOutputStream withoutStyle = new ByteArrayOutputStream();
		document.writeTo(withoutStyle);
		main.getAppendixes().addFile("style.xsl", new ByteArrayInputStream(xml("stylesheet")), "application/xslt+xml");
		EdsDocuments.loadValidatedDocument(stream(write(document))).close();
		assertRefused(withoutStyle.toByteArray(), "exactly one");

		// An FFDATA main document takes no appendix
		document = DocumentFactory.createDocument("MDOC-V1.0");
		// FFDATA main document with an XML appendix; null is passed as its media type.
		document.addDocument("form.ffdata", new ByteArrayInputStream(xml("FFData")), null).getAppendixes()
				.addFile("scan.xml", new ByteArrayInputStream(xml("scan")), "text/xml");
		assertRefused(write(document), "No appendixes");

		// MDOC allows a PDF main document, EDS does not
		document = DocumentFactory.createDocument("MDOC-V1.0");
		document.addDocument("form.pdf", new ByteArrayInputStream(pdf(false)), null);
		assertRefused(write(document), "main file is allowed");

		document = DocumentFactory.createDocument("ADOC-V1.0");
		document.addDocument("form.pdf", new ByteArrayInputStream(pdf(false)), null);
		// The same PDF main document under ADOC-V1.0 is refused because of its specification.
		assertRefused(write(document), "Not a MDOC-V1.0 document");
	}

	private static void assertRefused(byte[] document, String reason) {
		// Expects this exception type and a message that contains the reason text.
		AdocPackageException e = assertThrows(AdocPackageException.class, () -> EdsDocuments.loadValidatedDocument(stream(document)));
		assertTrue(e.getMessage().contains(reason), e.getMessage());
	}

	private static byte[] xml(String root) {
		// A minimal XML document whose only content is an empty root element with the given name.
		return ("<?xml version=\"1.0\"?><" + root + "/>").getBytes(StandardCharsets.UTF_8);
	}
}
