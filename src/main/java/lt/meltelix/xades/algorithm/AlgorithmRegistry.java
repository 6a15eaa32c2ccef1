package lt.meltelix.xades.algorithm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import lt.meltelix.app.error.ValidationError;

/** Utility class for keeping track of all currently known algorithms
 *  and providing overall info about signatures.
 */
public final class AlgorithmRegistry {
    /** Canonicalization/transform algorithm names. */
    private static Set/* of String */ canonicalizationAlgorithms = new HashSet/* of String */();
    /**
     * Superset of canonicalizationAlgorithms. Each set and map here is replaced by an unmodifiable
     * view once the static block has filled it.
     */
    private static Set/* of String */ transformAlgorithms = new HashSet/* of String */();
    
    /** Signature algorithm names and oids. */
    private static Set/* of String */ signatureAlgorithms = new HashSet/* of String */();
    private static Set/* of String */ signatureOids = new HashSet/* of String */();
    
    /** Digest algorithm and digest method names. */
    private static Set/* of String */ digestMethodUris = new HashSet/* of String */();
    private static Set/* of String */ approvedDigestUris = new HashSet/* of String */();
    private static Map/* String URI -> String Name */ digestNamesByUri = 
        new HashMap/* String URI -> String Name */();
    private static Map/* String URI -> String Name */ digestNamesByMethodUri = 
        new HashMap/* String URI -> String Name */();
    
