package lt.meltelix.adoc.document;

import static lt.meltelix.adoc.impl.detect.FormatDetectionTest.image;
import static lt.meltelix.adoc.impl.detect.FormatDetectionTest.pdf;
import static lt.meltelix.adoc.impl.detect.FormatDetectionTest.stream;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import lt.meltelix.adoc.impl.detect.FormatRegistry.KnownFormat;
import lt.meltelix.adoc.spec.FormatException;

public class DocumentFactoryTest {

	private static final String ADOC = "application/vnd.lt.lorledor.adoc-2008";

	@Test
	void createsWritesAndOpensADocumentOfEachSpecification() throws Exception {
		byte[][] mains = { image("png"), pdf(true), "<FFData/>".getBytes(StandardCharsets.UTF_8) };
		String[] names = { "scan.png", "form.pdf", "form.ffdata" };
		KnownFormat[] formats = { KnownFormat.PNG, KnownFormat.PDF_A, KnownFormat.FFDATA };
		String[] specs = { "ADOC-V1.0", "EGAS-V1.0", "MDOC-V1.0" };
		for (int i = 0; i < specs.length; i++) {
			AdocDocument created = DocumentFactory.createDocument(specs[i]);
			assertNull(created.getMainDocument());
			created.addDocument(names[i], new ByteArrayInputStream(mains[i]), null);
			AdocDocument opened = DocumentFactory.loadDocument(stream(write(created)));
			assertEquals(specs[i], opened.getSpecification().getIdentifier());
			assertEquals(names[i], opened.getMainDocument().getPath());
			assertEquals(formats[i], opened.getMainDocument().getFormat());
			opened.close();
		}
	}

	@Test
	void mainDocumentFormatComesFromMediaTypeExtensionAndContent() throws Exception {
		AdocDocument document = DocumentFactory.createDocument("ADOC-V1.0");
		MainDocument main = document.addDocument("docs\\page.png", new ByteArrayInputStream(image("png")), "image/png");
		assertEquals("docs/page.png", main.getPath());
		assertEquals(KnownFormat.PNG, main.getFormat());
		// Replacing it under another name drops the old content
		main = document.addDocument("page.jpg", new ByteArrayInputStream(image("jpeg")), null);
		assertEquals("image/jpeg", main.getMediaType());
		assertEquals(1, document.getEntries().size());
		// The media type and the extension disagree
		FormatException e = assertThrows(FormatException.class, () -> document.addDocument("a.png", new ByteArrayInputStream(image("png")), "image/jpeg"));
		assertTrue(e.toString().contains("[ILLEGAL_FILE_FORMAT]"));
		// The content is not what the name says
		e = assertThrows(FormatException.class, () -> document.addDocument("a.pdf", new ByteArrayInputStream(image("png")), "application/pdf"));
		assertTrue(e.toString().contains("[INVALID_FILE_FORMAT]"));
		assertEquals("page.jpg", document.getMainDocument().getPath());
		document.close();
	}

	@Test
	void specificationRefusesAMainDocumentOfAnotherFormat() throws Exception {
		AdocDocument document = DocumentFactory.createDocument("MDOC-V1.0");
		FormatException e = assertThrows(FormatException.class, () -> document.addDocument("a.png", new ByteArrayInputStream(image("png")), "image/png"));
		assertTrue(e.toString().contains("[ILLEGAL_FILE_FORMAT]"));
		assertNull(document.getMainDocument());
		document.close();
	}

	@Test
	void addsAndRemovesNestedAppendicesAndAttachments() throws Exception {
		AdocDocument inner = DocumentFactory.createDocument("ADOC-V1.0");
		inner.addDocument("inner.png", new ByteArrayInputStream(image("png")), null);
		byte[] innerBytes = write(inner);

		AdocDocument document = DocumentFactory.createDocument("ADOC-V1.0");
		MainDocument main = document.addDocument("main.pdf", new ByteArrayInputStream(pdf(false)), "application/pdf");
		AppendixDocument appendix = (AppendixDocument) main.getAppendixes().addFile("a1.png", new ByteArrayInputStream(image("png")), "image/png");
		appendix.getChildren().addFile("a2.jpg", new ByteArrayInputStream(image("jpeg")), "image/jpeg");
		main.getAttachments().addFile("inner.adoc", new ByteArrayInputStream(innerBytes), ADOC);
		// ADOC allows only ADOC documents as attachments
		assertThrows(FormatException.class, () -> main.getAttachments().addFile("b.png", new ByteArrayInputStream(image("png")), "image/png"));

		AdocDocument opened = DocumentFactory.loadDocument(stream(write(document)));
		MainDocument openedMain = opened.getMainDocument();
		AppendixDocument openedAppendix = (AppendixDocument) openedMain.getAppendixes().get(0);
		assertEquals("appendices/a1.png", openedAppendix.getPath());
		assertEquals("appendices/a2.jpg", openedAppendix.getChildren().get(0).getPath());
		assertEquals(KnownFormat.ADOC, openedMain.getAttachments().get(0).getFormat());
		assertEquals("attachments/inner.adoc", openedMain.getAttachments().get(0).getPath());

		// Removing an appendix removes its own appendices too
		openedMain.getAppendixes().remove(openedAppendix);
		openedMain.getAttachments().clear();
		AdocDocument reopened = DocumentFactory.loadDocument(stream(write(opened)));
		assertTrue(reopened.getMainDocument().getAppendixes().isEmpty());
		assertTrue(reopened.getMainDocument().getAttachments().isEmpty());
		assertEquals(1, reopened.getEntries().size());
		reopened.close();
	}

	public static byte[] write(AdocDocument document) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		document.writeTo(out);
		document.close();
		return out.toByteArray();
	}
}
