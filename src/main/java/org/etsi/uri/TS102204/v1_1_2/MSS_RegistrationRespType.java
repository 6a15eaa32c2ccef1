/*
 * Response bean for MSS_Registration: adds a status, a certificate URI, the certificate and a
 * public key to the inherited message fields. All four are described as optional elements, in the
 * order they are added below.
 */
package org.etsi.uri.TS102204.v1_1_2;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.types.URI;

/**
 * MSS_Registration response: the status and the user's certificate (DER).
 */
public class MSS_RegistrationRespType extends MessageAbstractType {

    private StatusType status;
    private URI certificateURI;
    /**
     * Typed xsd:base64Binary below, so it holds the decoded certificate bytes, not the base64
     * text.
     */
    private byte[] x509Certificate;
    /**
     * Also base64Binary, so it holds raw bytes; the description does not say how they are encoded.
     */
    private byte[] publicKey;

    public StatusType getStatus() { return status; }
    public void setStatus(StatusType status) { this.status = status; }
    public URI getCertificateURI() { return certificateURI; }
    public void setCertificateURI(URI certificateURI) { this.certificateURI = certificateURI; }
    public byte[] getX509Certificate() { return x509Certificate; }
    public void setX509Certificate(byte[] x509Certificate) { this.x509Certificate = x509Certificate; }
    public byte[] getPublicKey() { return publicKey; }
    public void setPublicKey(byte[] publicKey) { this.publicKey = publicKey; }

    /**
     * Element order in the description follows the addFieldDesc calls: Status, CertificateURI,
     * X509Certificate, PublicKey.
     */
    private static final TypeDesc typeDesc = Fields.describe(MSS_RegistrationRespType.class, "MSS_RegistrationRespType");

    static {
        Fields.element(typeDesc, "status", "Status", Fields.mss("StatusType"));
        Fields.element(typeDesc, "certificateURI", "CertificateURI", Fields.xsd("anyURI"));
        Fields.element(typeDesc, "x509Certificate", "X509Certificate", Fields.xsd("base64Binary"));
        Fields.element(typeDesc, "publicKey", "PublicKey", Fields.xsd("base64Binary"));
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
