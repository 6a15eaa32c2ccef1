/*
 * Binds a signable SignatureType element to Registration with no behaviour of its own. All members
 * come from SignatureMetadata, to which it passes the file and the element.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.signable.SignatureType;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;

/**
 * Signature element of the signable metadata.
 */
final class SignatureImpl extends SignatureMetadata implements Registration {

	SignatureImpl(SignableMetadataFile metadataFile, SignatureType signatureType) {
		super(metadataFile, signatureType);
	}

}
