/*
 * Presents a signable metadata XML document as a DocumentDetails model: a title element plus eight
 * sections (authors, recipients, restrictions, registrations, receptions, signatures, original
 * signatures and custom), each a Nodes list backed by an anonymous ElementMetadataBase. The
 * constructor reads whatever the XML already holds and registers one wrapper per existing child
 * with the matching section, without calling getOrCreateMetadata. Each section's createTarget
 * builds a new entry by way of getOrCreateMetadata, so the metadata root and the section's
 * container are made only on first use, and new elements get IDs from generateId. All wrappers
 * share the same packaging object.
 */
package lt.meltelix.adoc.impl.metadata;

import java.io.InputStream;
import java.util.List;

import lt.lorledor.adoc.x2008.metadata.signable.AddresseeType;
import lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired;
import lt.lorledor.adoc.x2008.metadata.signable.AnyType;
import lt.lorledor.adoc.x2008.metadata.signable.AuthorsType;
import lt.lorledor.adoc.x2008.metadata.signable.DocumentType;
import lt.lorledor.adoc.x2008.metadata.signable.EventType;
import lt.lorledor.adoc.x2008.metadata.signable.MetadataDocument;
import lt.lorledor.adoc.x2008.metadata.signable.MetadataType;
import lt.lorledor.adoc.x2008.metadata.signable.ReceptionType;
import lt.lorledor.adoc.x2008.metadata.signable.ReceptionsType;
import lt.lorledor.adoc.x2008.metadata.signable.RecipientsType;
import lt.lorledor.adoc.x2008.metadata.signable.RegistrationType;
import lt.lorledor.adoc.x2008.metadata.signable.RegistrationsType;
import lt.lorledor.adoc.x2008.metadata.signable.RestrictionType;
import lt.lorledor.adoc.x2008.metadata.signable.RestrictionsType;
import lt.lorledor.adoc.x2008.metadata.signable.SignatureType;
import lt.lorledor.adoc.x2008.metadata.signable.SignaturesType;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.DetailedRecord;
import lt.meltelix.adoc.model.DocumentDetails;
import lt.meltelix.adoc.model.Entity;
import lt.meltelix.adoc.model.ExtendedRecord;
import lt.meltelix.adoc.model.Nodes;
import lt.meltelix.adoc.model.Contact;
import lt.meltelix.adoc.model.Process;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.adoc.model.Textual;
import lt.meltelix.adoc.model.Versioned;
import lt.meltelix.adoc.model.Workflow;

import org.apache.xmlbeans.XmlObject;

/**
 * Holds the parsed XMLBeans document and the section objects over it; the section objects read and
 * write that same document.
 */
public final class DocumentMetadata extends XmlContext implements DocumentDetails {

    /**
     * Passed to every wrapper this class builds, so each element wrapper is tied to the same
     * package file.
     */
    SignableMetadataFile packaging;
    /**
     * The whole XMLBeans document, not its metadata root; the root may be absent until
     * getOrCreateMetadata adds it.
     */
    private MetadataDocument metadataDocument;

    /**
     * Stays null until a document element is found by the constructor or created by getTextual
     * with precreate true.
     */
    private DocumentWrapper documentImpl;
    /**
     * One section per metadata list; each is filled from the XML in the constructor and grows
     * through its own createTarget.
     */
    private ElementMetadataBase authorsSection;
    private ElementMetadataBase recipientsSection;
    private ElementMetadataBase restrictionsSection;
    private ElementMetadataBase registrationsSection;
    private ElementMetadataBase receptionsSection;
    private ElementMetadataBase signaturesSection;
    private ElementMetadataBase originalSignaturesSection;
    private ElementMetadataBase customSection;

    /**
     * Kinds of metadata elements for which IDs are generated.
     */
    enum ElementKind {
        /**
         * Passed to generateId when a new element needs an ID; both signature sections use the
         * same signature kind for their entries.
         */
        document, authors, author, creation, recipients, recipient, restrictions, restriction, registrations, registration, receptions, reception, receiver, signature, custom,
    }

