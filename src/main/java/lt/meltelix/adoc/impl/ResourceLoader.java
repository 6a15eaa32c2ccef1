/*
 * Opens a classpath resource relative to ResourceLoader's class, and throws a RuntimeException
 * naming the path when the resource is absent.
 */
package lt.meltelix.adoc.impl;

import java.io.InputStream;
import java.text.MessageFormat;

public final class ResourceLoader {
	
	public static InputStream loadResource(String path) {
		InputStream stream;
		if ((stream = ResourceLoader.class.getResourceAsStream(path)) != null) {
			return stream;
		} else {
			throw new RuntimeException(MessageFormat.format("Resource {0} not found", path));
		}
	}
	
}
