package lt.meltelix.adoc.model;

import lt.meltelix.adoc.document.Attachable;

/**
 * Base interface of ADOC model objects.
 * 
 */
public interface Base extends Attachable
{
	/**
	 * Obtain the caption text of the resource
	 * 
	 * @return Caption of resource
	 */
	String getCaption();
	/**
	 * Sets the parent node, although the parameter is named caption.
	 */
	void setParent(Base caption);
}
