/*
 * Wraps a ValidationError in a PKI exception with the fixed code "signature.creation.failed",
 * taking over the error's message and cause. It keeps the error for getError and toString.
 */
package lt.meltelix.signing.odf;

import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.app.error.ValidationError;

/**
 * Indicates that an error occurred while creating
 * a signature.
 */
public final class SignatureCreationException extends GeneralPKIException {
	private ValidationError error = null;

	public SignatureCreationException(ValidationError error) {
		// The error must be non-null, because its message and cause are read here before the field
		// is set.
		super("signature.creation.failed", error.getMessage(), error.getCause());
		this.error = error;
	}

	public final ValidationError getError() {
		return error;
	}

	public final String toString() {
		final StringBuffer sb;
		sb = new StringBuffer();
		sb.append(getClass().getSimpleName()).append("[").append(getErrorCode());
		sb.append(", ").append(error.toString()).append("]");
		return sb.toString();
	}
}
