/*
 * Wraps a postpone event XML element as a Stamped model object. The stamp is its reference and the
 * stamp date is its due-by value. copyFrom copies both from another Stamped after the base fields.
 * It sets each value that is present and removes the element for one that is absent.
 */
package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;

import lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Stamped;

final class PostponeEvent extends EventWrapper implements Stamped {

	public PostponeEvent(UnsignableMetadataFile document, PostponeEventType postponeEvent) {
		super(document, postponeEvent);
	}

	@Override
	public String getStamp() {
		return ((PostponeEventType) xmlObject).getReference();
	}

	@Override
	public Calendar getStampDate() {
		return toCalendar(((PostponeEventType) xmlObject).xgetDueBy());
	}

	@Override
	public void copyFrom(Base source) {
		// If the source is not Stamped, the cast throws ClassCastException before anything is
		// copied.
		Stamped from = (Stamped) source;
		super.copyFrom(source);

		String reference = from.getStamp();
		if (reference != null) {
			((PostponeEventType) xmlObject).setReference(reference);
		}
		else {
			removeDomChild(((PostponeEventType) xmlObject).xgetReference());
		}

		Calendar dueBy = from.getStampDate();
		if (dueBy != null) {
			((PostponeEventType) xmlObject).setDueBy(normalizeCalendar(dueBy));
		}
		else {
			removeDomChild(((PostponeEventType) xmlObject).xgetDueBy());
		}
	}

}
