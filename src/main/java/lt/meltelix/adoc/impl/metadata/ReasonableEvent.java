/*
 * Wraps an event carrying a reason, exposed as its code. copyFrom copies the inherited fields
 * first, then sets the reason, or removes its element when the source has none. Subclasses extend
 * this chain with their own fields.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Coded;

class ReasonableEvent extends ResponsibleEventImpl implements Coded {

	ReasonableEvent(UnsignableMetadataFile document, ReasonableEventType reasonableEvent) {
		super(document, reasonableEvent);
	}

	@Override
	public String getCode() {
		return ((ReasonableEventType) xmlObject).getReason();
	}

	@Override
	public void copyFrom(Base source) {
		Coded from = (Coded) source;
		super.copyFrom(source);

		String reason = from.getCode();
		if (reason != null) {
			((ReasonableEventType) xmlObject).setReason(reason);
		}
		else {
			removeDomChild(((ReasonableEventType) xmlObject).xgetReason());
		}
	}

}
