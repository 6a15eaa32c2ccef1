/*
 * Maps one XML element's six attributes (name, namespace, mandatory, mandatory-when, single and
 * must-sign) onto typed Java getters and setters over the XMLBeans complex-content store. Every
 * accessor takes the shared monitor() lock, checks the object is still attached, and then looks
 * the attribute up by its QName in get_store(). Getters for every attribute except name fall back
 * to the schema's default value when the document omits the attribute. Setters create the
 * attribute on first write, while the isSet and unset methods see and remove only what the
 * document itself holds. Plain accessors convert to String, boolean or enum; the x-accessors pass
 * the store's XMLBeans value objects themselves.
 */
package lt.lorledor.adoc.x2008.metadata.profile.impl;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions;
import lt.lorledor.adoc.x2008.metadata.profile.PropertyType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PropertyTypeImpl extends XmlComplexContentImpl implements PropertyType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the XMLBeans base; get_default_attribute_value below reads
     * attribute defaults from that type.
     */
    public PropertyTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName has an empty namespace URI, so it matches only unqualified attributes; an
     * attribute written with a namespace prefix would not be found by these lookups.
     */
    private static final QName NAME$0 = 
        new QName("", "name");
    private static final QName NAMESPACE$2 = 
        new QName("", "namespace");
    private static final QName MANDATORY$4 = 
        new QName("", "mandatory");
    private static final QName MANDATORYWHEN$6 = 
        new QName("", "mandatory-when");
    private static final QName SINGLE$8 = 
        new QName("", "single");
    private static final QName MUSTSIGN$10 = 
        new QName("", "must-sign");
    
    
    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
        // The lock comes from monitor(), the store's shared lock, rather than from this object, so
        // reads and writes through different objects on the same document are serialized against
        // each other.
        synchronized (monitor())
        {
            // Runs before any store access; check_orphaned throws if this object has been
            // disconnected from its document.
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user returns null when the document has no such attribute. The result
            // is cast to SimpleValue so it can be read as text.
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            // Unlike the other getters, name has no schema-default fallback here, so an absent
            // attribute yields null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the store's own attribute object, so changes made through it reach the
            // document; null when the attribute is absent.
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: an existing attribute is reused, so repeated calls never add a
            // second name attribute. add_attribute_user runs only on the first write.
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-create as setName, but set() assigns the value of the given XmlString
            // into the store's attribute instead of going through a Java String.
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "namespace" attribute
     */
    public String getNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The namespace read has two steps: first the document's own attribute, then the
            // schema default.
            target = (SimpleValue)get_store().find_attribute_user(NAMESPACE$2);
            if (target == null)
            {
              // If the schema declares a default for namespace and the document omits it, this
              // default value is what the getter returns.
              target = (SimpleValue)get_default_attribute_value(NAMESPACE$2);
            }
            // Null is reached only when the attribute is absent and the schema gives no default.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "namespace" attribute
     */
    public XmlString xgetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAMESPACE$2);
            if (target == null)
            {
              // Can hand back the schema default object rather than a document attribute. It
              // returns null when neither exists.
              target = (XmlString)get_default_attribute_value(NAMESPACE$2);
            }
            return target;
        }
    }
    
    /**
     * True if has "namespace" attribute
     */
    public boolean isSetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Ignores defaults. With a schema default present and no attribute written,
            // getNamespace returns the default while this returns false.
            return get_store().find_attribute_user(NAMESPACE$2) != null;
        }
    }
    
    /**
     * Sets the "namespace" attribute
     */
    public void setNamespace(String namespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAMESPACE$2);
            if (target == null)
            {
                // The attribute is created only on the first write; later calls overwrite the same
                // attribute in place.
                target = (SimpleValue)get_store().add_attribute_user(NAMESPACE$2);
            }
            target.setStringValue(namespace);
        }
    }
    
    /**
     * Sets (as xml) the "namespace" attribute
     */
    public void xsetNamespace(XmlString namespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAMESPACE$2);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAMESPACE$2);
            }
            target.set(namespace);
        }
    }
    
    /**
     * Unsets the "namespace" attribute
     */
    public void unsetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getNamespace falls back to the schema default again (or null if there
            // is none).
            get_store().remove_attribute(NAMESPACE$2);
        }
    }
    
    /**
     * Gets the "mandatory" attribute
     */
    public boolean getMandatory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MANDATORY$4);
            if (target == null)
            {
              // Same two-step lookup as getNamespace: the document attribute first, then the
              // schema default for mandatory.
              target = (SimpleValue)get_default_attribute_value(MANDATORY$4);
            }
            // Returns false when there is neither an attribute nor a default, so false cannot be
            // told apart from absent; callers needing that difference must use isSetMandatory.
            if (target == null)
            {
                return false;
            }
            // getBooleanValue reads the xs:boolean lexical form, where both "true" and "1" give
            // true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "mandatory" attribute
     */
    public XmlBoolean xgetMandatory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MANDATORY$4);
            if (target == null)
            {
              target = (XmlBoolean)get_default_attribute_value(MANDATORY$4);
            }
            return target;
        }
    }
    
    /**
     * True if has "mandatory" attribute
     */
    public boolean isSetMandatory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the document carries mandatory itself; a value supplied by a schema
            // default does not count.
            return get_store().find_attribute_user(MANDATORY$4) != null;
        }
    }
    
    /**
     * Sets the "mandatory" attribute
     */
    public void setMandatory(boolean mandatory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MANDATORY$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(MANDATORY$4);
            }
            // The parameter is primitive, so this can never clear the attribute; unsetMandatory is
            // the only way to remove it.
            target.setBooleanValue(mandatory);
        }
    }
    
    /**
     * Sets (as xml) the "mandatory" attribute
     */
    public void xsetMandatory(XmlBoolean mandatory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MANDATORY$4);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(MANDATORY$4);
            }
            // Find-or-create as in setMandatory; set() then copies the XmlBoolean's value into the
            // document attribute.
            target.set(mandatory);
        }
    }
    
    /**
     * Unsets the "mandatory" attribute
     */
    public void unsetMandatory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute, so getMandatory again reports the default, or false.
            get_store().remove_attribute(MANDATORY$4);
        }
    }
    
    /**
     * Gets the "mandatory-when" attribute
     */
    public MandatoryConditions.Enum getMandatoryWhen()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MANDATORYWHEN$6);
            if (target == null)
            {
              // Falls back to the schema default for mandatory-when when the document omits the
              // attribute.
              target = (SimpleValue)get_default_attribute_value(MANDATORYWHEN$6);
            }
            if (target == null)
            {
                return null;
            }
            // getEnumValue yields the enum entry matching the attribute text, cast to the
            // generated MandatoryConditions.Enum type.
            return (MandatoryConditions.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "mandatory-when" attribute
     */
    public MandatoryConditions xgetMandatoryWhen()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MandatoryConditions target = null;
            target = (MandatoryConditions)get_store().find_attribute_user(MANDATORYWHEN$6);
            if (target == null)
            {
              // May return a default object that is not part of the document, or null if the
              // schema declares no default.
              target = (MandatoryConditions)get_default_attribute_value(MANDATORYWHEN$6);
            }
            return target;
        }
    }
    
    /**
     * True if has "mandatory-when" attribute
     */
    public boolean isSetMandatoryWhen()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test on the document only; a schema default for mandatory-when makes this
            // no different.
            return get_store().find_attribute_user(MANDATORYWHEN$6) != null;
        }
    }
    
    /**
     * Sets the "mandatory-when" attribute
     */
    public void setMandatoryWhen(MandatoryConditions.Enum mandatoryWhen)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MANDATORYWHEN$6);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(MANDATORYWHEN$6);
            }
            // setEnumValue stores the enum entry's string form as the attribute text.
            target.setEnumValue(mandatoryWhen);
        }
    }
    
    /**
     * Sets (as xml) the "mandatory-when" attribute
     */
    public void xsetMandatoryWhen(MandatoryConditions mandatoryWhen)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MandatoryConditions target = null;
            target = (MandatoryConditions)get_store().find_attribute_user(MANDATORYWHEN$6);
            if (target == null)
            {
                target = (MandatoryConditions)get_store().add_attribute_user(MANDATORYWHEN$6);
            }
            // Assigns the value of the given MandatoryConditions object into the attribute held by
            // the store.
            target.set(mandatoryWhen);
        }
    }
    
    /**
     * Unsets the "mandatory-when" attribute
     */
    public void unsetMandatoryWhen()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getMandatoryWhen reports the schema default, or null if none is declared.
            get_store().remove_attribute(MANDATORYWHEN$6);
        }
    }
    
    /**
     * Gets the "single" attribute
     */
    public boolean getSingle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SINGLE$8);
            if (target == null)
            {
              // Schema-default fallback for single; the same two-step lookup as the other boolean
              // getters.
              target = (SimpleValue)get_default_attribute_value(SINGLE$8);
            }
            // Absent and without a default, single reads as false; isSetSingle tells whether that
            // false was actually written.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "single" attribute
     */
    public XmlBoolean xgetSingle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(SINGLE$8);
            if (target == null)
            {
              // Returns the document attribute, else the default object, else null.
              target = (XmlBoolean)get_default_attribute_value(SINGLE$8);
            }
            return target;
        }
    }
    
    /**
     * True if has "single" attribute
     */
    public boolean isSetSingle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports only a written attribute, never a default.
            return get_store().find_attribute_user(SINGLE$8) != null;
        }
    }
    
    /**
     * Sets the "single" attribute
     */
    public void setSingle(boolean single)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SINGLE$8);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(SINGLE$8);
            }
            // Creates single on the first write and then stores the boolean's lexical form.
            target.setBooleanValue(single);
        }
    }
    
    /**
     * Sets (as xml) the "single" attribute
     */
    public void xsetSingle(XmlBoolean single)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(SINGLE$8);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(SINGLE$8);
            }
            // set() assigns the given XmlBoolean's value to the store's single attribute.
            target.set(single);
        }
    }
    
    /**
     * Unsets the "single" attribute
     */
    public void unsetSingle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getSingle falls back to the default or false.
            get_store().remove_attribute(SINGLE$8);
        }
    }
    
    /**
     * Gets the "must-sign" attribute
     */
    public boolean getMustSign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MUSTSIGN$10);
            if (target == null)
            {
              // Schema-default fallback for must-sign when the document leaves it out.
              target = (SimpleValue)get_default_attribute_value(MUSTSIGN$10);
            }
            // With no attribute and no default, must-sign reads as false.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "must-sign" attribute
     */
    public XmlBoolean xgetMustSign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MUSTSIGN$10);
            if (target == null)
            {
              // Like xgetMandatory, this can return a schema-default object or null.
              target = (XmlBoolean)get_default_attribute_value(MUSTSIGN$10);
            }
            return target;
        }
    }
    
    /**
     * True if has "must-sign" attribute
     */
    public boolean isSetMustSign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Ignores defaults; only an attribute present in the document gives true.
            return get_store().find_attribute_user(MUSTSIGN$10) != null;
        }
    }
    
    /**
     * Sets the "must-sign" attribute
     */
    public void setMustSign(boolean mustSign)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MUSTSIGN$10);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(MUSTSIGN$10);
            }
            // Writes must-sign through the find-or-create path, so a second call overwrites the
            // first value.
            target.setBooleanValue(mustSign);
        }
    }
    
    /**
     * Sets (as xml) the "must-sign" attribute
     */
    public void xsetMustSign(XmlBoolean mustSign)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MUSTSIGN$10);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(MUSTSIGN$10);
            }
            // Assigns the given XmlBoolean's value into the must-sign attribute held by the store.
            target.set(mustSign);
        }
    }
    
    /**
     * Unsets the "must-sign" attribute
     */
    public void unsetMustSign()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes must-sign from the document; getMustSign then returns the default, or false.
            get_store().remove_attribute(MUSTSIGN$10);
        }
    }
}