    /**
     * Sets up all section objects before reading the XML, since the reading loops below hand
     * existing wrappers to them; a document with no metadata root leaves every section empty.
     */
    public DocumentMetadata(SignableMetadataFile packaging, MetadataDocument metadataDocument) {
        this.packaging = packaging;
        this.metadataDocument = metadataDocument;

        // Every createTarget below follows the same order: get or make the root, get or make the
        // container with its own ID, append one child with its ID, then wrap that child.
        authorsSection = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                DocumentMetadata d = DocumentMetadata.this;
                MetadataType metadata = d.getOrCreateMetadata();
                AuthorsType authors = metadata.getAuthors();
                // The container is created and given an ID only for the first author; later
                // authors are appended to the existing container.
                if (authors == null) {
                    authors = metadata.addNewAuthors();
                    authors.setID(d.generateId(ElementKind.authors));
                }
                // Called on every createTarget, so each call adds exactly one author element to
                // the XML, even if the returned wrapper is never used.
                AddresseeTypeRequired newChild = authors.addNewAuthor();
                newChild.setID(d.generateId(ElementKind.author));
                return new RequiredAddresseeImpl(d.packaging, newChild);
            }

            // Every section's addEntry casts the entry to BaseWrapper, so entries given to it must
            // be wrappers built by this class.
            @Override
            protected void addEntry(Object newChild) {
                // Called with an entry removed from the section: its element, and each container
                // it leaves empty, is taken out of the XML.
                DetailedRecord parent = (DetailedRecord) newChild;
                ((BaseWrapper) parent).pruneEmptyParents();
            }
        };
        // Same pattern as authors, but the child is an optional-addressee element wrapped in
        // AddresseeImpl.
        recipientsSection = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                DocumentMetadata d = DocumentMetadata.this;
                MetadataType metadata = d.getOrCreateMetadata();
                RecipientsType recipients = metadata.getRecipients();
                if (recipients == null) {
                    recipients = metadata.addNewRecipients();
                    recipients.setID(d.generateId(ElementKind.recipients));
                }
                AddresseeType newChild = recipients.addNewRecipient();
                newChild.setID(d.generateId(ElementKind.recipient));
                return new AddresseeImpl(d.packaging, newChild);
            }

            @Override
            protected void addEntry(Object newChild) {
                Versioned parent = (Versioned) newChild;
                ((BaseWrapper) parent).pruneEmptyParents();
            }
        };
        // Same pattern, wrapping each new restriction element in RestrictionImpl.
        restrictionsSection = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                DocumentMetadata d = DocumentMetadata.this;
                MetadataType metadata = d.getOrCreateMetadata();
                RestrictionsType restrictions = metadata.getRestrictions();
                if (restrictions == null) {
                    restrictions = metadata.addNewRestrictions();
                    restrictions.setID(d.generateId(ElementKind.restrictions));
                }
                RestrictionType newChild = restrictions.addNewRestriction();
                newChild.setID(d.generateId(ElementKind.restriction));
                return new RestrictionImpl(d.packaging, newChild);
            }

            @Override
            protected void addEntry(Object newChild) {
                ExtendedRecord parent = (ExtendedRecord) newChild;
                ((BaseWrapper) parent).pruneEmptyParents();
            }
        };
        // Same pattern, wrapping each new registration element in RegistrationEvent.
        registrationsSection = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                DocumentMetadata d = DocumentMetadata.this;
                MetadataType metadata = d.getOrCreateMetadata();
                RegistrationsType registrations = metadata.getRegistrations();
                if (registrations == null) {
                    registrations = metadata.addNewRegistrations();
                    registrations.setID(d.generateId(ElementKind.registrations));
                }
                RegistrationType newChild = registrations.addNewRegistration();
                newChild.setID(d.generateId(ElementKind.registration));
                return new RegistrationEvent(d.packaging, newChild);
            }

            @Override
            protected void addEntry(Object newChild) {
                Contact parent = (Contact) newChild;
                ((BaseWrapper) parent).pruneEmptyParents();
            }
        };
        // Same pattern, wrapping each new reception element in ReceptionEvent.
        receptionsSection = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                DocumentMetadata d = DocumentMetadata.this;
                MetadataType metadata = d.getOrCreateMetadata();
                ReceptionsType receptions = metadata.getReceptions();
                if (receptions == null) {
                    receptions = metadata.addNewReceptions();
                    receptions.setID(d.generateId(ElementKind.receptions));
                }
                ReceptionType newChild = receptions.addNewReception();
                newChild.setID(d.generateId(ElementKind.reception));
                return new ReceptionEvent(d.packaging, newChild);
            }

            @Override
            protected void addEntry(Object newChild) {
                Workflow wf = (Workflow) newChild;
                ((BaseWrapper) wf).pruneEmptyParents();
            }
        };
        // Unlike the sections above, the signatures container is created without an ID of its own;
        // only each signature gets one.
        signaturesSection = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                DocumentMetadata d = DocumentMetadata.this;
                MetadataType metadata = d.getOrCreateMetadata();
                SignaturesType signatures = metadata.getSignatures();
                if (signatures == null) {
                    signatures = metadata.addNewSignatures();
                }
                SignatureType newChild = signatures.addNewSignature();
                newChild.setID(d.generateId(ElementKind.signature));
                return new SignatureImpl(d.packaging, newChild);
            }

            @Override
            protected void addEntry(Object newChild) {
                Registration parent = (Registration) newChild;
                ((BaseWrapper) parent).pruneEmptyParents();
            }
        };
        // Shares SignaturesType with the signatures section but lives under a separate
        // originalSignatures container and wraps entries in SignatureMetadata.
        originalSignaturesSection = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                DocumentMetadata d = DocumentMetadata.this;
                MetadataType metadata = d.getOrCreateMetadata();
                SignaturesType originalSignatures = metadata.getOriginalSignatures();
                if (originalSignatures == null) {
                    originalSignatures = metadata.addNewOriginalSignatures();
                }
                SignatureType newChild = originalSignatures.addNewSignature();
                // Uses the signature kind, the same kind as ordinary signatures.
                newChild.setID(d.generateId(ElementKind.signature));
                return new SignatureMetadata(d.packaging, newChild);
            }

            @Override
            protected void addEntry(Object newChild) {
                Process parent = (Process) newChild;
                ((BaseWrapper) parent).pruneEmptyParents();
            }

        };
        // The custom section is limited to a single element: the first createTarget creates it,
        // any later one throws.
        customSection = new ElementMetadataBase() {
            @Override
            Base createTarget() {
                DocumentMetadata d = DocumentMetadata.this;
                MetadataType metadata = d.getOrCreateMetadata();
                AnyType custom = metadata.getCustom();
                if (custom == null) {
                    custom = metadata.addNewCustom();
                    custom.setID(d.generateId(ElementKind.custom));
                } else {
                    // Thrown while a custom element exists in the XML, including one loaded by the
                    // constructor, so a document read with custom metadata cannot get another
                    // through this section.
                    throw new RuntimeException("One metadata file can hold at most one custom metadata entry; use document-level metadata API to add more");
                }
                // Wraps the container itself, so the custom section's only entry is the custom
                // element and not a child of it.
                return new AnyElementImpl(d.packaging, custom);
            }

            @Override
            protected void addEntry(Object newChild) {
                Entity parent = (Entity) newChild;
                ((BaseWrapper) parent).pruneEmptyParents();
            }
        };

        // Loads existing content read-only: getMetadata is used instead of getOrCreateMetadata, so
        // a document without a root gets none added here.
        DocumentMetadata d = this;
        MetadataType metadata = d.metadataDocument.getMetadata();
        if (metadata != null) {
            DocumentType document = metadata.getDocument();
            if (document != null) {
                // Caches the title wrapper so getTextual returns it without precreate.
                d.documentImpl = new DocumentWrapper(d.packaging, document);
            }
            EventType creation = metadata.getCreation();
            if (creation != null) {
                new SignedEventWrapper(d.packaging, creation);
            }
            AuthorsType authors = metadata.getAuthors();
            if (authors != null) {
                // The list from XMLBeans is raw here, hence the cast; entries are registered in
                // XML order, so section order matches the file.
                for (AddresseeTypeRequired a : (List<AddresseeTypeRequired>) authors.getAuthorList()) {
                    d.authorsSection.addExisting(new RequiredAddresseeImpl(d.packaging, a));
                }
            }
            RecipientsType recipients = metadata.getRecipients();
            if (recipients != null) {
                for (AddresseeType a : (List<AddresseeType>) recipients.getRecipientList()) {
                    d.recipientsSection.addExisting(new AddresseeImpl(d.packaging, a));
                }
            }
            RestrictionsType restrictions = metadata.getRestrictions();
            if (restrictions != null) {
                for (RestrictionType r : (List<RestrictionType>) restrictions.getRestrictionList()) {
                    d.restrictionsSection.addExisting(new RestrictionImpl(d.packaging, r));
                }
            }
            RegistrationsType registrations = metadata.getRegistrations();
            if (registrations != null) {
                for (RegistrationType r : (List<RegistrationType>) registrations.getRegistrationList()) {
                    d.registrationsSection.addExisting(new RegistrationEvent(d.packaging, r));
                }
            }
            ReceptionsType receptions = metadata.getReceptions();
            if (receptions != null) {
                for (ReceptionType r : (List<ReceptionType>) receptions.getReceptionList()) {
                    d.receptionsSection.addExisting(new ReceptionEvent(d.packaging, r));
                }
            }
            SignaturesType signatures = metadata.getSignatures();
            if (signatures != null) {
                for (SignatureType r : (List<SignatureType>) signatures.getSignatureList()) {
                    d.signaturesSection.addExisting(new SignatureImpl(d.packaging, r));
                }
            }
            SignaturesType originalSignatures = metadata.getOriginalSignatures();
            if (originalSignatures != null) {
                for (SignatureType r : (List<SignatureType>) originalSignatures.getSignatureList()) {
                    d.originalSignaturesSection.addExisting(new SignatureMetadata(d.packaging, r));
                }
            }
            // Custom holds at most one element, so it is registered once rather than looped over.
            AnyType custom = metadata.getCustom();
            if (custom != null) {
                d.customSection.addExisting(new AnyElementImpl(d.packaging, custom));
            }
        }
    }

    /**
     * The document element (title). Returns null when there is no document element and precreate
     * is false. With precreate true, the metadata root and document element are created if needed,
     * and the wrapper is cached, so later calls return the same object.
     */
    public final Textual getTextual(boolean precreate) {
        // With precreate false and no cached wrapper this returns null without touching the XML.
        if (documentImpl == null && precreate) {
            MetadataType metadata = getOrCreateMetadata();
            DocumentType document = metadata.getDocument();
            // Reuses a document element that already exists, so repeated precreate calls never add
            // a second one.
            if (document == null) {
                document = metadata.addNewDocument();
                document.setID(generateId(ElementKind.document));
            }
            // Once set, documentImpl is never reset here, so every later call returns this same
            // wrapper.
            documentImpl = new DocumentWrapper(packaging, document);
        }
        return documentImpl;
    }

    /**
     * The section getters always return the same live objects, in the element order of the
     * metadata: authors, recipients, restrictions, registrations, receptions, signatures,
     * original signatures and custom. Adding through them changes the underlying XML.
     */
    public final Nodes getDetailNodes() {
        // Returns the stored section object itself, so changes made through it reach the XML
        // directly.
        return authorsSection;
    }

    public final Nodes getSectionNodes() {
        return recipientsSection;
    }

    public final Nodes getListNodes() {
        return restrictionsSection;
    }

    public final Nodes getCodeNodes() {
        return registrationsSection;
    }

    public final Nodes getTimeNodes() {
        return receptionsSection;
    }

    public final Nodes getStampNodes() {
        return signaturesSection;
    }

    public final Nodes getWorkflowNodes() {
        return originalSignaturesSection;
    }

    public final Nodes getContactNodes() {
        return customSection;
    }

    @Override
    public final boolean hasSignature() {
        return metadataDocument.getMetadata() != null && metadataDocument.getMetadata().getDomNode().getChildNodes().getLength() != 0 ? false : true;
    }

    @Override
    public final InputStream getInputStream() {
        // Serialises the document's state at the time of the call, so edits made through the
        // sections must come before it to be included.
        return metadataDocument.newInputStream();
    }

    @Override
    final XmlObject getXmlObject() {
        // Returns the whole document, root wrapper included, rather than the metadata element.
        return metadataDocument;
    }

    /**
     * Shared entry point for every write path above; the first call on an empty document creates
     * the root, later calls return that same root.
     */
    final MetadataType getOrCreateMetadata() {
        MetadataType metadata = metadataDocument.getMetadata();
        if (metadata == null) {
            metadata = metadataDocument.addNewMetadata();
            // Uses the String overload of generateId, since the root has no ElementKind constant.
            metadata.setID(generateId("metadata"));
        }
        return metadata;
    }
}
