/*
 * Checks whether a ZIP stream is an Open Document Format package of one configured media type.
 * detect skips entries until it reaches META-INF/manifest.xml and streams that entry through a SAX
 * handler. The handler ends parsing early by throwing StopParsingException, and that exception's
 * flag becomes the verdict. matches only reports whether detect accepted. The caller's stream is
 * read but not closed.
 */
package lt.meltelix.adoc.impl.detect;

import java.io.StringReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lombok.SneakyThrows;
import lt.meltelix.adoc.spec.FormatDetector;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.report.Verdict;
import lt.meltelix.app.util.RootElementReader;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.CloseShieldInputStream;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

final class OdfFormatChecker implements FormatDetector {

	/**
	 * Compared exactly and case-sensitively with the media-type of the manifest entry whose
	 * full-path is "/".
	 */
	private String mediaType;

	OdfFormatChecker(String mediaType) {
		this.mediaType = mediaType;
	}

	@Override
	public boolean matches(ReadFullyInputStream stream) {
		return detect(stream).isAccepted();
	}

	@Override
	@SneakyThrows
	public Verdict detect(ReadFullyInputStream stream) {
		// The caller's stream is shielded, so closing this zip stream leaves it open for the next detector.
		final ZipInputStream zipStream = new ZipInputStream(new CloseShieldInputStream(stream));
		try {

			ZipEntry entry;
			do {
				// Reaching the end of the archive without a manifest entry rejects the package as
				// non-ODF. Read errors escape undeclared through Lombok's SneakyThrows.
				if ((entry = zipStream.getNextEntry()) == null) {
					return SimpleVerdict.reject("The package is not conformant to the Open Document Format");
				}
			} while (!entry.getName().equals("META-INF/manifest.xml"));

			boolean match = false;
			try {
				RootElementReader.parse(zipStream, false, true, new DefaultHandler() {

					@Override
					public InputSource resolveEntity(String publicId, String systemId) {
						// Any external entity, such as a DTD, resolves to empty text, so the
						// parser never reads beyond the manifest entry.
						return new InputSource(new StringReader(""));
					}

					@Override
					public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
							throws StopParsingException {
						if ("manifest".equals(localName)) {
							if (!"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0".equals(namespaceURI)) {
								// doesn't look like ODF at all, short-circuit
								throw new StopParsingException(false);
							}
						}
						else if ("file-entry".equals(localName)
								&& "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0".equals(namespaceURI)) {
							// root entry of the package
							if ("/".equals(atts.getValue("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0",
									"full-path"))) {
								String candidateMediaType = atts.getValue(
										"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "media-type");
								// Example: with mediaType
								// "application/vnd.oasis.opendocument.text", a root entry carrying
								// that media-type stops with true. A missing or different
								// media-type stops with false.
								throw new StopParsingException(mediaType.equals(candidateMediaType));
							}
						}
					}
				});
			}
			catch (StopParsingException ex) {
				match = ex.isMatched();
			}
			catch (SAXException ex) {
				// ignore
			}

			// match stays false when the manifest ends without a root entry or another SAX error
			// occurs, so both cases reject.
			if (match) {
				return SimpleVerdict.accept();
			}
			else {
				return SimpleVerdict.reject("Content required for this document type is not present");
			}
		}
		finally {
			IOUtils.closeQuietly(zipStream);
		}
	}

}
