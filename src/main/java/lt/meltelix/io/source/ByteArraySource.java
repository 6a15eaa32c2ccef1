/*
 * Serves a byte array as a random-access source: reads copy directly from the array at the given
 * position, length is the array length, and close does nothing.
 */
package lt.meltelix.io.source;

public final class ByteArraySource implements RandomAccessSource {

	public ByteArraySource(
		byte[] data
	) {
		this.data = data;
	}

	// =========================================================================
	// private section
	// =========================================================================

	private byte[] data;

	// =========================================================================
	// public section
	// =========================================================================

	public final int readByteAt(
		long position
	) {
		// & 0xFF returns bytes as 0..255, so a stored 0xFF reads as 255 and -1 means only a
		// position past the end.
		if (position < data.length) {
			return data[(int)position] & 0xFF;
		} else {
			return -1;
		}
	}

	public final int readBytesAt(
		long position,
		byte[] buffer,
		int off,
		int len
	) {
		// Argument checks as in InputStream.read; off + len < 0 catches int overflow of the sum.
		if (null == buffer) {
			throw new NullPointerException();

		} else if (
			(off < 0) ||
			(off > buffer.length) ||
			(len < 0) ||
			(off + len > buffer.length) ||
			(off + len < 0)
		) {
			throw new IndexOutOfBoundsException();

		} else if ((position >= data.length) || (0 > position)) {
			return -1;

		} else {
			// Clamps to the bytes left: with a 10-byte array, position 8 and len 5 copy 2 bytes
			// and return 2.
			if (position + len > data.length) {
				len = (int)(data.length - position);
			}
			if (len <= 0) {
				return 0;
			}
			System.arraycopy(data, (int)position, buffer, off, len);
			return len;
		}
	}

	public final long length() {
		return data.length;
	}

	public final void close() {
		/* nothing to do */
	}
}
