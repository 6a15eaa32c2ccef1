/*
 * Packaging node reporting its signature details and whether it is signed.
 */
package lt.meltelix.adoc.packaging;

import lt.meltelix.adoc.model.DocumentDetails;

public interface SignableManifestFile extends PackagingNode {
	public DocumentDetails getSignatureSpec();
	public boolean isSigned();
}
