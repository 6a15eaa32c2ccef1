/*
 * Presents the document elements spread across all signable metadata files of a package as single
 * collections. Each Nodes getter returns one of eight Accessor instances built in the constructor.
 * Each Accessor maps a file to one list of its signature spec, walks packaging.getSignableFiles(),
 * and takes its root file from findOrCreateUnsigned. The contact-nodes accessor instead prefers an
 * unsigned file whose contact list is empty. getTextual searches every file before it creates
 * anything.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.meltelix.adoc.impl.packaging.PackageFiles;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;
import lt.meltelix.adoc.model.DocumentDetails;
import lt.meltelix.adoc.model.Nodes;
import lt.meltelix.adoc.model.Textual;
import lt.meltelix.adoc.packaging.PackagedFile;

/**
 * Combines the document elements of all signable files of the package: the {@link #getTextual(boolean) document},
 * {@link #getDetailNodes() authors}, {@link #getSectionNodes() recipients}, {@link #getListNodes() restrictions},
 * {@link #getCodeNodes() registrations}, {@link #getTimeNodes() receptions}, {@link #getStampNodes() signatures},
 * {@link #getWorkflowNodes() original signatures} and {@link #getContactNodes() custom elements}.
 */
public final class ElementsImpl implements DocumentDetails {

	/**
	 * Shared by every accessor through its owner reference; it supplies both the file list and the
	 * unsigned root file.
	 */
	private PackageFiles packaging;
	/**
	 * Field names do not match the lists they expose: for example, titles serves getDetailNodes
	 * and codes serves getWorkflowNodes. Check the constructor before changing a getter.
	 */
	private Accessor titles, numbers, dates, versions, names, addresses, codes, children;


	public ElementsImpl(PackageFiles packageFiles) {
		packaging = packageFiles;

		// The accessors differ only in which list of a file's signature spec they return. Each one
		// casts the file to SignableMetadataFile, so packaging must list only signable metadata
		// files.
		titles = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagedFile rootElement) {
				SignableMetadataFile element = (SignableMetadataFile) rootElement;
				return element.getSignatureSpec().getDetailNodes();
			}
		};

		numbers = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagedFile rootElement) {
				SignableMetadataFile element = (SignableMetadataFile) rootElement;
				return element.getSignatureSpec().getSectionNodes();
			}
		};

		dates = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagedFile rootElement) {
				SignableMetadataFile element = (SignableMetadataFile) rootElement;
				return element.getSignatureSpec().getListNodes();
			}
		};

		versions = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagedFile rootElement) {
				SignableMetadataFile element = (SignableMetadataFile) rootElement;
				return element.getSignatureSpec().getCodeNodes();
			}
		};

		names = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagedFile rootElement) {
				SignableMetadataFile element = (SignableMetadataFile) rootElement;
				return element.getSignatureSpec().getTimeNodes();
			}
		};

		addresses = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagedFile rootElement) {
				SignableMetadataFile element = (SignableMetadataFile) rootElement;
				return element.getSignatureSpec().getStampNodes();
			}
		};

		codes = new Accessor() {
			@Override
			final Nodes childAccessorFor(PackagedFile rootElement) {
				SignableMetadataFile element = (SignableMetadataFile) rootElement;
				return element.getSignatureSpec().getWorkflowNodes();
			}
		};

		// Custom elements use a different root than the other lists: an unsigned file with no custom
		// element yet, else the first unsigned file.
		children = new Accessor() {

			@Override
			final SignableMetadataFile getRootElement() {
				// Scans files in package order and returns the first that is both unsigned and has
				// an empty contact list. For example, with files [signed, unsigned with one
				// contact, unsigned with none], the third is chosen.
				for (Object o : packaging.getSignableFiles()) {
					SignableMetadataFile file = (SignableMetadataFile) o;
					if (PackageFiles.isUnsigned(file) && file.getSignatureSpec().getContactNodes().isEmpty()) {
						return file;
					}
				}
				// no unsigned file without children: fall back to the first unsigned file, a new one
				// when every file is signed
				return (SignableMetadataFile) packaging.findOrCreateUnsigned();
			}

			@Override
			final Nodes childAccessorFor(PackagedFile rootElement) {
				SignableMetadataFile element = (SignableMetadataFile) rootElement;
				return element.getSignatureSpec().getContactNodes();
			}
			
			@Override
			final PackagedFile rootNode() {
				return getRootElement();
			}
			
		};
	}


	/**
	 * Base for the per-list views: the file list comes from children(), the per-file list from
	 * childAccessorFor, and the root from getRootElement, which by default is the unsigned file
	 * from findOrCreateUnsigned.
	 */
	abstract class Accessor extends AbstractNodeCollection {

		private ElementsImpl owner= ElementsImpl.this;

		@Override
		final Iterable children() {
			return owner.packaging.getSignableFiles();
		}

		SignableMetadataFile getRootElement() {
			return (SignableMetadataFile) owner.packaging.findOrCreateUnsigned();
		}

		@Override
	   final boolean containsChild(PackagedFile node) {
			return owner.packaging.removeSignable((SignableMetadataFile) node);
	   }
		
		@Override
		PackagedFile rootNode() {
			return getRootElement();
		}
	}


	public Textual getTextual(boolean createIfNotExists) {
		// Checks every signable file with creation off and returns the first existing textual
		// element. Only when none exists and createIfNotExists is true does it create one in the
		// file from findOrCreateUnsigned; otherwise it returns null.
		for (Object o : packaging.getSignableFiles()) {
			SignableMetadataFile file = (SignableMetadataFile) o;
			Textual impl;
			if ((impl = file.getSignatureSpec().getTextual(false)) != null) return impl;
		}
		if (createIfNotExists) return ((SignableMetadataFile) packaging.findOrCreateUnsigned()).getSignatureSpec().getTextual(true);
		return null;
	}


	public Nodes getDetailNodes() {
		return titles;
	}


	public Nodes getSectionNodes() {
		return numbers;
	}


	public Nodes getListNodes() {
		return dates;
	}


	public Nodes getCodeNodes() {
		return versions;
	}


	public Nodes getTimeNodes() {
		return names;
	}


	public Nodes getStampNodes() {
		return addresses;
	}


	public Nodes getWorkflowNodes() {
		return codes;
	}


	public Nodes getContactNodes() {
		return children;
	}
}
