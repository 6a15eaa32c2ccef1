package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.axis.description.TypeDesc;

/**
 * A numeric TS 102 204 status code, such as 408 REGISTRATION_OK or 500 SIGNATURE.
 */
public class StatusCodeType implements Serializable {

    private BigInteger value;

    public BigInteger getValue() { return value; }
    public void setValue(BigInteger value) { this.value = value; }

    private static final TypeDesc typeDesc = Fields.describe(StatusCodeType.class, "StatusCodeType");

    static {
        Fields.attribute(typeDesc, "value", "Value", Fields.xsd("integer"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
