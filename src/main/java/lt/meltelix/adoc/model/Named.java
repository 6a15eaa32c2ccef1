package lt.meltelix.adoc.model;

/**
 * Resource with a display name and a full name.
 */
public interface Named extends Base
{
	/**
	 * Provides the display name of this resource. 
	 * @return <code>Display name</code> of this resource
	 */
	String getDisplayName();
	
	String getFullName();
}
