/*
 * Builds three packages once, as bytes: unsigned, signed once, and signed again over the first
 * signature. Each test validates one package as is, or after rewrite changes the text of a single
 * zip entry, and expects a specific message in the report. The byte arrays are static state shared
 * by all tests and are never modified; every validation loads a new document from bytes and closes
 * it. sign and rewrite are public and static.
 */
package lt.meltelix.adoc.impl.packaging;

import static java.nio.charset.StandardCharsets.UTF_8;
import static lt.meltelix.adoc.document.DocumentFactoryTest.write;
import static lt.meltelix.adoc.impl.detect.FormatDetectionTest.stream;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.Security;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.document.DocumentFactory;
import lt.meltelix.adoc.model.ProcessType;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.adoc.report.ValidationReport;
import lt.meltelix.eds.EdsDocuments;
import lt.meltelix.signing.odf.SigningFixtures;

/**
 * Validation of a document signed the way the signing wizard signs it, then saved and reopened, and of
 * the same document signed a second time over the first signature.
 */
public class AdocContainerValidatorTest {
	/**
	 * Entry names inside the package that the tests change or expect in messages.
	 */
	private static final String MAIN = "deklaracija.ffdata";
	private static final String METADATA = "metadata/signableMetadata0.xml";
	private static final String SECOND_METADATA = "metadata/signableMetadata1.xml";
	/**
	 * Filled once in signDocument and only read by the tests.
	 */
	private static byte[] unsigned;
	private static byte[] signed;
	private static byte[] coSigned;

	@BeforeAll
	static void signDocument() throws Exception {
		// Registers the BouncyCastle provider for the whole JVM before any signing.
		Security.addProvider(new BouncyCastleProvider());
		SigningFixtures keys = new SigningFixtures();
		// The same list goes to createDocument and then to sign as the nodes to sign.
		List nodes = new ArrayList();
		// Built from a separate document with its own list and never signed.
		unsigned = write(EdsDocuments.createDocument("Title", new ByteArrayInputStream("<FFData/>".getBytes(UTF_8)),
				"Author", "123", "Street", true, new ArrayList()));
		AdocDocument document = EdsDocuments.createDocument("Title", new ByteArrayInputStream("<FFData/>".getBytes(UTF_8)),
				"Author", "123", "Street", true, nodes);
		signed = sign(document, nodes, "Signer", keys);
		// the second registration goes into a new signable file, the first one being signed
		AdocDocument again = load(signed);
		// The second signature covers the existing signatures.
		coSigned = sign(again, new ArrayList(again.getSignatures()), "Second", keys);
	}

	/** Signs the nodes as the signing wizard does, under a new registration naming the signer; returns the saved package. */
	public static byte[] sign(AdocDocument document, Collection nodes, String signer, SigningFixtures keys) throws Exception {
		// Each call adds a new registration entry rather than reusing one.
		Registration registration = (Registration) document.getDocumentDetails().getStampNodes().first();
		registration.setKind(ProcessType.SIGNATURE);
		// Uses the current time, so the packages differ between runs.
		registration.setDate(Calendar.getInstance());
		registration.getElement(true).setCode(signer);
		document.sign(nodes, registration, keys.certificate, keys.keys.getPrivate());
		return write(document);
	}

	@Test
	void signedDocumentValidates() throws Exception {
		ValidationReport report = validate(signed);
		assertTrue(report.isValid(), report.getMessages().toString());
	}

	@Test
	void coSignedDocumentValidatesUntilChanged() throws Exception {
		ValidationReport report = validate(coSigned);
		// Stricter than the single-signature check: there must be no messages at all.
		assertTrue(report.isValid() && report.getMessages().isEmpty(), report.getMessages().toString());
		// Renaming the second signer in the second metadata file must break the second signature.
		assertInvalid(rewrite(coSigned, SECOND_METADATA, s -> s.replace(">Second<", ">Other<")), "modified: " + SECOND_METADATA);
	}

	@Test
	void sectionInTwoMetadataFilesIsReported() throws Exception {
		// Inserts a document section ahead of the signatures element, so the same section sits in
		// both metadata files.
		assertInvalid(rewrite(coSigned, SECOND_METADATA, s -> s.replace("<sig:signatures>",
				"<sig:document ID=\"document_1\"><sig:title>Other</sig:title></sig:document><sig:signatures>")),
				"Metadata element document is present in several metadata files");
	}

