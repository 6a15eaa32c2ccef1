/*
 * Request bean for MSS_Registration: adds a mobile user and a certificate URI to the fields
 * inherited from MessageAbstractType, which the description places first. Both are described as
 * optional TS 102 204 elements.
 */
package org.etsi.uri.TS102204.v1_1_2;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.types.URI;

/**
 * MSS_Registration request: asks the MSSP for the mobile user's certificate.
 */
public class MSS_RegistrationReqType extends MessageAbstractType {

    private MobileUserType mobileUser;
    private URI certificateURI;

    public MobileUserType getMobileUser() { return mobileUser; }
    public void setMobileUser(MobileUserType mobileUser) { this.mobileUser = mobileUser; }
    public URI getCertificateURI() { return certificateURI; }
    public void setCertificateURI(URI certificateURI) { this.certificateURI = certificateURI; }

    /**
     * The field names passed below must match the bean properties that the getters and setters
     * define, or Axis cannot map them.
     */
    private static final TypeDesc typeDesc = Fields.describe(MSS_RegistrationReqType.class, "MSS_RegistrationReqType");

    static {
        Fields.element(typeDesc, "mobileUser", "MobileUser", Fields.mss("MobileUserType"));
        Fields.element(typeDesc, "certificateURI", "CertificateURI", Fields.xsd("anyURI"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
