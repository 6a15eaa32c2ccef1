package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.ExecutorsType;
import lt.lorledor.adoc.x2008.metadata.unsignable.OfficerType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML ExecutorsType(@http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 *
 * This is a complex type.
 */
public class ExecutorsTypeImpl extends AbstractElementTypeImpl implements ExecutorsType {
	private static final long serialVersionUID = 1L;

	public ExecutorsTypeImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName EXECUTOR_QNAME = new QName(
			"http://www.lorledor.lt/adoc/2008/metadata/unsignable",
			"executor");

	/**
	 * Gets a List of "executor" elements, backed by this element
	 */
	public List<OfficerType> getExecutorList() {
		// The list keeps no copy of its own; every call reads or writes the store, so it follows
		// later changes to the "executor" elements.
		final class ExecutorList extends AbstractList<OfficerType> {
			@Override
			public OfficerType get(int i) {
				return ExecutorsTypeImpl.this.getExecutorArray(i);
			}

			@Override
			public OfficerType set(int i, OfficerType o) {
				OfficerType old = ExecutorsTypeImpl.this.getExecutorArray(i);
				ExecutorsTypeImpl.this.setExecutorArray(i, o);
				return old;
			}

			@Override
			public void add(int i, OfficerType o) {
				// The list add inserts an empty element at i and then copies o into it, so o
				// itself is never attached to this document.
				ExecutorsTypeImpl.this.insertNewExecutor(i).set(o);
			}

			@Override
			public OfficerType remove(int i) {
				// The old value is read before removal, because after removeExecutor(i) index i
				// points at the next element or at nothing.
				OfficerType old = ExecutorsTypeImpl.this.getExecutorArray(i);
				ExecutorsTypeImpl.this.removeExecutor(i);
				return old;
			}

			@Override
			public int size() {
				return ExecutorsTypeImpl.this.sizeOfExecutorArray();
			}
		}

		// Building the list under the monitor only checks that this element is still attached;
		// each list call takes the lock again on its own.
		synchronized (monitor()) {
			check_orphaned();
			return new ExecutorList();
		}
	}

	/**
	 * Gets array of all "executor" elements
	 */
	public OfficerType[] getExecutorArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<OfficerType> targetList = new ArrayList<OfficerType>();
			// Elements come back in document order, so array index i matches the index used by
			// getExecutorArray(int).
			get_store().find_all_element_users(EXECUTOR_QNAME, targetList);
			OfficerType[] result = new OfficerType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "executor" element
	 */
	public OfficerType getExecutorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			OfficerType target = (OfficerType) get_store().find_element_user(
					EXECUTOR_QNAME, i);
			// The store returns null for an index past the end, and this is turned into
			// IndexOutOfBoundsException for List callers.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "executor" element
	 */
	public int sizeOfExecutorArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(EXECUTOR_QNAME);
		}
	}

	/**
	 * Sets array of all "executor" element
	 */
	public void setExecutorArray(OfficerType[] executorArray) {
		synchronized (monitor()) {
			check_orphaned();
			// The whole run of "executor" elements is replaced by the given array.
			arraySetterHelper(executorArray, EXECUTOR_QNAME);
		}
	}

	/**
	 * Sets ith "executor" element
	 */
	public void setExecutorArray(int i, OfficerType executor) {
		synchronized (monitor()) {
			check_orphaned();
			OfficerType target = (OfficerType) get_store().find_element_user(
					EXECUTOR_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// set copies the given value into the existing element, so the caller's object stays
			// detached.
			target.set(executor);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "executor" element
	 */
	public OfficerType insertNewExecutor(int i) {
		synchronized (monitor()) {
			check_orphaned();
			OfficerType target = null;
			target = (OfficerType) get_store().insert_element_user(EXECUTOR_QNAME,
					i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "executor" element
	 */
	public OfficerType addNewExecutor() {
		synchronized (monitor()) {
			check_orphaned();
			OfficerType target = null;
			target = (OfficerType) get_store().add_element_user(EXECUTOR_QNAME);
			return target;
		}
	}

	/**
	 * Removes the ith "executor" element
	 */
	public void removeExecutor(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(EXECUTOR_QNAME, i);
		}
	}
}
