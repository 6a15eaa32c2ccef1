package lt.meltelix.adoc.packaging;

import java.io.File;
import java.io.InputStream;

import lt.meltelix.adoc.spec.DocumentFormat;

/**
 * A single file inside an AdocPackage. getPackage returns the package holding it.
 */
public interface PackagedFile {
	public AdocPackage getPackage();
	
	public String getPath();
	public String getName();
	
	public String getMediaType();
	public DocumentFormat getFormat();
	
	public long getSize();
	
	/**
	 * Will rename this entry.
	 */
	@Deprecated
	public void rename(String name);
	
	/**
	 * Will save file content to the file specified.
	 */
	public void save(File file);
	
	public InputStream getInputStream();
}
