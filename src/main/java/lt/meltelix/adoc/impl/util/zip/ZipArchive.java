/*
 * Reads entries from a zip archive by random access over a ReadFullyInputStream. The constructor
 * checks that the first four bytes are the local file header signature, and closes the source if
 * they are not. On first use, the central directory is found by scanning backwards from the end
 * for the end-of-central-directory record. It is then parsed into a map in directory order and
 * cached until close. getInputStream seeks to an entry's local header, skips past it, and returns
 * either the bounded raw stream or an inflater over it. Each BufferedZipStream keeps its own
 * window into the shared source, and every refill from the source runs under a lock on it.
 */
package lt.meltelix.adoc.impl.util.zip;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.zip.ZipSource;

public final class ZipArchive implements ZipSource {
	private final ReadFullyInputStream source;
	
	private LinkedHashMap centralDirectory;
	private boolean closed = false;
	
	public ZipArchive(final ReadFullyInputStream source) throws ZipException {
		this.source = source;
		
		//check for zip magic signature
		boolean magicPresent = false;
		
		try {
			byte[] magicSignature = new byte[4];
			this.source.readFully(magicSignature);
			
			// The four bytes are combined little-endian, so bytes 50 4B 03 04 give 0x04034b50.
			int signature = (magicSignature[0] & 0xFF) | ((magicSignature[1] & 0xFF) << 8)
					| ((magicSignature[2] & 0xFF) << 16) | ((magicSignature[3] & 0xFF) << 24);
			
			magicPresent = (signature == 0x04034b50);
		} catch (final IOException ignored) {}
		
		// A short or unreadable source leaves magicPresent false, so it is reported as not a zip
		// rather than as an I/O error.
		if (!magicPresent) {
			try {this.source.close();} catch (final IOException ignored) {}
			throw new ZipException("Not a valid zip file");
		}
	}
	
	private void ensureOpen() {
		if (this.closed)
			throw new IllegalStateException("Zip stream has closed");
	}
	
	/**
	 * The lock on source keeps close from running in the middle of a central directory parse or a
	 * buffer refill. Clearing the map drops the cached entries.
	 */
	public final void close() throws IOException {
		if (this.source == null)
			return;
		
		synchronized(this.source) { //the actual object is being guarded
			this.closed = true;
			this.centralDirectory = null;
			this.source.close();
		}
	}
	
	@Override
	protected final void finalize() throws IOException {
		if (!this.closed && this.source != null)
			this.close();
	}
	
	/**
	 * Returns null instead of throwing when the central directory cannot be read. Elements come
	 * back as clones, in central directory order.
	 */
	public final Enumeration entries() {
		Enumeration enumeration = null;
		
		this.ensureOpen();
		try {enumeration = new EntryEnumeration(this.readCentralDirectory().values().iterator());} catch (final IOException ignored) {}
		
		return enumeration;
	}
	
