/*
 * Traces one RandomAccessInputStream over five bytes through read, mark, a bulk read, reset and
 * skip to the end of the stream.
 */
package lt.meltelix.io.source;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RandomAccessInputStreamTest {

	@Test
	void readsSkipsAndResetsOverASource() throws Exception {
		RandomAccessInputStream in = new RandomAccessInputStream(new ByteArraySource(new byte[] { 1, 2, 3, 4, 5 }));
		assertEquals(1, in.read());
		in.mark(0);
		byte[] b = new byte[3];
		assertEquals(3, in.read(b, 0, 3));
		assertArrayEquals(new byte[] { 2, 3, 4 }, b);
		// The mark was set after the first byte, so reset goes back to 2; skipping 2 bytes passes
		// 2 and 3, leaving 4, then 5, then -1 at the end.
		in.reset();
		assertEquals(2, in.skip(2));
		assertEquals(4, in.read());
		assertEquals(5, in.read());
		assertEquals(-1, in.read());
	}
}
