package lt.meltelix.adoc.model;

/**
 * Represents a general metadata container within ADOC
 * 
 */
public interface Container2
{
	/**
	 * Retrieves the sectioned metadata container
	 * 
	 * @param enforce When true, a non-<code>null</code> reference to a metadata container is returned, otherwise it can be <code>null</code>
	 * 
	 * @return ADOC Sectioned metadata container
	 */
	Sectioned getSectioned(boolean enforce);

	/**
	 * Provides access to the ADOC Bundle metadata container
	 * @return ADOC Bundle metadata container
	 */
	Bundle getBundle();

	/**
	 * Provides access to the ADOC holder of nodes
	 * @return ADOC holder
	 */
	Holder2 getHolder();

	/**
	 * Provides access to the ADOC node collection holder
	 * @return ADOC nodal container
	 */
	Nodal getNodal();

	/**
	 * A general list of nodes
	 * @return Nodes of this container
	 */
	Nodes getNodes();
}