	/**
	 * Parses the directory only on the first call; later calls return the cached map under the
	 * same lock.
	 */
	private LinkedHashMap readCentralDirectory() throws IOException {
		synchronized(this.source) { //centralDirectory is the guarded object
			this.ensureOpen();
			
			if (this.centralDirectory == null) {
				final BufferedZipStream stream = new BufferedZipStream(this.source, 0x1000);
				
				//find first candidate position for EOCD
				long candidatePosition = this.source.length() - 22; //EOCD is at least 22 bytes long
				
				//find last possible candidate position for EOCD
				final long lastCandidatePosition = Math.max(0, candidatePosition - 0x10000); //EOCD comment can be at most 65535 bytes long
				
				// Candidates move back one byte at a time. For a 100-byte source the scan starts
				// at 78 and may go down to 0; once the candidate passes the lower bound, the loop
				// throws.
				do {
					if (candidatePosition < lastCandidatePosition)
						throw new ZipException("central directory not found, probably not a zip file");
					
					stream.seek(candidatePosition--);
				} while (stream.readInt() != 0x06054B50);
				
				// Skips the disk number, the start disk and this disk's entry count, landing on
				// the total entry count.
				if (stream.skip(6) != 6)
					throw new EOFException();
				
				final int entriesCount = stream.readUnsignedShort();
				
				if (stream.skip(4) != 4)
					throw new EOFException(); //central directory size is not needed, therefore we use skip here
				
				final int centralDirectoryOffset = stream.readInt();
				
				// Sizes the map at one and a half times the entry count, e.g. 15 slots for 10
				// entries.
				this.centralDirectory = new LinkedHashMap(entriesCount + entriesCount / 2); //give a bit of extra space
				stream.seek(centralDirectoryOffset);
				
				// Fields are read strictly in header order, so every read or skip below must
				// consume exactly its field's width or the next entry misaligns.
				for (int i = 0; i < entriesCount; i++) {
					//check for central directory header signature
					if (stream.readInt() != 0x02014b50)
						throw new ZipException("Wrong Central Directory signature");
					
					//we don't use "Version made by", "Version needed to extract" and "General purpose bit flag" fields
					stream.skip(6);
					
					//read entry data
					final int method = stream.readUnsignedShort();
					// DOS time (low half) and date (high half) packed into one int.
					final int time = stream.readInt();
					final int crc = stream.readInt();
					final int compressedSize = stream.readInt();
					final int size = stream.readInt();
					final int filenameSize = stream.readUnsignedShort();
					final int extraSize = stream.readUnsignedShort();
					final int commentSize = stream.readUnsignedShort();
					
					//we don't need "Disk number start", "Internal file attributes", "External file attributes" fields
					stream.skip(8);
					
					//read entry's local header offset
					final int localHeaderOffset = stream.readInt();
					
					//read filename
					final String filename = stream.readString(filenameSize);
					
					//finally construct entry object
					final ZipFileEntry entry = new ZipFileEntry(filename);
					// The mask turns the signed int into an unsigned long, so a stored CRC whose
					// int value is -1 becomes 4294967295.
					entry.setMethod(method);
					entry.setCrc(crc & 0xFFFFFFFFL);
					entry.setSize(size & 0xFFFFFFFFL);
					entry.setCompressedSize(compressedSize & 0xFFFFFFFFL);
					// Bits 25-31 give the year, offset by 80 to match Date's base. Bits 21-24 give
					// the month, shifted down by 1 to be zero-based. The remaining fields are day,
					// hour and minute. The low 5 bits hold seconds divided by two, and the shift
					// doubles them, so a stored 29 becomes 58.
					entry.setTime(new Date(((time >> 25) & 0x7F) + 80, ((time >> 21) & 0x0F) - 1, (time >> 16) & 0x1F,
							(time >> 11) & 0x1F, (time >> 5) & 0x3F, (time << 1) & 0x3E).getTime());
					
					//read "extra" and "comment" fields
					if (extraSize > 0) {
						// Extra and comment bytes must be consumed even when unused, because the
						// next header follows them directly.
						final byte[] extra = new byte[extraSize];
						stream.readFully(extra);
						entry.setExtra(extra);
					}
					if (commentSize > 0)
						entry.setComment(stream.readString(commentSize));
					
					//save local header offset
					entry.localHeaderOffset = localHeaderOffset;
					
					// A repeated filename replaces the earlier entry's value, but the map keeps
					// the position of the first insertion.
					this.centralDirectory.put(filename, entry);
				}
			}
			
			return this.centralDirectory;
		}
	}
	
	/**
	 * Returns null when the name is absent or the directory cannot be read. A lookup of "dir"
	 * falls back to a stored "dir/" entry, and the copy returned carries the requested name,
	 * without the slash.
	 */
	private ZipFileEntry findEntry(final String filename) {
		ZipFileEntry entry = null;
		
		this.ensureOpen();
		try {
			final LinkedHashMap centralDirectory = this.readCentralDirectory();
			entry = (ZipFileEntry) centralDirectory.get(filename);
			
			//if entry wasn't found, check if there is a directory entry
			if (entry == null && !filename.endsWith("/"))
				entry = (ZipFileEntry) centralDirectory.get(filename + '/');
			
			if (entry != null)
				entry = new ZipFileEntry(entry, filename);
		} catch (final IOException ignored) {}
		
		return entry;
	}
	
