/*
 * Wraps a custom AnyType element from signable metadata, exposing its ID and checking it against a
 * signature. verify passes the owning SignableMetadataFile, the ID and the element's DOM node to
 * SignatureCollection.hasSignatureRelationship, which decides the result.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.signable.AnyType;
import lt.meltelix.adoc.document.DocumentSignature;
import lt.meltelix.adoc.model.Entity;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.impl.signature.SignatureCollection;
import lt.meltelix.adoc.packaging.PackagingRoot;

/**
 * Wraps a custom signable element of the signable metadata.
 */
final class AnyElementImpl extends BaseWrapper implements Entity {

	AnyElementImpl(SignableMetadataFile metadataFile, AnyType anyType) {
		super(metadataFile, anyType);
	}

	/**
	 * The ID links this element to signatures in verify.
	 */
	public String getId() {
		return ((AnyType) xmlObject).getID();
	}


   public boolean verify(DocumentSignature digitalStamp) {
   	// The container cast relies on the wrapper having been built with a SignableMetadataFile,
   	// which the constructor requires.
   	return SignatureCollection.hasSignatureRelationship((SignableMetadataFile) container, ((AnyType) xmlObject).getID(), ((AnyType) xmlObject).getDomNode(), digitalStamp);
   }


	public PackagingRoot getRoot() {
		return container;
	}
	
}
