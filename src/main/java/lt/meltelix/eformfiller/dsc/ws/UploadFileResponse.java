/*
 * The JAXB body of the upload answer, holding the status, error code and error message elements in
 * that order.
 */
package lt.meltelix.eformfiller.dsc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The upload answer: the status "OK", or an error code (e.g. ERROR_AUTHENTICATION_FAIL) with a message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "errorCode", "errorMessage"})
@XmlRootElement(name = "UploadFileResponse")
public class UploadFileResponse {

    // Compared by callers against "OK". The element order matches propOrder.
    @XmlElement(name = "Status")
    protected String status;
    // Set when the upload fails, together with errorMessage.
    @XmlElement(name = "ErrorCode")
    protected String errorCode;
    // Free text that accompanies errorCode.
    @XmlElement(name = "ErrorMessage")
    protected String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