	/**
	 * Looks up only the exact name, with no directory fallback, and returns null when it is
	 * absent. Each call builds its own small stream, so several entry streams can be open at once.
	 */
	public final InputStream getInputStream(final ZipEntry entry) throws IOException {
		InputStream is = null;
		
		this.ensureOpen();
		
		final LinkedHashMap centralDirectory = this.readCentralDirectory();
		final String filename = entry.getName();
		final ZipFileEntry zipEntry = (ZipFileEntry) centralDirectory.get(filename);
		
		if (zipEntry != null) {
			// The local header repeats the name and extra lengths, which may differ from the
			// central copies, so they are read from here before the data starts.
			final BufferedZipStream stream = new BufferedZipStream(source, 0x400);
			stream.seek(zipEntry.localHeaderOffset);
			
			//check for signature
			if (stream.readInt() != 0x04034b50)
				throw new ZipException("Wrong Local header signature: " + filename);
			
			//"version needed to extract" and "general purpose bit flag" not needed
			stream.skip(4);
			
			//check that method matches
			if (zipEntry.getMethod() != stream.readUnsignedShort())
				throw new ZipException("Compression method mismatch: " + filename);
			
			//skip time, date, crc, compressed size and size
			stream.skip(16);
			
			//read and skip filename and extra
			stream.skip(stream.readUnsignedShort() + stream.readUnsignedShort());
			
			//now we can open stream
			stream.setLimit(zipEntry.getCompressedSize());
			
			// The stream limit was set at the data start, so both branches stop exactly at the end
			// of the compressed bytes.
			switch (zipEntry.getMethod()) {
				case ZipEntry.STORED:
					is = stream;
					break;
				case ZipEntry.DEFLATED:
					// A nowrap Inflater may ask for one byte past the compressed data; this lets
					// the stream serve a single zero there.
					stream.requestDummyByte();
					final Inflater inf = new Inflater(true); //no wrap
					// The size comes from the caller's entry rather than the cached one, and -1
					// means unknown. In the override, 1000 expected bytes with 400 already
					// inflated reports 600 while compressed input remains.
					final int size = (int)entry.getSize();
					
					is = new InflaterInputStream(stream, inf) {
						@Override
						public final int available() throws IOException {
							if (size == -1)
								return super.available();
							if (super.available() != 0)
								return size - inf.getTotalOut();
							else
								return 0;
						}
					};
					break;
				default:
					throw new ZipException("Unknown compression method " + zipEntry.getMethod());
			}
		}
		
		return is;
	}
	
	public final ZipEntry getEntry(final String name) {
		return this.findEntry(name);
	}
	
	/* Inner classes
	 ********************************************************************************************/
	
	/**
	 * Central directory entry that also keeps the offset of its local header.
	 */
	private static final class ZipFileEntry extends ZipEntry {
		long localHeaderOffset;
		
		ZipFileEntry(final String name) {
			super(name);
		}
		
		/**
		 * Copies every field and the local header offset but takes a new name. findEntry uses this
		 * to hand out entries that callers cannot use to change the cached map.
		 */
		ZipFileEntry(final ZipFileEntry entry, final String name) {
			super(name);
			setMethod(entry.getMethod());
			setCrc(entry.getCrc());
			setSize(entry.getSize());
			setCompressedSize(entry.getCompressedSize());
			setTime(entry.getTime());
			setExtra(entry.getExtra());
			setComment(entry.getComment());
			this.localHeaderOffset = entry.localHeaderOffset;
		}
	}
	
	private static final class EntryEnumeration implements Enumeration {
		private final Iterator iterator;
		
		public EntryEnumeration(final Iterator iterator) {
			this.iterator = iterator;
		}
		
		public final boolean hasMoreElements() {
			return this.iterator.hasNext();
		}
		
		public final Object nextElement() {
			// Cloning keeps callers from altering the cached directory entries; the clone is still
			// a ZipFileEntry.
			return ((ZipFileEntry)this.iterator.next()).clone();
		}
	}
	
	private static final class BufferedZipStream extends InputStream {
		private static final Charset UTF8 = Charset.forName("UTF-8");
		/**
		 * Created lazily and reset before each reuse.
		 */
		private CharsetDecoder decoder;
		
