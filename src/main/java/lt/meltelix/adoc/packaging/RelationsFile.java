package lt.meltelix.adoc.packaging;

/**
 * Represents contents of relations.xml file.
 */
public interface RelationsFile extends PackagedFile {
	
}
