package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.LocationType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML LocationType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class LocationTypeImpl extends AbstractElementTypeImpl implements LocationType {
	private static final long serialVersionUID = 1L;

	public LocationTypeImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName CASE_ID_QNAME = new QName(
			"http://www.lorledor.lt/adoc/2008/metadata/unsignable",
			"case_id");
	private static final QName STORAGE_QNAME = new QName(
			"http://www.lorledor.lt/adoc/2008/metadata/unsignable",
			"storage");

	/**
	 * Gets a List of "case_id" element values, backed by this element
	 */
	public List<String> getCaseIdList() {
		// Each call reads or writes the store, so the list always shows the current "case_id"
		// elements as strings.
		final class CaseIdList extends AbstractList<String> {
			@Override
			public String get(int i) {
				return LocationTypeImpl.this.getCaseIdArray(i);
			}

			@Override
			public String set(int i, String o) {
				String old = LocationTypeImpl.this.getCaseIdArray(i);
				LocationTypeImpl.this.setCaseIdArray(i, o);
				return old;
			}

			@Override
			public void add(int i, String o) {
				// The list add goes through insertCaseId, which creates the element and then
				// writes the string into it.
				LocationTypeImpl.this.insertCaseId(i, o);
			}

			@Override
			public String remove(int i) {
				// The old string is captured before removal, because after removeCaseId(i) the
				// index refers to the next element.
				String old = LocationTypeImpl.this.getCaseIdArray(i);
				LocationTypeImpl.this.removeCaseId(i);
				return old;
			}

			@Override
			public int size() {
				return LocationTypeImpl.this.sizeOfCaseIdArray();
			}
		}

		synchronized (monitor()) {
			check_orphaned();
			return new CaseIdList();
		}
	}

	/**
	 * Gets array of all "case_id" element
	 */
	public String[] getCaseIdArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<SimpleValue> targetList = new ArrayList<SimpleValue>();
			get_store().find_all_element_users(CASE_ID_QNAME, targetList);
			String[] r = new String[targetList.size()];
			// Each element is turned into its text value, so an empty store gives a zero-length
			// array.
			for (int i = 0, len = targetList.size(); i < len; i++)
				r[i] = targetList.get(i).getStringValue();
			return r;
		}
	}

	/**
	 * Gets ith "case_id" element
	 */
	public String getCaseIdArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = (SimpleValue) get_store().find_element_user(
					CASE_ID_QNAME, i);
			// A null from the store means i is past the end, and it is reported as
			// IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) a List of "case_id" elements, backed by this element
	 */
	public List<XmlString> xgetCaseIdList() {
		// This list works on the XmlString objects themselves, so they can be typed or validated,
		// while add, remove and size use the same store as the String list.
		final class CaseIdXmlList extends AbstractList<XmlString> {
			@Override
			public XmlString get(int i) {
				return LocationTypeImpl.this.xgetCaseIdArray(i);
			}

			@Override
			public XmlString set(int i, XmlString o) {
				XmlString old = LocationTypeImpl.this.xgetCaseIdArray(i);
				LocationTypeImpl.this.xsetCaseIdArray(i, o);
				return old;
			}

			@Override
			public void add(int i, XmlString o) {
				// The list add inserts an empty element and copies o into it, so the element the
				// caller passed in stays detached.
				LocationTypeImpl.this.insertNewCaseId(i).set(o);
			}

			@Override
			public XmlString remove(int i) {
				XmlString old = LocationTypeImpl.this.xgetCaseIdArray(i);
				LocationTypeImpl.this.removeCaseId(i);
				return old;
			}

			@Override
			public int size() {
				return LocationTypeImpl.this.sizeOfCaseIdArray();
			}
		}

		synchronized (monitor()) {
			check_orphaned();
			return new CaseIdXmlList();
		}
	}

	/**
	 * Gets (as xml) array of all "case_id" element
	 */
	public XmlString[] xgetCaseIdArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<XmlString> targetList = new ArrayList<XmlString>();
			get_store().find_all_element_users(CASE_ID_QNAME, targetList);
			XmlString[] result = new XmlString[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets (as xml) ith "case_id" element
	 */
	public XmlString xgetCaseIdArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = (XmlString) get_store().find_element_user(
					CASE_ID_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "case_id" element
	 */
	public int sizeOfCaseIdArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CASE_ID_QNAME);
		}
	}

	/**
	 * Sets array of all "case_id" element
	 */
	public void setCaseIdArray(String[] caseIdArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(caseIdArray, CASE_ID_QNAME);
		}
	}

	/**
	 * Sets ith "case_id" element
	 */
	public void setCaseIdArray(int i, String caseId) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = (SimpleValue) get_store().find_element_user(
					CASE_ID_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setStringValue(caseId);
		}
	}

	/**
	 * Sets (as xml) array of all "case_id" element
	 */
	public void xsetCaseIdArray(XmlString[] caseIdArray) {
		synchronized (monitor()) {
			check_orphaned();
			// The same helper replaces every "case_id" element whether it is given strings or
			// XmlString values.
			arraySetterHelper(caseIdArray, CASE_ID_QNAME);
		}
	}

	/**
	 * Sets (as xml) ith "case_id" element
	 */
	public void xsetCaseIdArray(int i, XmlString caseId) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = (XmlString) get_store().find_element_user(
					CASE_ID_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(caseId);
		}
	}

	/**
	 * Inserts the value as the ith "case_id" element
	 */
	public void insertCaseId(int i, String caseId) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The new element is inserted before the text is set, so the string lands at position
			// i.
			target = (SimpleValue) get_store().insert_element_user(CASE_ID_QNAME, i);
			target.setStringValue(caseId);
		}
	}

	/**
	 * Appends the value as the last "case_id" element
	 */
	public void addCaseId(String caseId) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().add_element_user(CASE_ID_QNAME);
			target.setStringValue(caseId);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "case_id" element
	 */
	public XmlString insertNewCaseId(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().insert_element_user(CASE_ID_QNAME, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "case_id" element
	 */
	public XmlString addNewCaseId() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().add_element_user(CASE_ID_QNAME);
			return target;
		}
	}

	/**
	 * Removes the ith "case_id" element
	 */
	public void removeCaseId(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CASE_ID_QNAME, i);
		}
	}

	/**
	 * Gets the "storage" element
	 */
	public String getStorage() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// "storage" appears at most once and is always read at index 0; if it is absent, the
			// result is null rather than an exception.
			target = (SimpleValue) get_store().find_element_user(STORAGE_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "storage" element
	 */
	public XmlString xgetStorage() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// This returns null when "storage" is absent, the same as getStorage.
			target = (XmlString) get_store().find_element_user(STORAGE_QNAME, 0);
			return target;
		}
	}

	/**
	 * True if has "storage" element
	 */
	public boolean isSetStorage() {
		synchronized (monitor()) {
			check_orphaned();
			// Any count above zero counts as set.
			return get_store().count_elements(STORAGE_QNAME) != 0;
		}
	}

	/**
	 * Sets the "storage" element
	 */
	public void setStorage(String storage) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The existing element is reused if there is one, so repeated calls overwrite it and
			// never add a second "storage".
			target = (SimpleValue) get_store().find_element_user(STORAGE_QNAME, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(STORAGE_QNAME);
			}
			target.setStringValue(storage);
		}
	}

	/**
	 * Sets (as xml) the "storage" element
	 */
	public void xsetStorage(XmlString storage) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(STORAGE_QNAME, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(STORAGE_QNAME);
			}
			target.set(storage);
		}
	}

	/**
	 * Unsets the "storage" element
	 */
	public void unsetStorage() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the first "storage" element is removed.
			get_store().remove_element(STORAGE_QNAME, 0);
		}
	}
}
