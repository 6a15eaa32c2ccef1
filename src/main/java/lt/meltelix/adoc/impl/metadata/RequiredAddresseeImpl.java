/*
 * Adapts a signable AddresseeTypeRequired element to DetailedRecord. Title maps to name, subject
 * to code, note to address, and flag to the individual marker. Each setter writes non-null values
 * and passes the matching typed child to removeDomChild for null. copyFrom casts the source to
 * Properties2 and replays its four values through those setters after the base copy.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.signable.AddresseeTypeRequired;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.DetailedRecord;
import lt.meltelix.adoc.model.Properties2;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;

/**
 * Contains details of the document addressee: name, code, address
 * and whether the addressee is an individual.
 */
final class RequiredAddresseeImpl extends SignableElementImpl implements DetailedRecord {

	RequiredAddresseeImpl(SignableMetadataFile metadataFile, AddresseeTypeRequired addresseeType) {
		super(metadataFile, addresseeType);
	}

	public String getTitle() {
		return ((AddresseeTypeRequired) xmlObject).getName();
	}


	public void setTitle(String name) {
		if (name != null) {
			((AddresseeTypeRequired) xmlObject).setName(name);
		} else {
			removeDomChild(((AddresseeTypeRequired) xmlObject).xgetName());
		}
	}


	public String getSubject() {
		return ((AddresseeTypeRequired) xmlObject).getCode();
	}


	public void setSubject(String code) {
		if (code != null) {
			((AddresseeTypeRequired) xmlObject).setCode(code);
		} else {
			removeDomChild(((AddresseeTypeRequired) xmlObject).xgetCode());
		}
	}


	public String getNote() {
		return ((AddresseeTypeRequired) xmlObject).getAddress();
	}


	public void setNote(String address) {
		if (address != null) {
			((AddresseeTypeRequired) xmlObject).setAddress(address);
		} else {
			removeDomChild(((AddresseeTypeRequired) xmlObject).xgetAddress());
		}
	}


	/**
	 * Reads through xgetIndividual and the inherited toBoolean rather than getIndividual. It
	 * returns the wrapper Boolean type that setFlag accepts, where null leads to removal.
	 */
	public Boolean getFlag() {
		return toBoolean(((AddresseeTypeRequired) xmlObject).xgetIndividual());
	}


	public void setFlag(Boolean b) {
		if (b != null) {
			((AddresseeTypeRequired) xmlObject).setIndividual(b);
		} else {
			removeDomChild(((AddresseeTypeRequired) xmlObject).xgetIndividual());
		}
	}


	@Override
	public void copyFrom(Base source) {
		// The cast precedes super.copyFrom, so a source that is not a Properties2 fails before any
		// value, base ones included, is copied.
		Properties2 that = (Properties2) source;
		super.copyFrom(source);
		
		setTitle(that.getTitle());
		setSubject(that.getSubject());
		setNote(that.getNote());
		setFlag(that.getFlag());
	}

}
