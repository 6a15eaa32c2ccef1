package lt.meltelix.adoc.impl.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Collection of package files in the order they were added; removing an item first lets the
 * subclass remove it from the package. Adding through add() is not supported unless a subclass
 * allows it.
 */
public abstract class AbstractFileList extends AbstractCollection {
    /**
     * Keeps insertion order and allows duplicates; remove drops only the first occurrence.
     */
    private final List items = new ArrayList();

    /**
     * Called before the item leaves the list.
     */
    protected abstract void onRemove(Object item);

    public final void addItem(Object item) {
        items.add(item);
    }

    public final Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * The iterator cannot remove, so every removal goes through remove(Object).
     */
    @Override
    public Iterator iterator() {
        // Calling remove on this iterator throws UnsupportedOperationException.
        return Collections.unmodifiableList(items).iterator();
    }

    @Override
    public boolean remove(Object item) {
        if (!items.contains(item)) {
            return false;
        }
        // onRemove runs first. If it throws, the item stays in the list.
        onRemove(item);
        return items.remove(item);
    }

    @Override
    public void clear() {
        // Iterates over a copy, because each remove changes the list.
        for (Object item : new ArrayList(items)) {
            remove(item);
        }
    }
}
