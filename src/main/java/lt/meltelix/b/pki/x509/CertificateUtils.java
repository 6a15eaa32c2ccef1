package lt.meltelix.b.pki.x509;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import lt.meltelix.app.text.ResourceBundle;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.qualified.ETSIQCObjectIdentifiers;
import org.bouncycastle.jce.PrincipalUtil;
import org.bouncycastle.jce.X509Principal;

/**
 * A collection of various utilities to extract information from X.509 certificates.
 */
public final class CertificateUtils {

   private CertificateUtils() {
   }

   // Information extracting

   public static List getSubjectAttributes(X509Certificate certificate) {
      return formatAttributes(getSubject(certificate));
   }
   
   /**
    * Return CN attribute from subject distinguished name
    * @param certificate
    * @return
    */
   public static String getSubjectCommonName(X509Certificate certificate) {
      return getAttributeValue(getSubject(certificate), X509Principal.CN);
   }
   
   /**
    * Return brief information about subject from certificate.
    * @param certificate
    * @return
    */
   public static String getSubjectSummary(X509Certificate certificate) {
      return formatSummary(getSubject(certificate));
   }
   
   public static List getIssuerAttributes(X509Certificate certificate) {
      return formatAttributes(getIssuer(certificate));
   }
   
   /**
    * Return issuer commone name attribute.
    * @param certificate
    * @return
    */
   public static String getIssuerCommonName(X509Certificate certificate) {
      return getAttributeValue(getIssuer(certificate), X509Principal.CN);
   }
   
   /**
    * Return brief information about issuer from certificate.
    * @param certificate
    * @return
    */
   public static String getIssuerSummary(X509Certificate certificate) {
      return formatSummary(getIssuer(certificate));
   }

   /**
    * Returns a list of key usages of certificate.
    * Key usages are represented as strings.
    * @param cert
    * @return
    * @throws CertificateParsingException 
    */
   public static List getAllKeyUsages(X509Certificate cert) throws CertificateParsingException {
   	List l = new ArrayList();
   	                                                                        
   	// V3 key usage extension
   	List l2 = CertificateExtensions.KeyUsageExtension.getKeyUsageNames(cert.getKeyUsage());
   	if (l2 != null) {
   	   l.addAll(l2);
   	}

   	// V3 extended key usage extension
   	l2 = CertificateExtensions.ExtendedKeyUsageExtension.getExtendedKeyUsageNames(cert.getExtendedKeyUsage());
   	if (l2 != null) {
   	   l.addAll(l2);
   	}
   	
   	return l;
   }

   /**
    * Return key size in bits.
    * @param key can be <code>DSAPublicKey</code>, <code>RSAPublicKey</code> or <code>ECPublicKey</code>.
    * @return key size if known otherwise 0 or -1 (if the key type is not supported)
    */
   public static int getKeySize(PublicKey key) {
      if (key instanceof RSAPublicKey) {
         // For RSA the size is the modulus length, e.g. 2048.
         return ((RSAPublicKey) key).getModulus().bitLength();
      } else if (key instanceof DSAPublicKey) {
         DSAParams p = ((DSAPublicKey) key).getParams();
         if (p != null) {
            // For DSA the size is the length of prime p; missing parameters give 0.
            return p.getP().bitLength();
         } else {
            return 0;
         }
      } else if (key instanceof ECPublicKey) {
         ECParameterSpec p = ((ECPublicKey) key).getParams();
         if (p != null) {
            // For EC the size is the bit length of the group order, e.g. 256 for a 256-bit curve.
            return p.getOrder().bitLength();
         } else {
            return 0;
         }
      }
      // Any other key type gives -1.
      return -1;
   }

   /**
    * Signature algorithm name resource lookup.
    */
   public static String getSignatureAlgorithmName(String name) {
      ResourceBundle res = ResourceBundle.getBundle(CertificateUtils.class);
      String key = "SignatureAlgorithm." + name;
      // The result depends on the bundle for a missing key, the same way the other lookups check
      // for null.
      return res.getString(key);
   }