    static {
        // Initialize canonicalization algorithms.
        canonicalizationAlgorithms.add("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
        canonicalizationAlgorithms.add("http://www.w3.org/TR/2001/REC-xml-c14n-20010315#WithComments");
        canonicalizationAlgorithms.add("http://www.w3.org/2006/12/xml-c14n11");
        canonicalizationAlgorithms.add("http://www.w3.org/2006/12/xml-c14n11#WithComments");
        canonicalizationAlgorithms.add("http://www.w3.org/2001/10/xml-exc-c14n#");
        canonicalizationAlgorithms.add("http://www.w3.org/2001/10/xml-exc-c14n#WithComments");

        // Wrapped only after all six entries are added, so any later add on this view throws
        // UnsupportedOperationException. The addAll below copies the entries, which makes the
        // transform set a separate set.
        canonicalizationAlgorithms = Collections.unmodifiableSet(canonicalizationAlgorithms);
        
        // Initialize transforms.
        transformAlgorithms.addAll(canonicalizationAlgorithms); // All canonicalization algorithms are valid tranforms.
        transformAlgorithms.add("http://www.w3.org/2000/09/xmldsig#base64");
        transformAlgorithms.add("http://www.w3.org/2000/09/xmldsig#enveloped-signature");
        transformAlgorithms.add("http://www.w3.org/TR/1999/REC-xpath-19991116");
                
        // Nine transforms in total: the six canonicalization URIs plus base64, enveloped-signature
        // and XPath.
        transformAlgorithms = Collections.unmodifiableSet(transformAlgorithms);
        
        // Initialize signature algorithms.
        signatureAlgorithms.add("http://www.w3.org/2000/09/xmldsig#dsa-sha1");
        signatureAlgorithms.add("http://www.w3.org/2000/09/xmldsig#rsa-sha1");
        signatureAlgorithms.add("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256");
                
        signatureAlgorithms = Collections.unmodifiableSet(signatureAlgorithms); 
        
        // Initialize signature OIDs.
        signatureOids.add(PKCSObjectIdentifiers.sha1WithRSAEncryption.getId());
        signatureOids.add(PKCSObjectIdentifiers.sha256WithRSAEncryption.getId());
        signatureOids.add(PKCSObjectIdentifiers.md5WithRSAEncryption.getId());
        signatureOids.add(PKCSObjectIdentifiers.md2WithRSAEncryption.getId());
        
        signatureOids.add(X9ObjectIdentifiers.id_dsa_with_sha1.getId());

        // Stored as dotted OID strings from getId(). There are five: four RSA variants and DSA
        // with SHA-1.
        signatureOids = Collections.unmodifiableSet(signatureOids);

        // Initialize digest method names known to Apache.
        digestMethodUris.add("http://www.w3.org/2000/09/xmldsig#sha1");
        digestMethodUris.add("http://www.w3.org/2001/04/xmlenc#sha256");
                
        // Only SHA-1 and SHA-256 are listed here. ReferenceChecker rejects any DigestMethod
        // outside this set, even though digestNamesByMethodUri below also maps SHA-384 and
        // SHA-512.
        digestMethodUris = Collections.unmodifiableSet(digestMethodUris); 
            
        // Initialize approved digest algorithm names known to BouncyCastle.
        approvedDigestUris.add(DigestUris.sha1Uri);  
        approvedDigestUris.add(DigestUris.sha256Uri);
        
        // Keyed by DigestUris constants, which are BouncyCastle TSP identifiers and differ from
        // the XML method URIs above.
        approvedDigestUris = Collections.unmodifiableSet(approvedDigestUris);
        
        // Initialize digest algorithm names.
        digestNamesByUri.put(DigestUris.sha1Uri, "SHA-1");
        digestNamesByUri.put(DigestUris.sha256Uri, "SHA-256");
        digestNamesByUri.put(DigestUris.sha384Uri, "SHA-384");
        digestNamesByUri.put(DigestUris.sha512Uri, "SHA-512");
                
        // Values are standard JCA names that MessageDigest.getInstance accepts.
        digestNamesByUri = Collections.unmodifiableMap(digestNamesByUri);
        
        // Initialize digest method names.
        digestNamesByMethodUri.put("http://www.w3.org/2000/09/xmldsig#sha1",              "SHA-1"  );
        digestNamesByMethodUri.put("http://www.w3.org/2001/04/xmlenc#sha256",             "SHA-256");
        digestNamesByMethodUri.put("http://www.w3.org/2001/04/xmldsig-more#sha384",       "SHA-384");
        digestNamesByMethodUri.put("http://www.w3.org/2001/04/xmlenc#sha512",             "SHA-512");
                
        // Holds the same JCA names as digestNamesByUri, but keyed by XML DigestMethod URIs.
        digestNamesByMethodUri = Collections.unmodifiableMap(digestNamesByMethodUri);
    }
    
    //--- Utilities.
    
    /** Gets supported canonicalization algroritms. */
    public static Set/* of String */ getCanonicalizationAlgorithms() {
        // Every caller gets the same unmodifiable instance, and attempts to change it throw
        // UnsupportedOperationException.
        return canonicalizationAlgorithms;
    }         

    /** Gets supported transform algorithms. */
    public static Set/* of String */ getTransformAlgorithms() {
        return transformAlgorithms;
    }

    
    /** @return Unmodifiable collection of supported signature algorithms. */
    public static Set/* of String */ getSignatureAlgorithms() {
        return signatureAlgorithms;
    }    
    
    /** Gets supported digiest methods by their uri. */
    public static Set/* of String */ getDigestMethodUris() {
        return digestMethodUris;
    }  

    // ---------------------------------------------------------------------------------------------
    
    /** Gets default digest method uri. */
    public static String getDefaultDigestUri() {
        // This URI is in digestMethodUris, so a reference that uses the default digest passes
        // ReferenceChecker.
        return "http://www.w3.org/2001/04/xmlenc#sha256";
    }
    
    /** Creates SHA-256 message digest. */
    public static MessageDigest createSha256Digest() {
        try {
            // Returns a new instance on each call, so callers never share digest state. The
            // checked exception becomes an unchecked IllegalArgumentException carrying the
            // UNSUPPORTED_ALGO message.
            return MessageDigest.getInstance("SHA-256");
        }
        catch (NoSuchAlgorithmException ex) {
            throw new IllegalArgumentException(
                new ValidationError(ValidationError.GeneralError.UNSUPPORTED_ALGO, ex, "SHA-256")
                    .getMessage(), ex);
        }   
    }
}