		private final ReadFullyInputStream source;
		private final byte[] buffer;
		/**
		 * bufferStart is the source position of buffer[0], and the current position is always
		 * bufferStart + bufferPos.
		 */
		private long bufferStart;
		private int bufferPos;
		/**
		 * An absolute source position, not a remaining count.
		 */
		private long limit;
		/**
		 * Either 0 or 1; it extends the readable end by one byte past the limit.
		 */
		private int dummyByteRequested;
		
		public BufferedZipStream(final ReadFullyInputStream source, final int bufferSize) {
			this.source = source;
			this.buffer = new byte[bufferSize];
			
			// Starts with the window looking fully consumed at position 0, so the first read or
			// seek triggers a fill.
			this.bufferStart = -this.buffer.length;
			this.bufferPos = this.buffer.length;
			
			// Until setLimit is called, reads are bounded by the source's length.
			this.limit = source.length();
		}
		
		/**
		 * The limit is relative to the current position: at position 130, a limit of 50 ends reads
		 * at 180.
		 */
		final void setLimit(final long limit) {
			this.limit = this.bufferStart + this.bufferPos + limit;
		}
		
		/**
		 * Reads at most up to the limit, so buffer slots beyond that keep stale bytes.
		 */
		private void fillBuffer() throws IOException {
			synchronized(this.source) { //the actual object is being guarded
				//a nowrap Inflater may ask for one byte past the compressed data;
				//once the limit is reached, a requested dummy byte is served as zero
				final long bytesLeft = this.limit - this.bufferStart;
				
				// After clearing the flag, read has already passed its end check, so the zero byte
				// is returned once and the next read reports end of stream.
				if (bytesLeft == 0 && this.dummyByteRequested > 0) {
					this.buffer[0] = 0;
					this.dummyByteRequested = 0;
				} else {
					this.source.seek(this.bufferStart);
					this.source.readFully(this.buffer, 0, (int)Math.min(this.buffer.length, bytesLeft));
				}
			}
		}
		
		@Override
		public final int available() {
			// Ignores the dummy byte and caps the result at Integer.MAX_VALUE.
			final long minSize = this.limit - (this.bufferStart + this.bufferPos);
			return minSize > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)minSize;
		}
		
		@Override
		public final int read() throws IOException {
			if (this.bufferStart + this.bufferPos >= this.limit + this.dummyByteRequested)
				return -1;
			
			// Advances the window by exactly one buffer length, so reads continue contiguously.
			if (this.bufferPos == this.buffer.length) {
				this.bufferStart += this.buffer.length;
				this.bufferPos = 0;
				this.fillBuffer();
			}
			
			return this.buffer[this.bufferPos++] & 0xFF;
		}
		
		@Override
		public final int read(final byte[] b, int off, int len) throws IOException {
			// Clamps the length to the bytes left before the limit and returns -1 only when none
			// remain. For example, with a 1024-byte buffer at bufferPos 1000 and len 100, it
			// copies 24 bytes, refills, then copies 76.
			if (len > this.limit + this.dummyByteRequested - (this.bufferStart + this.bufferPos)) {
				len = (int)(this.limit + this.dummyByteRequested - (this.bufferStart + this.bufferPos));
				
				if (len == 0)
					return -1;
			}
			
			int copied = Math.min(this.buffer.length - this.bufferPos, len);
			System.arraycopy(this.buffer, this.bufferPos, b, off, copied);
			this.bufferPos += copied;
			off += copied;
			
			int toCopy = len - copied;
			while (toCopy > 0) {
				this.bufferStart += this.buffer.length;
				this.bufferPos = 0;
				this.fillBuffer();
				
				int copiedThisTime = Math.min(this.buffer.length, toCopy);
				System.arraycopy(this.buffer, this.bufferPos, b, off, copiedThisTime);
				this.bufferPos += copiedThisTime;
				off += copiedThisTime;
				toCopy -= copiedThisTime;
				copied += copiedThisTime;
			}
			
			return copied;
		}
		
		@Override
		public final long skip(long n) throws IOException {
			// Returns fewer bytes than requested near the limit; callers compare the result with
			// the count they asked for.
			if (n < 0)
				return 0;
			if (n > this.limit - (this.bufferStart + this.bufferPos))
				n = this.limit - (this.bufferStart + this.bufferPos);
			
			this.seek(this.bufferStart + this.bufferPos + n);
			
			return n;
		}
		
