package lt.meltelix.adoc.spec;

import java.io.IOException;

import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.report.Verdict;

/**
 * Detects if the data in the stream matches a {@link DocumentFormat document format}.
 */
public interface FormatDetector {

	/**
	 * Detects if the data in the stream matches the format.
	 * 
	 * @param stream stream to inspect.
	 * @return true if the format matches false otherwise.
	 * @throws IOException
	 * 		if the detector fails while reading the stream.
	 */
	public boolean matches(ReadFullyInputStream stream) throws IOException;

	/**
	 * Detects if the data in the stream matches the format and provides a {@link Verdict} object.
	 * 
	 * @param stream stream to inspect.
	 * @return verdict of the detection.
	 * @throws IOException
	 * 		if the detector fails while reading the stream.
	 */
	public Verdict detect(ReadFullyInputStream stream) throws IOException;
}
