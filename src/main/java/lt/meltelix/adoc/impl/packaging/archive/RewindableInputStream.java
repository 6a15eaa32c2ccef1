/*
 * Lets a package entry's stream seek, mark and reset even when it only reads forward. A stream
 * that is already a RandomAccessSource is read through a BufferInputStream. Any other stream is
 * read through a byte counter until a backward move, a short skip or a reset elsewhere happens.
 * That event reopens the entry from the PackageContext, copies it to a temporary file and
 * continues in buffered mode.
 */
package lt.meltelix.adoc.impl.packaging.archive;

import java.io.IOException;
import java.io.InputStream;

import lombok.SneakyThrows;

import lt.meltelix.adoc.impl.packaging.PackageContext;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.io.source.RandomAccessSource;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.CountingInputStream;

public class RewindableInputStream extends ReadFullyInputStream {

    private PackageContext context;
    private String entryName;

    private long length;

    private RandomAccessSource source;
    private BufferInputStream buffered;
    private CountingInputStream counting;
    private InputStream current;

    private long markPosition;

    public RewindableInputStream(InputStream stream, PackageContext context, String entryName) {
        this.context = context;
        this.entryName = entryName;

        // The length is the size the context reports for the entry, not a count of bytes read.
        this.length = context.getSize(entryName);

        if (stream instanceof RandomAccessSource) {
            this.source = (RandomAccessSource) stream;
            buffered = new BufferInputStream(source);
            current = buffered;
        } else {
            counting = new CountingInputStream(stream);
            current = counting;
        }
    }

    @Override
    public final long length() {
        return length;
    }

    /**
     * In counting mode a forward target is reached by skipping: from 300, seek(1000) skips 700. A
     * short skip, or a target behind the current position, switches to buffered mode and seeks
     * there.
     */
    @Override
    @SneakyThrows
    public final void seek(long position) {
        if (buffered != null) {
            buffered.seek(position);
            return;
        }

        long delta = position - counting.getByteCount();
        if (delta > 0) {
            long skipped = counting.skip(delta);
            if (skipped != delta) {
                switchToBuffered().seek(position);
            }
        } else if (delta < 0) {
            switchToBuffered().seek(position);
        }
    }

    @Override
    public int read() throws IOException {
        return current.read();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return current.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return current.read(buffer, offset, count);
    }

    @Override
    public long skip(long n) throws IOException {
        return current.skip(n);
    }

    @Override
    public int available() {
        if (buffered != null) {
            return buffered.available();
        }
        return (int) Math.min(length - counting.getByteCount(), Integer.MAX_VALUE);
    }

    /**
     * The BufferInputStream's close does nothing, so closing the source is what releases the
     * buffer. This covers both a source passed to the constructor and the temporary file of a
     * switched stream.
     */
    @Override
    public void close() throws IOException {
        if (current != null) {
            current.close();
        }
        if (source != null) {
            source.close();
        }
        source = null;
        buffered = null;
        counting = null;
        current = null;
    }

    @Override
    public void mark(int readLimit) {
        if (buffered != null) {
            buffered.mark(readLimit);
        } else {
            markPosition = counting.getByteCount();
        }
    }

    /**
     * A reset to the current position needs no copy. After mark at 100 and reading to 500, reset
     * switches to buffered mode with the mark at 100, then moves there.
     */
    @Override
    public void reset() {
        if (buffered != null) {
            buffered.reset();
        } else if (counting.getByteCount() != markPosition) {
            switchToBuffered().reset();
        }
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    // Reopens the entry into a random-access buffer, keeping the current position and mark
    @SneakyThrows
    private BufferInputStream switchToBuffered() {
        if (buffered != null) {
            return buffered;
        }

        assert current == counting;
        assert source == null;

        long byteCount = counting.getByteCount();
        IOUtils.closeQuietly(counting);
        counting = null;

        InputStream stream = context.getInputStream(entryName);
        try {
            source = BufferFactory.getInstance().loadTempFile(stream);
        } finally {
            stream.close();
        }
        buffered = new BufferInputStream(source);
        current = buffered;

        // A mark at 0 needs no restore, since a new BufferInputStream's mark already starts at 0.
        if (markPosition > 0) {
            buffered.seek(markPosition);
            buffered.mark(-1);
        }
        buffered.seek(byteCount);
        return buffered;
    }
}