		final void seek(final long position) throws IOException {
			final long relative = position - this.bufferStart;
			
			// A position exactly one past the window is accepted as a valid bufferPos, and the
			// next read then refills from that position.
			if (relative >= 0 && relative <= this.buffer.length)
				this.bufferPos = (int)relative;
			else {
				this.bufferStart = position;
				this.bufferPos = 0;
				this.fillBuffer();
			}
		}
		
		/**
		 * A short read and end of stream (-1) both end in EOFException.
		 */
		final void readFully(final byte[] buffer) throws IOException {
			if (this.read(buffer, 0, buffer.length) != buffer.length)
				throw new EOFException();
		}
		
		/**
		 * Little-endian. Checking only the second byte is enough, because after read returns -1
		 * the position stops advancing and the next read also returns -1.
		 */
		final int readUnsignedShort() throws IOException {
			if (this.bufferPos + 1 < this.buffer.length) {
				final int result = (this.buffer[this.bufferPos] & 0xFF) | ((this.buffer[this.bufferPos + 1] & 0xFF) << 8);
				this.bufferPos += 2;
				
				return result;
			} else {
				final int ch1 = this.read(), ch2 = this.read();
				if (ch2 == -1)
					throw new EOFException();
				
				return (ch1 & 0xFF) | ((ch2 & 0xFF) << 8);
			}
		}
		
		/**
		 * Little-endian: bytes 01 02 03 04 give 0x04030201. The end check relies on the same
		 * persistent -1 as readUnsignedShort.
		 */
		final int readInt() throws IOException {
			if (this.bufferPos + 3 < this.buffer.length) {
				final int result = (this.buffer[this.bufferPos] & 0xFF) | ((this.buffer[this.bufferPos + 1] & 0xFF) << 8)
						| ((this.buffer[this.bufferPos + 2] & 0xFF) | ((this.buffer[this.bufferPos + 3] & 0xFF) << 8)) << 16;
				this.bufferPos += 4;
				
				return result;
			} else {
				final int ch1 = this.read(), ch2 = this.read(), ch3 = this.read(), ch4 = this.read();
				if (ch4 == -1)
					throw new EOFException();
				
				return (ch1 & 0xFF) | ((ch2 & 0xFF) << 8)
						| ((ch3 & 0xFF) | ((ch4 & 0xFF) << 8)) << 16;
			}
		}
		
		private String decodeString(final byte[] buffer, final int offset, final int length) throws UnsupportedEncodingException,
			CharacterCodingException {
			String result;
			int i;
			
			for (i = length - 1; i >= 0 && buffer[i] <= 0x7F; i--);
			
			if (i < 0)
				result = new String(buffer, offset, length, "UTF-8");
			else {
				final ByteBuffer byteBuffer = ByteBuffer.wrap(buffer, offset, length);
				if (this.decoder == null)
					this.decoder = UTF8.newDecoder();
				else
					this.decoder.reset();
				
				final CharBuffer charBuffer = this.decoder.decode(byteBuffer);
				result = String.valueOf(charBuffer.array());
			}
			
			return result;
		}
		
		/**
		 * Decodes in place when the whole string is already buffered; otherwise it copies the
		 * bytes out first. A CharacterCodingException is an IOException, so it reaches the caller
		 * unchanged.
		 */
		final String readString(final int length) throws IOException {
			if (length > this.limit - (this.bufferStart + this.bufferPos))
				throw new EOFException();
			
			try {
				String result;
				
				if (this.buffer.length - this.bufferPos >= length) {
					result = this.decodeString(this.buffer, this.bufferPos, length);
					this.bufferPos += length;
				} else {
					final byte[] string = new byte[length];
					this.readFully(string);
					
					result = this.decodeString(string, 0, string.length);
				}
				
				return result;
			} catch (final UnsupportedEncodingException e) {
				// Every Java platform is required to support UTF-8.
				throw new AssertionError(e); //should never happen
			}
		}
		
		/**
		 * Must be called before the inflater reads; the extra byte is served only once the limit
		 * is reached.
		 */
		public final void requestDummyByte() {
			this.dummyByteRequested = 1;
		}
	}
}
