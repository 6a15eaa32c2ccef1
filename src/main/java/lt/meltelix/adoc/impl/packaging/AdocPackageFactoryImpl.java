/*
 * Builds and opens packages. createPackage zips a map of entry names to contents into a temporary
 * archive, then loads that archive through loadPackage(File). The loadPackage overloads pass a
 * file or stream straight to a PackageContext. Each map value may be a File, a path String or an
 * InputStream; any other value, null included, stops creation with IllegalArgumentException.
 * Entries are written in the map's iteration order.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import lombok.SneakyThrows;
import lt.meltelix.adoc.packaging.AdocPackage;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.spi.AdocPackageFactorySpi;

import org.apache.commons.io.IOUtils;

public final class AdocPackageFactoryImpl implements AdocPackageFactorySpi {

	@Override
	@SneakyThrows
	public AdocPackage createPackage(Map files) {
		File tempFile;
		// The archive lives in a temporary file that is deleted when the JVM exits, and the
		// returned package reads from that file.
		tempFile = File.createTempFile("adoc", null);
		tempFile.deleteOnExit();
		ZipOutputStream output = new ZipOutputStream(new FileOutputStream(tempFile));
		for (Map.Entry fileEntry : (Set<Map.Entry>) files.entrySet()) {
			output.putNextEntry(new ZipEntry((String)fileEntry.getKey()));
			Object fileData = fileEntry.getValue();
			if (fileData instanceof File) {
				FileInputStream inputStream = new FileInputStream((File)fileData);
				IOUtils.copyLarge(inputStream, output);
				IOUtils.closeQuietly(inputStream);
			}
			else if (fileData instanceof String) {
				FileInputStream inputStream = new FileInputStream((String)fileData);
				IOUtils.copyLarge(inputStream, output);
				IOUtils.closeQuietly(inputStream);
			}
			else if (fileData instanceof InputStream) {
				// Copied from the stream's current position; the stream is not closed here and
				// stays the caller's to close.
				IOUtils.copyLarge((InputStream)fileData, output);
			}
			else {
				throw new IllegalArgumentException(
						MessageFormat.format("Content of {0} can not be read from {1}", fileEntry.getKey(), fileData));
			}
		}
		// Closing the zip stream first writes its central directory, so the file is a complete
		// archive when loadPackage reopens it.
		output.close();
		return loadPackage(tempFile);
	}

	@Override
	public AdocPackage loadPackage(File packageFile) throws IOException, AdocPackageException {
		return new PackageContext(packageFile);
	}

	@Override
	public AdocPackage loadPackage(InputStream inputStream) throws IOException, AdocPackageException {
		return new PackageContext(inputStream);
	}

	@Override
	public AdocPackage loadPackage(ReadFullyInputStream inputStream) throws IOException, AdocPackageException {
		return new PackageContext(inputStream);
	}

}
