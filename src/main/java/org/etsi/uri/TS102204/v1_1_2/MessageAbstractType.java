package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.axis.description.TypeDesc;

/**
 * Common part of the TS 102 204 requests and responses: versions, AP and MSSP information.
 */
public abstract class MessageAbstractType implements Serializable {

    private BigInteger majorVersion;
    private BigInteger minorVersion;
    private MessageAbstractTypeAP_Info AP_Info;
    private MessageAbstractTypeMSSP_Info MSSP_Info;

    public BigInteger getMajorVersion() { return majorVersion; }
    public void setMajorVersion(BigInteger majorVersion) { this.majorVersion = majorVersion; }
    public BigInteger getMinorVersion() { return minorVersion; }
    public void setMinorVersion(BigInteger minorVersion) { this.minorVersion = minorVersion; }
    public MessageAbstractTypeAP_Info getAP_Info() { return AP_Info; }
    public void setAP_Info(MessageAbstractTypeAP_Info AP_Info) { this.AP_Info = AP_Info; }
    public MessageAbstractTypeMSSP_Info getMSSP_Info() { return MSSP_Info; }
    public void setMSSP_Info(MessageAbstractTypeMSSP_Info MSSP_Info) { this.MSSP_Info = MSSP_Info; }

    private static final TypeDesc typeDesc = Fields.describe(MessageAbstractType.class, "MessageAbstractType");

    static {
        Fields.attribute(typeDesc, "majorVersion", "MajorVersion", Fields.xsd("integer"));
        Fields.attribute(typeDesc, "minorVersion", "MinorVersion", Fields.xsd("integer"));
        Fields.element(typeDesc, "AP_Info", "AP_Info", Fields.mss(">MessageAbstractType>AP_Info"));
        Fields.element(typeDesc, "MSSP_Info", "MSSP_Info", Fields.mss(">MessageAbstractType>MSSP_Info"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
