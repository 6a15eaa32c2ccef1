package lt.meltelix.adoc.packaging;

import java.io.InputStream;

/**
 * Files of one part of a document (appendices or attachments) that can be added by name.
 */
public interface PartList extends PackagedFileCollection {
	/**
	 * Adds a file under the path with its contents and media type.
	 */
	public PackagedFile addFile(String path, InputStream stream, String mediaType);
}
