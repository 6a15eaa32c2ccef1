/*
 * Decides whether XML data has FFData as its root element by parsing only up to the first start
 * tag. The handler ends the parse with a StopParsingException carrying the result. Any other SAX
 * failure leaves the result false and yields a rejection.
 */
package lt.meltelix.adoc.impl.detect;

import java.io.IOException;
import java.io.StringReader;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.report.Verdict;
import lt.meltelix.adoc.spec.FormatDetector;
import lt.meltelix.app.util.RootElementReader;

final class XmlRootDetector implements FormatDetector {

	public final boolean matches(ReadFullyInputStream input) throws IOException {
		return detect(input).isAccepted();
	}

	public final Verdict detect(ReadFullyInputStream input) throws IOException {
		boolean matched = false;
		
		try {
			RootElementReader.parse(input, false, true, new DefaultHandler() {

				// Answers every external entity with empty content, so nothing is fetched while
				// reading up to the root.
				public final InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}

				// Compares the local name, so a namespace prefix does not affect the match.
				public final void startElement(String uri, String localName, String name, Attributes atts) throws StopParsingException {
					throw new StopParsingException(localName.equals("FFData"));
				}

			});
		
		} catch (StopParsingException e) {
			matched = e.isMatched();
		
		} catch (SAXException e) {
		}

		return (matched ? SimpleVerdict.accept() : SimpleVerdict.reject("Invalid root tag"));
	}

}
