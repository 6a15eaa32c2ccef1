package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * The mobile user: phone number (MSISDN) and the user's identifier.
 */
public class MobileUserType implements Serializable {

    private MeshMemberType identityIssuer;
    private String userIdentifier;
    private MeshMemberType homeMSSP;
    private String MSISDN;

    public MeshMemberType getIdentityIssuer() { return identityIssuer; }
    public void setIdentityIssuer(MeshMemberType identityIssuer) { this.identityIssuer = identityIssuer; }
    public String getUserIdentifier() { return userIdentifier; }
    public void setUserIdentifier(String userIdentifier) { this.userIdentifier = userIdentifier; }
    public MeshMemberType getHomeMSSP() { return homeMSSP; }
    public void setHomeMSSP(MeshMemberType homeMSSP) { this.homeMSSP = homeMSSP; }
    public String getMSISDN() { return MSISDN; }
    public void setMSISDN(String MSISDN) { this.MSISDN = MSISDN; }

    private static final TypeDesc typeDesc = Fields.describe(MobileUserType.class, "MobileUserType");

    static {
        Fields.element(typeDesc, "identityIssuer", "IdentityIssuer", Fields.mss("MeshMemberType"));
        Fields.element(typeDesc, "userIdentifier", "UserIdentifier", Fields.xsd("string"));
        Fields.element(typeDesc, "homeMSSP", "HomeMSSP", Fields.mss("MeshMemberType"));
        Fields.element(typeDesc, "MSISDN", "MSISDN", Fields.xsd("string"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
