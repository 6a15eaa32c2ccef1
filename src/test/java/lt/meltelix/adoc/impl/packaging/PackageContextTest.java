/*
 * Tests PackageContext directly. One test builds a package with main content, an appendix, an
 * attachment and metadata files, checks the relations XML against its schema, and saves it to a
 * file. It reopens the file from bytes to check entries and relations, then loads it through the
 * factory, edits it, saves over the same file and reopens it again. Other tests cover rejected
 * input with its error codes, saving a package whose manifest does not list its relations, and how
 * signature relationships are kept and removed. Helpers build UTF-8 bytes, metadata streams and
 * small zips.
 */
package lt.meltelix.adoc.impl.packaging;

import static lt.meltelix.adoc.impl.detect.FormatDetectionTest.stream;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lt.meltelix.adoc.packaging.AdocPackage;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.packaging.AdocPackages;
import lt.meltelix.adoc.packaging.PackagedFile;
import lt.meltelix.adoc.packaging.PartList;
import lt.meltelix.app.error.ValidationError.ContainerError;
import lt.meltelix.container.ContainerException;
import lt.meltelix.container.RelationshipsContainer.ContainerRoot;
import lt.meltelix.container.RelationshipsContainer.MainContent;
import lt.meltelix.container.RelationshipsContainer.SignatureEntry;
import lt.meltelix.io.source.ByteArraySource;
import lt.meltelix.signing.odf.SignatureData;
import lt.meltelix.signing.odf.SignatureData.DataObject;
import lt.meltelix.xmldsig.validation.SignatureValidation;
import lt.meltelix.xmlsec.schema.XmlSecSchemaResolver;

class PackageContextTest {
	private static final String ADOC = "application/vnd.lt.lorledor.adoc-2008";
	/**
	 * A minimal manifest listing only the root with the package media type.
	 */
	private static final String MANIFEST = "<manifest:manifest xmlns:manifest=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\">"
			+ "<manifest:file-entry manifest:full-path=\"/\" manifest:media-type=\"" + ADOC + "\"/></manifest:manifest>";

	@Test
	void createsSavesReopensEditsAndSavesOverItsSource(@TempDir File dir) throws Exception {
		PackageContext created = new PackageContext(ADOC);
		created.addMainContent(new ByteArraySource(bytes("main")), "main.txt", "text/plain");
		created.addAppendix("main.txt", new ByteArraySource(bytes("appendix")), "appendices/a.txt", "text/plain");
		created.addAttachment(new ByteArraySource(bytes("attachment")), "attachments/b.txt", "text/plain");
		((PartList) created.getSignableMetadataFiles()).addFile("s.xml", metadata("signable"), "text/xml");
		((PartList) created.getUnsignableMetadataFiles()).addFile("u.xml", metadata("unsignable"), "text/xml");
		// Validates the relations document held in memory, before anything is saved.
		SignatureValidation.validateSchema(new XmlSecSchemaResolver(), created.getContainer().getRelationships().getDocument().getDocumentElement(),
				"/schemaorg_apache_xmlbeans/src/adoc-2008-relationships.xsd", "META-INF/relations.xml");
		File file = new File(dir, "test.adoc");
		// Saved and closed first, so the reopen below reads only what was written to disk.
		created.save(file);
		created.close();

		AdocPackage opened = AdocPackages.open(stream(Files.readAllBytes(file.toPath())));
		assertEquals(ADOC, read(opened.getMimetypeFile()));
		assertTrue(read(opened.getManifestFile()).contains("attachments/b.txt"));
		assertTrue(read(opened.getRelationsFile()).contains("appendices/a.txt"));
		// open returns a PackageContext here, which the cast needs in order to reach getRootEntry.
		MainContent main = ((PackageContext) opened).getRootEntry().getMain();
		assertEquals("main.txt", main.getPath());
		assertEquals("appendices/a.txt", main.getAppendixes().get(0).getPath());
		assertEquals("attachments/b.txt", main.getAttachments().get(0).getPath());
		assertEquals("appendix", IOUtils.toString(((PackageContext) opened).getInputStream("appendices/a.txt"), StandardCharsets.UTF_8));
		assertTrue(read(opened.getSignableMetadataFiles().getFirstFile()).contains("signable"));
		assertEquals(1, opened.getUnsignableMetadataFiles().size());
		opened.close();

		// Loaded from the file path, so the save below writes over its own source.
		PackageContext edited = (PackageContext) new AdocPackageFactoryImpl().loadPackage(file);
		edited.getSignableMetadataFiles().get(0).rename("metadata/renamed.xml");
		edited.getUnsignableMetadataFiles().clear();
		// Returns true because the entry exists.
		assertTrue(edited.removeEntryAndFile("attachments/b.txt"));
		edited.save(file);
		// After saving over its source, the package can still read its content.
		assertEquals("main", IOUtils.toString(edited.getInputStream("main.txt"), StandardCharsets.UTF_8));
		edited.close();

		PackageContext reopened = (PackageContext) new AdocPackageFactoryImpl().loadPackage(file);
		assertEquals("metadata/renamed.xml", reopened.getSignableMetadataFiles().get(0).getPath());
		assertTrue(reopened.getUnsignableMetadataFiles().isEmpty());
		assertFalse(reopened.containsEntry("attachments/b.txt"));
		// Removing the attachment also drops it from the main content's relations, while the
		// appendix stays.
		assertTrue(reopened.getRootEntry().getMain().getAttachments().isEmpty());
		assertEquals("appendices/a.txt", reopened.getRootEntry().getMain().getAppendixes().get(0).getPath());
		reopened.close();
	}

