package lt.meltelix.b.pki.x509;

import java.io.IOException;
import java.security.cert.X509Extension;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lt.meltelix.app.text.ResourceBundle;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.util.ASN1Dump;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierId;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.UserNotice;

/**
 * Extensions of an X.509 object grouped by kind.
 */
public class CertificateExtensions {
   
   //
   // Common CA extensions
   //
   
   // Key Usage 2.5.29.15
   public static final String KEY_USAGE_OID = joinOid("2.5.29", "15");
   // CRL Number 2.5.29.20
   public static final String CRL_NUMBER_OID = joinOid("2.5.29", "20");
   // Reason Code 2.5.29.21
   public static final String REASON_CODE_OID = joinOid("2.5.29", "21");
   // Delta CRL Indicator 2.5.29.27
   public static final String DELTA_CRL_INDICATOR_OID = joinOid("2.5.29", "27");
   // CRL Distribution Points 2.5.29.31
   public static final String CRL_DISTRIBUTION_POINTS_OID = joinOid("2.5.29", "31");
   // Certificate Policies 2.5.29.32
   public static final String CERTIFICATE_POLICIES_OID = joinOid("2.5.29", "32");
   // Extended Key Usage 2.5.29.37
   public static final String EXTENDED_KEY_USAGE_OID = joinOid("2.5.29", "37");

   //
   // Common CA netscape extensions
   //
   
   // Netscape Certificate Type 2.16.840.1.113730.1.1
   public static final String NETSCAPE_CERT_TYPE_OID = joinOid("2.16.840.1.113730.1", "1");
   // Netscape Base URL 2.16.840.1.113730.1.2 (String)
   public static final String NETSCAPE_BASE_URL_OID = joinOid("2.16.840.1.113730.1", "2");
   // Netscape Revoc URL 2.16.840.1.113730.1.3 (String)
   public static final String NETSCAPE_REVOCATION_URL_OID = joinOid("2.16.840.1.113730.1", "3");
   // Netscape CA Revoc URL 2.16.840.1.113730.1.4 (String)
   public static final String NETSCAPE_CA_REVOCATION_URL_OID = joinOid("2.16.840.1.113730.1", "4");
   // Netscape Renewel URL 2.16.840.1.113730.1.7 (String)
   public static final String NETSCAPE_RENEWAL_URL_OID = joinOid("2.16.840.1.113730.1", "7");
   // Netscape CA Policy URL 2.16.840.1.113730.1.8 (String)
   public static final String NETSCAPE_CA_POLICY_URL_OID = joinOid("2.16.840.1.113730.1", "8");
   // Netscape SSL server name 2.16.840.1.113730.1.12 (String)
   public static final String NETSCAPE_SSL_SERVER_NAME_OID = joinOid("2.16.840.1.113730.1", "12");
   // Netscape Comment 2.16.840.1.113730.1.13 (String)
   public static final String NETSCAPE_COMMENT_OID = joinOid("2.16.840.1.113730.1", "13");
   
   
   /**
    * Expands to 1.3.6.1.5.5.7.1, the base for the PKIX extension OIDs below.
    */
   private static String PKIX_OID = joinOid("1.3.6.1.5.5.7", "1");
   
   // Authority Info Access 1.3.6.1.5.5.7.1.1
   public static final String PKIX_PE_OID = joinOid(PKIX_OID, "1");
   // Qualified Certificate Statements 1.3.6.1.5.5.7.1.3 
   public static final String QC_STATEMENTS_OID = joinOid(PKIX_OID, "3");
   
   /**
    * Expands to 1.3.6.1.4.1.311.21, the base for the CA version OID below.
    */
   private static String MS_CERTSRV_OID = joinOid("1.3.6.1.4.1.311", "21");
   
   // Microsoft CA Version 1.3.6.1.4.1.311.21.1
   public static final String MS_CA_VERSION_OID = joinOid(MS_CERTSRV_OID, "1");

   // Netscape certificate type to string mapper
   private static String[] NETSCAPE_CERT_TYPE_NAMES = {
      "NetscapeCertType.objectSigningCA", 
      "NetscapeCertType.sMimeCA",
      "NetscapeCertType.sslCA",
      "NetscapeCertType.reserved",
      "NetscapeCertType.objectSigning",
      "NetscapeCertType.sMime",
      "NetscapeCertType.sslServer",
      "NetscapeCertType.sslClient" };
   
   
   /**
    * Keeps information about extension.
    * Most of extensions are not interpreted and at the same time
    * it is unlikely to have convinient contents.
    * If it makes sence extended class then is created.
    */
   public static class Extension {

