/*
 * Extends a ReasonableEvent over an unsignable SendingEventType with the sender, wrapped as an
 * AddresseeWrapper. The wrapper exists from construction when the XML already has a Sender, and
 * getProperties(true) creates it together with a new Sender child. copyFrom either copies the
 * source's sender into it or removes the child and clears the field.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.AddresseeType;
import lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Properties2;
import lt.meltelix.adoc.model.ReferenceHolder;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;

/**
 * Describes an event of sending the package. Extends {@link ReasonableEvent}
 * with the details of the sender.
 */
final class SendingEventImpl extends ReasonableEvent implements ReferenceHolder {

	private Properties2 sender;

	SendingEventImpl(UnsignableMetadataFile metadataFile, SendingEventType sendingEventType) {
		super(metadataFile, sendingEventType);

		AddresseeType addresseeType = sendingEventType.getSender();
		if (addresseeType != null) { sender = new AddresseeWrapper(metadataFile, addresseeType); }
	}


	/**
	 * With keepProxy false there is no side effect, and null means there is no sender.
	 */
	public Properties2 getProperties(boolean keepProxy) {
		if (sender == null && keepProxy) {
			sender = new AddresseeWrapper((UnsignableMetadataFile) container, ((SendingEventType) xmlObject).addNewSender());
		}

		return sender;
	}


	@Override
	public void copyFrom(Base source) {
		ReferenceHolder that = (ReferenceHolder) source;
		super.copyFrom(source);

		Properties2 data = that.getProperties(false);
		if (data != null) { 
			getProperties(true).copyFrom(data); 
		} else {
			removeDomChild(((SendingEventType) xmlObject).getSender());
			sender = null;
		}
	}
	
}
