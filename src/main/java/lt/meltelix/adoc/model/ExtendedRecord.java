package lt.meltelix.adoc.model;

import java.util.Calendar;

/**
 * Extended record with activity and validity flags, a date and a reason.
 */
public interface ExtendedRecord extends Identifiable
{
	/**
	 * @return Activity flag
	 */
	Boolean getActive();

	/**
	 * @return Validity flag
	 */
	Boolean getValid();

	/**
	 * @return Date of this record
	 */
	Calendar getDate();

	/**
	 * @return Reason of this record
	 */
	String getReason();
}
