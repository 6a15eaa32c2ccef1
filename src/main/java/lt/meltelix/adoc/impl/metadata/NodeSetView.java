package lt.meltelix.adoc.impl.metadata;

import lt.meltelix.adoc.impl.packaging.PackageFiles;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.model.Bundle;
import lt.meltelix.adoc.model.Container2;
import lt.meltelix.adoc.model.Holder2;
import lt.meltelix.adoc.model.Nodal;
import lt.meltelix.adoc.model.Nodes;
import lt.meltelix.adoc.model.Sectioned;

/**
 * The technical metadata of the package. The use section is looked up in every unsignable file;
 * everything else, and a use section that must be created, goes to the first unsignable file, which
 * is created if the package has none.
 */
public final class NodeSetView implements Container2 {

	private PackageFiles packaging;

	public NodeSetView(PackageFiles packageFiles) {
		packaging = packageFiles;
	}

	private UnsignableDocumentMetadata first() {
		// Creates an unsignable file if the package has none, even for calls that only read.
		return (UnsignableDocumentMetadata) ((UnsignableMetadataFile) packaging.getOrCreateUnsignable()).getMetadata();
	}

	/**
	 * With enforce false nothing is created, and null is returned when no file has a use section.
	 */
	public Sectioned getSectioned(boolean enforce) {
		for (Object o : packaging.getUnsignableFiles()) {
			// Passing false here means the search itself creates nothing in any file.
			Sectioned sectioned = ((UnsignableDocumentMetadata) ((UnsignableMetadataFile) o).getMetadata()).getSectioned(false);
			if (sectioned != null) return sectioned;
		}
		// A new use section always goes to the first file, never to a later one.
		return enforce ? first().getSectioned(true) : null;
	}

	public Bundle getBundle() {
		return first().getBundle();
	}

	public Holder2 getHolder() {
		return first().getHolder();
	}

	public Nodal getNodal() {
		return first().getNodal();
	}

	public Nodes getNodes() {
		return first().getNodes();
	}
}