      // OID string of the extension type
      protected String oid;

      // ASN1 encoded value
      protected DERObject value;

      // Map of specific extensions
      private static Map extensionClasses = new HashMap();
      static {
         // V3 NIST recommended extensions
         extensionClasses.put(KEY_USAGE_OID, KeyUsageExtension.class);
         // Each class registered here must be a public static nested class with a no-argument
         // constructor, because create instantiates it reflectively.
         extensionClasses.put(CRL_NUMBER_OID, CrlNumberExtension.class);
         extensionClasses.put(REASON_CODE_OID, ReasonCodeExtension.class);
         extensionClasses.put(DELTA_CRL_INDICATOR_OID, DeltaCrlIndicatorExtension.class);
         extensionClasses.put(CRL_DISTRIBUTION_POINTS_OID, CrlDistributionPointsExtension.class);
         extensionClasses.put(CERTIFICATE_POLICIES_OID, CertificatePoliciesExtension.class);
         extensionClasses.put(EXTENDED_KEY_USAGE_OID, ExtendedKeyUsageExtension.class);
         // PKIX extensions
         extensionClasses.put(PKIX_PE_OID, AuthorityInfoAccessExtension.class);
         // MS CA extensions
         extensionClasses.put(MS_CA_VERSION_OID, MsCaVersionExtension.class);
      }

      /**
       * Create extension instance.
       * @param oid extension OID
       * @param critical whether the extension is critical
       * @param value extension value
       * @return extension of the class registered for the OID or a generic one
       */
      static Extension create(String oid, boolean critical, DERObject value) {
         Extension ext = null;

         // An OID with no registered class falls through to the prefix-based choice below.
         Class valueClass = (Class) extensionClasses.get(oid);
         if (valueClass != null) {
            try {
               // If instantiation fails the trace is printed and the generic fallback is used
               // instead.
               ext = (Extension) valueClass.newInstance();
            } catch (Exception ex) {
               ex.printStackTrace(System.out);
            }
         }

         if (ext == null) {
            // Unregistered OIDs under 2.5.29 still get V3 naming and are grouped as V3 extensions.
            if (oid.startsWith("2.5.29")) {
               ext = new V3Extension();
            } else if (oid.startsWith("2.16.840.1.113730.1")) {
               ext = new NetscapeExtension();
            } else {
               ext = new Extension();
            }
         }

         // Fields are set after construction because the registered classes are built with no
         // arguments.
         ext.oid = oid;
         ext.value = value;

         return ext;
      }

      /**
       * Return OID of the extension. 
       * @return
       */
      public String getOid() {
         return oid;
      }
      
      /**
       * Return extension value as ASN.1 dump.
       * @return
       */
      @Override
      public String toString() {
         return ASN1Dump.dumpAsString(value);
      }
      
   }


   /**
    * Common CA extensions.
    * Extension OID names are lookup in resource bundle. 
    */
   public static class V3Extension extends Extension {
      
      /**
       * Return human-readable name of the extension. 
       * If extension name is not defined in bundle then returns OID.
       * @return
       */
      @Override
      public final String getOid() {
         String key = "V3CertificateExtension." + oid;
         ResourceBundle res = ResourceBundle.getBundle(CertificateExtensions.class);
         String s = res.getString(key);
         return s != null ? s : super.getOid();      
      }
      
   }


   /**
    * Key usage extension.
    */
   public static class KeyUsageExtension extends V3Extension {
      
   	/**
   	 * Return a list of key usage names from a given boolean array. 
   	 * @param keyUsage
   	 * @return
   	 */
   	public static List getKeyUsageNames(boolean[] keyUsage) {
   		// A null input yields null, not an empty list, so callers must check.
   		List l = null;
   		if (keyUsage != null) {
            String prefix = "KeyUsage.";
            ResourceBundle res = ResourceBundle.getBundle(CertificateExtensions.class);
            l = new ArrayList();
            for (int i = 0; i < keyUsage.length; i++) {
               if (keyUsage[i]) {
                  // The key is the bit index, e.g. bit 0 set gives "KeyUsage.0"; names come back
                  // in bit order.
                  String key = prefix + i;
                  // Only set bits add an entry.
                  l.add(res.getString(key));
               }
            }
   		}
   		return l;   		
   	}
   	
   }


   public static class CrlNumberExtension extends V3Extension {
      
   }


   public static class ReasonCodeExtension extends V3Extension {
      
   }


   public static class DeltaCrlIndicatorExtension extends V3Extension {
      
   }


   public static class CrlDistributionPointsExtension extends V3Extension {
      
   }

   
   /**
    * Certificate policy extension.
    */
   public static class CertificatePoliciesExtension extends V3Extension {

