/*
 * XML Type:  SendingEventType
 * Namespace: http://www.lorledor.lt/adoc/2008/metadata/unsignable
 * Java type: lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType
 *
 * Automatically generated - do not modify.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;
/**
 * An XML SendingEventType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class SendingEventTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.ReasonableEventTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Built by XMLBeans with the schema type; everything other than the sender is inherited from
     * the reasonable event implementation.
     */
    public SendingEventTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the sender child; every sender method looks up elements in the backing
     * store by it.
     */
    private static final javax.xml.namespace.QName SENDER$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "sender");
    
    
    /**
     * Gets the "sender" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType getSender()
    {
        // Locks the store's monitor so that reads and writes on the same document do not
        // interleave; check_orphaned fails if this object was disconnected from its document.
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType target = null;
            // Index 0 is the first sender; the result is null when none is present.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType)get_store().find_element_user(SENDER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sender" element
     */
    public boolean isSetSender()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more sender elements, false for none.
            return get_store().count_elements(SENDER$0) != 0;
        }
    }
    
    /**
     * Sets the "sender" element
     */
    public void setSender(lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType sender)
    {
        // Singleton mode replaces the first sender if there is one and adds one otherwise, so
        // repeated calls keep a single element.
        generatedSetterHelperImpl(sender, SENDER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sender" element
     */
    public lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType addNewSender()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType target = null;
            // Appends even when a sender already exists, so calling it twice yields two sender
            // elements; setSender replaces instead.
            target = (lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType)get_store().add_element_user(SENDER$0);
            return target;
        }
    }
    
    /**
     * Unsets the "sender" element
     */
    public void unsetSender()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first sender element.
            get_store().remove_element(SENDER$0, 0);
        }
    }
}
