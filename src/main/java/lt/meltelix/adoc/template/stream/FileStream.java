package lt.meltelix.adoc.template.stream;

import org.apache.pdfbox.cos.COSStream;

/**
 * Provides access to stream with template source data.
 */
public final class FileStream extends StreamHolder {

	public FileStream(final COSStream source) {
		super(source);
	}

}
