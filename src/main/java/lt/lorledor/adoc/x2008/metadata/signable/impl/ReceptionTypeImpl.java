/*
 * XML Type:  ReceptionType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/signable
 * Java type: lt.lorledor.adoc.x2008.metadata.signable.ReceptionType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;
/**
 * An XML ReceptionType(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class ReceptionTypeImpl extends lt.lorledor.adoc.x2008.metadata.signable.impl.SignableElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.signable.ReceptionType
{
    private static final long serialVersionUID = 1L;
    
    public ReceptionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names, all in the signable namespace; each accessor below works on the first
     * element of its name.
     */
    private static final javax.xml.namespace.QName DATE$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "date");
    private static final javax.xml.namespace.QName NUMBER$2 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "number");
    private static final javax.xml.namespace.QName REGISTRAR$4 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "registrar");
    private static final javax.xml.namespace.QName RECEIVER$6 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "receiver");
    
    
    /**
     * Gets the "date" element
     */
    public java.util.Calendar getDate()
    {
        // Locks the document monitor and checks the node is still attached before reading.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reading through SimpleValue lets the date child, whose schema type is the DateType
            // union, be read as a calendar whichever union member its text matches.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATE$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the parsed value of the first date element as a Calendar; a missing element
            // gives null.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "date" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.DateType xgetDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.DateType target = null;
            // Returns the union-typed node itself, so inspecting or editing it works on the
            // document directly.
            target = (lt.lorledor.adoc.x2008.metadata.signable.DateType)get_store().find_element_user(DATE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "date" element
     */
    public void setDate(java.util.Calendar date)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first date element or appends one, so repeated calls keep one date child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATE$0);
            }
            // The Calendar is written as the element's lexical value.
            target.setCalendarValue(date);
        }
    }
    
    /**
     * Sets (as xml) the "date" element
     */
    public void xsetDate(lt.lorledor.adoc.x2008.metadata.signable.DateType date)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.DateType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.signable.DateType)get_store().find_element_user(DATE$0, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.DateType)get_store().add_element_user(DATE$0);
            }
            // Copies the given DateType value into the stored element rather than attaching the
            // argument.
            target.set(date);
        }
    }
    
    /**
     * Gets the "number" element
     */
    public java.lang.String getNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first number child is read; null signals that it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NUMBER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "number" element
     */
    public org.apache.xmlbeans.XmlString xgetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NUMBER$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "number" element
     */
    public void setNumber(java.lang.String number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single number element across repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NUMBER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NUMBER$2);
            }
            target.setStringValue(number);
        }
    }
    
    /**
     * Sets (as xml) the "number" element
     */
    public void xsetNumber(org.apache.xmlbeans.XmlString number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NUMBER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NUMBER$2);
            }
            // Copies the XmlString's value into the stored number element.
            target.set(number);
        }
    }
    
    /**
     * Gets the "registrar" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.OfficerType getRegistrar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.OfficerType target = null;
            // Looks up the first registrar child as an OfficerType node.
            target = (lt.lorledor.adoc.x2008.metadata.signable.OfficerType)get_store().find_element_user(REGISTRAR$4, 0);
            if (target == null)
            {
                return null;
            }
            // The stored child is returned, not a copy, so calling OfficerType setters on it edits
            // this document.
            return target;
        }
    }
    
    /**
     * True if has "registrar" element
     */
    public boolean isSetRegistrar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more registrar elements exist.
            return get_store().count_elements(REGISTRAR$4) != 0;
        }
    }
    
    /**
     * Sets the "registrar" element
     */
    public void setRegistrar(lt.lorledor.adoc.x2008.metadata.signable.OfficerType registrar)
    {
        // Delegates to the base-class helper in singleton mode, which copies the given officer's
        // content into the first registrar element and creates that element if needed.
        generatedSetterHelperImpl(registrar, REGISTRAR$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "registrar" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.OfficerType addNewRegistrar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.OfficerType target = null;
            // Always appends, so calling this while a registrar already exists leaves two
            // registrar elements. getRegistrar and setRegistrar then keep working on the first.
            target = (lt.lorledor.adoc.x2008.metadata.signable.OfficerType)get_store().add_element_user(REGISTRAR$4);
            return target;
        }
    }
    
    /**
     * Unsets the "registrar" element
     */
    public void unsetRegistrar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first registrar element.
            get_store().remove_element(REGISTRAR$4, 0);
        }
    }
    
    /**
     * Gets the "receiver" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AddresseeType getReceiver()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AddresseeType target = null;
            // Returns the first receiver child as a live AddresseeType node, or null when it is
            // missing.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AddresseeType)get_store().find_element_user(RECEIVER$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "receiver" element
     */
    public void setReceiver(lt.lorledor.adoc.x2008.metadata.signable.AddresseeType receiver)
    {
        // Singleton-mode helper: copies the given addressee into the first receiver element,
        // creating it when needed.
        generatedSetterHelperImpl(receiver, RECEIVER$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "receiver" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AddresseeType addNewReceiver()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AddresseeType target = null;
            // Appends a new empty receiver, even when one exists already; the caller fills it
            // through the returned node.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AddresseeType)get_store().add_element_user(RECEIVER$6);
            return target;
        }
    }
}
