package lt.meltelix.adoc.model;

import java.util.Collection;
import java.util.Iterator;

/**
 * Node collection; first() creates a new node in it.
 */
public interface Nodes extends Collection<Base>
{
	int size();
	boolean isEmpty();
	boolean contains(Object o);
	Iterator<Base> iterator();
	boolean addNode(Base e);
	/**
	 * Creates a new node at the end of the collection and returns it.
	 */
	Base first();
	boolean remove(Object o);
	boolean addAll(Collection<? extends Base> clctn);
	boolean retainAll(Collection<?> clctn);
	void clear();
}
