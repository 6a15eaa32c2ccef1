/*
 * Wraps an unsignable ResponsibilityType element and translates its area between the schema's
 * ResponsibilityArea values and LifecyclePhase through a shared static two-way map. The
 * responsible officer is held as an OfficerImpl. That wrapper is built in the constructor when the
 * XML already has an officer, created on demand by getElement(true), and dropped together with its
 * XML child by copyFrom when the source has none.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType;
import lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityArea;
import lt.lorledor.adoc.x2008.metadata.unsignable.ResponsibilityType;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Element2;
import lt.meltelix.adoc.model.PhaseRecord;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.impl.util.BidirectionalMap;
import lt.meltelix.adoc.packaging.PackagingRoot;
import lt.meltelix.adoc.model.LifecyclePhase;

/**
 * Documents the officer responsible for a lifecycle area of the document.
 */
final class ResponsibilityImpl extends MetadataBase implements PhaseRecord {

	private Element2 responsibleOfficer;

	/**
	 * Holds the five phase-area pairs for all instances. getPhase looks up by schema value with
	 * getKey, and copyFrom looks up by phase with get.
	 */
	private static BidirectionalMap areaMap = new BidirectionalMap();

	static {
		areaMap.put(LifecyclePhase.CREATION, ResponsibilityArea.CREATION);
		areaMap.put(LifecyclePhase.MANAGEMENT,ResponsibilityArea.MANAGEMENT);
		areaMap.put(LifecyclePhase.RELOCATION,ResponsibilityArea.RELOCATION);
		areaMap.put(LifecyclePhase.STORAGE,ResponsibilityArea.STORAGE);
		areaMap.put(LifecyclePhase.DELETION,ResponsibilityArea.DELETION);
	}

	ResponsibilityImpl(UnsignableMetadataFile metadataFile, ResponsibilityType responsibilityType) {
		super(metadataFile, responsibilityType);

		OfficerType officerType = ((ResponsibilityType) xmlObject).getResponsible();
		if (officerType != null) responsibleOfficer = new OfficerImpl(metadataFile, officerType);
	}


	public LifecyclePhase getPhase() {
		return (LifecyclePhase) areaMap.getKey(((ResponsibilityType) xmlObject).getArea());
	}

	/**
	 * With keepProxy false this creates nothing and returns null when there is no officer. With
	 * keepProxy true it adds a Responsible child to the XML and caches its wrapper, so later calls
	 * return the same instance.
	 */
	public Element2 getElement(boolean keepProxy) {
		if (responsibleOfficer == null && keepProxy) {
			responsibleOfficer = new OfficerImpl((UnsignableMetadataFile) container, ((ResponsibilityType) xmlObject).addNewResponsible());
		}

		return responsibleOfficer;
	}

	@Override
	public void copyFrom(Base source) {
		PhaseRecord that = (PhaseRecord) source;
		super.copyFrom(source);

		LifecyclePhase area = that.getPhase();
		if (area != null) { ((ResponsibilityType) xmlObject).setArea((ResponsibilityArea.Enum) areaMap.get(area)); }
		else { removeDomChild(((ResponsibilityType) xmlObject).xgetArea()); }

		Element2 officer = that.getElement(false);
		// getElement(true) ensures the target officer exists before copying into it; when the
		// source has no officer, the XML child and the cached wrapper are cleared together.
		if (officer != null) { 
			getElement(true).copyFrom(officer); 
		} else {
			removeDomChild(((ResponsibilityType) xmlObject).getResponsible());
			responsibleOfficer = null;
		}
	}

	public PackagingRoot getRoot() {
		return container;
	}
	
}
