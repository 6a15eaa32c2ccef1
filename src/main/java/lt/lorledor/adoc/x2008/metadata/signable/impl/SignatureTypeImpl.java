/*
 * Keeps the signature metadata of a signable element in the XMLBeans store, using four child
 * elements: signatureID, signingTime, signingPurpose and signer. Each child is found by its QName
 * constant. Plain getters turn the first matching child into a Java String, Calendar or enum, and
 * return null when that child is absent. The x-getters hand back the typed XML node itself.
 * Setters look up the first matching child and create it only if it is missing, so repeated sets
 * overwrite one element instead of stacking copies. Every accessor takes monitor() and calls
 * check_orphaned() before it touches get_store(), so access to the shared store goes through one
 * lock.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;

import java.util.Calendar;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.signable.DateType;
import lt.lorledor.adoc.x2008.metadata.signable.OfficerType;
import lt.lorledor.adoc.x2008.metadata.signable.SignatureType;
import lt.lorledor.adoc.x2008.metadata.signable.SigningPurposes;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;

/**
 * An XML signatureType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class SignatureTypeImpl extends SignableElementTypeImpl implements SignatureType
{
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up unchanged; all child storage used below is reached through the
     * base class's get_store().
     */
    public SignatureTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as store keys; the getter, x-getter and setters of one child all share
     * the same constant, so changing one name moves the whole accessor group with it.
     */
    private static final QName SIGNATUREID$0 = 
        new QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "signatureID");
    private static final QName SIGNINGTIME$2 = 
        new QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "signingTime");
    private static final QName SIGNINGPURPOSE$4 = 
        new QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "signingPurpose");
    private static final QName SIGNER$6 = 
        new QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "signer");
    
    
    /**
     * Gets the "signatureID" element
     */
    public String getSignatureID()
    {
        synchronized (monitor())
        {
            // Runs before any store access so that a detached object fails at once instead of
            // reading or writing a store it no longer belongs to.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first signatureID child is read; any later duplicates are
            // ignored by every accessor here.
            target = (SimpleValue)get_store().find_element_user(SIGNATUREID$0, 0);
            if (target == null)
            {
                // A missing element yields null rather than an empty string, so callers can tell
                // "absent" from "present but empty".
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "signatureID" element
     */
    public XmlAnyURI xgetSignatureID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Unlike the setters, this returns null when the element is absent and does not create
            // it.
            target = (XmlAnyURI)get_store().find_element_user(SIGNATUREID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "signatureID" element
     */
    public void setSignatureID(String signatureID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIGNATUREID$0, 0);
            if (target == null)
            {
                // Creates the element on first use; for example, setSignatureID("a") then
                // setSignatureID("b") leaves one signatureID child holding "b", not two.
                target = (SimpleValue)get_store().add_element_user(SIGNATUREID$0);
            }
            target.setStringValue(signatureID);
        }
    }
    
    /**
     * Sets (as xml) the "signatureID" element
     */
    public void xsetSignatureID(XmlAnyURI signatureID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_element_user(SIGNATUREID$0, 0);
            if (target == null)
            {
                // Same find-or-create step as the plain setter, so the string and XML setters
                // always target the same single child.
                target = (XmlAnyURI)get_store().add_element_user(SIGNATUREID$0);
            }
            target.set(signatureID);
        }
    }
    
    /**
     * Gets the "signingTime" element
     */
    public Calendar getSigningTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIGNINGTIME$2, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the stored lexical date into a Calendar; absence was already handled above
            // by returning null.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "signingTime" element
     */
    public DateType xgetSigningTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DateType target = null;
            // The stored node is cast to the schema's DateType, so callers get the typed node with
            // its restrictions instead of a raw value.
            target = (DateType)get_store().find_element_user(SIGNINGTIME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "signingTime" element
     */
    public void setSigningTime(Calendar signingTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIGNINGTIME$2, 0);
            if (target == null)
            {
                // Creates the signingTime child only when it is missing, keeping at most one child
                // that these setters write.
                target = (SimpleValue)get_store().add_element_user(SIGNINGTIME$2);
            }
            target.setCalendarValue(signingTime);
        }
    }
    
    /**
     * Sets (as xml) the "signingTime" element
     */
    public void xsetSigningTime(DateType signingTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DateType target = null;
            target = (DateType)get_store().find_element_user(SIGNINGTIME$2, 0);
            if (target == null)
            {
                target = (DateType)get_store().add_element_user(SIGNINGTIME$2);
            }
            target.set(signingTime);
        }
    }
    
    /**
     * Gets the "signingPurpose" element
     */
    public SigningPurposes.Enum getSigningPurpose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIGNINGPURPOSE$4, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the library's generic enum, which is narrowed to
            // SigningPurposes.Enum here; null is returned earlier when no purpose is stored.
            return (SigningPurposes.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "signingPurpose" element
     */
    public SigningPurposes xgetSigningPurpose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SigningPurposes target = null;
            target = (SigningPurposes)get_store().find_element_user(SIGNINGPURPOSE$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "signingPurpose" element
     */
    public void setSigningPurpose(SigningPurposes.Enum signingPurpose)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIGNINGPURPOSE$4, 0);
            if (target == null)
            {
                // First set adds the signingPurpose child; later sets reuse it through the lookup
                // at index 0.
                target = (SimpleValue)get_store().add_element_user(SIGNINGPURPOSE$4);
            }
            target.setEnumValue(signingPurpose);
        }
    }
    
    /**
     * Sets (as xml) the "signingPurpose" element
     */
    public void xsetSigningPurpose(SigningPurposes signingPurpose)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SigningPurposes target = null;
            target = (SigningPurposes)get_store().find_element_user(SIGNINGPURPOSE$4, 0);
            if (target == null)
            {
                target = (SigningPurposes)get_store().add_element_user(SIGNINGPURPOSE$4);
            }
            target.set(signingPurpose);
        }
    }
    
    /**
     * Gets the "signer" element
     */
    public OfficerType getSigner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OfficerType target = null;
            // Returns the live child node, so changes made through the returned OfficerType write
            // straight into this signature.
            target = (OfficerType)get_store().find_element_user(SIGNER$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "signer" element
     */
    public void setSigner(OfficerType signer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OfficerType target = null;
            target = (OfficerType)get_store().find_element_user(SIGNER$6, 0);
            if (target == null)
            {
                // When no signer exists yet, one is appended and then filled from the argument;
                // otherwise the first signer's content is overwritten.
                target = (OfficerType)get_store().add_element_user(SIGNER$6);
            }
            target.set(signer);
        }
    }
    
    /**
     * Appends and returns a new empty "signer" element
     */
    public OfficerType addNewSigner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OfficerType target = null;
            // Always appends, even if a signer already exists; getSigner and setSigner keep
            // working on the first one, so a second addNewSigner call leaves a second signer that
            // they never reach.
            target = (OfficerType)get_store().add_element_user(SIGNER$6);
            return target;
        }
    }
}
