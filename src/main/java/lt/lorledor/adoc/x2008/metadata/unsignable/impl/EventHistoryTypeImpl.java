/*
 * Maps the repeating child elements of one XML element onto typed Java accessors, with each child
 * kind identified by a QName constant and backed by the XMLBeans store reached through
 * get_store(). Ten kinds are handled, and each gets the same operations: a whole-array read and
 * write, an indexed read and write, a count, insertion at a position, appending, removal, and a
 * live List view. The List view holds no elements of its own and calls back into the indexed
 * accessors on every operation. Every accessor first takes the lock object from monitor() and then
 * calls check_orphaned() before touching the store. Any accessor added later has to follow the
 * same order. Indexed reads and writes report a missing position by throwing
 * IndexOutOfBoundsException, while insertion, appending and removal pass the index to the store
 * unchanged.
 */
package lt.lorledor.adoc.x2008.metadata.unsignable.impl;

import java.util.AbstractList;
import java.util.List;

/**
 * XMLBeans implementation of
 * lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType
 * (namespace http://www.lorledor.lt/adoc/2008/metadata/unsignable).
 */
public class EventHistoryTypeImpl extends lt.lorledor.adoc.x2008.metadata.unsignable.impl.AbstractElementTypeImpl implements lt.lorledor.adoc.x2008.metadata.unsignable.EventHistoryType {
	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * standard Java deserialization of this class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every resolution accessor matches children against this exact namespace and local name. A
	 * mismatch makes lookups find nothing and makes appends write an element with a different
	 * name.
	 */
	private static final javax.xml.namespace.QName RESOLUTION$0 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "resolution");
    /**
     * Name used by every executed accessor; it shares the namespace string with all the other
     * constants, so only the local name tells the kinds apart.
     */
    private static final javax.xml.namespace.QName EXECUTED$2 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "executed");
    /**
     * Key for the postponed children; the store compares it by namespace and local name, so it can
     * be a single shared constant rather than being created per call.
     */
    private static final javax.xml.namespace.QName POSTPONED$4 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "postponed");
    /**
     * Key for the reclassified children, used by all nine reclassified accessors below and by
     * nothing else.
     */
    private static final javax.xml.namespace.QName RECLASSIFIED$6 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "reclassified");
    /**
     * Key for the sent children; the short local name "sent" must match the element exactly,
     * including case.
     */
    private static final javax.xml.namespace.QName SENT$8 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "sent");
    /**
     * The local name keeps the underscores of the XML element name, while the Java methods spell
     * the same kind as MovedFromLocation.
     */
    private static final javax.xml.namespace.QName MOVEDFROMLOCATION$10 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "moved_from_location");
    /**
     * Key for the changed children, used only by the ChangeEventType accessors.
     */
    private static final javax.xml.namespace.QName CHANGED$12 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "changed");
    /**
     * Key for the transformed children, used only by the TransformationEventType accessors.
     */
    private static final javax.xml.namespace.QName TRANSFORMED$14 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "transformed");
    /**
     * Restored and disposed children share the element type ReasonableEventType. Only this QName
     * and DISPOSED$18 keep the two lists apart in the store.
     */
    private static final javax.xml.namespace.QName RESTORED$16 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "restored");
    /**
     * Second key over ReasonableEventType: an element added through addNewDisposed is stored under
     * this name and never appears among the restored children.
     */
    private static final javax.xml.namespace.QName DISPOSED$18 = 
        new javax.xml.namespace.QName("http://www.lorledor.lt/adoc/2008/metadata/unsignable", "disposed");

    /**
     * Constructor
     *
     * @param sType
     */
    public EventHistoryTypeImpl(final org.apache.xmlbeans.SchemaType sType) {
        // Hands the schema type to the superclass. This class keeps no instance fields, so all
        // element data lives in the store and is read afresh by each accessor.
        super(sType);
    }

    /**
     * Gets a live list of all "resolution" elements.
     *
     * @return List view of "resolution" elements.
     */
    public List getResolutionList() {
        // Declared inside the method so that each instance reaches this object's store through
        // EventHistoryTypeImpl.this. It caches nothing, so size and contents reflect the store at
        // the moment of each call. AbstractList builds iteration, contains, indexOf and add(E) on
        // top of the five overrides below.
        final class ResolutionList extends AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType> {
            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType get(final int i) {
                // Delegates to the locked indexed reader, so an index past the last resolution
                // child surfaces as IndexOutOfBoundsException thrown by getResolutionArray(int).
                return EventHistoryTypeImpl.this.getResolutionArray(i);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType set(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType o) {
                // Read first because List.set must return the previous value. A missing i
                // therefore throws here, before anything is written.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType old = EventHistoryTypeImpl.this.getResolutionArray(i);
                EventHistoryTypeImpl.this.setResolutionArray(i, o);
                return old;
            }

            @Override
            public final void add(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType o) {
                // insertNewResolution creates an empty element at position i, and set(o) then
                // fills it from o. Because AbstractList.add(E) calls add(size(), e), appending to
                // a view of 2 elements runs insertNewResolution(2).
                EventHistoryTypeImpl.this.insertNewResolution(i).set(o);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType remove(final int i) {
                // Captured before removal so it can be returned. Because getResolutionArray throws
                // for a missing i, removeResolution is only reached from this path with an index
                // that exists.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType old = EventHistoryTypeImpl.this.getResolutionArray(i);
                EventHistoryTypeImpl.this.removeResolution(i);
                return old;
            }

            @Override
            public final int size() {
                // Counts in the store on every call. AbstractList's iterator compares its cursor
                // with this size at each step, so elements added or removed elsewhere between
                // steps change what an iteration sees. The overrides never update modCount.
                return EventHistoryTypeImpl.this.sizeOfResolutionArray();
            }

        }

        // The view is created under the lock after the orphan check, so a detached object fails
        // when the view is requested. Afterwards the view takes no lock of its own, and each
        // delegated call locks monitor() separately.
        synchronized (monitor()) {
            check_orphaned();
            return new ResolutionList();
        }
    }

    /**
     * Gets array of all "resolution" elements.
     *
     * @return Array of "resolution" elements.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType[] getResolutionArray() {
        // Holding monitor() across the whole body keeps collecting and copying consistent with
        // other threads that lock the same object.
        synchronized (monitor()) {
            // Stops the call when this object has been detached from its document, before
            // get_store() is used. Every accessor below repeats this step right after locking.
            check_orphaned();
            final java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType>();
            // Collects the direct children named RESOLUTION$0 into targetList in document order;
            // children of the other nine kinds are left out.
            get_store().find_all_element_users(RESOLUTION$0, targetList);
            // The array is sized exactly to the list, so toArray fills it in place. With no
            // resolution children the result is a zero-length array, never null.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "resolution" element.
     *
     * @param i
     * @return the ith "resolution" element.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType getResolutionArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // find_element_user counts from zero among resolution children only and returns null
            // when there is no ith one. With three resolution children, i = 3 yields null.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType)get_store().find_element_user(RESOLUTION$0, i);
            if (target == null) {
                // Thrown without a message, so the caller learns neither the requested index nor
                // the current count.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "resolution" elements.
     *
     * @return Number of "resolution" elements.
     */
    @Override
    public int sizeOfResolutionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store counts the children on each call; nothing is cached on this object between
            // calls.
            return get_store().count_elements(RESOLUTION$0);
        }
    }

    /**
     * Sets array of all "resolution" element.
     *
     * @param resolutionArray
     */
    @Override
    public void setResolutionArray(final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType[] resolutionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the resolution children match the array. Starting from 4
            // children with an array of 2, the element ends with 2 resolution children holding the
            // array's contents in array order.
            arraySetterHelper(resolutionArray, RESOLUTION$0);
        }
    }

    /**
     * Sets ith "resolution" element.
     *
     * @param i
     * @param resolution
     */
    @Override
    public void setResolutionArray(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType resolution) {
        synchronized (monitor()) {
            check_orphaned();
            // Looks up an existing element only and never creates one. For a count of n, i = n
            // throws here instead of appending, unlike insertNewResolution.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType)get_store().find_element_user(RESOLUTION$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Writes the argument's content into the element found at i. That element stays in
            // place, keeping its position among its siblings.
            target.set(resolution);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "resolution" element.
     *
     * @param i
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType insertNewResolution(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // insert_element_user places a new empty resolution element at position i and returns
            // it. With 2 existing children, i = 0 puts it first and the old ones move to positions
            // 1 and 2.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType)get_store().insert_element_user(RESOLUTION$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "resolution" element.
     *
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType addNewResolution() {
        synchronized (monitor()) {
            check_orphaned();
            // add_element_user appends after the last resolution child and returns the new, empty
            // element for the caller to fill, so the count grows by one.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ResolutionEventType)get_store().add_element_user(RESOLUTION$0);
            return target;
        }
    }

    /**
     * Removes the ith "resolution" element.
     *
     * @param i
     */
    @Override
    public void removeResolution(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later resolution children move down by one: removing i = 0 of 3 leaves the former 1
            // and 2 at positions 0 and 1. Indexes held by callers shift accordingly.
            get_store().remove_element(RESOLUTION$0, i);
        }
    }

    /**
     * Gets a live list of all "executed" elements.
     *
     * @return List view of "executed" elements.
     */
    @Override
    public List getExecutedList() {
        // This is the same delegating view as for resolution, typed to ExecutionEventType. Each
        // call to getExecutedList builds a new instance, and two views from separate calls show
        // identical contents because both read the same store.
        final class ExecutedList extends AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType> {
            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType get(final int i) {
                // A bad index surfaces as IndexOutOfBoundsException from getExecutedArray(int),
                // thrown under that method's lock.
                return EventHistoryTypeImpl.this.getExecutedArray(i);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType set(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType o) {
                // Read before writing so List.set can return it. An i past the last executed child
                // throws here, and setExecutedArray(int, ...) is never called.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType old = EventHistoryTypeImpl.this.getExecutedArray(i);
                EventHistoryTypeImpl.this.setExecutedArray(i, o);
                return old;
            }

            @Override
            public final void add(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType o) {
                // With an empty view, add(0, o) runs insertNewExecuted(0) and then fills that new
                // empty element from o.
                EventHistoryTypeImpl.this.insertNewExecuted(i).set(o);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType remove(final int i) {
                // Looked up before removeExecuted so List.remove can return it. Once removed, it
                // is no longer one of this object's executed children.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType old = EventHistoryTypeImpl.this.getExecutedArray(i);
                EventHistoryTypeImpl.this.removeExecuted(i);
                return old;
            }

            @Override
            public final int size() {
                // The size is read from the store each time, so an element appended through
                // addNewExecuted shows up in an existing view at once.
                return EventHistoryTypeImpl.this.sizeOfExecutedArray();
            }

        }

        // The orphan check happens once here for the view itself. Each later call through the view
        // repeats the check inside the delegated accessor.
        synchronized (monitor()) {
            check_orphaned();
            return new ExecutedList();
        }
    }

    /**
     * Gets array of all "executed" elements.
     *
     * @return Array of "executed" elements.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType[] getExecutedArray() {
        synchronized (monitor()) {
            check_orphaned();
            final java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType>();
            // Collects the executed children at this moment. The returned array is a one-time
            // snapshot of which elements exist, so later insertions or removals do not change its
            // length.
            get_store().find_all_element_users(EXECUTED$2, targetList);
            // Zero executed children give a zero-length array; callers can loop over the result
            // without a null check.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "executed" element.
     *
     * @param i
     * @return the ith "executed" element.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType getExecutedArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // With a single executed child, i = 1 makes find_element_user return null, and the
            // next lines turn that into IndexOutOfBoundsException.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType)get_store().find_element_user(EXECUTED$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "executed" elements.
     *
     * @return Number of "executed" elements.
     */
    @Override
    public int sizeOfExecutedArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only the children named EXECUTED$2; children of the other kinds do not affect
            // this number.
            return get_store().count_elements(EXECUTED$2);
        }
    }

    /**
     * Sets array of all "executed" element.
     *
     * @param executedArray
     */
    @Override
    public void setExecutedArray(final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType[] executedArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces all executed children in one call, under one lock. An empty array leaves
            // the element with no executed children.
            arraySetterHelper(executedArray, EXECUTED$2);
        }
    }

    /**
     * Sets ith "executed" element.
     *
     * @param i
     * @param executed
     */
    @Override
    public void setExecutedArray(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType executed) {
        synchronized (monitor()) {
            check_orphaned();
            // Requires an executed child already present at i; growing the sequence has to go
            // through insertNewExecuted or addNewExecuted.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType)get_store().find_element_user(EXECUTED$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the existing ith element with the argument's content; the
            // sibling order is unchanged.
            target.set(executed);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "executed" element.
     *
     * @param i
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType insertNewExecuted(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // The new empty element takes position i, and executed children previously at i and
            // beyond shift up by one.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType)get_store().insert_element_user(EXECUTED$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "executed" element.
     *
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType addNewExecuted() {
        synchronized (monitor()) {
            check_orphaned();
            // Appends an empty executed element after the last one and returns it. With 2 existing
            // children, it becomes reachable through getExecutedArray(2).
            final lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ExecutionEventType)get_store().add_element_user(EXECUTED$2);
            return target;
        }
    }

    /**
     * Removes the ith "executed" element.
     *
     * @param i
     */
    @Override
    public void removeExecuted(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes the ith executed child. The following ones shift down, so a view from
            // getExecutedList immediately reports a size one smaller.
            get_store().remove_element(EXECUTED$2, i);
        }
    }

    /**
     * Gets a live list of all "postponed" elements.
     *
     * @return List view of "postponed" elements.
     */
    @Override
    public List getPostponedList() {
        // A live view over the postponed children typed as PostponeEventType. Its five overrides
        // map List operations one to one onto the postponed accessors of this object.
        final class PostponedList extends AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType> {
            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType get(final int i) {
                // The index passes straight through; ordering in the view is the order of
                // postponed children in the document.
                return EventHistoryTypeImpl.this.getPostponedArray(i);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType set(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType o) {
                // The old element is fetched first for the return value, and a missing index fails
                // here before any write.
                final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType old = EventHistoryTypeImpl.this.getPostponedArray(i);
                EventHistoryTypeImpl.this.setPostponedArray(i, o);
                return old;
            }

            @Override
            public final void add(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType o) {
                // Creates the element at i and then copies o's content into it through set.
                // AbstractList.add(E) reaches this method with i equal to the current size.
                EventHistoryTypeImpl.this.insertNewPostponed(i).set(o);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType remove(final int i) {
                // Captured before removePostponed runs so it can be returned after the element has
                // been taken out of this object's content.
                final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType old = EventHistoryTypeImpl.this.getPostponedArray(i);
                EventHistoryTypeImpl.this.removePostponed(i);
                return old;
            }

            @Override
            public final int size() {
                // Taken from sizeOfPostponedArray, so the view's size changes as soon as the store
                // changes.
                return EventHistoryTypeImpl.this.sizeOfPostponedArray();
            }

        }

        // The check under the lock makes requesting the view on a detached object fail
        // immediately.
        synchronized (monitor()) {
            check_orphaned();
            return new PostponedList();
        }
    }

    /**
     * Gets array of all "postponed" elements.
     *
     * @return Array of "postponed" elements.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType[] getPostponedArray() {
        synchronized (monitor()) {
            check_orphaned();
            final java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType>();
            // Gathers postponed children only, keeping their relative document order in
            // targetList.
            get_store().find_all_element_users(POSTPONED$4, targetList);
            // An exact-size array, so toArray(result) fills and returns it without allocating
            // another; no postponed children give length 0.
            final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "postponed" element.
     *
     * @param i
     * @return the ith "postponed" element.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType getPostponedArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Indexes count postponed children only. If two postponed children are separated by
            // other elements in the document, they are still positions 0 and 1.
            final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType)get_store().find_element_user(POSTPONED$4, i);
            // A null from the store means there is no ith postponed child, and it becomes
            // IndexOutOfBoundsException instead of being returned.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "postponed" elements.
     *
     * @return Number of "postponed" elements.
     */
    @Override
    public int sizeOfPostponedArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count of postponed children as the store holds it now.
            return get_store().count_elements(POSTPONED$4);
        }
    }

    /**
     * Sets array of all "postponed" element.
     *
     * @param postponedArray
     */
    @Override
    public void setPostponedArray(final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType[] postponedArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Makes the postponed children match the given array in length and content, in array
            // order.
            arraySetterHelper(postponedArray, POSTPONED$4);
        }
    }

    /**
     * Sets ith "postponed" element.
     *
     * @param i
     * @param postponed
     */
    @Override
    public void setPostponedArray(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType postponed) {
        synchronized (monitor()) {
            check_orphaned();
            // Only an existing postponed child can be overwritten here; for a count of 2, i = 2
            // throws.
            final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType)get_store().find_element_user(POSTPONED$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Updates that element's content in place; its position does not change.
            target.set(postponed);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "postponed" element.
     *
     * @param i
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType insertNewPostponed(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // A new empty postponed element at i; the returned object is the one to fill, since
            // nothing else references it yet.
            final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType)get_store().insert_element_user(POSTPONED$4, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "postponed" element.
     *
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType addNewPostponed() {
        synchronized (monitor()) {
            check_orphaned();
            // Appends an empty postponed element after the existing ones and returns it for the
            // caller to populate.
            final lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.PostponeEventType)get_store().add_element_user(POSTPONED$4);
            return target;
        }
    }

    /**
     * Removes the ith "postponed" element.
     *
     * @param i
     */
    @Override
    public void removePostponed(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the ith postponed child; indexes above i shift down by one.
            get_store().remove_element(POSTPONED$4, i);
        }
    }

    /**
     * Gets a live list of all "reclassified" elements.
     *
     * @return List view of "reclassified" elements.
     */
    @Override
    public List getReclassifiedList() {
        // A live view over the reclassified children. It is a fresh object per call and reads the
        // store on every operation, so it never goes stale.
        final class ReclassifiedList extends AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType> {
            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType get(final int i) {
                // Out-of-range indexes are rejected by getReclassifiedArray(int), not by this
                // view.
                return EventHistoryTypeImpl.this.getReclassifiedArray(i);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType set(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType o) {
                // Returned as the previous value required by List.set, and read before
                // setReclassifiedArray(int, ...) changes the element at i.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType old = EventHistoryTypeImpl.this.getReclassifiedArray(i);
                EventHistoryTypeImpl.this.setReclassifiedArray(i, o);
                return old;
            }

            @Override
            public final void add(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType o) {
                // insertNewReclassified makes room at i, and set(o) gives the new element o's
                // content.
                EventHistoryTypeImpl.this.insertNewReclassified(i).set(o);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType remove(final int i) {
                // Fetched before removal because removeReclassified returns nothing.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType old = EventHistoryTypeImpl.this.getReclassifiedArray(i);
                EventHistoryTypeImpl.this.removeReclassified(i);
                return old;
            }

            @Override
            public final int size() {
                // The current reclassified count from the store.
                return EventHistoryTypeImpl.this.sizeOfReclassifiedArray();
            }

        }

        // Orphan check under the lock, then a new view bound to this object.
        synchronized (monitor()) {
            check_orphaned();
            return new ReclassifiedList();
        }
    }

    /**
     * Gets array of all "reclassified" elements.
     *
     * @return Array of "reclassified" elements.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType[] getReclassifiedArray() {
        synchronized (monitor()) {
            check_orphaned();
            final java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType>();
            // Reclassified children only, in document order; the list is local to this call.
            get_store().find_all_element_users(RECLASSIFIED$6, targetList);
            // Typed array of exactly the collected size; with none found it has length 0.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "reclassified" element.
     *
     * @param i
     * @return the ith "reclassified" element.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType getReclassifiedArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // For i = 0 with no reclassified children, find_element_user returns null and the
            // method throws.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType)get_store().find_element_user(RECLASSIFIED$6, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "reclassified" elements.
     *
     * @return Number of "reclassified" elements.
     */
    @Override
    public int sizeOfReclassifiedArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Read under the same lock the mutators use, so it does not observe a half-finished
            // insert or removal made through these methods.
            return get_store().count_elements(RECLASSIFIED$6);
        }
    }

    /**
     * Sets array of all "reclassified" element.
     *
     * @param reclassifiedArray
     */
    @Override
    public void setReclassifiedArray(final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType[] reclassifiedArray) {
        synchronized (monitor()) {
            check_orphaned();
            // One call resizes the reclassified sequence to the array's length and loads the
            // array's values into it.
            arraySetterHelper(reclassifiedArray, RECLASSIFIED$6);
        }
    }

    /**
     * Sets ith "reclassified" element.
     *
     * @param i
     * @param reclassified
     */
    @Override
    public void setReclassifiedArray(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType reclassified) {
        synchronized (monitor()) {
            check_orphaned();
            // Locates the existing ith reclassified child; there is no implicit append for an
            // index equal to the count.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType)get_store().find_element_user(RECLASSIFIED$6, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The argument's content goes into the located element; that element keeps its place
            // among its siblings.
            target.set(reclassified);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "reclassified" element.
     *
     * @param i
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType insertNewReclassified(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // The index is passed to the store unchanged; elements at i and after move up by one.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType)get_store().insert_element_user(RECLASSIFIED$6, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "reclassified" element.
     *
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType addNewReclassified() {
        synchronized (monitor()) {
            check_orphaned();
            // Returns the newly appended empty reclassified element; the count goes up by one.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReclassificationEventType)get_store().add_element_user(RECLASSIFIED$6);
            return target;
        }
    }

    /**
     * Removes the ith "reclassified" element.
     *
     * @param i
     */
    @Override
    public void removeReclassified(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the ith reclassified child and shifts later ones down.
            get_store().remove_element(RECLASSIFIED$6, i);
        }
    }

    /**
     * Gets a live list of all "sent" elements.
     *
     * @return List view of "sent" elements.
     */
    @Override
    public List getSentList() {
        // A live view over the sent children, typed as SendingEventType. Every operation goes
        // through this object's sent accessors, so the view and the accessors always agree.
        final class SentList extends AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType> {
            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType get(final int i) {
                // get(i) equals getSentArray(i): the same element, the same exception for a
                // missing index.
                return EventHistoryTypeImpl.this.getSentArray(i);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType set(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType o) {
                // The value being replaced, read before the write so it can be returned and so a
                // missing index stops the operation early.
                final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType old = EventHistoryTypeImpl.this.getSentArray(i);
                EventHistoryTypeImpl.this.setSentArray(i, o);
                return old;
            }

            @Override
            public final void add(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType o) {
                // The inserted element starts empty and receives o's content through set.
                EventHistoryTypeImpl.this.insertNewSent(i).set(o);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType remove(final int i) {
                // Read before removeSent, because the element can no longer be found at i after
                // removal.
                final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType old = EventHistoryTypeImpl.this.getSentArray(i);
                EventHistoryTypeImpl.this.removeSent(i);
                return old;
            }

            @Override
            public final int size() {
                // Delegates to sizeOfSentArray, so the size tracks every change made to the store.
                return EventHistoryTypeImpl.this.sizeOfSentArray();
            }

        }

        // Requesting the view on a detached object fails here, under the lock.
        synchronized (monitor()) {
            check_orphaned();
            return new SentList();
        }
    }

    /**
     * Gets array of all "sent" elements.
     *
     * @return Array of "sent" elements.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType[] getSentArray() {
        synchronized (monitor()) {
            check_orphaned();
            final java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType>();
            // Fills targetList with the sent children found under this object.
            get_store().find_all_element_users(SENT$8, targetList);
            // The result is never null; an element with no sent children yields an empty array.
            final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "sent" element.
     *
     * @param i
     * @return the ith "sent" element.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType getSentArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // With sent children at positions 0 and 1, i = 2 gives null from the store and is
            // reported as IndexOutOfBoundsException.
            final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType)get_store().find_element_user(SENT$8, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "sent" elements.
     *
     * @return Number of "sent" elements.
     */
    @Override
    public int sizeOfSentArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store's count for SENT$8 at call time.
            return get_store().count_elements(SENT$8);
        }
    }

    /**
     * Sets array of all "sent" element.
     *
     * @param sentArray
     */
    @Override
    public void setSentArray(final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType[] sentArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole sent sequence so it matches the argument array.
            arraySetterHelper(sentArray, SENT$8);
        }
    }

    /**
     * Sets ith "sent" element.
     *
     * @param i
     * @param sent
     */
    @Override
    public void setSentArray(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType sent) {
        synchronized (monitor()) {
            check_orphaned();
            // Overwrites only an existing sent child; use insertNewSent or addNewSent to add one.
            final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType)get_store().find_element_user(SENT$8, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Content is written into the located element, so its position among its siblings is
            // kept.
            target.set(sent);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "sent" element.
     *
     * @param i
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType insertNewSent(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Inserts an empty sent element at i, and existing ones from i onward move up by one.
            final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType)get_store().insert_element_user(SENT$8, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "sent" element.
     *
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType addNewSent() {
        synchronized (monitor()) {
            check_orphaned();
            // Appends after the last sent child; the returned element is empty until the caller
            // sets it.
            final lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.SendingEventType)get_store().add_element_user(SENT$8);
            return target;
        }
    }

    /**
     * Removes the ith "sent" element.
     *
     * @param i
     */
    @Override
    public void removeSent(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes the ith sent child; later indexes decrease by one.
            get_store().remove_element(SENT$8, i);
        }
    }

    /**
     * Gets a live list of all "moved_from_location" elements.
     *
     * @return List view of "moved_from_location" elements.
     */
    @Override
    public List getMovedFromLocationList() {
        // A live view over the moved_from_location children, typed as RelocationEventType, built
        // on the MovedFromLocation accessors of this object.
        final class MovedFromLocationList extends AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType> {
            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType get(final int i) {
                // Index checking happens in getMovedFromLocationArray(int), which throws for a
                // missing position.
                return EventHistoryTypeImpl.this.getMovedFromLocationArray(i);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType set(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType o) {
                // The replaced element, read first for the return value; failure here means
                // nothing was written.
                final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType old = EventHistoryTypeImpl.this.getMovedFromLocationArray(i);
                EventHistoryTypeImpl.this.setMovedFromLocationArray(i, o);
                return old;
            }

            @Override
            public final void add(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType o) {
                // insertNewMovedFromLocation(i) creates the slot and set(o) fills it. With 1
                // existing child, add(1, o) is what AbstractList.add(E) calls.
                EventHistoryTypeImpl.this.insertNewMovedFromLocation(i).set(o);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType remove(final int i) {
                // Kept so it can be returned after removeMovedFromLocation detaches it from this
                // object's content.
                final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType old = EventHistoryTypeImpl.this.getMovedFromLocationArray(i);
                EventHistoryTypeImpl.this.removeMovedFromLocation(i);
                return old;
            }

            @Override
            public final int size() {
                // The count comes from sizeOfMovedFromLocationArray on each call.
                return EventHistoryTypeImpl.this.sizeOfMovedFromLocationArray();
            }

        }

        // Checks attachment under the lock and then hands out a new view.
        synchronized (monitor()) {
            check_orphaned();
            return new MovedFromLocationList();
        }
    }

    /**
     * Gets array of all "moved_from_location" elements.
     *
     * @return Array of "moved_from_location" elements.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType[] getMovedFromLocationArray() {
        synchronized (monitor()) {
            check_orphaned();
            final java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType>();
            // Matches on the QName with the underscored local name; other spellings are not found.
            get_store().find_all_element_users(MOVEDFROMLOCATION$10, targetList);
            // An exact-size typed array; when there are no matches its length is 0.
            final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "moved_from_location" element.
     *
     * @param i
     * @return the ith "moved_from_location" element.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType getMovedFromLocationArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Position i counts moved_from_location children only; null means there is none at
            // that position.
            final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType)get_store().find_element_user(MOVEDFROMLOCATION$10, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "moved_from_location" elements.
     *
     * @return Number of "moved_from_location" elements.
     */
    @Override
    public int sizeOfMovedFromLocationArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The current number of moved_from_location children.
            return get_store().count_elements(MOVEDFROMLOCATION$10);
        }
    }

    /**
     * Sets array of all "moved_from_location" element.
     *
     * @param movedFromLocationArray
     */
    @Override
    public void setMovedFromLocationArray(final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType[] movedFromLocationArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Sets the moved_from_location sequence to exactly the elements given, in their order.
            arraySetterHelper(movedFromLocationArray, MOVEDFROMLOCATION$10);
        }
    }

    /**
     * Sets ith "moved_from_location" element.
     *
     * @param i
     * @param movedFromLocation
     */
    @Override
    public void setMovedFromLocationArray(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType movedFromLocation) {
        synchronized (monitor()) {
            check_orphaned();
            // Must find an existing child at i; otherwise the method throws before any change.
            final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType)get_store().find_element_user(MOVEDFROMLOCATION$10, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Writes the argument's content into that child, leaving its position unchanged.
            target.set(movedFromLocation);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "moved_from_location" element.
     *
     * @param i
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType insertNewMovedFromLocation(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // A new empty moved_from_location element at i, with later ones shifted up.
            final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType)get_store().insert_element_user(MOVEDFROMLOCATION$10, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "moved_from_location" element.
     *
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType addNewMovedFromLocation() {
        synchronized (monitor()) {
            check_orphaned();
            // Appends an empty moved_from_location element and returns it for filling.
            final lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.RelocationEventType)get_store().add_element_user(MOVEDFROMLOCATION$10);
            return target;
        }
    }

    /**
     * Removes the ith "moved_from_location" element.
     *
     * @param i
     */
    @Override
    public void removeMovedFromLocation(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the ith moved_from_location child; indexes above i drop by one.
            get_store().remove_element(MOVEDFROMLOCATION$10, i);
        }
    }

    /**
     * Gets a live list of all "changed" elements.
     *
     * @return List view of "changed" elements.
     */
    @Override
    public List getChangedList() {
        // A live view over the changed children, typed as ChangeEventType. Like the other views it
        // stores nothing and forwards each call.
        final class ChangedList extends AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType> {
            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType get(final int i) {
                // Forwards to getChangedArray(int), so order and bounds follow the store.
                return EventHistoryTypeImpl.this.getChangedArray(i);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType set(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType o) {
                // Returned by set; it is read before setChangedArray(int, ...) writes the new
                // content.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType old = EventHistoryTypeImpl.this.getChangedArray(i);
                EventHistoryTypeImpl.this.setChangedArray(i, o);
                return old;
            }

            @Override
            public final void add(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType o) {
                // The new element is created at i and then given o's content.
                EventHistoryTypeImpl.this.insertNewChanged(i).set(o);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType remove(final int i) {
                // Read before removal so the caller gets back the element it removed.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType old = EventHistoryTypeImpl.this.getChangedArray(i);
                EventHistoryTypeImpl.this.removeChanged(i);
                return old;
            }

            @Override
            public final int size() {
                // Live count of changed children.
                return EventHistoryTypeImpl.this.sizeOfChangedArray();
            }

        }

        // Detached objects fail here before a view is created.
        synchronized (monitor()) {
            check_orphaned();
            return new ChangedList();
        }
    }

    /**
     * Gets array of all "changed" elements.
     *
     * @return Array of "changed" elements.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType[] getChangedArray() {
        synchronized (monitor()) {
            check_orphaned();
            final java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType>();
            // Collects the changed children into a call-local list.
            get_store().find_all_element_users(CHANGED$12, targetList);
            // Sized to the list, so the returned array holds exactly the changed children found,
            // or none.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "changed" element.
     *
     * @param i
     * @return the ith "changed" element.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType getChangedArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // With 2 changed children, i = 5 gives null and then IndexOutOfBoundsException.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType)get_store().find_element_user(CHANGED$12, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "changed" elements.
     *
     * @return Number of "changed" elements.
     */
    @Override
    public int sizeOfChangedArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count of CHANGED$12 children at this moment.
            return get_store().count_elements(CHANGED$12);
        }
    }

    /**
     * Sets array of all "changed" element.
     *
     * @param changedArray
     */
    @Override
    public void setChangedArray(final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType[] changedArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Resizes and refills the changed children from the array in one locked call.
            arraySetterHelper(changedArray, CHANGED$12);
        }
    }

    /**
     * Sets ith "changed" element.
     *
     * @param i
     * @param changed
     */
    @Override
    public void setChangedArray(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType changed) {
        synchronized (monitor()) {
            check_orphaned();
            // Only an existing changed child at i can be overwritten.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType)get_store().find_element_user(CHANGED$12, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The child's content is replaced and its position stays the same.
            target.set(changed);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "changed" element.
     *
     * @param i
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType insertNewChanged(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Inserts an empty changed element at i; existing ones at i and after move up.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType)get_store().insert_element_user(CHANGED$12, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "changed" element.
     *
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType addNewChanged() {
        synchronized (monitor()) {
            check_orphaned();
            // Appends an empty changed element as the last one and returns it.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ChangeEventType)get_store().add_element_user(CHANGED$12);
            return target;
        }
    }

    /**
     * Removes the ith "changed" element.
     *
     * @param i
     */
    @Override
    public void removeChanged(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the ith changed child, shifting later ones down.
            get_store().remove_element(CHANGED$12, i);
        }
    }

    /**
     * Gets a live list of all "transformed" elements.
     *
     * @return List view of "transformed" elements.
     */
    @Override
    public List getTransformedList() {
        // A live view over the transformed children, typed as TransformationEventType and
        // delegating every call to this object.
        final class TransformedList extends AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType> {
            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType get(final int i) {
                // Bounds errors come from getTransformedArray(int).
                return EventHistoryTypeImpl.this.getTransformedArray(i);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType set(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType o) {
                // The previous element is returned; reading it first also rejects a missing i
                // before the write.
                final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType old = EventHistoryTypeImpl.this.getTransformedArray(i);
                EventHistoryTypeImpl.this.setTransformedArray(i, o);
                return old;
            }

            @Override
            public final void add(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType o) {
                // insertNewTransformed(i) then set(o) adds a filled element at i.
                EventHistoryTypeImpl.this.insertNewTransformed(i).set(o);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType remove(final int i) {
                // Captured before removeTransformed, which returns nothing itself.
                final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType old = EventHistoryTypeImpl.this.getTransformedArray(i);
                EventHistoryTypeImpl.this.removeTransformed(i);
                return old;
            }

            @Override
            public final int size() {
                // The size reflects the store's current transformed count.
                return EventHistoryTypeImpl.this.sizeOfTransformedArray();
            }

        }

        // Orphan check and view creation happen under the same lock.
        synchronized (monitor()) {
            check_orphaned();
            return new TransformedList();
        }
    }

    /**
     * Gets array of all "transformed" elements.
     *
     * @return Array of "transformed" elements.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType[] getTransformedArray() {
        synchronized (monitor()) {
            check_orphaned();
            final java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType>();
            // Transformed children only, in the order they appear.
            get_store().find_all_element_users(TRANSFORMED$14, targetList);
            // The array length equals the number found, 0 included.
            final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "transformed" element.
     *
     * @param i
     * @return the ith "transformed" element.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType getTransformedArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // A null from find_element_user means there is no transformed child at i.
            final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType)get_store().find_element_user(TRANSFORMED$14, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "transformed" elements.
     *
     * @return Number of "transformed" elements.
     */
    @Override
    public int sizeOfTransformedArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only transformed children.
            return get_store().count_elements(TRANSFORMED$14);
        }
    }

    /**
     * Sets array of all "transformed" element.
     *
     * @param transformedArray
     */
    @Override
    public void setTransformedArray(final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType[] transformedArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The transformed sequence ends up matching the array in length and content.
            arraySetterHelper(transformedArray, TRANSFORMED$14);
        }
    }

    /**
     * Sets ith "transformed" element.
     *
     * @param i
     * @param transformed
     */
    @Override
    public void setTransformedArray(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType transformed) {
        synchronized (monitor()) {
            check_orphaned();
            // Requires an existing transformed child; an i equal to the count throws.
            final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType)get_store().find_element_user(TRANSFORMED$14, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // New content is written into the existing child at i.
            target.set(transformed);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "transformed" element.
     *
     * @param i
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType insertNewTransformed(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Empty transformed element inserted at i; later siblings of the same kind shift up.
            final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType)get_store().insert_element_user(TRANSFORMED$14, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "transformed" element.
     *
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType addNewTransformed() {
        synchronized (monitor()) {
            check_orphaned();
            // Appends and returns an empty transformed element.
            final lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.TransformationEventType)get_store().add_element_user(TRANSFORMED$14);
            return target;
        }
    }

    /**
     * Removes the ith "transformed" element.
     *
     * @param i
     */
    @Override
    public void removeTransformed(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the ith transformed child.
            get_store().remove_element(TRANSFORMED$14, i);
        }
    }

    /**
     * Gets a live list of all "restored" elements.
     *
     * @return List view of "restored" elements.
     */
    @Override
    public List getRestoredList() {
        // A view over the restored children. Its element type, ReasonableEventType, is shared with
        // the disposed view, but the two read different QNames and so hold different elements.
        final class RestoredList extends AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType> {
            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType get(final int i) {
                // get(i) reads the ith restored child, never a disposed one, even though both have
                // the same Java type.
                return EventHistoryTypeImpl.this.getRestoredArray(i);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType set(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType o) {
                // Read first so set can return it and so a bad index fails before any write.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType old = EventHistoryTypeImpl.this.getRestoredArray(i);
                EventHistoryTypeImpl.this.setRestoredArray(i, o);
                return old;
            }

            @Override
            public final void add(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType o) {
                // Creates a restored element at i and fills it from o; the disposed children are
                // unaffected.
                EventHistoryTypeImpl.this.insertNewRestored(i).set(o);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType remove(final int i) {
                // The restored element being removed, saved for the return value.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType old = EventHistoryTypeImpl.this.getRestoredArray(i);
                EventHistoryTypeImpl.this.removeRestored(i);
                return old;
            }

            @Override
            public final int size() {
                // Counts restored children only; disposed children do not add to it.
                return EventHistoryTypeImpl.this.sizeOfRestoredArray();
            }

        }

        // Checks attachment under the lock and returns a new restored view.
        synchronized (monitor()) {
            check_orphaned();
            return new RestoredList();
        }
    }

    /**
     * Gets array of all "restored" elements.
     *
     * @return Array of "restored" elements.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[] getRestoredArray() {
        synchronized (monitor()) {
            check_orphaned();
            final java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType>();
            // Restored children only; disposed children are excluded even though their Java type
            // is the same.
            get_store().find_all_element_users(RESTORED$16, targetList);
            // An exact-size array, empty when there are no restored children.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "restored" element.
     *
     * @param i
     * @return the ith "restored" element.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType getRestoredArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Position i counts restored children alone.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType)get_store().find_element_user(RESTORED$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "restored" elements.
     *
     * @return Number of "restored" elements.
     */
    @Override
    public int sizeOfRestoredArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The number of RESTORED$16 children.
            return get_store().count_elements(RESTORED$16);
        }
    }

    /**
     * Sets array of all "restored" element.
     *
     * @param restoredArray
     */
    @Override
    public void setRestoredArray(final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[] restoredArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces only the restored children; the disposed sequence is left unchanged.
            arraySetterHelper(restoredArray, RESTORED$16);
        }
    }

    /**
     * Sets ith "restored" element.
     *
     * @param i
     * @param restored
     */
    @Override
    public void setRestoredArray(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType restored) {
        synchronized (monitor()) {
            check_orphaned();
            // Must find an existing restored child at i, or the method throws.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType)get_store().find_element_user(RESTORED$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Writes the argument's content into that restored child.
            target.set(restored);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "restored" element.
     *
     * @param i
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType insertNewRestored(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Inserts an empty restored element at i.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType)get_store().insert_element_user(RESTORED$16, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "restored" element.
     *
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType addNewRestored() {
        synchronized (monitor()) {
            check_orphaned();
            // Appends an empty restored element after the existing ones.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType)get_store().add_element_user(RESTORED$16);
            return target;
        }
    }

    /**
     * Removes the ith "restored" element.
     *
     * @param i
     */
    @Override
    public void removeRestored(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the ith restored child; the disposed children are not touched.
            get_store().remove_element(RESTORED$16, i);
        }
    }

    /**
     * Gets a live list of all "disposed" elements.
     *
     * @return List view of "disposed" elements.
     */
    @Override
    public List getDisposedList() {
        // A view over the disposed children, typed as ReasonableEventType like the restored view
        // but keyed by DISPOSED$18.
        final class DisposedList extends AbstractList<lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType> {
            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType get(final int i) {
                // Reads the ith disposed child through getDisposedArray(int).
                return EventHistoryTypeImpl.this.getDisposedArray(i);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType set(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType o) {
                // The replaced element, fetched before the write; a missing i throws here.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType old = EventHistoryTypeImpl.this.getDisposedArray(i);
                EventHistoryTypeImpl.this.setDisposedArray(i, o);
                return old;
            }

            @Override
            public final void add(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType o) {
                // Creates the disposed element at i and fills it from o.
                EventHistoryTypeImpl.this.insertNewDisposed(i).set(o);
            }

            @Override
            public final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType remove(final int i) {
                // Saved before removeDisposed so it can be returned.
                final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType old = EventHistoryTypeImpl.this.getDisposedArray(i);
                EventHistoryTypeImpl.this.removeDisposed(i);
                return old;
            }

            @Override
            public final int size() {
                // The current count of disposed children.
                return EventHistoryTypeImpl.this.sizeOfDisposedArray();
            }

        }

        // Checks attachment under the lock, then builds the view.
        synchronized (monitor()) {
            check_orphaned();
            return new DisposedList();
        }
    }

    /**
     * Gets array of all "disposed" elements.
     *
     * @return Array of "disposed" elements.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[] getDisposedArray() {
        synchronized (monitor()) {
            check_orphaned();
            final java.util.List<lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType> targetList = new java.util.ArrayList<lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType>();
            // Collects disposed children only.
            get_store().find_all_element_users(DISPOSED$18, targetList);
            // Length equals the number of disposed children found; zero gives an empty array.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[] result = new lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "disposed" element.
     *
     * @param i
     * @return the ith "disposed" element.
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType getDisposedArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Null here means there is no ith disposed child, and it is turned into
            // IndexOutOfBoundsException.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType)get_store().find_element_user(DISPOSED$18, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "disposed" elements.
     *
     * @return Number of "disposed" elements.
     */
    @Override
    public int sizeOfDisposedArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts DISPOSED$18 children only.
            return get_store().count_elements(DISPOSED$18);
        }
    }

    /**
     * Sets array of all "disposed" element.
     *
     * @param disposedArray
     */
    @Override
    public void setDisposedArray(final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType[] disposedArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Makes the disposed children match the array while the restored children stay as they
            // are.
            arraySetterHelper(disposedArray, DISPOSED$18);
        }
    }

    /**
     * Sets ith "disposed" element.
     *
     * @param i
     * @param disposed
     */
    @Override
    public void setDisposedArray(final int i, final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType disposed) {
        synchronized (monitor()) {
            check_orphaned();
            // Locates an existing disposed child; an index equal to the count throws.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType)get_store().find_element_user(DISPOSED$18, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Its content becomes the argument's content, and its position is kept.
            target.set(disposed);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "disposed" element.
     *
     * @param i
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType insertNewDisposed(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Inserts an empty disposed element at i.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType)get_store().insert_element_user(DISPOSED$18, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "disposed" element.
     *
     */
    @Override
    public lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType addNewDisposed() {
        synchronized (monitor()) {
            check_orphaned();
            // Appends and returns an empty disposed element.
            final lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType target = (lt.lorledor.adoc.x2008.metadata.unsignable.ReasonableEventType)get_store().add_element_user(DISPOSED$18);
            return target;
        }
    }

    /**
     * Removes the ith "disposed" element.
     *
     * @param i
     */
    @Override
    public void removeDisposed(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the ith disposed child; later disposed children shift down by one.
            get_store().remove_element(DISPOSED$18, i);
        }
    }
}
