/*
 * Recognises TIFF data from its four-byte header: "II" followed by 42 in little-endian order, or
 * "MM" followed by 42 in big-endian order. detect wraps the test in a verdict.
 */
package lt.meltelix.adoc.impl.detect;

import java.io.IOException;
import java.util.Arrays;

import lt.meltelix.adoc.spec.FormatDetector;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.report.Verdict;

final class TiffFormatChecker implements FormatDetector {

	private static final byte[] LITTLE_ENDIAN_MAGIC = new byte[] { 'I', 'I', 42, 0 };
	private static final byte[] BIG_ENDIAN_MAGIC = new byte[] { 'M', 'M', 0, 42 };

	@Override
	public boolean matches(ReadFullyInputStream stream) throws IOException {
		byte[] magic = new byte[4];

		// A single read must fill all four bytes. Fewer bytes, or -1, gives false, and detect then
		// rejects.
		int r = stream.read(magic);
		if (magic.length == r && (Arrays.equals(magic, LITTLE_ENDIAN_MAGIC) || Arrays.equals(magic, BIG_ENDIAN_MAGIC))) {
			return true;
		}

		return false;
	}

	@Override
	public Verdict detect(ReadFullyInputStream stream) throws IOException {
		if (matches(stream)) {
			return SimpleVerdict.accept();
		}
		else {
			return SimpleVerdict.reject("Format identification failed");
		}
	}

}
