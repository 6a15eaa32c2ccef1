/*
 * Carries a coarse MssErrorKind on an IOException, so mobile signing failures can pass through
 * IOException-based service and signing code.
 */
package lt.meltelix.mobilesign;

import java.io.IOException;

public final class MssException extends IOException {

    public static enum MssErrorKind {
        CANCELLED_BY_USER,
        OPERATION_TIMEOUT,
        SIGNATURE_CREATION_DEVICE_UNREACHABLE,
        UNAUTHORIZED_ACCESS,
        UNKNOWN_USER,
        SERVICE_ERROR;
    }

    private MssErrorKind errorType;

    public MssException(MssErrorCode errorCode, String message, Throwable cause) {
        super(message, cause);
        // Maps a service error code to a kind; e.g. NO_CERT_FOUND becomes UNKNOWN_USER, while
        // unlisted codes and a null code both become SERVICE_ERROR.
        errorType = errorCode != null ? switch (errorCode) {
            case USER_CANCEL                ->  MssErrorKind.CANCELLED_BY_USER;
            case EXPIRED_TRANSACTION        ->  MssErrorKind.OPERATION_TIMEOUT;
            case UNKNOWN_CLIENT, NO_CERT_FOUND -> MssErrorKind.UNKNOWN_USER;
            case OTA_ERROR                  -> MssErrorKind.SIGNATURE_CREATION_DEVICE_UNREACHABLE;
            case UNAUTHORIZED_ACCESS        -> MssErrorKind.UNAUTHORIZED_ACCESS;
            default                         -> MssErrorKind.SERVICE_ERROR;
        } : MssErrorKind.SERVICE_ERROR;
    }

    public MssException(MssErrorKind errorType) {
        this(errorType, null, null);
    }

    public MssException(MssErrorKind errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }

    @Override
    public final String getMessage() {
        String superMessage = super.getMessage();
        // The kind name always comes first; e.g. kind OPERATION_TIMEOUT with message "no reply"
        // gives "OPERATION_TIMEOUT: no reply", and with no message just "OPERATION_TIMEOUT".
        return (superMessage != null) ? (errorType.name() + ": " + superMessage) : errorType.name();
    }

    @Override
    public final String getLocalizedMessage() {
        // Returns the raw message without the kind prefix, which is null when none was given.
        return super.getMessage();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getMessage();
    }

}