   /**
    * Compute certificate hash using given algorithm name.
    * @param cert certificate
    * @param algorithmName name of algorithm
    * @return hash of the certificate or null if certificate or algorithm is not valid
    */
   public static byte[] getDigest(final X509Certificate cert, final String algorithmName) {
      try {
         // An unknown algorithm name or an encoding failure both give null instead of an
         // exception.
         MessageDigest digest = MessageDigest.getInstance(algorithmName);
         return computeDigest(cert, digest);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Compute certificate hash.
    * @param cert certificate
    * @param digest computation engine
    * @return hash of the certificate or null if certificate or algorithm is not valid
    */
   private static byte[] computeDigest(final X509Certificate cert, final MessageDigest digest) {
      try {
         byte[] encoded = cert.getEncoded();
         digest.update(encoded);
         return digest.digest();
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Check if certificate is qualified.
    * @param cert
    * @return
    */
   public static boolean hasQcCompliance(X509Certificate cert) {
      boolean qualified = false;
      try {
         // A missing extension gives null here; the parse then throws and the catch leaves the
         // result false.
         byte[] extVal = cert.getExtensionValue(CertificateExtensions.QC_STATEMENTS_OID);
         DERSequence seq = (DERSequence) CertificateUtils.parseAsn1(extVal);
         Enumeration e = seq.getObjects();
         mainLoop: while (e.hasMoreElements()) {
            Object o = e.nextElement();
            // A statement is normally a sequence whose first element is the statement OID.
            if (o instanceof DERSequence) {
               // test for nested sequence
               Enumeration ie = ((DERSequence) o).getObjects();
               while (ie.hasMoreElements()) {
                  // Every element of the nested sequence is checked, not only the first.
                  if (isQcComplianceId(ie.nextElement())) {
                     qualified = true;
                     break mainLoop;
                  }
               }
            } else {
               // A bare element ends the scan at once, so the result is decided by that first
               // element alone.
               qualified = isQcComplianceId(o);
               break mainLoop;
            }
         }                  
      } catch (Exception e) {
         // missing or malformed extension: not qualified
      }
      return qualified;
   }
   
   // General utilities

   /**
    * Parse DER from byte array.
    * @param data
    * @return
    */
   public static DERObject parseAsn1(byte[] data) throws IOException {
      // Extension values arrive as DER OCTET STRING bytes; the outer layer is read and then its
      // contents are parsed.
      ASN1InputStream din = new ASN1InputStream(data);
      // Input that is not an OCTET STRING throws ClassCastException.
      DEROctetString oct = (DEROctetString) din.readObject();
      din = new ASN1InputStream(oct.getOctets());
      return din.readObject();
   }
   
   public static X509Certificate loadCertificate(InputStream in) throws CertificateException {
      // Uses the default provider for X.509; the stream is not closed here.
      final CertificateFactory factory = CertificateFactory.getInstance("X.509");
      return (X509Certificate) factory.generateCertificate(in);
   }
   
   private static X509Principal getSubject(X509Certificate certificate) {
      try {
         return PrincipalUtil.getSubjectX509Principal(certificate);
      } catch (CertificateEncodingException e) {
         throw new IllegalArgumentException(e);
      }
   }

   private static X509Principal getIssuer(X509Certificate certificate) {
      try {
         return PrincipalUtil.getIssuerX509Principal(certificate);
      } catch (CertificateEncodingException e) {
         throw new IllegalArgumentException(e);
      }
   }

   private static String getAttributeValue(X509Principal subject, DERObjectIdentifier attribute) {
      String value = null;   
      List l = subject.getValues(attribute);
      if (l != null) {
         if (l.size() > 0) {
            // Only the first value is used when the attribute appears more than once.
            value = l.get(0).toString();
         }
      }
      return value;
   }
   
   private static List formatAttributes(X509Principal name) {
      List l;
      List oids = name.getOIDs();
      List values = name.getValues();
      l = new ArrayList();
      for (int i = 0; i < oids.size(); i++) {
         StringBuilder sb = new StringBuilder();
         // Attributes keep their order in the name, formatted as symbol=value, e.g. "CN=John".
         sb.append(X509Principal.DefaultSymbols.get(oids.get(i))).append("=").append(values.get(i));
         l.add(sb.toString());
      }
      return l;
   }
   
   private static boolean isQcComplianceId(final Object value) {
      // The instanceof check keeps equals from running on other ASN.1 types.
      return value instanceof DERObjectIdentifier && value.equals(ETSIQCObjectIdentifiers.id_etsi_qcs_QcCompliance);        
   }
   
   private static String formatSummary(X509Principal name) {
      List l = new ArrayList();
      l.add(getAttributeValue(name, X509Principal.O));
      l.add(getAttributeValue(name, X509Principal.C));
      // CN comes first and a null CN is added as the text "null"; O and C follow only when
      // present, e.g. "Name, Org, LT".
      StringBuilder sb = new StringBuilder(String.valueOf(getAttributeValue(name, X509Principal.CN)));
      for (Object x : l) {
         Object s = x;
         if (s != null) {
            sb.append(", ").append(s);
         }
      }
      return sb.toString();
   }

	public static String getIssuerRfc2253Name(final X509Certificate cert) {
		// Gives the issuer name in RFC 2253 string form.
		return cert.getIssuerX500Principal().getName(javax.security.auth.x500.X500Principal.RFC2253);
	}


	/**
	 * Check certificate subject/issuer name equality.
	 * @param x
	 * @param y
	 * @return
	 */
	public static boolean principalsEqual(X509Principal x, X509Principal y) {
	   return x.equals(y);
	}
}
