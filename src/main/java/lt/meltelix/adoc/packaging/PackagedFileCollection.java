/*
 * Collection of packaged files that adds positional access, with get returning a PackagedFile
 * rather than an Object.
 */
package lt.meltelix.adoc.packaging;

import java.util.Collection;
import java.util.Iterator;

public interface PackagedFileCollection extends Collection {
	public int size();
	public Iterator iterator();
	
	public boolean remove(Object obj);
	public void clear();
	
	public PackagedFile get(int index);
}
