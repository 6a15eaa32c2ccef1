/*
 * Exposes an addressee element of the unsignable metadata through the generic Properties2
 * accessors: title maps to the name, subject to the code, note to the address and flag to the
 * individual value. Each setter writes a non-null value and removes the matching XML node for
 * null, and copyFrom runs all four setters, so a copy mirrors absent fields as well as present
 * ones.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Properties2;
import lt.meltelix.adoc.packaging.PackagingRoot;

/**
 * Addressee in technical metadata (the sender of a sending event): name, code, address and whether
 * the addressee is an individual.
 */
final class AddresseeWrapper extends MetadataBase implements Properties2 {

	AddresseeWrapper(UnsignableMetadataFile metadataFile, AddresseeType addresseeType) {
		super(metadataFile, addresseeType);
	}

	public String getTitle() {
		return ((AddresseeType) xmlObject).getName();
	}

	/**
	 * Null removes the element; the other setters follow the same rule.
	 */
	public void setTitle(String name) {
		if (name != null) {
			((AddresseeType) xmlObject).setName(name);
		} else {
			removeDomChild(((AddresseeType) xmlObject).xgetName());
		}
	}

	public String getSubject() {
		return ((AddresseeType) xmlObject).getCode();
	}

	public void setSubject(String code) {
		if (code != null) {
			((AddresseeType) xmlObject).setCode(code);
		} else {
			removeDomChild(((AddresseeType) xmlObject).xgetCode());
		}
	}

	public String getNote() {
		return ((AddresseeType) xmlObject).getAddress();
	}

	public void setNote(String address) {
		if (address != null) {
			((AddresseeType) xmlObject).setAddress(address);
		} else {
			removeDomChild(((AddresseeType) xmlObject).xgetAddress());
		}
	}

	public Boolean getFlag() {
		// toBoolean turns an absent individual value into null, so the flag has three states:
		// true, false and absent.
		return toBoolean(((AddresseeType) xmlObject).xgetIndividual());
	}

	public void setFlag(Boolean individual) {
		if (individual != null) {
			((AddresseeType) xmlObject).setIndividual(individual);
		} else {
			removeDomChild(((AddresseeType) xmlObject).xgetIndividual());
		}
	}

	@Override
	public void copyFrom(Base source) {
		// The cast runs before super.copyFrom and before any setter, so a source that is not
		// Properties2 fails with ClassCastException and leaves this element unchanged.
		Properties2 that = (Properties2) source;
		super.copyFrom(source);

		// A null from the source removes the matching element here instead of keeping the old
		// value.
		setTitle(that.getTitle());
		setSubject(that.getSubject());
		setNote(that.getNote());
		setFlag(that.getFlag());
	}

	public PackagingRoot getRoot() {
		// The container is the metadata file this wrapper was built with.
		return container;
	}
}
