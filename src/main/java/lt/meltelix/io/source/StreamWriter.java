package lt.meltelix.io.source;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface for serializing objects to stream.
 */
public interface StreamWriter {

	/**
	 * Writes the whole content; AsyncProducerInputStream closes the stream afterwards and reports
	 * an IOException to its reader.
	 */
	void writeTo(OutputStream stream) throws IOException;

}
