/*
 * Contract for a report giving an overall validity flag and message list.
 */
package lt.meltelix.adoc.report;

import java.util.List;

public interface ValidationReport {

	public boolean isValid();
	public List getMessages();

}
