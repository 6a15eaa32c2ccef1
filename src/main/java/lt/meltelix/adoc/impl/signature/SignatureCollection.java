package lt.meltelix.adoc.impl.signature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lt.meltelix.adoc.document.DocumentSignature;
import lt.meltelix.adoc.impl.metadata.XmlContext;
import lt.meltelix.adoc.impl.packaging.PackageContext;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.container.RelationshipsContainer;

import org.w3c.dom.Node;

/**
 * Wraps the raw signature container entries in a type that is useful to higher level functions.
 *
 * <p>
 * The signature collection is bound to a package context and is filled from the container
 * whenever it is needed.
 */
public final class SignatureCollection  implements Collection {
    /**
     * The package context is the source of truth; the map only caches wrappers so the same
     * SignatureItem instance is returned for a path on every lookup.
     */
    private PackageContext container;
    private Map            signaturesByPath;
    
    public SignatureCollection (PackageContext container) {
        this.container = container;
        signaturesByPath = new HashMap ();
    }

    /*
     * Collection methods
     */
    public final int size () {
        // Size and emptiness read the container directly, so they stay correct even before the
        // cache has been populated.
        return container.getContainer().getRootEntry().getSignatures().size ();
    }
    
    public final boolean isEmpty () {
        return container.getContainer().getRootEntry().getSignatures().isEmpty ();
    }

    public final boolean contains (Object o) {
        return values ().contains (o);
    }

    /**
     * Iteration runs over a snapshot list, so removing through this collection while iterating
     * does not disturb the iterator.
     */
    public final Iterator iterator () {
        return toList ().iterator ();
    }

    public final Object [] toArray () {
        return toList ().toArray ();
    }

    public final Object [] toArray (Object [] a) {
        return toList ().toArray (a);
    }

    /**
     * Removes the signature from the container and from this collection.
     */
    public final boolean remove (Object o) {
        if (!(o instanceof DocumentSignature)) {
            throw new ClassCastException (
                    "Removing object must be instance of the class " + DocumentSignature.class.getName());
        }

        DocumentSignature sio = (DocumentSignature) o;
        // Identity comparison: only the exact cached instance is removed, so an equal-looking
        // wrapper built elsewhere returns false.
        if (sio != findByPath (sio.getRoot().getPath())) {
            // Not the instance held by this collection - ignore
            return false;
        }
        
        String p = sio.getRoot().getPath(); 
        // The cache and metadata are changed only after the container confirms the removal, so a
        // failed removal leaves all three consistent.
        if (container.removeSignature (p)) {
            // Record the new state
            signaturesByPath.remove (p);
            
            // Remove the signature from the metadata file
            Registration metadata = sio.getRegistration();
            // The metadata file is saved only when its registration was actually present; a
            // signature without a matching registration is removed from the container only.
            if (metadata != null) {
                SignableMetadataFile mdFile = (SignableMetadataFile) metadata.getRoot();
                if (mdFile.getSignatureSpec().getStampNodes().remove (metadata)) {
                    mdFile.writeMetadata();
                }
            }

            return true;
        }
        return false;
    }

    public final boolean containsAll (Collection c) {
        return values ().containsAll (c);
    }
    
    /*
     * Not supported
     */
    /**
     * This method is not supported.
     *
     * @throws UnsupportedOperationException Adding signatures to the collection is not supported.
     */
    public final boolean add (Object o) {
        throw new UnsupportedOperationException ();
    }

    /**
     * This method is not supported.
     *
     * @throws UnsupportedOperationException Adding signatures to the collection is not supported.
     */
    public final boolean addAll (Collection c) {
        throw new UnsupportedOperationException ();
    }

    public final boolean removeAll (Collection c) {
        boolean changed = false;
        // Passing the collection to itself is handled by clearing, because iterating over this
        // while removing from it would change the source mid-loop.
        if (c == this) {
            changed = !isEmpty();
            clear ();
        }
        else {
            // The argument is type-checked fully before anything is removed, so a wrong element
            // throws without partial removal; the set drops duplicates.
            Set removeSet = new HashSet ();
            for (Object ob : c) {
                if (!(ob instanceof DocumentSignature)) {
                    throw new ClassCastException (
                        "Removing object must be instance of the class "+
                        DocumentSignature.class.getName ());
                }
                removeSet.add ((DocumentSignature) ob);
            }

            for (DocumentSignature dso : (Set<DocumentSignature>) removeSet) {
                changed |= remove (dso);
            }
        }
        return changed;
    }

