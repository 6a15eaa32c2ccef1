/*
 * Base node exposing a single calendar timestamp.
 */
package lt.meltelix.adoc.model;

import java.util.Calendar;

public interface Timestamped extends Base
{
	Calendar getTimestamp();
}
