/*
 * Exposes the prefix and url attributes of a namespace element, each either as a plain string or
 * as a typed XmlString, along with presence tests and removal. Every method locks the store's
 * monitor and checks that this object is still attached before touching it. Setters look the
 * attribute up and add it only if it is missing, so the element never carries the same attribute
 * twice, while getters return null when the attribute is absent.
 */
package lt.lorledor.adoc.x2008.metadata.profile.impl;

/**
 * An XML namespaceType(@http://www.lorledor.lt/adoc/2008/metadata/profile).
 *
 * This is a complex type.
 */
public class NamespaceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements lt.lorledor.adoc.x2008.metadata.profile.NamespaceType
{
    private static final long serialVersionUID = 1L;
    
    public NamespaceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names under which the two attributes are found, created and removed; every accessor below
     * goes through one of these.
     */
    private static final javax.xml.namespace.QName PREFIX$0 = 
        new javax.xml.namespace.QName("", "prefix");
    private static final javax.xml.namespace.QName URL$2 = 
        new javax.xml.namespace.QName("", "url");
    
    
    /**
     * Gets the "prefix" attribute
     */
    public java.lang.String getPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PREFIX$0);
            if (target == null)
            {
                // Null marks an absent attribute, distinct from any value it could hold;
                // isSetPrefix tests presence without converting to a string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "prefix" attribute
     */
    public org.apache.xmlbeans.XmlString xgetPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PREFIX$0);
            // Returns the stored typed node itself, or null when absent, so callers can work with
            // it as XML rather than as a converted string.
            return target;
        }
    }
    
    /**
     * True if has "prefix" attribute
     */
    public boolean isSetPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(PREFIX$0) != null;
        }
    }
    
    /**
     * Sets the "prefix" attribute
     */
    public void setPrefix(java.lang.String prefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PREFIX$0);
            if (target == null)
            {
                // Created on the first set; later calls reuse the same attribute node.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PREFIX$0);
            }
            target.setStringValue(prefix);
        }
    }
    
    /**
     * Sets (as xml) the "prefix" attribute
     */
    public void xsetPrefix(org.apache.xmlbeans.XmlString prefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PREFIX$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PREFIX$0);
            }
            // Copies the argument's value into the stored attribute; the XmlString passed in is
            // not itself attached.
            target.set(prefix);
        }
    }
    
    /**
     * Unsets the "prefix" attribute
     */
    public void unsetPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getPrefix and xgetPrefix return null and isSetPrefix returns false until
            // the attribute is set again.
            get_store().remove_attribute(PREFIX$0);
        }
    }
    
    /**
     * Gets the "url" attribute
     */
    public java.lang.String getUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(URL$2);
            if (target == null)
            {
                // Same rule as for prefix: null means the url attribute is missing.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "url" attribute
     */
    public org.apache.xmlbeans.XmlString xgetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(URL$2);
            // Null when absent, otherwise the stored node itself.
            return target;
        }
    }
    
    /**
     * True if has "url" attribute
     */
    public boolean isSetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(URL$2) != null;
        }
    }
    
    /**
     * Sets the "url" attribute
     */
    public void setUrl(java.lang.String url)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(URL$2);
            if (target == null)
            {
                // Added only when missing, so repeated setUrl calls overwrite a single attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(URL$2);
            }
            target.setStringValue(url);
        }
    }
    
    /**
     * Sets (as xml) the "url" attribute
     */
    public void xsetUrl(org.apache.xmlbeans.XmlString url)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(URL$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(URL$2);
            }
            // Copies the value across rather than attaching the argument.
            target.set(url);
        }
    }
    
    /**
     * Unsets the "url" attribute
     */
    public void unsetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getUrl returns null and isSetUrl returns false.
            get_store().remove_attribute(URL$2);
        }
    }
}
