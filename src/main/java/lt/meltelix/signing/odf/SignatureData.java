/*
 * Describes what one signature covers: a label, a signature format, a set of data objects and
 * optional signed attributes, plus the nested types for those parts. The public constructor
 * defaults the format to XADES_EPES and folds XML element objects that share a name into one
 * object holding all their element ids. SignatureData, DataObject and SignedAttributes each
 * serialize themselves through Externalizable. Each optional part is written behind a presence
 * flag or a count, so every writeExternal and its readExternal must keep the same field order.
 */
package lt.meltelix.signing.odf;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lt.meltelix.xades.algorithm.SignatureFormat;

/**
 * Contains information about signed data objects.
 */
public final class SignatureData implements Externalizable {
	private String label;
	private SignatureFormat policy;
	/**
	 * A HashSet of DataObject, so entries equal by name, type and id list collapse into one, and
	 * iteration order (and therefore write order) is unspecified.
	 */
	private Set dataObjects;
	private SignedAttributes signedAttributes;

	/**
	 * toString gives the lower-case label, but serialization writes and reads name(), so the
	 * labels play no part in a round trip.
	 */
	public enum DataType {
		BINARY("binary"), 
		XML("xml"), 
		XML_ELEMENT("xml_element"), 
		SIGNATURE("signature");

		private final String label;

		private DataType(String label) {
			this.label = label;
		}

		public final String toString() {
			return label;
		}
	}

	public SignatureData() {}

	public SignatureData(String label, List dataObjects) {
		this(label, SignatureFormat.XADES_EPES, dataObjects);
	}

	/**
	 * The input list must be non-null, and each element needs a non-null type and name. Example:
	 * two XML_ELEMENT objects named "content.xml" with ids "a" and "b" become the first object
	 * with ids [a, b]. The second object is dropped.
	 */
	private SignatureData(String label, SignatureFormat signatureType, List dataObjects) {
		this.label = label;
		this.policy = signatureType;

		// Merge XML element data objects that share the same name.
		Iterator i;
		this.dataObjects = new HashSet();
		for (i = dataObjects.iterator(); i.hasNext();) {
			DataObject obj = (DataObject) i.next();
			if (obj.getType().equals(DataType.XML_ELEMENT)) {
				DataObject obj2 = null;
				// This linear search matches an earlier object of any type with the same name, not
				// only XML elements.
				for (Iterator i2 = this.dataObjects.iterator(); i2.hasNext();) {
					DataObject temp = (DataObject) i2.next();
					if (temp.getName().equals(obj.getName())) {
						obj2 = temp;
						break;
					}
				}

				if (obj2 == null) {
					this.dataObjects.add(obj);

				} else {
					// The first object is kept and its own id list is extended in place, so the
					// caller's instance is changed.
					List xmlElementIdList = obj.getXmlElementIds();
					Iterator j;
					for (j = xmlElementIdList.iterator(); j.hasNext();) {
						String xmlElementId = (String) j.next();
						obj2.addXmlElementId(xmlElementId);
					}
				}

			} else {
				this.dataObjects.add(obj);
			}
		}
	}

	public final void setSignedAttributes(SignedAttributes attrs) {
		this.signedAttributes = attrs;
	}

	public final String getLabel() {
		return label;
	}

	public final Set<DataObject> getDataObjects() {
		return this.dataObjects;
	}

	public final SignedAttributes getSignedAttributes() {
		return signedAttributes;
	}

	/**
	 * The label must be non-null because writeUTF rejects null. The layout is: label, then flag
	 * and format name, then flag and attributes, then an object count (or -1 for a null set)
	 * followed by each object.
	 */
	public final void writeExternal(ObjectOutput out) throws IOException {
		out.writeUTF(label);
		if (policy != null) {
			out.writeBoolean(true);
			out.writeUTF(policy.name());
		} else {
			out.writeBoolean(false);
		}

		if (signedAttributes != null) {
			out.writeBoolean(true);
			signedAttributes.writeExternal(out);
		} else {
			out.writeBoolean(false);
		}

		if (dataObjects != null) {
			out.writeInt(dataObjects.size());
			Iterator i;
			for (i = dataObjects.iterator(); i.hasNext();) {
				DataObject obj = (DataObject) i.next();
				obj.writeExternal(out);
			}

		} else {
			out.writeInt(-1);
		}
	}

