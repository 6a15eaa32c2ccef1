/*
 * Adapts a signable OfficerType element to Element2. Code maps to the individual name, label to
 * the position name and type to the structural subdivision, and the ID is read-only. Only the
 * individual name has a public setter; copyFrom writes the other two values directly on the XML
 * object.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.signable.OfficerType;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Element2;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.packaging.PackagingRoot;

/**
 * Officer details kept in signable metadata: {@link #getCode() individual},
 * {@link #getLabel() position} and {@link #getType() unit}.
 */
final class SignableOfficerImpl extends BaseWrapper implements Element2 {

	SignableOfficerImpl(SignableMetadataFile container, OfficerType officerType) {
		super(container, officerType);
	}

	public String getCode() {
		return ((OfficerType) xmlObject).getIndividualName();
	}


	public void setCode(String name) {
		if (name != null) {
			((OfficerType) xmlObject).setIndividualName(name);
		} else {
			removeDomChild(((OfficerType) xmlObject).xgetIndividualName());
		}
	}


	public String getLabel() {
		return ((OfficerType) xmlObject).getPositionName();
	}


	public String getType() {
		return ((OfficerType) xmlObject).getStructuralSubdivision();
	}


	public String getId() {
		return ((OfficerType) xmlObject).getID();
	}


	@Override
	public void copyFrom(Base source) {
		Element2 that = (Element2) source;
		super.copyFrom(source);

		// Copies all three values. For each one, a null source value sends the matching typed
		// child to removeDomChild instead of writing, so this officer's three values end up
		// matching the source's, absences included.
		setCode(that.getCode());
		
		String s = that.getLabel();
		if (s != null) {
			((OfficerType) xmlObject).setPositionName(s);
		} else {
			removeDomChild(((OfficerType) xmlObject).xgetPositionName());
		}

		s = that.getType();
		if (s != null) {
			((OfficerType) xmlObject).setStructuralSubdivision(s);
		} else {
			removeDomChild(((OfficerType) xmlObject).xgetStructuralSubdivision());
		}
		
	}

	public PackagingRoot getRoot() {
		return container;
	}

}
