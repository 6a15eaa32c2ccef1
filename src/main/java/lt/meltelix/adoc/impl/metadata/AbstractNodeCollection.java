package lt.meltelix.adoc.impl.metadata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Nodes;
import lt.meltelix.adoc.packaging.PackagedFile;

/**
 * One metadata section read across several metadata files: iteration runs over the section of each
 * file in turn, and new entries go to the section of the {@link #rootNode() root file}.
 */
abstract class AbstractNodeCollection extends AbstractCollection<Base> implements Nodes {

	/**
	 * The metadata files, in package order.
	 */
	abstract Iterable children();

	/**
	 * The section that the given file holds.
	 */
	abstract Nodes childAccessorFor(PackagedFile file);

	/**
	 * The file that receives new entries.
	 */
	abstract PackagedFile rootNode();

	/**
	 * Called after an entry was removed from the file's section; removes the file from the package
	 * when that left it empty.
	 */
	abstract boolean containsChild(PackagedFile file);

	@Override
	public final Iterator<Base> iterator() {
		// A snapshot of the files, so a file dropped while iterating does not disturb the walk.
		final List files = new ArrayList();
		for (Object file : children()) {
			files.add(file);
		}
		return new Iterator<Base>() {
			// Starts before the first file; hasNext moves forward from here.
			private int index = -1;
			private Iterator<Base> current;
			private Iterator<Base> last;
			private PackagedFile lastFile;

			public boolean hasNext() {
				// Skips files whose section is empty, so an empty file between others does not end
				// the walk early.
				while ((current == null || !current.hasNext()) && index + 1 < files.size()) {
					current = childAccessorFor((PackagedFile) files.get(++index)).iterator();
				}
				return current != null && current.hasNext();
			}

			public Base next() {
				// Advances across files before reading. The file is recorded so that remove()
				// knows which file's section changed.
				hasNext();
				last = current;
				lastFile = (PackagedFile) files.get(index);
				return current.next();
			}

			public void remove() {
				// The entry must be gone before containsChild runs, because that check decides
				// whether the file is now empty.
				last.remove();
				containsChild(lastFile);
			}
		};
	}

	@Override
	public final int size() {
		int size = 0;
		for (Object file : children()) {
			// Sums over the current files, not a snapshot, so the total reflects files dropped
			// since an iterator was made.
			size += childAccessorFor((PackagedFile) file).size();
		}
		return size;
	}

	public final Base first() {
		// Reads only the root file, even when other files hold entries.
		return childAccessorFor(rootNode()).first();
	}

	public final boolean addNode(Base node) {
		return childAccessorFor(rootNode()).addNode(node);
	}

	@Override
	public final boolean add(Base node) {
		return addNode(node);
	}
}
