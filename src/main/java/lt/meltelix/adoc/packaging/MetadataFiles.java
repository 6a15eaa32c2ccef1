/*
 * Collection of packaged metadata files that also gives direct access to the first file.
 */
package lt.meltelix.adoc.packaging;

public interface MetadataFiles extends PackagedFileCollection {
	public PackagedFile getFirstFile();
}
