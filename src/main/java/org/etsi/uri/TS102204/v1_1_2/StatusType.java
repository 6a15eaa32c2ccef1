package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * The status of a TS 102 204 response.
 */
public class StatusType implements Serializable {

    private StatusCodeType statusCode;
    private String statusMessage;

    public StatusCodeType getStatusCode() { return statusCode; }
    public void setStatusCode(StatusCodeType statusCode) { this.statusCode = statusCode; }
    public String getStatusMessage() { return statusMessage; }
    public void setStatusMessage(String statusMessage) { this.statusMessage = statusMessage; }

    private static final TypeDesc typeDesc = Fields.describe(StatusType.class, "StatusType");

    static {
        Fields.element(typeDesc, "statusCode", "StatusCode", Fields.mss("StatusCodeType"));
        Fields.element(typeDesc, "statusMessage", "StatusMessage", Fields.xsd("string"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
