/*
 * Token failure carrying an ErrorCode. The code's name becomes the base error code, and its text
 * comes from TokenException's resource bundle.
 */
package lt.meltelix.signing.token;

import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.app.text.ResourceBundle;

public class TokenException extends GeneralPKIException {
	private ErrorCode errorCode;

	public enum ErrorCode {
		/**
		 * Only USER_CANCELLED is marked cancellable.
		 */
		USER_CANCELLED(true),
		BAD_PIN(false),
		NO_ENTRIES(false),
		OPEN_FAILED(false);
		private boolean cancellable;

		private ErrorCode(boolean cancellable) {
			this.cancellable = cancellable;
		}

		public final boolean isCancellable() {
			return cancellable;
		}

		public final String getDescription() {
			final ResourceBundle bundle;
			bundle = ResourceBundle.getBundle(TokenException.class);
			// The bundle key is "Error." plus the constant name, for example "Error.BAD_PIN".
			return bundle.getString("Error." + this.name());
		}
	}

	public TokenException(ErrorCode errorCode) {
		super(errorCode.name(), errorCode.getDescription());
		this.errorCode = errorCode;
	}

	public final ErrorCode getTokenErrorCode() {
		return errorCode;
	}
}
