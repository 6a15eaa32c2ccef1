package lt.meltelix.adoc.document;

import lt.meltelix.adoc.packaging.PackagingRoot;

/**
 * Generic document entry interface, providing access to objects of general packaging  
 * model.
 * 
 */
public interface DocumentEntry extends Attachable, Verifiable,
		PackagingRoot {

}
