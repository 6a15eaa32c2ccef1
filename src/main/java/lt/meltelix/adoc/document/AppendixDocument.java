package lt.meltelix.adoc.document;

import lt.meltelix.adoc.packaging.PartList;

/**
 * A document entry used as an appendix of a {@link MainDocument}.
 * 
 */
public interface AppendixDocument extends DocumentEntry {

	/**
	 * Child parts of this appendix.
	 */
	PartList getChildren();
}
