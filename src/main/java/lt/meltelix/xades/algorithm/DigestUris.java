/*
 * Publishes four digest identifier strings, for SHA-1, SHA-256, SHA-384 and SHA-512, each taken
 * from the BouncyCastle TSPAlgorithms constants of the same name. AlgorithmRegistry uses them as
 * keys: only the SHA-1 and SHA-256 values go into its approved set, while all four map to the
 * names "SHA-1" through "SHA-512". The class has only static members and is never instantiated in
 * the shown code.
 */
package lt.meltelix.xades.algorithm;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.tsp.TSPAlgorithms;

/** Defines digest algorithm identifiers known to BouncyCastle.
 */
public final class DigestUris {
    static {
        // Identifiers are looked up, but their values are not kept.
        KeyPurposeId.id_kp_timeStamping.getId();
        KeyPurposeId.id_kp_OCSPSigning.getId();
        KeyPurposeId.id_kp_clientAuth.getId();
        KeyPurposeId.id_kp_emailProtection.getId();
        PKCSObjectIdentifiers.sha1WithRSAEncryption.getId();
        X9ObjectIdentifiers.id_dsa_with_sha1.getId();
        PKCSObjectIdentifiers.sha256WithRSAEncryption.getId();
        PKCSObjectIdentifiers.md5WithRSAEncryption.getId();
        PKCSObjectIdentifiers.md2WithRSAEncryption.getId();
    }

    // ---------------------------------------------------------------------------------------------
    
    public final static String sha1Uri   = TSPAlgorithms.SHA1;
    public final static String sha256Uri = TSPAlgorithms.SHA256;
    public final static String sha384Uri = TSPAlgorithms.SHA384;
    public final static String sha512Uri = TSPAlgorithms.SHA512;
}