	@Test
	void changedSignedFileIsReported() throws Exception {
		assertInvalid(rewrite(signed, MAIN, s -> "<FFData>changed</FFData>"), "modified: " + MAIN);
	}

	@Test
	void changedSignedMetadataElementIsReported() throws Exception {
		assertInvalid(rewrite(signed, METADATA, s -> s.replace(">Title<", ">Other<")), "modified: " + METADATA);
	}

	@Test
	void changedSignatureValueIsReported() throws Exception {
		assertInvalid(rewrite(signed, "META-INF/signatures/signatures0.xml", s -> {
			// Finds the SignatureValue element with any namespace prefix and captures the first
			// word character of its content.
			Matcher m = Pattern.compile("<(?:\\w+:)?SignatureValue[^>]*>\\s*(\\w)").matcher(s);
			m.find();
			// Swaps the captured character for "A", or for "B" if it already is "A", so it always
			// changes; for example "M" becomes "A". If nothing matched, m.start throws
			// IllegalStateException.
			return s.substring(0, m.start(1)) + ("A".equals(m.group(1)) ? "B" : "A") + s.substring(m.end(1));
		}), "signature value is not valid");
	}

	@Test
	void changedMimetypeIsReported() throws Exception {
		assertInvalid(rewrite(signed, "mimetype", s -> "application/vnd.lt.lorledor.adoc-2008"), "not allowed: application/vnd.lt.lorledor.adoc-2008");
	}

	@Test
	void signedFileWithoutItsRelationIsReported() throws Exception {
		// (?s) lets .*? span lines, and the lazy match removes only the SourcePart element for
		// MAIN.
		assertInvalid(rewrite(signed, "META-INF/relations.xml", s -> s.replaceAll("(?s)<SourcePart full-path=\"" + MAIN + "\">.*?</SourcePart>", "")),
				"signed entry is not declared: " + MAIN);
	}

	@Test
	void unsignedDocumentIsReportedAsUnsigned() throws Exception {
		// Checks that loading sees no signatures, then closes the document before validating the
		// bytes.
		AdocDocument document = load(unsigned);
		assertTrue(document.getSignatures().isEmpty());
		document.close();
		assertInvalid(unsigned, "must be signed");
	}

	private static void assertInvalid(byte[] zip, String message) throws Exception {
		ValidationReport report = validate(zip);
		assertFalse(report.isValid());
		// The messages are joined into one string and searched for the expected substring, which
		// is also the failure text.
		assertTrue(report.getMessages().toString().contains(message), report.getMessages().toString());
	}

	private static ValidationReport validate(byte[] zip) throws Exception {
		AdocDocument document = load(zip);
		try {
			// The finally block closes the document even when validate throws.
			return document.validate(true, false);
		}
		finally {
			document.close();
		}
	}

	private static AdocDocument load(byte[] zip) throws Exception {
		return DocumentFactory.loadDocument(stream(zip));
	}

	/** Copies the package, changing the text of one entry; the mimetype stays first and stored. */
	public static byte[] rewrite(byte[] zip, String name, UnaryOperator<String> change) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip)); ZipOutputStream z = new ZipOutputStream(out)) {
			// Reads every entry and writes it back in the same order, changing only the named one.
			for (ZipEntry e; (e = in.getNextEntry()) != null;) {
				byte[] data = in.readAllBytes();
				if (e.getName().equals(name))
					data = change.apply(new String(data, UTF_8)).getBytes(UTF_8);
				// A new entry copies only the name, so the other entries use the default method
				// with sizes computed on write.
				ZipEntry copy = new ZipEntry(e.getName());
				if ("mimetype".equals(e.getName())) {
					CRC32 crc = new CRC32();
					crc.update(data);
					// A STORED entry must have size and CRC set before putNextEntry, otherwise
					// ZipOutputStream throws a ZipException.
					copy.setMethod(ZipEntry.STORED);
					copy.setSize(data.length);
					copy.setCrc(crc.getValue());
				}
				z.putNextEntry(copy);
				z.write(data);
			}
		}
		return out.toByteArray();
	}
}
