package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.signable.OfficerType;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Officer;
import lt.meltelix.adoc.packaging.PackagingElement;
import lt.meltelix.adoc.packaging.PackagingRoot;

/**
 * Officer details kept in signable metadata: {@link #getIndividualName2() individual},
 * {@link #getPositionName2() position} and {@link #getStructuralSubdivision2() unit}.
 */
final class SignableOfficerImpl extends BaseWrapper implements Officer {

	/**
	 * Same as OfficerImpl but backed by the signable officer type and held by a packaging element.
	 */
	SignableOfficerImpl(PackagingElement container, OfficerType officerType) {
		super(container, officerType);
	}

	public String getIndividualName2() {
		return ((OfficerType) xmlObject).getIndividualName();
	}


	/**
	 * Null removes the name element rather than writing an empty one.
	 */
	public void setIndividualName2(String name) {
		if (name != null) {
			((OfficerType) xmlObject).setIndividualName(name);
		} else {
			removeDomChild(((OfficerType) xmlObject).xgetIndividualName());
		}
	}


	public String getPositionName2() {
		return ((OfficerType) xmlObject).getPositionName();
	}


	public String getStructuralSubdivision2() {
		return ((OfficerType) xmlObject).getStructuralSubdivision();
	}


	public String getId() {
		return ((OfficerType) xmlObject).getID();
	}


	/**
	 * Each field is overwritten or, when null in the source, removed, so the result matches the
	 * source.
	 */
	@Override
	public void copyFrom(Base source) {
		Officer that = (Officer) source;
		super.copyFrom(source);

		setIndividualName2(that.getIndividualName2());
		
		String s = that.getPositionName2();
		if (s != null) {
			((OfficerType) xmlObject).setPositionName(s);
		} else {
			removeDomChild(((OfficerType) xmlObject).xgetPositionName());
		}

		s = that.getStructuralSubdivision2();
		if (s != null) {
			((OfficerType) xmlObject).setStructuralSubdivision(s);
		} else {
			removeDomChild(((OfficerType) xmlObject).xgetStructuralSubdivision());
		}
		
	}

	public PackagingRoot getPackaging() {
		return container;
	}

}
