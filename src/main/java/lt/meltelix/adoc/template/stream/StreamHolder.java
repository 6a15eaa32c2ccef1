package lt.meltelix.adoc.template.stream;

import java.io.IOException;
import java.io.InputStream;

import lt.meltelix.adoc.engine.core.model.tree.FormatStream;

/**
 * Holder of the stream data.
 */
public class StreamHolder {

	private FormatStream source;

	/**
	 * Provides entry point for the subclasses.
	 */
	protected StreamHolder() {
	}
	
	/**
	 * Wraps the given stream object.
	 * 
	 * @param source the wrapped stream object.
	 */
	public StreamHolder(final FormatStream source) {
		this.source = source;
	}
	
	/**
	 * Obtains an input stream for the holder.
	 * 
	 * @return an input stream object.
	 * 
	 * @throws IOException 
	 * 		if an error occurs while accessing the resource.
	 */
	public final InputStream openStream() throws IOException {
		return source.open();
	}
	
}
