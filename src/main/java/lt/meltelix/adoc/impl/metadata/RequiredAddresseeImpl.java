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

	/**
	 * Same fields as AddresseeImpl, but backed by the schema type in which the addressee is
	 * required.
	 */
	RequiredAddresseeImpl(SignableMetadataFile metadataFile, AddresseeTypeRequired addresseeType) {
		super(metadataFile, addresseeType);
	}

	public String getName2() {
		return ((AddresseeTypeRequired) xmlObject).getName();
	}


	/**
	 * Null removes the name element even though this type is named as required; no check is made
	 * here.
	 */
	public void setName2(String name) {
		if (name != null) {
			((AddresseeTypeRequired) xmlObject).setName(name);
		} else {
			removeDomChild(((AddresseeTypeRequired) xmlObject).xgetName());
		}
	}


	public String getCode3() {
		return ((AddresseeTypeRequired) xmlObject).getCode();
	}


	public void setCode2(String code) {
		if (code != null) {
			((AddresseeTypeRequired) xmlObject).setCode(code);
		} else {
			removeDomChild(((AddresseeTypeRequired) xmlObject).xgetCode());
		}
	}


	public String getAddress2() {
		return ((AddresseeTypeRequired) xmlObject).getAddress();
	}


	public void setAddress2(String address) {
		if (address != null) {
			((AddresseeTypeRequired) xmlObject).setAddress(address);
		} else {
			removeDomChild(((AddresseeTypeRequired) xmlObject).xgetAddress());
		}
	}


	public Boolean getIndividual() {
		return toBoolean(((AddresseeTypeRequired) xmlObject).xgetIndividual());
	}


	/**
	 * Null removes the flag; true or false is written as given.
	 */
	public void setIndividual2(Boolean b) {
		if (b != null) {
			((AddresseeTypeRequired) xmlObject).setIndividual(b);
		} else {
			removeDomChild(((AddresseeTypeRequired) xmlObject).xgetIndividual());
		}
	}


	/**
	 * Every field is overwritten or removed, so no value from before the copy survives.
	 */
	@Override
	public void copyFrom(Base source) {
		Properties2 that = (Properties2) source;
		super.copyFrom(source);
		
		setName2(that.getName2());
		setCode2(that.getCode3());
		setAddress2(that.getAddress2());
		setIndividual2(that.getIndividual());
	}

}