    public final boolean retainAll (Collection c) {
        Set removeSet = new HashSet ();
        // The values are copied to an array first because removeAll changes the backing map.
        for (DocumentSignature dso : (DocumentSignature [])values ().toArray (new DocumentSignature [] {})) {
            if (!c.contains (dso)) {
                removeSet.add (dso);
            }
        }
        return removeAll (removeSet);
    }

    public final void clear () {
        // Iterates over a copy since remove deletes from the map being read.
        for (DocumentSignature dso : (DocumentSignature [])values ().toArray (new DocumentSignature [] {})) {
            remove (dso);
        }
    }
    
    /**
     * Find a document signature by the path.
     *
     * @param signaturePath the path of the signature file.
     * @return the signature document object.
     */
    public final SignatureItem findByPath (String signaturePath) {
        // A miss triggers a refresh, so entries added to the container after the last lookup are
        // still found; an unknown path still returns null after one populate.
        SignatureItem doc = (SignatureItem) signaturesByPath.get (signaturePath);
        if (doc == null) {
            // Not cached yet - refresh from the container and look again
            populate ();
            doc = (SignatureItem) signaturesByPath.get (signaturePath);
        }
        return doc;
    }
    
    /**
     * Check if the given container entry is signed with the given signature file.
     *
     * @param entry the container entry to check.
     * @param signatureFile the signature file to look for.
     * @return {@code true} if the signature is found, {@code false} otherwise.
     */
    public static boolean hasSignature (RelationshipsContainer.ContainerNode entry, DocumentSignature signatureFile) {
        List<RelationshipsContainer.SignatureEntry> signatures = entry.getSignatures ();
        if (signatures != null) {
            for (RelationshipsContainer.SignatureEntry candidate : signatures) {
                if (candidate.getPath ().equals (signatureFile.getRoot().getPath())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Check whether a signature relationship of the metadata file covers the given item
     * or one of its parent elements.
     *
     * @param metadataDoc the metadata file.
     * @param signedItemId the id of the signed parameter
     * @param signedSubject the element that is signed within the signed parameter
     * @param signatureFile the signature file that is optionally to check (may be {@code NULL}).
     * @return {@code true} if the signature has a matching relationship, {@code false} otherwise.
     */
    public static boolean hasSignatureRelationship (SignableMetadataFile metadataDoc, String signedItemId, Node signedSubject, DocumentSignature signatureFile) {
        if (metadataDoc.isSigned ()) {
            for (RelationshipsContainer.Relationship sourceRef : (List<RelationshipsContainer.Relationship>) metadataDoc.getEntryNames ()) {
                // Only relationships of the signatures type count; other relationship types are
                // skipped.
                if (sourceRef.getType ().equals ("http://www.lorledor.lt/adoc/2008/relationships/signatures")) {
                    // A null signature file matches any signature relationship.
                    if (signatureFile == null || sourceRef.getDestination().getPath().equals (signatureFile.getRoot().getPath())) {
                        List<String> sourceRefIds = sourceRef.getSourceRefIds ();
                        // A relationship with no source reference ids signs the whole content, so
                        // any item counts as covered.
                        if (sourceRefIds != null && sourceRefIds.size () > 0) {
                            if (signedItemId != null && sourceRefIds.contains (signedItemId)) {
                                return true;
                            }
                            Node findId = signedSubject;
                            // Walks up through ancestor elements only; the climb stops at the
                            // document node, so an id on any enclosing element also counts as
                            // covered.
                            while ((findId = findId.getParentNode ()) != null && findId.getNodeType () == Node.ELEMENT_NODE) {
                                String nodeId = XmlContext.getId (findId);
                                if (nodeId != null && sourceRefIds.contains (nodeId)) {
                                    return true;
                                }
                            }
                        }
                        else {
                            // Not signed by any sub-reference, the item is whole content - signed fully and must be validated.
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /*
     * Implementation
     */
    /**
     * Fill up the collection with the data from the container.
     */
    private void populate () {
        List<RelationshipsContainer.SignatureEntry> sigs = container.getContainer().getRootEntry().getSignatures();
        for (RelationshipsContainer.SignatureEntry entry : sigs) {
            // Existing wrappers are kept, never replaced, so identity checks in remove keep
            // working; entries removed from the container elsewhere are not evicted here.
            if (signaturesByPath.get (entry.getPath()) == null) {
                signaturesByPath.put (entry.getPath(), new SignatureItem (container, entry));
            }
        }
    }

    /**
     * Convert the collection to its "List" value.
     * @return the collection as a list of signature objects.
     */
    private List toList () {
        populate ();
        return new ArrayList (signaturesByPath.values ());
    }

    /**
     * Extract the values from the underlying Map data object.
     *
     * @return the signature document objects collection.
     */
    private Collection values () {
        populate ();
        return signaturesByPath.values ();
    }
}
