/*
 * Turns input streams into random-access byte sources for the packaging code. load keeps a stream
 * shorter than 64 blocks of 4096 bytes in memory and spills a longer one to a temporary file.
 * loadTempFile and loadZip always use a file, and loadZip then opens it as a ZipFile. File-backed
 * buffers are registered in the singleton's weak map, so its shutdown hook can close and delete
 * those still reachable when the JVM exits.
 */
package lt.meltelix.adoc.impl.packaging.archive;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import lombok.SneakyThrows;

import org.apache.commons.io.IOUtils;

import lt.meltelix.io.source.RandomAccessSource;
import lt.meltelix.app.util.ClassLogger;
import lt.meltelix.zip.ZipSource;

public final class BufferFactory {

    private static final ClassLogger log = ClassLogger.forCallingClass();

    private static BufferFactory instance;

    /**
     * Buffers are keys with null values. Weak keys let an unreachable buffer be collected and
     * finalized rather than kept until shutdown.
     */
    private WeakHashMap openBuffers = new WeakHashMap();

    private BufferFactory() {
        // Closes (and deletes) the temporary buffers that are still open when the JVM exits
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public final void run() {
                for (Iterator it = openBuffers.keySet().iterator(); it.hasNext();) {
                    TempFileBuffer buffer = ((TempFileBuffer) it.next());
                    buffer.close();
                }
            }
        });
    }

    public static BufferFactory getInstance() {
        if (instance == null) {
            instance = new BufferFactory();
        }
        return instance;
    }

    /**
     * Every block but the last is full, and lastBlockSize counts the valid bytes in the last one.
     * Shifting left by 12 is the same as multiplying by BLOCK_SIZE, which is 4096.
     */
    private static final class MemoryBuffer implements RandomAccessSource {

        private static final int BLOCK_SIZE = 4096;

        private List blocks;
        private int lastBlockSize;

        private MemoryBuffer(List blockList, int size) {
            blocks = blockList;
            lastBlockSize = size;
        }

        /**
         * Position 5000 maps to block 1, offset 5000 - 4096 = 904. A position past the valid bytes
         * returns -1, as at end of stream.
         */
        public final int readByteAt(long position) {
            int blockIndex = (int) position / BLOCK_SIZE;
            int offset = (int) position - (blockIndex << 12);

            if (blockIndex < blocks.size() && (blockIndex != blocks.size() - 1 || offset < lastBlockSize)) {
                return ((byte[]) blocks.get(blockIndex))[offset] & 0xFF;
            } else {
                return -1;
            }
        }

        /**
         * A read running past the end is cut short: with length 8292, position 8200 and length
         * 200, 92 bytes are copied and 92 is returned. A position outside 0 to length-1 returns
         * -1.
         */
        public final int readBytesAt(long position, byte[] buffer, int offset, int length) {
            if (buffer == null) {
                throw new NullPointerException();
            } else if (offset < 0 || offset > buffer.length || length < 0 || (offset + length) > buffer.length || (offset + length) < 0) {
                throw new IndexOutOfBoundsException();
            } else {
                long total = length();
                if (position < total && position >= 0) {
                    if (position + length > total) {
                        length = (int) (total - position);
                    }
                    if (length <= 0) {
                        return 0;
                    }
                    int blockIndex = (int) position / BLOCK_SIZE;
                    copyBlock(blockIndex, (int) position - (blockIndex << 12), buffer, offset, length);
                    return length;
                } else {
                    return -1;
                }
            }
        }

        /**
         * From blockOffset 4000 with count 200 it copies 96 bytes, then 104 from the next block.
         * Because the caller has already clamped count, the copy stays within the block list.
         */
        private void copyBlock(int blockIndex, int blockOffset, byte[] buffer, int bufferOffset, int count) {
            do {
                int min = Math.min(BLOCK_SIZE - blockOffset, count);
                System.arraycopy(blocks.get(blockIndex), blockOffset, buffer, bufferOffset, min);
                bufferOffset += min;
                count -= min;
                blockIndex++;
                blockOffset = 0;
            } while (count != 0);
        }

        /**
         * Three blocks with 100 bytes in the last give 2 * 4096 + 100 = 8292.
         */
        public final long length() {
            return ((blocks.size() - 1) << 12) + lastBlockSize;
        }

        public final void close() {
            blocks = null;
        }
    }

    /**
     * The RandomAccessFile is opened lazily in read-write mode, so copyFrom can write the file
     * through its own stream before the first read.
     */
    static class TempFileBuffer implements RandomAccessSource {

        protected File file;
        private RandomAccessFile raf;

        protected TempFileBuffer() throws IOException {
            file = File.createTempFile("adoc", null);
            log.debug("Created temporary file {0}", file.getName());
        }

        /**
         * Replaces the file's content with the whole stream and closes only the output; the caller
         * closes the input.
         */
        @SneakyThrows
        protected void copyFrom(InputStream stream) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                IOUtils.copyLarge(stream, out);
            } finally {
                IOUtils.closeQuietly(out);
            }
        }

        private void ensureOpen() throws FileNotFoundException {
            if (raf == null) {
                raf = new RandomAccessFile(file, "rw");
            }
        }

        public final int readByteAt(long position) throws IOException {
            ensureOpen();
            raf.seek(position);
            return raf.read();
        }

        public final int readBytesAt(long position, byte[] buffer, int offset, int length) throws IOException {
            ensureOpen();
            raf.seek(position);
            return raf.read(buffer, offset, length);
        }

        public final long length() {
            try {
                ensureOpen();
                return raf.length();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Can run more than once: the handle is closed only once. A file that fails to delete
         * keeps its reference, so a later call from finalize or the shutdown hook tries the delete
         * again.
         */
        public void close() {
            try {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {}
                    raf = null;
                }
            } finally {
                if (file != null) {
                    if (file.delete()) {
                        file = null;
                    } else {
                        log.info("Failed to delete temporary file {0}", file.getName());
                    }
                }
            }
        }

        /**
         * Deletes the file of a buffer that was never closed, once that buffer is
         * garbage-collected.
         */
        @Override
        protected void finalize() throws Throwable {
            try {
                close();
            } finally {
                super.finalize();
            }
        }
    }

    /**
     * getEntry, getInputStream and entries use the ZipFile that copyFrom opens, so copyFrom has to
     * run first.
     */
    public static final class ZipBuffer extends TempFileBuffer implements ZipSource {

        private ZipFile zipFile;

        protected ZipBuffer() throws IOException {}

        @Override
        @SneakyThrows
        protected final void copyFrom(InputStream stream) {
            super.copyFrom(stream);
            zipFile = new ZipFile(file);
        }

        public final ZipEntry getEntry(String name) {
            return zipFile.getEntry(name);
        }

        public final InputStream getInputStream(ZipEntry entry) throws IOException {
            return zipFile.getInputStream(entry);
        }

        public final Enumeration entries() {
            return zipFile.entries();
        }

        /**
         * The archive is closed before the superclass deletes the file, since an open ZipFile
         * still holds it.
         */
        @Override
        public final void close() {
            try {
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch (IOException e) {}
                    zipFile = null;
                }
            } finally {
                super.close();
            }
        }
    }

    /**
     * Does not close the stream. The inner loop calls read until the block is full or the stream
     * ends, and a new block starts only after a full one. An 8192-byte stream therefore ends with
     * a third, empty block, which gives a MemoryBuffer with lastBlockSize 0 and length 8192. Only
     * 64 full blocks, 262144 bytes or more, send the data to a file.
     */
    public final RandomAccessSource load(InputStream stream) throws IOException {
        final int MAX_IN_MEMORY = 64;

        int blockCount = 0;
        List blocks = new ArrayList();

        byte block[];
        int read, filled;
        // Keeps up to MAX_IN_MEMORY blocks in memory; larger streams go to a temporary file
        do {
            block = new byte[MemoryBuffer.BLOCK_SIZE];
            blocks.add(block);
            blockCount++;
            filled = 0;
            while (
                (read = stream.read(block, filled, MemoryBuffer.BLOCK_SIZE - filled))
                >= 0 &&
                (filled += read) < MemoryBuffer.BLOCK_SIZE)
                ;
        } while (filled == MemoryBuffer.BLOCK_SIZE && blockCount < MAX_IN_MEMORY);

        if (filled < MemoryBuffer.BLOCK_SIZE) {
            return new MemoryBuffer(blocks, filled);
        } else {
            // The blocks already read go to the file first. The last block array is then reused as
            // the copy buffer for the rest of the stream.
            final TempFileBuffer buffer = new TempFileBuffer();
            openBuffers.put(buffer, null);
            for (Iterator it = blocks.iterator(); it.hasNext();) {
                buffer.ensureOpen();
                buffer.raf.write((byte[]) it.next());
            }
            while (-1 != (read = stream.read(block))) {
                buffer.ensureOpen();
                buffer.raf.write(block, 0, read);
            }
            return buffer;
        }
    }

    public final TempFileBuffer loadTempFile(InputStream stream) throws IOException {
        final TempFileBuffer buffer = new TempFileBuffer();
        openBuffers.put(buffer, null);
        buffer.copyFrom(stream);
        return buffer;
    }

    public final ZipBuffer loadZip(InputStream stream) throws IOException {
        final ZipBuffer zip = new ZipBuffer();
        openBuffers.put(zip, null);
        zip.copyFrom(stream);
        return zip;
    }
}