	@Test
	void refusesANonZipADamagedZipAndAPackageWithoutRelations() throws Exception {
		AdocPackageException notZip = assertThrows(AdocPackageException.class, () -> AdocPackages.open(stream(bytes("not a zip"))));
		// Plain text fails as a zip, giving the packaging-conventions code and a ZipException as
		// the cause.
		assertTrue(notZip.toString().contains("PACKAGING_CONVENTIONS_VIOLATED"));
		assertTrue(notZip.getCause() instanceof ZipException);

		// Holds mimetype and manifest but no relations entry.
		byte[] noRelations = zip("mimetype", ADOC, "META-INF/manifest.xml", MANIFEST);
		// Cutting the last 30 bytes removes the 22-byte end-of-central-directory record and part
		// of the central directory. The expected code is still the missing-entry one, not a zip
		// error.
		byte[] truncated = Arrays.copyOf(noRelations, noRelations.length - 30);
		AdocPackageException damaged = assertThrows(AdocPackageException.class, () -> AdocPackages.open(stream(truncated)));
		assertEquals(ContainerError.CONTAINER_NO_REQUIRED_ENTRY, ((ContainerException) damaged.getCause()).getError().getCode());

		AdocPackageException incomplete = assertThrows(AdocPackageException.class, () -> AdocPackages.open(stream(noRelations)));
		assertEquals(ContainerError.CONTAINER_NO_REQUIRED_ENTRY, ((ContainerException) incomplete.getCause()).getError().getCode());
	}

	@Test
	void savesAPackageWhoseManifestDoesNotListItsRelations() throws Exception {
		// The manifest lists only "/", yet the relations entry must survive a save.
		AdocPackage opened = AdocPackages.open(stream(zip("mimetype", ADOC, "META-INF/manifest.xml", MANIFEST,
				"META-INF/relations.xml", "<Relationships xmlns=\"http://www.lorledor.lt/adoc/2008/relationships\"/>")));
		// getInputStream serializes the whole package.
		byte[] saved = IOUtils.toByteArray(opened.getInputStream());
		assertTrue(read(AdocPackages.open(stream(saved)).getRelationsFile()).contains("Relationships"));
	}

	@Test
	void keepsSignatureRelationshipsUntilTheSignatureIsRemoved() throws Exception {
		PackageContext created = new PackageContext(ADOC);
		created.addMainContent(new ByteArraySource(bytes("main")), "main.txt", "text/plain");
		created.addMetadataFolderFile(IOUtils.toByteArray(metadata("signable")), "metadata/s.xml");
		String path = "META-INF/signatures/signatures0.xml";
		// The bytes are not a real signature; the SignatureData alone records a binary object and
		// an XML element with id E1.
		created.getContainer().addSignature(bytes("<not-a-signature/>"), new SignatureData(path,
				Arrays.asList(DataObject.createBinary("main.txt"), DataObject.createXmlElement("metadata/s.xml", "E1"))));
		PackageContext opened = (PackageContext) AdocPackages.open(stream(IOUtils.toByteArray(created.getInputStream())));

		ContainerRoot root = opened.getRootEntry();
		SignatureEntry signature = root.getSignatures().get(0);
		assertEquals(path, signature.getPath());
		// The bytes hold no signature, so the parsed inner list is empty while the entry and its
		// path remain.
		assertTrue(signature.getSignature().getSignatures().isEmpty());
		assertEquals(signature, root.getMain().getSignatures().get(0));
		// The element id is recorded as a source reference of the metadata file.
		assertEquals(Arrays.asList("E1"), root.getMetadata().get(0).getEntryNames().get(0).getSourceRefIds());
		assertTrue(opened.removeSignature(path));
		// root was taken before removal and still sees it, so both lists are updated in place.
		assertTrue(root.getSignatures().isEmpty() && root.getMain().getSignatures().isEmpty());
		// The path must also be gone from the saved relations XML.
		assertFalse(read(opened.getRelationsFile()).contains(path));
	}

	private static byte[] bytes(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}

	private static InputStream metadata(String kind) {
		return new ByteArrayInputStream(bytes("<metadata xmlns=\"http://www.lorledor.lt/adoc/2008/metadata/" + kind + "\"/>"));
	}

	private static String read(PackagedFile file) throws Exception {
		return IOUtils.toString(file.getInputStream(), StandardCharsets.UTF_8);
	}

	/**
	 * Takes alternating names and texts; an odd count throws ArrayIndexOutOfBoundsException, and
	 * every entry, mimetype included, is deflated.
	 */
	private static byte[] zip(String... namesAndTexts) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(out);
		for (int i = 0; i < namesAndTexts.length; i += 2) {
			zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
			zip.write(bytes(namesAndTexts[i + 1]));
		}
		zip.close();
		return out.toByteArray();
	}
}
