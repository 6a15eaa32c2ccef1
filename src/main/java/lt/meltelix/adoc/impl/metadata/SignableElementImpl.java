/*
 * Gives signable metadata wrappers a common final ID getter, root getter and signature check.
 * verify hands the container, the element's ID and its DOM node to
 * SignatureCollection.hasSignatureRelationship, which decides the result.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.signable.SignableElementType;
import lt.meltelix.adoc.document.DocumentSignature;
import lt.meltelix.adoc.model.Identifiable;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.impl.signature.SignatureCollection;
import lt.meltelix.adoc.packaging.PackagingRoot;

abstract class SignableElementImpl extends BaseWrapper implements Identifiable {

	/**
	 * Accepts only a SignableMetadataFile; verify depends on this when it casts container back.
	 */
	public SignableElementImpl(SignableMetadataFile metadataFile, SignableElementType signableElementType) {
		super(metadataFile, signableElementType);
	}


	public final String getId() {
		return ((SignableElementType) xmlObject).getID();
	}


   public final boolean verify(DocumentSignature digitalStamp) {
   	return SignatureCollection.hasSignatureRelationship((SignableMetadataFile) container, ((SignableElementType) xmlObject).getID(), ((SignableElementType) xmlObject).getDomNode(), digitalStamp);
   }


	public final PackagingRoot getRoot() {
		return container;
	}
	
}
