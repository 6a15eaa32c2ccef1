package lt.meltelix.adoc.document;

import lt.meltelix.adoc.packaging.PackagingRoot;

/**
 * An object that can be attached to a specific packaging object, called ADOC package root
 * 
 */
public interface Attachable {
	
	/**
	 * Obtains the reference to an ADOC packaging root. 
	 * @return Corresponding packaging root 
	 */
	PackagingRoot getRoot();
}
