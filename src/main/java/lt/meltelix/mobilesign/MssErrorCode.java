/*
 * Lists the numeric error codes a mobile signature service can report and finds the constant for a
 * received number, grouped roughly by hundreds into request, transaction, user and card,
 * certificate and internal errors.
 */
package lt.meltelix.mobilesign;

public enum MssErrorCode {
    WRONG_PARAM(101), MISSING_PARAM(102), WRONG_DATA_LENGTH(103), UNAUTHORIZED_ACCESS(104), UNKNOWN_CLIENT(105),
    HANDSHAKE_REQUIRED(106), INAPPROPRIATE_DATA(107), INCOMPATIBLE_INTERFACE(108), UNSUPPORTED_PROFILE(109),
    EXPIRED_TRANSACTION(208), OTA_ERROR(209),
    USER_CANCEL(401), PIN_NR_BLOCKED(402), CARD_BLOCKED(403), NO_KEY_FOUND(404), NO_URL_FOUND(405),
    PB_SIGNATURE_PROCESS(406), REGISTRATION_NOK(407),
    NO_CERT_FOUND(422), CRL_PB(423), CRL_EXPIRED(424), ERROR_CERTIFICATE(425),
    INTERNAL_ERROR(900),
    ;

    private int code;

    private MssErrorCode(int code) {
        this.code = code;
    }

    /**
     * Linear search over all constants; an unlisted number such as 300 returns null, not an
     * exception.
     */
    public final static MssErrorCode fromCode(final int code) {
        for (MssErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return null;
    }

    public final int getCode() {
        return code;
    }

}
