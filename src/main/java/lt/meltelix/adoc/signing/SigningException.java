/*
 * Signing failure that passes a SigningErrorCode, message and cause to AdocException. The codes
 * cover cancellation, timeouts, unreachable devices, unknown users and certificate or signature
 * errors.
 */
package lt.meltelix.adoc.signing;

import lt.meltelix.adoc.AdocException;

public final class SigningException extends AdocException {

	/**
	 * Represents error codes related to signing.
	 */
	public static enum SigningErrorCode {
		
		CANCELLED_BY_USER,
		OPERATION_TIMEOUT,
		SIGNATURE_CREATION_DEVICE_UNREACHABLE,
		
		UNKNOWN_USER,
		
		CERTIFICATE_EXTRACTION_ERROR,
		SIGNATURE_CREATION_ERROR,
		
	}

	public SigningException(SigningErrorCode code, String message, Throwable cause) {
		super(code, message, cause);
	}
	
}
