package lt.meltelix.adoc.packaging;

/**
 * Represents contents of manifest.xml file.
 */
public interface ManifestFile extends PackagedFile {
	
}
