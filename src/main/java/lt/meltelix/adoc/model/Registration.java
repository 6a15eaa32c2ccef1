package lt.meltelix.adoc.model;

/**
 * This interface is used to declare a registration process.
 *
 */
public interface Registration extends Process
{
	/**
	 * Sets the registration number for this Registration object.
	 * @param number Registration number
	 */
	void setNumber(String number);
}
