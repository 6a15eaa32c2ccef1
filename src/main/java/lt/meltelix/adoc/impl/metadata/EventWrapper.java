/*
 * Wraps an unsignable event element and reads its date as a Calendar. On copy, it writes the
 * source's date cut to whole seconds, or removes the date when the source has none.
 */
package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;

import lt.lorledor.adoc.x2008.metadata.unsignable.EventType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Timestamped;
import lt.meltelix.adoc.packaging.PackagingRoot;

/**
 * An event of the event history, with its date.
 */
class EventWrapper extends MetadataBase implements Timestamped {

	EventWrapper(UnsignableMetadataFile document, EventType event) {
		super(document, event);
	}

	public final Calendar getTimestamp() {
		// Null when the event has no date, through toCalendar.
		return toCalendar(((EventType) xmlObject).xgetDate());
	}

	/**
	 * A null date in the source removes the date here.
	 */
	@Override
	public void copyFrom(Base source) {
		// The cast runs before anything is written, so a source that is not Timestamped fails
		// without changing this event.
		Timestamped from = (Timestamped) source;
		super.copyFrom(source);

		Calendar date = from.getTimestamp();
		if (date != null) {
			((EventType) xmlObject).setDate(normalizeCalendar(date));
		}
		else {
			removeDomChild(((EventType) xmlObject).xgetDate());
		}
	}

	public final PackagingRoot getRoot() {
		return container;
	}
}
