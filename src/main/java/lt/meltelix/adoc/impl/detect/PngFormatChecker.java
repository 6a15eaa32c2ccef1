/*
 * Recognises PNG data by comparing its first eight bytes with the fixed PNG signature. detect
 * turns that test into an accept or reject verdict.
 */
package lt.meltelix.adoc.impl.detect;

import java.io.IOException;
import java.util.Arrays;

import lt.meltelix.adoc.spec.FormatDetector;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.report.Verdict;

final class PngFormatChecker implements FormatDetector {

	private static final byte[] PNG_SIGNATURE = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' };

	@Override
	public boolean matches(ReadFullyInputStream stream) throws IOException {
		byte[] signature = new byte[PNG_SIGNATURE.length];

		// A single read must return all eight bytes. A short count, or -1 at end of stream, gives
		// false, and the bytes read stay consumed.
		int r = stream.read(signature);
		if (signature.length == r && Arrays.equals(signature, PNG_SIGNATURE)) {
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
