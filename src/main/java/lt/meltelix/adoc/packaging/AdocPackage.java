package lt.meltelix.adoc.packaging;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Closeable: whoever receives a package from AdocPackages.open is responsible for closing it.
 */
public interface AdocPackage extends Closeable {
	public PackagedFile getMimetypeFile();
	public ManifestFile getManifestFile();
	public RelationsFile getRelationsFile();
	
	public MetadataFiles getSignableMetadataFiles();
	public MetadataFiles getUnsignableMetadataFiles();
	
	/**
	 * Writes content of this .adoc file to file specified.
	 */
	public void save(File file);
	
	/**
	 * Writes content of this .adoc file to output stream specified.
	 */
	public void save(OutputStream os) throws IOException;
	
	public InputStream getInputStream();
	
	public void close() throws IOException;
}
