/*
 * Reads bytes at absolute positions with no cursor; length gives the total size, and close comes
 * from Closeable.
 */
package lt.meltelix.io.source;

import java.io.Closeable;
import java.io.IOException;

/**
 * Interface for sources with random access.
 */
public interface RandomAccessSource extends Closeable {

	int readByteAt(long position) throws IOException;

	int readBytesAt(
		long position,
		byte[] buffer,
		int off,
		int len
	) throws IOException;

	long length();

}
