package lt.meltelix.adoc.model;

import lt.meltelix.adoc.document.Attachable;

/**
 * Base interface of ADOC model objects.
 * 
 */
public interface Base extends Attachable
{
	/**
	 * Obtain the XML ID of the resource
	 * 
	 * @return ID of resource
	 */
	String getId();
	/**
	 * Copies the values of the given node of the same kind into this one.
	 */
	void copyFrom(Base source);
}
