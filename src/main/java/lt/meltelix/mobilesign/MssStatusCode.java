/*
 * Lists the numeric status codes a mobile signature service can report; unlike MssErrorCode, there
 * is no lookup from number to constant.
 */
package lt.meltelix.mobilesign;

public enum MssStatusCode {
    REQUEST_OK(100),
    USER_SIGN(400),
    REGISTRATION_OK(408),
    SIGNATURE(500), REVOKED_CERTIFICATE(501), VALID_SIGNATURE(502), INVALID_SIGNATURE(503),
    OUSTANDING_TRANSACTION(504),
    OK_WITH_PUSH_CONFIRMATION(600), OK_WITHOUT_PUSH_CONFIRMATION(601),
    NOK_WITH_PUSH_INFORMATION(602), NOK_WITHOUT_PUSH_INFORMATION(603),
    ;

    private int code;

    private MssStatusCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

}
