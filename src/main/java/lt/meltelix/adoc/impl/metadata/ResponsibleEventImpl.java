/*
 * Adds a responsible officer to an EventWrapper-based event over an unsignable
 * ResponsibleEventType. The officer wrapper is built in the constructor when the XML has one, and
 * created with its XML child on demand by getElement(true). copyFrom discards both the wrapper and
 * the child when the source has no officer.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibleEventType;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Element2;
import lt.meltelix.adoc.model.TimedRecord;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;

/**
 * An event with a responsible party. Extends {@link EventWrapper}
 * with the officer responsible for the event.
 */
class ResponsibleEventImpl extends EventWrapper implements TimedRecord {

	private Element2 responsibleOfficer;

	ResponsibleEventImpl(UnsignableMetadataFile metadataFile, ResponsibleEventType eventType) {
		super(metadataFile, eventType);

		OfficerType officerType = eventType.getResponsible();
		if (officerType != null) responsibleOfficer = new OfficerImpl(metadataFile, officerType);
	}


	/**
	 * Declared final, so subclasses cannot change the lazy creation. With keepProxy false it
	 * returns null rather than adding an empty Responsible element.
	 */
	public final Element2 getElement(boolean keepProxy) {
		if (responsibleOfficer == null && keepProxy) {
			responsibleOfficer = new OfficerImpl((UnsignableMetadataFile) container, ((ResponsibleEventType) xmlObject).addNewResponsible());
		}

		return responsibleOfficer;
	}

	
	@Override
	public void copyFrom(Base source) {
		TimedRecord that = (TimedRecord) source;
		super.copyFrom(source);
		
		Element2 officer = that.getElement(false);
		if (officer != null) { 
			getElement(true).copyFrom(officer); 
		} else {
			removeDomChild(((ResponsibleEventType) xmlObject).getResponsible());
			responsibleOfficer = null;
		}
	}
	
}
