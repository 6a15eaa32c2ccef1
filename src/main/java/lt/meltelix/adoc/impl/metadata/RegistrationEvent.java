/*
 * Adapts a registration XML element to the Contact model. Its number is returned by getName and
 * its code by getEmail, alongside a date and an optional registrar. The constructor builds the
 * registrar wrapper when the child exists; otherwise getElement(true) creates it. copyFrom copies
 * the date, number, registrar and code from another Contact. It sets present values and removes
 * the elements for null ones.
 */
package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;

import lt.lorledor.adoc.x2008.metadata.signable.OfficerType;
import lt.lorledor.adoc.x2008.metadata.signable.RegistrationType;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Contact;
import lt.meltelix.adoc.model.Element2;

final class RegistrationEvent extends SignableElementImpl implements Contact {

	/**
	 * Cached registrar wrapper; null while the element has no registrar child.
	 */
	private Element2 registrar;

	RegistrationEvent(SignableMetadataFile container, RegistrationType element) {
		super(container, element);

		OfficerType registrar;
		if ((registrar = element.getRegistrar()) != null) {
			this.registrar = new SignableOfficerImpl(container, registrar);
		}
	}

	@Override
	public Calendar getDate() {
		return toCalendar(((RegistrationType) xmlObject).xgetDate());
	}

	@Override
	public String getName() {
		return ((RegistrationType) xmlObject).getNumber();
	}

	@Override
	public Element2 getElement(boolean create) {
		if (registrar == null && create) {
			// Adds the XML child and caches its wrapper, so repeated calls with create return the
			// same object.
			registrar = new SignableOfficerImpl((SignableMetadataFile) container,
					((RegistrationType) xmlObject).addNewRegistrar());
		}

		return registrar;
	}

	@Override
	public String getEmail() {
		return ((RegistrationType) xmlObject).getCode();
	}

	@Override
	public void copyFrom(Base source) {
		Contact from = (Contact) source;
		super.copyFrom(source);

		Calendar date = from.getDate();
		if (date != null) {
			((RegistrationType) xmlObject).setDate(normalizeCalendar(date));
		}
		else {
			removeDomChild(((RegistrationType) xmlObject).xgetDate());
		}

		String number = from.getName();
		if (number != null) {
			((RegistrationType) xmlObject).setNumber(number);
		}
		else {
			removeDomChild(((RegistrationType) xmlObject).xgetNumber());
		}

		Element2 registrar = from.getElement(false);
		if (registrar != null) {
			// Copies into the existing registrar or into a newly added one.
			getElement(true).copyFrom(registrar);
		}
		else {
			removeDomChild(((RegistrationType) xmlObject).getRegistrar());
			// Dropping the cache keeps getElement consistent with the removed element.
			this.registrar = null;
		}

		String code = from.getEmail();
		if (code != null) {
			((RegistrationType) xmlObject).setCode(code);
		}
		else {
			removeDomChild(((RegistrationType) xmlObject).xgetCode());
		}
	}

}
