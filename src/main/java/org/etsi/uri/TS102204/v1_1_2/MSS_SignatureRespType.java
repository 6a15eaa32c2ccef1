/*
 * Response bean for MSS_Signature. It adds the MSSP transaction id, written as an unqualified
 * xsd:NCName attribute, and four optional elements: mobile user, signature, signature profile and
 * status. These come after the inherited message fields.
 */
package org.etsi.uri.TS102204.v1_1_2;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.types.NCName;

/**
 * MSS_Signature response: the status and the signature made on the phone.
 */
public class MSS_SignatureRespType extends MessageAbstractType {

    /**
     * Typed as the Axis NCName, matching the xsd:NCName attribute, so the text must be a valid
     * NCName.
     */
    private NCName MSSP_TransID;
    private MobileUserType mobileUser;
    /**
     * Carries the signature itself as a SignatureType; its content is described by that type, not
     * here.
     */
    private SignatureType MSS_Signature;
    private MssURIType signatureProfile;
    private StatusType status;

    public NCName getMSSP_TransID() { return MSSP_TransID; }
    public void setMSSP_TransID(NCName MSSP_TransID) { this.MSSP_TransID = MSSP_TransID; }
    public MobileUserType getMobileUser() { return mobileUser; }
    public void setMobileUser(MobileUserType mobileUser) { this.mobileUser = mobileUser; }
    public SignatureType getMSS_Signature() { return MSS_Signature; }
    public void setMSS_Signature(SignatureType MSS_Signature) { this.MSS_Signature = MSS_Signature; }
    public MssURIType getSignatureProfile() { return signatureProfile; }
    public void setSignatureProfile(MssURIType signatureProfile) { this.signatureProfile = signatureProfile; }
    public StatusType getStatus() { return status; }
    public void setStatus(StatusType status) { this.status = status; }

    /**
     * Only MSSP_TransID is an attribute; the remaining four are elements, written in the order
     * they are added below.
     */
    private static final TypeDesc typeDesc = Fields.describe(MSS_SignatureRespType.class, "MSS_SignatureRespType");

    static {
        Fields.attribute(typeDesc, "MSSP_TransID", "MSSP_TransID", Fields.xsd("NCName"));
        Fields.element(typeDesc, "mobileUser", "MobileUser", Fields.mss("MobileUserType"));
        Fields.element(typeDesc, "MSS_Signature", "MSS_Signature", Fields.mss("SignatureType"));
        Fields.element(typeDesc, "signatureProfile", "SignatureProfile", Fields.mss("mssURIType"));
        Fields.element(typeDesc, "status", "Status", Fields.mss("StatusType"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
