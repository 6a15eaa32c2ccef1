/*
 * Adapts a reception XML element to the Workflow model. It exposes a date, a number returned as
 * the state, an optional registrar element and an optional receiver properties object. The
 * constructor builds the registrar and receiver wrappers once when those children exist. Otherwise
 * getElement(true) and getProperties(true) create them on demand and also add the XML child.
 * copyFrom mirrors a source Workflow field by field.
 */
package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;

import lt.lorledor.adoc.x2008.metadata.signable.AddresseeType;
import lt.lorledor.adoc.x2008.metadata.signable.OfficerType;
import lt.lorledor.adoc.x2008.metadata.signable.ReceptionType;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Element2;
import lt.meltelix.adoc.model.ExtendedProperties;
import lt.meltelix.adoc.model.Workflow;

final class ReceptionEvent extends SignableElementImpl implements Workflow {

	/**
	 * Cached wrapper for the registrar child; null whenever that child is absent.
	 */
	private Element2 registrar;
	private ExtendedProperties receiver;

	ReceptionEvent(SignableMetadataFile container, ReceptionType receptionEvent) {
		super(container, receptionEvent);

		OfficerType registrar;
		if ((registrar = receptionEvent.getRegistrar()) != null) {
			this.registrar = new SignableOfficerImpl(container, registrar);
		}

		AddresseeType receiver;
		if ((receiver = receptionEvent.getReceiver()) != null) {
			this.receiver = new AddresseeImpl(container, receiver);
		}
	}

	@Override
	public Calendar getDate() {
		return toCalendar(((ReceptionType) xmlObject).xgetDate());
	}

	@Override
	public String getState() {
		return ((ReceptionType) xmlObject).getNumber();
	}

	@Override
	public Element2 getElement(boolean create) {
		if (registrar == null && create) {
			registrar = new SignableOfficerImpl((SignableMetadataFile) container,
					((ReceptionType) xmlObject).addNewRegistrar());
		}

		return registrar;
	}

	@Override
	public ExtendedProperties getProperties(boolean create) {
		if (receiver == null && create) {
			AddresseeType arrayItem = ((ReceptionType) xmlObject).addNewReceiver();
			// A new receiver element gets an ID, generated from the container's document metadata
			// for the receiver kind, before it is wrapped.
			arrayItem.setID(((DocumentMetadata) ((SignableMetadataFile) container).getMetadata())
					.generateId(DocumentMetadata.ElementKind.receiver));
			receiver = new AddresseeImpl((SignableMetadataFile) container, arrayItem);
		}

		return receiver;
	}

	@Override
	public void copyFrom(Base source) {
		Workflow from = (Workflow) source;
		super.copyFrom(source);

		Calendar date = from.getDate();
		if (date != null) {
			((ReceptionType) xmlObject).setDate(normalizeCalendar(date));
		}
		else {
			removeDomChild(((ReceptionType) xmlObject).xgetDate());
		}

		String number = from.getState();
		if (number != null) {
			((ReceptionType) xmlObject).setNumber(number);
		}
		else {
			removeDomChild(((ReceptionType) xmlObject).xgetNumber());
		}

		Element2 registrar = from.getElement(false);
		if (registrar != null) {
			// Reuses the existing registrar wrapper, or first adds the element, then copies the
			// source into it.
			getElement(true).copyFrom(registrar);
		}
		else {
			removeDomChild(((ReceptionType) xmlObject).getRegistrar());
			// The cached wrapper is dropped together with the removed element, so
			// getElement(false) returns null afterwards.
			this.registrar = null;
		}

		ExtendedProperties receiver = from.getProperties(false);
		if (receiver != null) {
			getProperties(true).copyFrom(receiver);
		}
		else {
			removeDomChild(((ReceptionType) xmlObject).getReceiver());
			// The same applies to the receiver, so a later getProperties(true) builds a new
			// element with a new ID.
			this.receiver = null;
		}
	}

}
