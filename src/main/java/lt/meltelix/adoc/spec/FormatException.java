package lt.meltelix.adoc.spec;

import lt.meltelix.adoc.AdocException;

public final class FormatException extends AdocException {

	/**
	 * Represents error codes related to file format detection, checking or serialization.
	 */
	public static enum FormatErrorCode {
		
		ILLEGAL_FILE_FORMAT,
		UNDETERMINED_FILE_FORMAT,
		INVALID_FILE_FORMAT,
		
		ENTRY_ALREADY_EXISTS,
		ILLEGAL_FILE_NAME,
	}

	/**
	 * Use the cause form when wrapping a lower-level failure.
	 */
	public FormatException(FormatErrorCode code, String message) {
		super(code, message);
	}

	public FormatException(FormatErrorCode code, String message, Throwable cause) {
		super(code, message, cause);
	}
	
}
