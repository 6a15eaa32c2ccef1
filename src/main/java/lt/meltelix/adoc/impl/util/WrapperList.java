package lt.meltelix.adoc.impl.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lt.meltelix.adoc.model.Base;

/**
 * Live list of the wrappers of one metadata section, in document order. Removing a wrapper, through
 * {@link #remove(Object)}, {@link #clear()} or the iterator, hands it to {@link #addEntry(Object)},
 * which takes its element out of the XML.
 */
public abstract class WrapperList extends AbstractCollection<Base> {
	private final List<Base> items = new ArrayList<Base>();

	/**
	 * Registers a wrapper whose element is already in the XML; nothing is written.
	 */
	public final void addExisting(Base wrapper) {
		// Only the list changes here; addEntry is not called.
		items.add(wrapper);
	}

	/**
	 * Called with each wrapper removed from this list.
	 */
	protected abstract void addEntry(Object removed);

	@Override
	public final Iterator<Base> iterator() {
		final Iterator<Base> it = items.iterator();
		return new Iterator<Base>() {
			// Set by next, so remove reports the wrapper that next last returned.
			private Base current;

			public boolean hasNext() {
				return it.hasNext();
			}

			public Base next() {
				return current = it.next();
			}

			public void remove() {
				// The list drops it first; if the iterator refuses, as before any next, addEntry
				// is not called.
				it.remove();
				addEntry(current);
			}
		};
	}

	@Override
	public final int size() {
		return items.size();
	}
}
