package lt.meltelix.adoc.impl.metadata;

import lt.meltelix.adoc.impl.packaging.PackageFiles;
import lt.meltelix.adoc.model.DocumentDetails;
import lt.meltelix.adoc.model.Nodes;
import lt.meltelix.adoc.model.Textual;
import lt.meltelix.adoc.packaging.PackagingElement;
import lt.meltelix.adoc.packaging.PackagingNode;

/**
 * Combines the document elements of all signable files of the package: the {@link #findHeader(boolean) header},
 * {@link #getTitles() titles}, {@link #getNumbers() numbers}, {@link #getDates() dates},
 * {@link #getVersions() versions}, {@link #getNames() names}, {@link #getAddresses() addresses},
 * {@link #getCodes() codes} and {@link #getChildren() children}.
 */
public final class ElementsImpl implements DocumentDetails {

	/**
	 * Each accessor below reads one detail list across every signable file of the package.
	 */
	private PackageFiles packaging;
	private Accessor titles, numbers, dates, versions, names, addresses, codes, children;


	public ElementsImpl(PackageFiles packageFiles) {
		packaging = packageFiles;

		// The accessors differ only in which detail list they pick from each file.
		titles = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagingNode rootElement) {
				PackagingElement element = (PackagingElement) rootElement;
				return element.getDetails().getTitles();
			}
		};

		numbers = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagingNode rootElement) {
				PackagingElement element = (PackagingElement) rootElement;
				return element.getDetails().getNumbers();
			}
		};

		dates = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagingNode rootElement) {
				PackagingElement element = (PackagingElement) rootElement;
				return element.getDetails().getDates();
			}
		};

		versions = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagingNode rootElement) {
				PackagingElement element = (PackagingElement) rootElement;
				return element.getDetails().getVersions();
			}
		};

		names = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagingNode rootElement) {
				PackagingElement element = (PackagingElement) rootElement;
				return element.getDetails().getNames();
			}
		};

		addresses = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagingNode rootElement) {
				PackagingElement element = (PackagingElement) rootElement;
				return element.getDetails().getAddresses();
			}
		};

		codes = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagingNode rootElement) {
				PackagingElement element = (PackagingElement) rootElement;
				return element.getDetails().getCodes();
			}
		};

		// Children use a different root than the other lists: an unsigned file with no children
		// yet, else the first signable file.
		children = new Accessor() {

			@Override
			final PackagingElement getRootElement() {
				// Returns the first unsigned file whose children list is empty; files that already
				// have children are skipped.
				for (Object o : packaging.getSignableFiles()) {
					PackagingElement file = (PackagingElement) o;
					if (PackageFiles.isUnsigned(file) && file.getDetails().getChildren().isEmpty()) {
						return file;
					}
				}
				// no unsigned file without children: fall back to the first signable file
				return (PackagingElement) packaging.getSignableFiles().getFirst();
			}

			@Override
			final Nodes childAccessorFor(PackagingNode rootElement) {
				PackagingElement element = (PackagingElement) rootElement;
				return element.getDetails().getChildren();
			}
			
			// Overridden so the root comes from this accessor's own getRootElement.
			@Override
			final PackagingNode rootNode() {
				return getRootElement();
			}
			
		};
	}


	/**
	 * Inner class so each accessor can reach the package files of its owning ElementsImpl.
	 */
	abstract class Accessor extends AbstractNodeCollection {

		private ElementsImpl owner= ElementsImpl.this;

		@Override
		final Iterable children() {
			return owner.packaging.getSignableFiles();
		}

		/**
		 * Default root is the unsigned file, created if needed, so reading the root may add a file
		 * to the package.
		 */
		PackagingElement getRootElement() {
			return owner.packaging.findOrCreateUnsigned();
		}

		@Override
	   final boolean containsChild(PackagingNode node) {
			return owner.packaging.removeSignable((PackagingElement) node);
	   }
		
		@Override
		PackagingNode rootNode() {
			return getRootElement();
		}
	}


	/**
	 * Searches files in order without creating anything; the first header found wins.
	 */
	public Textual findHeader(boolean createIfNotExists) {
		for (Object o : packaging.getSignableFiles()) {
			PackagingElement file = (PackagingElement) o;
			Textual impl;
			if ((impl = file.getDetails().findHeader(false)) != null) return impl;
		}
		// Only when no file has a header, one is created in the unsigned file, added if missing.
		if (createIfNotExists) return packaging.findOrCreateUnsigned().getDetails().findHeader(true);
		return null;
	}


	/**
	 * The same accessor instance is returned on every call.
	 */
	public Nodes getTitles() {
		return titles;
	}


	public Nodes getNumbers() {
		return numbers;
	}


	public Nodes getDates() {
		return dates;
	}


	public Nodes getVersions() {
		return versions;
	}


	public Nodes getNames() {
		return names;
	}


	public Nodes getAddresses() {
		return addresses;
	}


	public Nodes getCodes() {
		return codes;
	}


	public Nodes getChildren() {
		return children;
	}
}
