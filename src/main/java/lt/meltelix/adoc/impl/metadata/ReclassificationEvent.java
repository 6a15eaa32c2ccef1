/*
 * Extends a reason-bearing event with a list of case IDs exposed as its items. copyFrom copies the
 * reason and the inherited fields. It then clears this list and refills it with the source's items
 * in their order.
 */
package lt.meltelix.adoc.impl.metadata;

import java.util.List;

import lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.ListedCoded;

final class ReclassificationEvent extends ReasonableEvent implements ListedCoded {

	ReclassificationEvent(UnsignableMetadataFile document, ReclassificationEventType signableElementBase) {
		super(document, signableElementBase);
	}

	@Override
	public List getItems() {
		return ((ReclassificationEventType) xmlObject).getCaseIdList();
	}

	@Override
	public void copyFrom(Base source) {
		ListedCoded from = (ListedCoded) source;
		super.copyFrom(source);

		List target = getItems();
		target.clear();
		target.addAll(from.getItems());
	}

}
