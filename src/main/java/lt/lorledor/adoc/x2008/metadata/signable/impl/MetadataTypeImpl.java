/*
 * Gives read, test, replace, append and remove access to ten child elements of a metadata element
 * kept in an XmlBeans store: document, authors, creation, recipients, restrictions, registrations,
 * receptions, signatures, original_signatures and Custom. Every child has the same five methods,
 * each keyed by one QName constant and run under the store monitor after an orphan check. Getters
 * and setters work on the first child of that name only, addNew methods always append, and unset
 * removes the first. Children come back as live typed objects such as DocumentType or EventType,
 * so edits through them change this tree directly.
 */
package lt.lorledor.adoc.x2008.metadata.signable.impl;

/**
 * An XML metadata(@http://www.lorledor.lt/adoc/2008/metadata/signable).
 *
 * This is a complex type.
 */
public class MetadataTypeImpl extends lt.lorledor.adoc.x2008.metadata.signable.impl.SignableElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.signable.MetadataType
{
    private static final long serialVersionUID = 1L;
    
    public MetadataTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each constant is the key for one child; lookups compare namespace and local part, so a typo
     * here silently makes every accessor see nothing.
     */
    private static final javax.xml.namespace.QName DOCUMENT$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "document");
    private static final javax.xml.namespace.QName AUTHORS$2 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "authors");
    private static final javax.xml.namespace.QName CREATION$4 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "creation");
    private static final javax.xml.namespace.QName RECIPIENTS$6 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "recipients");
    private static final javax.xml.namespace.QName RESTRICTIONS$8 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "restrictions");
    private static final javax.xml.namespace.QName REGISTRATIONS$10 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "registrations");
    private static final javax.xml.namespace.QName RECEPTIONS$12 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "receptions");
    private static final javax.xml.namespace.QName SIGNATURES$14 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "signatures");
    /**
     * The local part keeps its underscore; the store matches the exact name, not the Java method
     * name.
     */
    private static final javax.xml.namespace.QName ORIGINALSIGNATURES$16 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "original_signatures");
    /**
     * This local part starts with a capital letter, and matching is case-sensitive, so a
     * lower-case custom element would not be found.
     */
    private static final javax.xml.namespace.QName CUSTOM$18 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/signable", "Custom");
    
    
    /**
     * Gets the "document" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.DocumentType getDocument()
    {
        // The lock spans find and return, so a concurrent unset cannot slip between the lookup and
        // the null test.
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.DocumentType target = null;
            // The first document child comes back as a live DocumentType; calling setTitle on it
            // writes straight into this tree.
            target = (lt.lorledor.adoc.x2008.metadata.signable.DocumentType)get_store().find_element_user(DOCUMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "document" element
     */
    public boolean isSetDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // With two document children this still returns true, and one unsetDocument call
            // leaves it true because only one is removed.
            return get_store().count_elements(DOCUMENT$0) != 0;
        }
    }
    
    /**
     * Sets the "document" element
     */
    public void setDocument(lt.lorledor.adoc.x2008.metadata.signable.DocumentType document)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.DocumentType target = null;
            // Trace: on an empty metadata element, setDocument(d) finds nothing, appends one
            // document child, then writes d's content into it; a second call finds that child and
            // overwrites it in place.
            target = (lt.lorledor.adoc.x2008.metadata.signable.DocumentType)get_store().find_element_user(DOCUMENT$0, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.DocumentType)get_store().add_element_user(DOCUMENT$0);
            }
            target.set(document);
        }
    }
    
    /**
     * Appends and returns a new empty "document" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.DocumentType addNewDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.DocumentType target = null;
            // The find step is skipped, so calling this after setDocument produces a second
            // document child that getDocument never returns.
            target = (lt.lorledor.adoc.x2008.metadata.signable.DocumentType)get_store().add_element_user(DOCUMENT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "document" element
     */
    public void unsetDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal is by position among document children only, not among all children of this
            // element.
            get_store().remove_element(DOCUMENT$0, 0);
        }
    }
    
    /**
     * Gets the "authors" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AuthorsType getAuthors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AuthorsType target = null;
            // A missing authors child reads as null, not as an empty AuthorsType, so callers must
            // test before chaining calls on the result.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AuthorsType)get_store().find_element_user(AUTHORS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "authors" element
     */
    public boolean isSetAuthors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AUTHORS$2) != 0;
        }
    }
    
    /**
     * Sets the "authors" element
     */
    public void setAuthors(lt.lorledor.adoc.x2008.metadata.signable.AuthorsType authors)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AuthorsType target = null;
            // Because set writes content rather than attaching the argument, later changes to the
            // authors object passed in do not reach this tree; keep editing through getAuthors
            // instead.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AuthorsType)get_store().find_element_user(AUTHORS$2, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.AuthorsType)get_store().add_element_user(AUTHORS$2);
            }
            target.set(authors);
        }
    }
    
    /**
     * Appends and returns a new empty "authors" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AuthorsType addNewAuthors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AuthorsType target = null;
            // The new child is already attached and empty, so filling it in directly builds the
            // authors content in place.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AuthorsType)get_store().add_element_user(AUTHORS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "authors" element
     */
    public void unsetAuthors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(AUTHORS$2, 0);
        }
    }
    
    /**
     * Gets the "creation" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.EventType getCreation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.EventType target = null;
            // Chaining getCreation().getDate() throws NullPointerException when no creation child
            // exists; isSetCreation can guard it.
            target = (lt.lorledor.adoc.x2008.metadata.signable.EventType)get_store().find_element_user(CREATION$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "creation" element
     */
    public boolean isSetCreation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CREATION$4) != 0;
        }
    }
    
    /**
     * Sets the "creation" element
     */
    public void setCreation(lt.lorledor.adoc.x2008.metadata.signable.EventType creation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.EventType target = null;
            // On an existing creation child this overwrites its content, including any nested
            // date, with the argument's content.
            target = (lt.lorledor.adoc.x2008.metadata.signable.EventType)get_store().find_element_user(CREATION$4, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.EventType)get_store().add_element_user(CREATION$4);
            }
            target.set(creation);
        }
    }
    
    /**
     * Appends and returns a new empty "creation" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.EventType addNewCreation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.EventType target = null;
            // addNewCreation().setDate(cal) builds a creation child with a date in one chain, but
            // each call appends another creation child.
            target = (lt.lorledor.adoc.x2008.metadata.signable.EventType)get_store().add_element_user(CREATION$4);
            return target;
        }
    }
    
    /**
     * Unsets the "creation" element
     */
    public void unsetCreation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the whole creation child together with anything nested in it, such as its
            // date.
            get_store().remove_element(CREATION$4, 0);
        }
    }
    
    /**
     * Gets the "recipients" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RecipientsType getRecipients()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RecipientsType target = null;
            // Returns the first recipients child typed as RecipientsType, or null when none
            // exists.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RecipientsType)get_store().find_element_user(RECIPIENTS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "recipients" element
     */
    public boolean isSetRecipients()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RECIPIENTS$6) != 0;
        }
    }
    
    /**
     * Sets the "recipients" element
     */
    public void setRecipients(lt.lorledor.adoc.x2008.metadata.signable.RecipientsType recipients)
    {
        synchronized (monitor())
        {
            // Because check_orphaned runs first, a detached object fails before any recipients
            // child is added.
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RecipientsType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.signable.RecipientsType)get_store().find_element_user(RECIPIENTS$6, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.RecipientsType)get_store().add_element_user(RECIPIENTS$6);
            }
            target.set(recipients);
        }
    }
    
    /**
     * Appends and returns a new empty "recipients" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RecipientsType addNewRecipients()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RecipientsType target = null;
            // Two calls leave two recipients children; getRecipients, setRecipients and
            // unsetRecipients all act on the first of them.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RecipientsType)get_store().add_element_user(RECIPIENTS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "recipients" element
     */
    public void unsetRecipients()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RECIPIENTS$6, 0);
        }
    }
    
    /**
     * Gets the "restrictions" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType getRestrictions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType target = null;
            // The cast trusts the store to build restrictions children as RestrictionsType; a
            // child of another type would surface as ClassCastException here.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)get_store().find_element_user(RESTRICTIONS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "restrictions" element
     */
    public boolean isSetRestrictions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above zero is enough, so an empty restrictions element counts as present.
            return get_store().count_elements(RESTRICTIONS$8) != 0;
        }
    }
    
    /**
     * Sets the "restrictions" element
     */
    public void setRestrictions(lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType restrictions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType target = null;
            // Replaces the content of the first restrictions child, or appends one when the count
            // is zero.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)get_store().find_element_user(RESTRICTIONS$8, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)get_store().add_element_user(RESTRICTIONS$8);
            }
            target.set(restrictions);
        }
    }
    
    /**
     * Appends and returns a new empty "restrictions" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType addNewRestrictions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType)get_store().add_element_user(RESTRICTIONS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "restrictions" element
     */
    public void unsetRestrictions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RESTRICTIONS$8, 0);
        }
    }
    
    /**
     * Gets the "registrations" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType getRegistrations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType target = null;
            // The first registrations child is returned live; adding entries to it changes this
            // element without another set call.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType)get_store().find_element_user(REGISTRATIONS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "registrations" element
     */
    public boolean isSetRegistrations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REGISTRATIONS$10) != 0;
        }
    }
    
    /**
     * Sets the "registrations" element
     */
    public void setRegistrations(lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType registrations)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType target = null;
            // Example: with one registrations child present, setRegistrations(r) leaves the count
            // at one and only swaps its content for r's.
            target = (lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType)get_store().find_element_user(REGISTRATIONS$10, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType)get_store().add_element_user(REGISTRATIONS$10);
            }
            target.set(registrations);
        }
    }
    
    /**
     * Appends and returns a new empty "registrations" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType addNewRegistrations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType)get_store().add_element_user(REGISTRATIONS$10);
            return target;
        }
    }
    
    /**
     * Unsets the "registrations" element
     */
    public void unsetRegistrations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 is counted among registrations children only, so other children of this
            // element keep their positions.
            get_store().remove_element(REGISTRATIONS$10, 0);
        }
    }
    
    /**
     * Gets the "receptions" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType getReceptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType target = null;
            // Returns null when no receptions child exists; a present but empty one comes back as
            // a non-null object.
            target = (lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType)get_store().find_element_user(RECEPTIONS$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "receptions" element
     */
    public boolean isSetReceptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RECEPTIONS$12) != 0;
        }
    }
    
    /**
     * Sets the "receptions" element
     */
    public void setReceptions(lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType receptions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType target = null;
            // Setting never appends when a receptions child already exists, so the count stays the
            // same or rises from zero to one.
            target = (lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType)get_store().find_element_user(RECEPTIONS$12, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType)get_store().add_element_user(RECEPTIONS$12);
            }
            target.set(receptions);
        }
    }
    
    /**
     * Appends and returns a new empty "receptions" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType addNewReceptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType target = null;
            // Appending skips the lookup, so it can break the one-child pattern that setReceptions
            // keeps.
            target = (lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType)get_store().add_element_user(RECEPTIONS$12);
            return target;
        }
    }
    
    /**
     * Unsets the "receptions" element
     */
    public void unsetReceptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RECEPTIONS$12, 0);
        }
    }
    
    /**
     * Gets the "signatures" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.SignaturesType getSignatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.SignaturesType target = null;
            // signatures and original_signatures share the SignaturesType class but have different
            // names, so these methods never touch the original_signatures child.
            target = (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType)get_store().find_element_user(SIGNATURES$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "signatures" element
     */
    public boolean isSetSignatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SIGNATURES$14) != 0;
        }
    }
    
    /**
     * Sets the "signatures" element
     */
    public void setSignatures(lt.lorledor.adoc.x2008.metadata.signable.SignaturesType signatures)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.SignaturesType target = null;
            // Only the first signatures child is replaced; the original_signatures child is left
            // as it is.
            target = (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType)get_store().find_element_user(SIGNATURES$14, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType)get_store().add_element_user(SIGNATURES$14);
            }
            target.set(signatures);
        }
    }
    
    /**
     * Appends and returns a new empty "signatures" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.SignaturesType addNewSignatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.SignaturesType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType)get_store().add_element_user(SIGNATURES$14);
            return target;
        }
    }
    
    /**
     * Unsets the "signatures" element
     */
    public void unsetSignatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SIGNATURES$14, 0);
        }
    }
    
    /**
     * Gets the "original_signatures" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.SignaturesType getOriginalSignatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.SignaturesType target = null;
            // Looked up by its own QName, so an empty result here says nothing about whether a
            // signatures child exists.
            target = (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType)get_store().find_element_user(ORIGINALSIGNATURES$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "original_signatures" element
     */
    public boolean isSetOriginalSignatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ORIGINALSIGNATURES$16) != 0;
        }
    }
    
    /**
     * Sets the "original_signatures" element
     */
    public void setOriginalSignatures(lt.lorledor.adoc.x2008.metadata.signable.SignaturesType originalSignatures)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.SignaturesType target = null;
            // Example: with signatures present and original_signatures absent,
            // setOriginalSignatures(getSignatures()) appends an original_signatures child with the
            // same content and leaves signatures in place.
            target = (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType)get_store().find_element_user(ORIGINALSIGNATURES$16, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType)get_store().add_element_user(ORIGINALSIGNATURES$16);
            }
            target.set(originalSignatures);
        }
    }
    
    /**
     * Appends and returns a new empty "original_signatures" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.SignaturesType addNewOriginalSignatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.SignaturesType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.signable.SignaturesType)get_store().add_element_user(ORIGINALSIGNATURES$16);
            return target;
        }
    }
    
    /**
     * Unsets the "original_signatures" element
     */
    public void unsetOriginalSignatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing this child leaves any signatures child untouched, and the reverse holds for
            // unsetSignatures.
            get_store().remove_element(ORIGINALSIGNATURES$16, 0);
        }
    }
    
    /**
     * Gets the "Custom" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AnyType getCustom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AnyType target = null;
            // The Custom child is exposed as AnyType; what may appear inside it is governed by
            // that type, not by this class.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AnyType)get_store().find_element_user(CUSTOM$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Custom" element
     */
    public boolean isSetCustom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOM$18) != 0;
        }
    }
    
    /**
     * Sets the "Custom" element
     */
    public void setCustom(lt.lorledor.adoc.x2008.metadata.signable.AnyType custom)
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AnyType target = null;
            // Writes the argument's content into the first Custom child, appending one only when
            // none is present.
            target = (lt.lorledor.adoc.x2008.metadata.signable.AnyType)get_store().find_element_user(CUSTOM$18, 0);
            if (target == null)
            {
                target = (lt.lorledor.adoc.x2008.metadata.signable.AnyType)get_store().add_element_user(CUSTOM$18);
            }
            target.set(custom);
        }
    }
    
    /**
     * Appends and returns a new empty "Custom" element
     */
    public lt.lorledor.adoc.x2008.metadata.signable.AnyType addNewCustom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            lt.lorledor.adoc.x2008.metadata.signable.AnyType target = null;
            target = (lt.lorledor.adoc.x2008.metadata.signable.AnyType)get_store().add_element_user(CUSTOM$18);
            return target;
        }
    }
    
    /**
     * Unsets the "Custom" element
     */
    public void unsetCustom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call isSetCustom turns false unless a second Custom child existed and has
            // moved to index 0.
            get_store().remove_element(CUSTOM$18, 0);
        }
    }
}
