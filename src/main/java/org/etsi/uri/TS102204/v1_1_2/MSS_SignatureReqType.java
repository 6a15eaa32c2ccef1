/*
 * Request bean for MSS_Signature. It adds a messaging mode, written as an unqualified attribute,
 * and five optional TS 102 204 elements: the mobile user, two DataType values, a signature profile
 * and a format. These follow the inherited message fields.
 */
package org.etsi.uri.TS102204.v1_1_2;

import org.apache.axis.description.TypeDesc;

/**
 * MSS_Signature request: the data the user signs on the phone and the text shown there.
 */
public class MSS_SignatureReqType extends MessageAbstractType {

    /**
     * The only member described as an attribute, MessagingMode, and not as an element.
     */
    private MessagingModeType messagingMode;
    private MobileUserType mobileUser;
    /**
     * A DataType, so the text is element content and its MimeType and Encoding become attributes
     * on DataToBeSigned.
     */
    private DataType dataToBeSigned;
    private DataType dataToBeDisplayed;
    private MssURIType signatureProfile;
    /**
     * The field keeps the XML name's case: the JavaBeans name of getMSS_Format stays "MSS_Format"
     * because its first two letters are capitals, and it must match the field name given below.
     */
    private MssURIType MSS_Format;

    public MessagingModeType getMessagingMode() { return messagingMode; }
    public void setMessagingMode(MessagingModeType messagingMode) { this.messagingMode = messagingMode; }
    public MobileUserType getMobileUser() { return mobileUser; }
    public void setMobileUser(MobileUserType mobileUser) { this.mobileUser = mobileUser; }
    public DataType getDataToBeSigned() { return dataToBeSigned; }
    public void setDataToBeSigned(DataType dataToBeSigned) { this.dataToBeSigned = dataToBeSigned; }
    public DataType getDataToBeDisplayed() { return dataToBeDisplayed; }
    public void setDataToBeDisplayed(DataType dataToBeDisplayed) { this.dataToBeDisplayed = dataToBeDisplayed; }
    public MssURIType getSignatureProfile() { return signatureProfile; }
    public void setSignatureProfile(MssURIType signatureProfile) { this.signatureProfile = signatureProfile; }
    public MssURIType getMSS_Format() { return MSS_Format; }
    public void setMSS_Format(MssURIType MSS_Format) { this.MSS_Format = MSS_Format; }

    private static final TypeDesc typeDesc = Fields.describe(MSS_SignatureReqType.class, "MSS_SignatureReqType");

    static {
        Fields.attribute(typeDesc, "messagingMode", "MessagingMode", Fields.mss("MessagingModeType"));
        Fields.element(typeDesc, "mobileUser", "MobileUser", Fields.mss("MobileUserType"));
        Fields.element(typeDesc, "dataToBeSigned", "DataToBeSigned", Fields.mss("DataType"));
        Fields.element(typeDesc, "dataToBeDisplayed", "DataToBeDisplayed", Fields.mss("DataType"));
        // The schema type name "mssURIType" starts in lower case, unlike the MssURIType class it
        // maps to.
        Fields.element(typeDesc, "signatureProfile", "SignatureProfile", Fields.mss("mssURIType"));
        Fields.element(typeDesc, "MSS_Format", "MSS_Format", Fields.mss("mssURIType"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
