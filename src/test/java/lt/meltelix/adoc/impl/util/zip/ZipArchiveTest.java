/*
 * Writes an in-memory zip with one STORED entry and one deflated entry that share a timestamp. It
 * reads the zip back through ZipArchive over a BufferInputStream and checks lookup by name, entry
 * time, decompressed content, and null for a missing name.
 */
package lt.meltelix.adoc.impl.util.zip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;

import lt.meltelix.adoc.impl.packaging.archive.BufferInputStream;
import lt.meltelix.io.source.ByteArraySource;

class ZipArchiveTest {

	@Test
	void readsStoredAndDeflatedEntriesWithTheirTimes() throws Exception {
		// Month 4 is May because Calendar months start at zero; 42 is an even second count, so the
		// 2-second DOS time field stores it without rounding.
		long time = new GregorianCalendar(2020, 4, 17, 10, 30, 42).getTimeInMillis();
		byte[] text = "stored text".getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(out);
		ZipEntry stored = new ZipEntry("stored.txt");
		// A STORED entry needs its size and CRC before putNextEntry.
		stored.setMethod(ZipEntry.STORED);
		stored.setSize(text.length);
		CRC32 crc = new CRC32();
		crc.update(text);
		stored.setCrc(crc.getValue());
		stored.setTime(time);
		zip.putNextEntry(stored);
		zip.write(text);
		// The default method is deflated, and its size is computed on write.
		ZipEntry deflated = new ZipEntry("dir/deflated.txt");
		deflated.setTime(time);
		zip.putNextEntry(deflated);
		zip.write("deflated text deflated text".getBytes(StandardCharsets.UTF_8));
		zip.close();

		ZipArchive archive = new ZipArchive(new BufferInputStream(new ByteArraySource(out.toByteArray())));
		ZipEntry entry = archive.getEntry("dir/deflated.txt");
		assertEquals(time, entry.getTime());
		assertEquals("deflated text deflated text", IOUtils.toString(archive.getInputStream(entry), StandardCharsets.UTF_8));
		assertEquals("stored text", IOUtils.toString(archive.getInputStream(archive.getEntry("stored.txt")), StandardCharsets.UTF_8));
		// An absent name yields null, not an exception.
		assertNull(archive.getEntry("missing.txt"));
	}
}
