package lt.meltelix.adoc.impl.signature;

import java.security.cert.X509Certificate;

import lt.meltelix.adoc.document.DocumentSignature;
import lt.meltelix.adoc.impl.detect.FormatRegistry;
import lt.meltelix.adoc.impl.packaging.PackageContext;
import lt.meltelix.adoc.impl.packaging.PackagingPaths;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.impl.packaging.ZipBackedFile;
import lt.meltelix.adoc.model.Nodes;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.adoc.packaging.PackagingRoot;
import lt.meltelix.container.ContainerException;
import lt.meltelix.container.RelationshipsContainer.SignatureEntry;
import lt.meltelix.container.SignatureSet;
import lt.meltelix.app.util.ClassLogger;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.app.util.IoUtils;

/**
 * Wraps a signature container entry as a document signature.
 */
public final class SignatureItem  implements DocumentSignature {
    private static final ClassLogger LOGGER = ClassLogger.forCallingClass();

    private PackageContext container;

    private SignatureEntry                signatureInfo;
    private Registration               metadataFile;
    private ZipBackedFile signatureFile;
    
    /**
     * Initialize the signature reference to a metadata document.
     *
     * @param container the package context.
     * @param signatureInfo the signature info reference from the container.
     */
    SignatureItem (PackageContext container, SignatureEntry signatureInfo) {
        // Fields are set first by the private constructor so getSignatureData and refersTo can use
        // this instance during the search.
        this (container, signatureInfo, null);
        // Find the metadata reference from the registry; the first match wins
        String cn = signatureInfo.getPath();
        // The lookup key combines the entry path with the id of the first signature; when there is
        // no signature data the id part is null.
        String id = DomUtils.compositeKey (cn, getSignatureData () == null ? null : getSignatureData ().getSignature ().getId ());
        for (Object mdFile : container.getSignableMetadataFiles ()) {
            Nodes nodes = ((SignableMetadataFile) mdFile).getSignatureSpec().getStampNodes();
           if (nodes == null) {
               continue;
           }
           for (Object base : nodes) {
               Registration node = (Registration) base;
               String sigId = node.getNumber ();
               // A registration must match both the composite id and refer to this item; the first
               // match wins and later files are not searched.
               if (sigId != null && sigId.equals(id) && node.verify (this)) {
                   metadataFile = node;
                   return;
               }
           }
        }
    }
    
    /**
     * Basic initialization of the instance.
     *
     * @param parentDocument the package context.
     * @param signatureInfo the signature info reference from the container.
     * @param metadataFile the metadata registration; not used, it is resolved later.
     */
    private SignatureItem (PackageContext parentDocument, SignatureEntry signatureInfo, Registration metadataFile) {
        this.container     = parentDocument;
        this.signatureInfo    = signatureInfo;
        // Left null here; the public constructor fills it, and it stays null when no registration
        // matches.
        this.metadataFile = null; // Resolve at later time

        this.signatureFile = new ZipBackedFile (parentDocument, signatureInfo, FormatRegistry.KnownFormat.XML) {
            @Override
            protected final void moveTo (String newPath) {
                // Resolves the target relative to the current parent folder before moving the
                // entry inside the container.
                newPath = container.resolveEntryPath (newPath, true, PackagingPaths.parentPath (getPath ()), false);
                try {
                    container.getContainer ().renameSignature (signatureInfo, newPath);
                } catch (ContainerException ex) {
                    // moveTo cannot declare the checked container exception, so it is wrapped
                    // unchecked.
                    throw new RuntimeException (ex);
                }
            }
        };
    }

    // Interface methods
    /**
     * Provides a registration for the package entry defining the signature reference.
     * 
     * @return {@link Registration} instance for the package entry containing the
     * signature reference.
     */
    public Registration getRegistration () {
        return this.metadataFile;
    }
    
    /**
     * Retrieve the signature package entry to operate the data.
     *
     * @return the signature instance file object.
     */
    public PackagingRoot getRoot () {
        return signatureFile;
    }
    
    /** 
     * Check if the signature is signed by another signature.
     *
     * @param otherSignature the other signature that is claimed to be signing this signature.
     * @return {@code true} if the signature is signed by the argument, {@code false} otherwise.
     */
    public boolean verify (DocumentSignature otherSignature)  {
        return SignatureCollection.hasSignature (signatureInfo, otherSignature);
    }
    
    /**
     * Retrieve the signature origin certificate.
     *
     * @return the origin certificate of the signature.
     */
    public X509Certificate getCertificate () {
        SignatureSet.SignatureEntry entry = getSignatureData ();
        if (entry != null) {
            try {
                return entry.getSigningCertificate ();
             }
             catch (ContainerException ex1) {
                 // Certificate errors are logged and reported as null rather than thrown, so
                 // callers must handle a null certificate.
                 LOGGER.infoWithError (ex1, "Returned NULL, because error: {0}", ex1.getLocalizedMessage ());
             }
        }
        return null;
    }

    // Implementation
    /**
     * Retrieve the first signature data object.
     */
    private SignatureSet.SignatureEntry getSignatureData () {
        SignatureSet s = signatureInfo.getSignature ();
        if (s != null) {
            // Only the first signature of the set is used; later signatures in the same entry are
            // ignored.
            return (SignatureSet.SignatureEntry) IoUtils.first (s.getSignatures ());
        }
        return null;
    }
}
