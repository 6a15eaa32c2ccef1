package lt.meltelix.adoc.spec;

import java.util.List;

public interface DocumentFormat {

	/**
	 * Null for a top-level format; detection resolves parents before their children.
	 */
	DocumentFormat getParent();
	
	/**
	 * Provides all known extensions for this document format.
	 * 
	 * @return list of file name extensions.
	 */
	List getExtensions();
	
	/**
	 * Provides all known mime types for this document format.
	 * 
	 * @return list of mime types.
	 */
	List getMimeTypes();
	
	/**
	 * Detector implementation that checks if binary data in the stream matches the format.
	 * 
	 * @return detector object, can return <tt>null</tt>.
	 */
	FormatDetector getDetector();
	
}
