package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * The signature in an MSS_Signature response; only the raw (PKCS#1) Base64Signature form is read.
 */
public class SignatureType implements Serializable {

    private byte[] base64Signature;

    public byte[] getBase64Signature() { return base64Signature; }
    public void setBase64Signature(byte[] base64Signature) { this.base64Signature = base64Signature; }

    private static final TypeDesc typeDesc = Fields.describe(SignatureType.class, "SignatureType");

    static {
        Fields.element(typeDesc, "base64Signature", "Base64Signature", Fields.xsd("base64Binary"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
