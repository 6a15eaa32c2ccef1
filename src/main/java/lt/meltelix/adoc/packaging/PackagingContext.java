/*
 * Packaging node that also returns the Container2 given by getMetadataSpec.
 */
package lt.meltelix.adoc.packaging;

import lt.meltelix.adoc.model.Container2;

public interface PackagingContext extends PackagingNode {
	public Container2 getMetadataSpec();
}