      /**
       * Certificate policy information item consists of:
       * - policy identifier (oid)
       * - CPS URL
       * - User Notice text
       */
      public static final class PolicyInformationEntry {

         private String policyIdentifier;
         private String cpsUri;
         private String userNoticeText;

         public final String getPolicyIdentifier() {
            return policyIdentifier;
         }

         public final String getCpsUri() {
            return cpsUri;
         }

         public final String getUserNoticeText() {
            return userNoticeText;
         }
      }

      public final List getPolicies() {
         List policies = new ArrayList();

         // Assumes the value is a DER sequence of PolicyInformation items; another encoding throws
         // ClassCastException.
         ASN1Sequence sequence = (DERSequence) value;
         Enumeration e = sequence.getObjects();

         while (e.hasMoreElements()) {
            PolicyInformation info = new PolicyInformation((ASN1Sequence) e.nextElement());
            PolicyInformationEntry entry = new PolicyInformationEntry();
            entry.policyIdentifier = info.getPolicyIdentifier().getId();
            // Qualifiers are optional in a policy, so null is allowed and skipped.
            DERSequence qualifiers = (DERSequence) info.getPolicyQualifiers();
            if (qualifiers != null) {
               Enumeration oe = qualifiers.getObjects();
               while (oe.hasMoreElements()) {
                  PolicyQualifierInfo qi = new PolicyQualifierInfo((ASN1Sequence) oe.nextElement());
                  DERObjectIdentifier policyOid = qi.getPolicyQualifierId();
                  // Only CPS and user notice qualifiers are read; other qualifier types are
                  // ignored.
                  if (policyOid.equals(PolicyQualifierId.id_qt_cps)) {
                     // When a policy has several CPS qualifiers, the last one wins; userNoticeText
                     // behaves the same way.
                     entry.cpsUri = DERIA5String.getInstance(qi.getQualifier()).getString();
                  } else if (policyOid.equals(PolicyQualifierId.id_qt_unotice)) {
                     UserNotice ui = new UserNotice((ASN1Sequence) qi.getQualifier());
                     // A user notice can have only a notice reference, in which case the text
                     // stays null.
                     if (ui.getExplicitText() != null) {
                        entry.userNoticeText = ui.getExplicitText().getString();
                     }
                  }
               }
            }
            // Every policy is added even with no qualifiers, leaving cpsUri and userNoticeText
            // null.
            policies.add(entry);
         }

         return policies;
      }
   }

   
   /**
    * Extended Key Usage extension.
    */
   public static class ExtendedKeyUsageExtension extends V3Extension {
   
   	/**
   	 * Return a list of extended key usage values as readable names.
   	 * It not readable name is found for value then OID is return.
   	 * @param keyUsage
   	 * @return
   	 */
   	public static List getExtendedKeyUsageNames(List keyUsage) {
   		// A null list yields null; otherwise names are returned in input order.
   		List l = null;
   		if (keyUsage != null) {
            String prefix = "ExtendedKeyUsage.";
            ResourceBundle res = ResourceBundle.getBundle(CertificateExtensions.class);
            l = new ArrayList();
            Iterator it = keyUsage.iterator();
            while (it.hasNext()) {
               String key = (String) it.next();
               // The key is the extended usage OID, e.g. "ExtendedKeyUsage.1.3.6.1.5.5.7.3.2".
               String name = res.getString(prefix + key);
               if (name == null) {
                  name = key;
               }
               l.add(name);
            }
   		}
   		return l;   		
   	}
   }


   /**
    * PKIX extension.
    */
   public static class PkixExtension extends Extension {

   }
   
   
   public static class AuthorityInfoAccessExtension extends PkixExtension {
      
   }
   
   
   public static final class NetscapeExtension extends Extension {
      
      /**
       * Return human-readable name of the extension. 
       * @return
       */
      @Override
      public final String getOid() {
         // Same lookup as the V3 variant but under the "NetscapeCertificateExtension." prefix.
         String key = "NetscapeCertificateExtension." + oid;
         ResourceBundle res = ResourceBundle.getBundle(CertificateExtensions.class);
         String s = res.getString(key);
         return s != null ? s : super.getOid();      
      }
      
