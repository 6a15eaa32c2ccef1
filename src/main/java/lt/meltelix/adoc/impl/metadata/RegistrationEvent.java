package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;

import lt.lorledor.adoc.x2008.metadata.signable.OfficerType;
import lt.lorledor.adoc.x2008.metadata.signable.RegistrationType;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Contact;
import lt.meltelix.adoc.model.Element2;
import lt.meltelix.adoc.packaging.PackagingSupport;

/**
 * Registration event carrying a date, number, registrar and code.
 */
final class RegistrationEvent extends SignableElementImpl implements Contact {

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
	public String getNumber2() {
		return ((RegistrationType) xmlObject).getNumber();
	}

	@Override
	public Element2 getRegistrar2(boolean create) {
		// Returns null with create false when no registrar exists; create true appends one element
		// and caches it.
		if (registrar == null && create) {
			registrar = new SignableOfficerImpl((PackagingSupport) container,
					((RegistrationType) xmlObject).addNewRegistrar());
		}

		return registrar;
	}

	@Override
	public String getCode2() {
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

		String number = from.getNumber2();
		if (number != null) {
			((RegistrationType) xmlObject).setNumber(number);
		}
		else {
			removeDomChild(((RegistrationType) xmlObject).xgetNumber());
		}

		Element2 registrar = from.getRegistrar2(false);
		if (registrar != null) {
			getRegistrar2(true).copyFrom(registrar);
		}
		else {
			removeDomChild(((RegistrationType) xmlObject).getRegistrar());
			// Dropping the cache keeps getRegistrar2 consistent with the removed element.
			this.registrar = null;
		}

		// The code is copied last; null removes the element.
		String code = from.getCode2();
		if (code != null) {
			((RegistrationType) xmlObject).setCode(code);
		}
		else {
			removeDomChild(((RegistrationType) xmlObject).xgetCode());
		}
	}

}
