/*
 * Makes a random-access source readable in order by keeping its own position: read and skip
 * advance it, and mark and reset save and restore it. The RandomAccessSource methods pass straight
 * through with their own offsets and neither use nor move that position. The base class is
 * ByteArrayInputStream over an empty array, whose methods declare no IOException, so source
 * IOExceptions are rethrown as RuntimeException.
 */
package lt.meltelix.io.source;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Make random-access input source act
 * as usual InputStream.
 */
public final class RandomAccessInputStream extends ByteArrayInputStream
implements RandomAccessSource {

	public RandomAccessInputStream(
		RandomAccessSource source
	) {
		super(new byte[0]);
		this.source = source;
	}

	// =========================================================================
	// private section
	// =========================================================================

	private RandomAccessSource source;
	private long position;
	private long markPosition;

	// =========================================================================
	// public section
	// =========================================================================

	public final int read() {
		try {
			int result =
				source.readByteAt(position);
			// The position moves only when a byte is returned, so reads at the end keep returning
			// -1 without moving it.
			if (result >= 0) {
				position += 1;
			}
			return result;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public final int read(
		byte[] buffer,
		int off,
		int len
	) {
		try {
			int result =
				source.readBytesAt(position, buffer, off, len);
			// Only a positive count moves the position; -1 at the end and 0 for len 0 leave it as
			// is.
			if (result > 0) {
				position += result;
			}
			return result;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public final long skip(
		long n
	) {
		if (n <= 0) {
			return 0;

		} else {
			// Clamped to what remains: length 100, position 90 and n 25 skip 10 and leave position
			// at 100.
			long skippable =
				Math.min(n, source.length() - position);
			position += skippable;
			return skippable;
		}
	}

	public final int available() {
		return (int)(source.length() - position);
	}

	public final boolean markSupported() {
		return true;
	}

	/**
	 * readAheadLimit is ignored, because any earlier position can be read again from the source.
	 */
	public final void mark(
		int readAheadLimit
	) {
		markPosition = position;
	}

	public final synchronized void reset() {
		position = markPosition;
	}

	public final void close() {
		/* nothing to do */
	}

	// =========================================================================
	// RandomAccessSource
	// =========================================================================

	public final int readByteAt(long offset) throws IOException {
		// Uses the caller's offset; the stream position is untouched.
		return source.readByteAt(offset);
	}

	public final int readBytesAt(long offset, byte[] buffer, int off, int len)
	throws IOException {
		return source.readBytesAt(offset, buffer, off, len);
	}

	public final long length() {
		return source.length();
	}
}
