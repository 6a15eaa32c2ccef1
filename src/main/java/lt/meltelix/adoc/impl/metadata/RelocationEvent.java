/*
 * Extends a reason-bearing event with a storage value exposed as its identifier. copyFrom runs the
 * inherited copy, including the reason. It then sets storage from the source, or removes the
 * storage element when the source's identifier is null.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Identified;

final class RelocationEvent extends ReasonableEvent implements Identified {

	public RelocationEvent(UnsignableMetadataFile document, RelocationEventType relocationEvent) {
		super(document, relocationEvent);
	}

	@Override
	public String getIdentifier() {
		return ((RelocationEventType) xmlObject).getStorage();
	}

	@Override
	public void copyFrom(Base source) {
		Identified from = (Identified) source;
		super.copyFrom(source);

		String storage = from.getIdentifier();
		if (storage != null) {
			((RelocationEventType) xmlObject).setStorage(storage);
		}
		else {
			removeDomChild(((RelocationEventType) xmlObject).xgetStorage());
		}
	}

}
