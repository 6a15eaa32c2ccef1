package lt.meltelix.adoc.template.stream;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.cos.COSStream;

/**
 * Holder of the stream data.
 */
public class StreamHolder {

	private COSStream source;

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
	public StreamHolder(final COSStream source) {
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
		return source.createInputStream();
	}
	
}
