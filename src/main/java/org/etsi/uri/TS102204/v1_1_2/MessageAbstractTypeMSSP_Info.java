package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * The MSSP_Info element of a TS 102 204 message: the signature service provider addressed.
 */
public class MessageAbstractTypeMSSP_Info implements Serializable {

    private MeshMemberType MSSP_ID;

    public MeshMemberType getMSSP_ID() { return MSSP_ID; }
    public void setMSSP_ID(MeshMemberType MSSP_ID) { this.MSSP_ID = MSSP_ID; }

    private static final TypeDesc typeDesc = Fields.describe(MessageAbstractTypeMSSP_Info.class, ">MessageAbstractType>MSSP_Info");

    static {
        Fields.element(typeDesc, "MSSP_ID", "MSSP_ID", Fields.mss("MeshMemberType"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
