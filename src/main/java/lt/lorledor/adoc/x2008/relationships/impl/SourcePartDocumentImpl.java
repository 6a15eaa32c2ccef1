/*
 * Wraps a standalone SourcePart root for Apache XMLBeans, matched by the relationships namespace.
 * Each method locks the monitor, runs check_orphaned and uses the store through SOURCEPART$0:
 * getSourcePart reads index 0, setSourcePart fills that element or creates it first, and
 * addNewSourcePart appends an empty one.
 */
package lt.lorledor.adoc.x2008.relationships.impl;

import lt.lorledor.adoc.x2008.relationships.SourcePartDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SourcePartDocumentImpl extends XmlComplexContentImpl implements SourcePartDocument
{
    private static final long serialVersionUID = 1L;
    
    public SourcePartDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName SOURCEPART$0 = new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/relationships", "SourcePart");
    
    /**
     * Gets the "SourcePart" element
     */
    public lt.lorledor.adoc.x2008.relationships.SourcePartType getSourcePart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.SourcePartType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.SourcePartType)get_store().find_element_user(SOURCEPART$0, 0);
            // Only index 0 is examined; when there is no SourcePart the result is null rather than
            // an exception.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SourcePart" element
     */
    public void setSourcePart(lt.lorledor.adoc.x2008.relationships.SourcePartType sourcePart)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.SourcePartType target = null;
            target = (lt.lorledor.adoc.x2008.relationships.SourcePartType)get_store().find_element_user(SOURCEPART$0, 0);
            if (target == null)
            {
                // Creates the element on first use; set then copies the given content into it
                // rather than attaching the argument.
                target = (lt.lorledor.adoc.x2008.relationships.SourcePartType)get_store().add_element_user(SOURCEPART$0);
            }
            target.set(sourcePart);
        }
    }
    
    /**
     * Appends and returns a new empty "SourcePart" element
     */
    public lt.lorledor.adoc.x2008.relationships.SourcePartType addNewSourcePart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.relationships.SourcePartType target = null;
            // Appends even when a SourcePart is already present, while getSourcePart keeps
            // returning the first.
            target = (lt.lorledor.adoc.x2008.relationships.SourcePartType)get_store().add_element_user(SOURCEPART$0);
            return target;
        }
    }
}
