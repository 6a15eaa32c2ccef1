package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Officer;
import lt.meltelix.adoc.packaging.PackagingContext;
import lt.meltelix.adoc.packaging.PackagingRoot;

/**
 * Allows documenting a person {@link #getIndividualName2() individual}, 
 * {@link #getPositionName2() position} and the {@link #getStructuralSubdivision2() unit} to which they belong.
 */
final class OfficerImpl extends BaseWrapper implements Officer {

	OfficerImpl(PackagingContext packagingContext, OfficerType officerType) {
		super(packagingContext, officerType);
	}

	public String getIndividualName2() {
		return ((OfficerType) xmlObject).getIndividualName();
	}


	/**
	 * Null removes the element rather than storing an empty name.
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
	 * Position and unit are set directly; the name goes through its setter; null in each removes
	 * the element.
	 */
	@Override
	public void copyFrom(Base source) {
		Officer that = (Officer) source;
		super.copyFrom(source);

		// Copying into the target never reads back from it, so copying onto itself leaves values
		// unchanged.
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
