package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;

import lt.lorledor.adoc.x2008.metadata.signable.EventType;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.model.Dated;

/**
 * An event of the signable metadata (the creation of the document), with its date.
 */
final class SignedEventWrapper extends SignableElementImpl implements Dated {

	SignedEventWrapper(SignableMetadataFile metadataFile, EventType event) {
		super(metadataFile, event);
	}

	public Calendar getDate() {
		// Null when the event has no date. This wrapper only reads.
		return toCalendar(((EventType) xmlObject).xgetDate());
	}
}
