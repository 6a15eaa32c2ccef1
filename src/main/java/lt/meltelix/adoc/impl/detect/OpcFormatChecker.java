/*
 * Checks whether a ZIP stream is an Open Packaging Convention package whose main part has a given
 * content type. detect finds the "[Content_Types].xml" entry and scans it with a SAX handler.
 * Parsing stops at the first element whose ContentType begins with the expected prefix. matches
 * only reports whether detect accepted.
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

final class OpcFormatChecker implements FormatDetector {

	private String contentTypePrefix;

	OpcFormatChecker(String forMediaType) {
		// Example: "application/vnd.openxmlformats-officedocument.wordprocessingml.document" gives
		// a prefix that matches a ContentType of "...document.main+xml".
		contentTypePrefix = forMediaType + ".main";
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
				if ((entry = zipStream.getNextEntry()) == null) {
					return SimpleVerdict.reject("The package is not conformant to the Open Packaging Convention");
				}
			} while (!entry.getName().equals("[Content_Types].xml"));

			boolean match = false;
			try {
				RootElementReader.parse(zipStream, false, true, new DefaultHandler() {

					@Override
					public InputSource resolveEntity(String publicId, String systemId) {
						return new InputSource(new StringReader(""));
					}

					@Override
					public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
							throws StopParsingException {
						String candidateType;
						// Every element is examined whatever its name or namespace, so Default and
						// Override entries both count. Elements without a ContentType attribute
						// are skipped.
						if ((candidateType = atts.getValue("ContentType")) != null) {
							if (candidateType.startsWith(contentTypePrefix)) {
								// Only a positive match stops early. A document with no match is
								// read to its end, leaving match false and producing a rejection.
								throw new StopParsingException(true);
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
