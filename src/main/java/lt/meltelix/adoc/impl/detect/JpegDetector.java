/*
 * Accepts data only when a three-byte read returns all three bytes and they equal SIGNATURE[0],
 * SIGNATURE[1] and SIGNATURE[0]. detect wraps that outcome in a SimpleVerdict.
 */
package lt.meltelix.adoc.impl.detect;

import java.io.IOException;

import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.report.Verdict;
import lt.meltelix.adoc.spec.FormatDetector;

final class JpegDetector implements FormatDetector {

	private static final byte[] SIGNATURE = { (byte) 0xFF, (byte) 0xD8 };

	public final boolean matches(ReadFullyInputStream input) throws IOException {
		byte[] signature;
		int length;
		// A short read, such as two bytes, fails the length check and rejects the data.
		length = input.read(signature = new byte[3]);
		return (signature.length == length && signature[0] == SIGNATURE[0] && signature[1] == SIGNATURE[1] && signature[2] == SIGNATURE[0]);
	}

	public final Verdict detect(ReadFullyInputStream input) throws IOException {
		return (matches(input) ? SimpleVerdict.accept() : SimpleVerdict.reject("Format identification failed"));
	}

}