	/**
	 * Reads the layout written by writeExternal in the same order. A false flag leaves that field
	 * untouched, and a count of -1 leaves the set null. An unknown format name makes valueOf throw
	 * IllegalArgumentException.
	 */
	public final void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		label = in.readUTF();
		if (in.readBoolean()) {
			policy = SignatureFormat.valueOf(in.readUTF());
		}

		if (in.readBoolean()) {
			signedAttributes = new SignedAttributes();
			signedAttributes.readExternal(in);
		}

		final int n;
		if ((n = in.readInt()) >= 0) {
			dataObjects = new HashSet();
			for (int i = 0; i < n; ++i) {
				final DataObject obj = new DataObject();
				obj.readExternal(in);
				dataObjects.add(obj);
			}
		}
	}

	/**
	 * Compares all four fields. The format is an enum, so it is compared by identity.
	 */
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final SignatureData sd = (SignatureData) o;
		if (signedAttributes != null ? !signedAttributes.equals(sd.signedAttributes) : sd.signedAttributes != null) return false;
		if (dataObjects != null ? !dataObjects.equals(sd.dataObjects) : sd.dataObjects != null) return false;
		if (policy != sd.policy) return false;
		if (label != null ? !label.equals(sd.label) : sd.label != null) return false;

		return true;
	}

	public final int hashCode() {
		int result;
		result = (label != null ? label.hashCode() : 0);
		result = 31 * result + (policy != null ? policy.hashCode() : 0);
		result = 31 * result + (dataObjects != null ? dataObjects.hashCode() : 0);
		result = 31 * result + (signedAttributes != null ? signedAttributes.hashCode() : 0);
		return result;
	}

	public final String toString() {
		final StringBuilder sb;
		sb = new StringBuilder();
		sb.append(getClass().getSimpleName()).append(": [ ").append(label);
		sb.append(", ").append(policy).append("]\r\n");
		sb.append("  attributes: ").append(signedAttributes).append("\r\n");
		sb.append("  signed data entries: \r\n");
		if (dataObjects != null) {
			for (final Iterator i = dataObjects.iterator(); i.hasNext();) {
				final DataObject obj = (DataObject) i.next();
				sb.append("    ").append(obj).append("\r\n");
			}
		} else {
			sb.append("null");
		}

		return sb.toString();
	}

	/**
	 * A single signed entry, identified by name and type. Only XML_ELEMENT entries carry a list of
	 * element ids.
	 */
	public static final class DataObject implements Externalizable {
		private String name;
		private DataType type;
		private List xmlElementIds;

		/**
		 * Binary and signature entries have a null id list.
		 */
		public static DataObject createBinary(String name) {
			return new DataObject(name, DataType.BINARY, (List) null);
		}

		public static DataObject createSignature(String name) {
			return new DataObject(name, DataType.SIGNATURE, (List) null);
		}

		public static DataObject createXmlElement(String name, String xmlElementId) {
			return new DataObject(name, DataType.XML_ELEMENT, xmlElementId);
		}

		/**
		 * Calls on other types do nothing, which avoids touching their null id list.
		 */
		public final void addXmlElementId(String xmlElementId) {
			if (type == DataType.XML_ELEMENT) xmlElementIds.add(xmlElementId);
		}

		/**
		 * A public no-argument constructor is required by Externalizable. readExternal then fills
		 * in the fields.
		 */
		public DataObject() {}

		/**
		 * Leaves the id list null whatever list is passed in.
		 */
		private DataObject(String name, DataType type, List idList) {
			this.name = name;
			this.type = type;
			this.xmlElementIds = null;
		}

		private DataObject(String name, DataType type, String xmlElementId) {
			this.name = name;
			this.type = type;
			xmlElementIds = new ArrayList();
			xmlElementIds.add(xmlElementId);
		}

		public final String getName() {
			return name;
		}

		public final DataType getType() {
			return type;
		}

		public final List<String> getXmlElementIds() {
			return xmlElementIds;
		}

		/**
		 * The layout is: name, then flag and type name, then an id count (or -1 for a null list)
		 * followed by each id as UTF. The name must be non-null.
		 */
		public final void writeExternal(ObjectOutput out) throws IOException {
			out.writeUTF(name);
			if (type != null) {
				out.writeBoolean(true);
				out.writeUTF(type.name());
			} else {
				out.writeBoolean(false);
			}

			if (xmlElementIds != null) {
				out.writeInt(xmlElementIds.size());
				String id;
				// Each id is written in the loop's update step, right after the body has fetched
				// it.
				for (final Iterator i = xmlElementIds.iterator(); i.hasNext(); out.writeUTF(id)) {
					id = (String) i.next();
				}

			} else {
				out.writeInt(-1);
			}
		}

		/**
		 * Only primitives and strings are read here, so unlike the outer readExternal this method
		 * cannot throw ClassNotFoundException.
		 */
		public final void readExternal(ObjectInput in) throws IOException {
			name = in.readUTF();
			if (in.readBoolean()) {
				type = DataType.valueOf(in.readUTF());
			}

			final int n;
			if ((n = in.readInt()) >= 0) {
				xmlElementIds = new ArrayList();
				for (int i = 0; i < n; ++i) {
					xmlElementIds.add(in.readUTF());
				}
			}
		}

		/**
		 * Id lists are compared as lists, so the same ids in a different order make two entries
		 * unequal.
		 */
		public final boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			final DataObject dataObject = (DataObject) o;
			if (name != null ? !name.equals(dataObject.name) : dataObject.name != null) return false;
			if (type != dataObject.type) return false;
			if (xmlElementIds != null ? !xmlElementIds.equals(dataObject.xmlElementIds) : dataObject.xmlElementIds != null) return false;

			return true;
		}

		public final int hashCode() {
			int result;
			result = (name != null ? name.hashCode() : 0);
			result = 31 * result + (type != null ? type.hashCode() : 0);
			result = 31 * result + (xmlElementIds != null ? xmlElementIds.hashCode() : 0);
			return result;
		}

		public final String toString() {
			final StringBuilder sb;
			sb = new StringBuilder();
			sb.append(getClass().getSimpleName()).append(": [ ").append(name);
			sb.append(", ").append(type);
			sb.append(", xmlElementIdList: ").append(xmlElementIds);
			return sb.toString();
		}
	}

	/**
	 * Optional signed properties. Today this holds only the signing time and whether it should be
	 * used.
	 */
	public static final class SignedAttributes implements Externalizable {
		private boolean useSigningTime = false;
		private Date signingTime;

		/**
		 * Setting any value, null included, switches useSigningTime on, and nothing switches it
		 * back off.
		 */
		public final void setSigningTime(Date signingTime) {
			this.signingTime = signingTime;
			this.useSigningTime = true;
		}

		public final Date getSigningTime() {
			return signingTime;
		}

		public final boolean isUseSigningTime() {
			return useSigningTime;
		}

		public final void writeExternal(ObjectOutput out) throws IOException {
			out.writeBoolean(useSigningTime);
			// The date goes through standard object serialization, which allows null. That is why
			// readExternal can throw ClassNotFoundException.
			out.writeObject(signingTime);
		}

		public final void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
			useSigningTime = in.readBoolean();
			signingTime = (Date) in.readObject();
		}

		public final boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			final SignedAttributes that = (SignedAttributes) o;
			if (useSigningTime != that.useSigningTime) return false;
			if (signingTime != null ? !signingTime.equals(that.signingTime) : that.signingTime != null) return false;

			return true;
		}

		public final int hashCode() {
			int result;
			result = (useSigningTime ? 1 : 0);
			result = 31 * result + (signingTime != null ? signingTime.hashCode() : 0);
			return result;
		}

		public final String toString() {
			final StringBuilder sb;
			sb = new StringBuilder();
			final DateFormat dateFormat;
			// A new formatter is built on each call and formats in the JVM's default time zone.
			dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			sb.append(getClass().getSimpleName()).append(": [ ");
			sb.append("useSigningTime: ").append(useSigningTime);
			sb.append(", SigningTime").append(signingTime == null ? "NULL" : dateFormat.format(signingTime));
			return sb.toString();
		}
	}
}
