/*
 * Presents a RandomAccessSource as an input stream by keeping its own position and reading at it.
 * Mark, reset and seek only move that position, so any point can be read again. Closing this
 * stream leaves the source open for its owner to close.
 */
package lt.meltelix.adoc.impl.packaging.archive;

import java.io.IOException;

import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.io.source.RandomAccessSource;

public final class BufferInputStream extends ReadFullyInputStream {

    private RandomAccessSource source;
    private long position;
    private long markPosition;

    public BufferInputStream(RandomAccessSource source) {
        this.source = source;
    }

    @Override
    public final long length() {
        return source.length();
    }

    /**
     * The position advances only when a byte or a positive count comes back, so a -1 at the end
     * leaves it unchanged.
     */
    @Override
    public final int read() throws IOException {
        int result;
        if ((result = source.readByteAt(position)) >= 0) {
            position++;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int result;
        if ((result = source.readBytesAt(position, buffer, offset, length)) > 0) {
            position += result;
        }
        return result;
    }

    @Override
    public final long skip(long n) {
        if (n <= 0) {
            return 0;
        }
        long min = Math.min(n, source.length() - position);
        position += min;
        return min;
    }

    @Override
    public final int available() {
        return (int) (source.length() - position);
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    /**
     * The read limit is ignored, so the mark stays valid for any number of reads.
     */
    @Override
    public final void mark(int readLimit) {
        markPosition = position;
    }

    @Override
    public final void reset() {
        position = markPosition;
    }

    @Override
    public final void seek(long newPosition) {
        position = newPosition;
    }

    @Override
    public final void close() {
    }
}
