package lt.meltelix.adoc.model;

import java.util.Collection;
import java.util.Iterator;

/**
 * Node collection whose first() gives the leading node.
 */
public interface Nodes extends Collection<Base>
{
	int size();
	boolean isEmpty();
	boolean contains(Object o);
	Iterator<Base> iterator();
	boolean addNode(Base e);
	/**
	 * Returns the leading node.
	 */
	Base first();
	boolean remove(Object o);
	boolean addAll(Collection<? extends Base> clctn);
	boolean retainAll(Collection<?> clctn);
	void clear();
}
