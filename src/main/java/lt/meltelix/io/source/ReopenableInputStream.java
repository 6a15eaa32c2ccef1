/*
 * Adds mark and reset to a stream that may lack them by counting the bytes consumed. A reset back
 * to an earlier mark closes the stream, gets a new one from the subclass's openStream, and skips
 * forward to the mark. openStream must return a stream that starts at the beginning of the same
 * content, or reset lands on different data. Reads, skips and available go to the current stream,
 * with IOExceptions rethrown as RuntimeException.
 */
package lt.meltelix.io.source;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Provides support for reopening streams,
 * that do not support such feature and mark method.
 */
public abstract class ReopenableInputStream extends ByteArrayInputStream {

	private InputStream stream;
	/**
	 * Bytes consumed from the current stream since it was opened; set back to 0 when reset reopens
	 * it.
	 */
	private long position = 0;
	private long markPosition = 0;

	public ReopenableInputStream(InputStream stream) {
		super(new byte[0]);
		this.stream = stream;
	}

	// =========================================================================
	// InputStream
	// =========================================================================

	public int read() {
		try {
			int result = this.stream.read();
			if (result != -1) {
				position += 1;
			}
			return result;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public int read(byte[] buffer, int offset, int length) {
		try {
			int result = this.stream.read(buffer, offset, length);
			if (result > 0) {
				position += result;
			}
			return result;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public long skip(long n) {
		try {
			// The underlying skip may return less than n, and only what was actually skipped is
			// counted.
			long skipped = this.stream.skip(n);
			position += skipped;
			return skipped;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public int available() {
		try {
			return this.stream.available();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void mark(int readAheadLimit) {
		markPosition = position;
	}

	public void reset() {
		// mark copies position, and position only grows between resets, so the mark is never
		// ahead; the skip loop below runs only after a reopen.
		if (markPosition < this.position) {
			// if mark is in the past
			// close current stream and reopen it
			try {
				this.stream.close();
			} catch (IOException e) {
				/* ignore */
			}
			this.stream = this.openStream();
			this.position = 0;
		}
		// skip to mark
		long delta = markPosition - this.position;
		// Example: mark 1000, position 1500; after reopening, skips through this class's counting
		// skip bring position back to 1000. When skip makes no progress, a single read both tests
		// for end of stream and moves one byte; a stream that ends before the mark makes reset
		// throw.
		while (delta > 0) {
			long skipped = this.skip(delta);
			if (skipped <= 0) {
				if (this.read() == -1) {
					throw new RuntimeException(
						"Unable to skip the necessary number of bytes"
					);
				}
				skipped = 1;
			}
			delta -= skipped;
		}
	}

	public void close() throws IOException {
		this.stream.close();
	}

	// =========================================================================
	// protected section
	// =========================================================================

	/**
	 * Subclasses should implement this
	 * to reopen the stream.
	 *
	 * @return reopened stream
	 */
	protected abstract InputStream openStream();

}
