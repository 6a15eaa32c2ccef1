package lt.meltelix.adoc.template.stream;

import lt.meltelix.adoc.engine.core.model.tree.FormatStream;

/**
 * Provides access to stream with template source data.
 */
public final class FileStream extends StreamHolder {

	public FileStream(final FormatStream source) {
		super(source);
	}

}