      /**
       * Decode netscape-specific extensions.
       */
      @Override
      public final String toString() {
         if (oid.equals(NETSCAPE_CERT_TYPE_OID)) {
            StringBuilder sb = new StringBuilder();
            ResourceBundle res = ResourceBundle.getBundle(CertificateExtensions.class);
            DERBitString b = DERBitString.getInstance(value);
            // The bit string is read as an integer, and bit k maps to NETSCAPE_CERT_TYPE_NAMES[k].
            int bits = b.intValue();
            // k walks masks 1, 2, 4 ... 128, one for each of the eight names.
            int k = 1;
            for (int i = 0; i < NETSCAPE_CERT_TYPE_NAMES.length; i++) {
               if ((bits & k) != 0) {
                  String key = NETSCAPE_CERT_TYPE_NAMES[i];
                  String name = res.getString(key);
                  if (name == null) {
                     name = key;
                  }
                  // Each set type becomes its own line; no set bits give an empty string.
                  sb.append(name).append("\n");
               }
               k = k << 1;
            }
            return sb.toString();
         } else if (oid.equals(NETSCAPE_BASE_URL_OID)) {
            // The URL, server name and comment extensions all hold a single IA5 string.
            return DERIA5String.getInstance(value).getString();
         } else if (oid.equals(NETSCAPE_REVOCATION_URL_OID)) {
            return DERIA5String.getInstance(value).getString();
         } else if (oid.equals(NETSCAPE_CA_REVOCATION_URL_OID)) {
            return DERIA5String.getInstance(value).getString();
         } else if (oid.equals(NETSCAPE_RENEWAL_URL_OID)) {
            return DERIA5String.getInstance(value).getString();
         } else if (oid.equals(NETSCAPE_CA_POLICY_URL_OID)) {
            return DERIA5String.getInstance(value).getString();
         } else if (oid.equals(NETSCAPE_SSL_SERVER_NAME_OID)) {
            return DERIA5String.getInstance(value).getString();
         } else if (oid.equals(NETSCAPE_COMMENT_OID)) {
            return DERIA5String.getInstance(value).getString();
         }
         // Other Netscape OIDs fall back to the ASN.1 dump.
         return super.toString();
      }
   }
   

   /**
    * Microsoft CA extensions.
    */
   public static class MsCaVersionExtension extends V3Extension {
      
   }
      

   private List v3Extensions = new ArrayList();
   private List netscapeExtensions = new ArrayList();
   private List otherExtensions = new ArrayList();
   private Map extensionsByOid = new HashMap();
   
   /**
    * Critical extensions are processed first, then non-critical, all through the same grouping.
    */
   public CertificateExtensions(X509Extension cert) throws IOException {
      Set s = cert.getCriticalExtensionOIDs();
      // The critical flag is passed on to create, which does not keep it.
      processExtensions(cert, s, true);
      s = cert.getNonCriticalExtensionOIDs();
      processExtensions(cert, s, false);
   }
   
   /**
    * Return extension by OID.
    * 
    * @param oid
    * @return null if not found
    */
   public final Extension getExtension(String oid) {
      return (Extension) extensionsByOid.get(oid);
   }
   
   /**
    * Return V3 extensions.
    * @return
    */
   public final List<V3Extension> getV3Extensions() {
      // The returned lists are the internal ones, so changes by callers affect this object.
      return v3Extensions;
   }

   /**
    * Return Netscape extensions.
    * @return
    */
   public final List<NetscapeExtension> getNetscapeExtensions() {
      return netscapeExtensions;
   }

   /**
    * Return other extensions.
    * @return
    */
   public final List<Extension> getOtherExtensions() {
      return otherExtensions;
   }
   
   /*
    * Create extensions from certificate.
    */
   private void processExtensions(X509Extension cert, Set s, boolean critical) throws IOException {
      if (s != null) {
         for (Iterator it = s.iterator(); it.hasNext();) {
            String oid = (String) it.next();
            // getExtensionValue returns the OCTET STRING wrapper; parseAsn1 removes it to reach
            // the inner value.
            Extension ext = Extension.create(oid, critical, CertificateUtils.parseAsn1(cert.getExtensionValue(oid)));
            // An OID can only appear in one of the two sets, so no entry is overwritten.
            extensionsByOid.put(oid, ext);
            // V3Extension is checked first, so registered subclasses such as MsCaVersionExtension
            // land in the V3 list.
            if (ext instanceof V3Extension) {
               v3Extensions.add((V3Extension) ext);
            } else if (ext instanceof NetscapeExtension) {
               netscapeExtensions.add((NetscapeExtension) ext);
            } else {
               otherExtensions.add(ext);
            }
         }
      }
   }
   
   private static String joinOid(String ...elements) {
      StringBuilder sb = new StringBuilder(elements[0]);
      for (int i = 1; i < elements.length; i++) {
         sb.append(".").append(elements[i]);
      }
      return sb.toString();
   }

}
