/*
 * Timestamped node adding a stamp string and the stamp's own date.
 */
package lt.meltelix.adoc.model;

import java.util.Calendar;

public interface Stamped extends Timestamped
{
	String getStamp();
	Calendar getStampDate();
}
