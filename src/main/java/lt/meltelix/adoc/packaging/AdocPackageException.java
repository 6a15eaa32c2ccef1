/*
 * Signals a package error tagged with one of three ErrorType categories and a details message,
 * optionally with a cause, all passed to AdocException.
 */
package lt.meltelix.adoc.packaging;

import lt.meltelix.adoc.AdocException;

public final class AdocPackageException extends AdocException {
	public static enum ErrorType {
		PACKAGING_CONVENTIONS_VIOLATED,
		MALFORMED_METADATA_FILE,
		SPECIFICATION_ID_NOT_PRESENT
	}
	
	public AdocPackageException(final ErrorType type, final String details) {
		super(type, details);
	}
	
	public AdocPackageException(final ErrorType type, final String details, final Throwable cause) {
		super(type, details, cause);
	}
}
