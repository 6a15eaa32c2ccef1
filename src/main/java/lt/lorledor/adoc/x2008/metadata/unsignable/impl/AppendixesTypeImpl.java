/*
 * Manages a repeating "appendix" child, offering indexed access, whole-array replacement and a
 * java.util.List view over the same children. Every method locks the store's monitor and checks
 * the object is still attached before touching children. The inner AppendixList holds no data of
 * its own; each call goes back through the enclosing object's indexed methods, so it reflects the
 * document as it is at that moment. Arrays from getAppendixArray() are snapshots whose length does
 * not follow later inserts or removals.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lt.lorledor.adoc.x2008.metadata.unsignable.AppendixType;
import lt.lorledor.adoc.x2008.metadata.unsignable.AppendixesType;

import org.apache.xmlbeans.SchemaType;

public class AppendixesTypeImpl extends AbstractElementTypeImpl implements AppendixesType {

    private static final long serialVersionUID = 1L;

    private static final QName APPENDIX = new QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "appendix");

    public AppendixesTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Gets a List of "appendix" elements
     */
    @Override
    public List getAppendixList() {
        synchronized (monitor()) {
            check_orphaned();
            // A fresh view is built per call; it captures only the enclosing instance, and changes
            // made through it alter the XML directly.
            return new AppendixList();
        }
    }

    /**
     * Gets array of all "appendix" elements
     */
    @Override
    public AppendixType[] getAppendixArray() {
        synchronized (monitor()) {
            check_orphaned();
            final List targetList = new ArrayList();
            // Gathers every appendix child into the list before copying into a typed array; zero
            // children give an empty array, never null.
            get_store().find_all_element_users(APPENDIX, targetList);
            final AppendixType[] result = new AppendixType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "appendix" element
     */
    @Override
    public AppendixType getAppendixArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            final AppendixType target;
            target = (AppendixType)get_store().find_element_user(APPENDIX, i);
            if (target == null) {
                // The store returns null for a missing index, which becomes
                // IndexOutOfBoundsException; with three appendixes, index 3 throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "appendix" element
     */
    @Override
    public int sizeOfAppendixArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(APPENDIX);
        }
    }

    /**
     * Sets array of all "appendix" element
     */
    @Override
    public void setAppendixArray(final AppendixType[] appendixArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole set of appendix children with the given array's contents through
            // the inherited helper.
            arraySetterHelper(appendixArray, APPENDIX);
        }
    }

    /**
     * Sets ith "appendix" element
     */
    @Override
    public void setAppendixArray(final int i, final AppendixType appendix) {
        synchronized (monitor()) {
            check_orphaned();
            AppendixType target;
            target = (AppendixType)get_store().find_element_user(APPENDIX, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing child by copying appendix into it; unlike the single-child
            // setters in sibling types, a missing index throws instead of appending.
            target.set(appendix);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "appendix"
     * element
     */
    @Override
    public AppendixType insertNewAppendix(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            AppendixType target = null;
            // Inserts a new empty appendix at position i, so the child previously at i moves to i
            // + 1; the caller fills the returned node.
            target = (AppendixType)get_store().insert_element_user(APPENDIX, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "appendix"
     * element
     */
    @Override
    public AppendixType addNewAppendix() {
        synchronized (monitor()) {
            check_orphaned();
            AppendixType target = null;
            // Always appends after the last appendix, even when others already exist.
            target = (AppendixType)get_store().add_element_user(APPENDIX);
            return target;
        }
    }

    /**
     * Removes the ith "appendix" element
     */
    @Override
    public void removeAppendix(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later appendixes shift down by one: removing index 0 of three makes the former index
            // 1 the new index 0.
            get_store().remove_element(APPENDIX, i);
        }
    }

    /**
     * Live list view backed by the "appendix" elements
     */
    final class AppendixList extends AbstractList {

        /**
         * AbstractList builds iteration, contains and indexOf on get and size, so these two calls
         * drive all read access, each one hitting the store afresh.
         */
        @Override
        public final AppendixType get(final int i) {
            return AppendixesTypeImpl.this.getAppendixArray(i);
        }

        public final AppendixType set(final int i, final AppendixType value) {
            final AppendixType old = AppendixesTypeImpl.this.getAppendixArray(i);
            AppendixesTypeImpl.this.setAppendixArray(i, value);
            return old;
        }

        public final void add(final int i, final AppendixType value) {
            // Inserts an empty child at i and then copies value into it, so the list holds a copy
            // rather than the object passed in.
            AppendixesTypeImpl.this.insertNewAppendix(i).set(value);
        }

        @Override
        public final AppendixType remove(final int i) {
            // The element is fetched before removal so it can be returned.
            final AppendixType old = AppendixesTypeImpl.this.getAppendixArray(i);
            AppendixesTypeImpl.this.removeAppendix(i);
            return old;
        }

        @Override
        public final int size() {
            return AppendixesTypeImpl.this.sizeOfAppendixArray();
        }

        /**
         * The raw AbstractList needs these Object overloads; they cast and forward to the typed
         * ones, so a value that is not an AppendixType raises ClassCastException. AbstractList's
         * add(value) calls add(size(), value), so plain appends also come through here.
         */
        @Override
        public final void add(final int i, final Object value) {
            add(i, (AppendixType) value);
        }

        @Override
        public final Object set(final int i, final Object value) {
            return set(i, (AppendixType) value);
        }

    }
}
