/*
 * Contract for a report listing errors, each exposing its message text.
 */
package lt.meltelix.adoc.report;

import java.util.List;

public interface ErrorReport {

	public boolean hasErrors();
	public List getErrors();

	public interface Message {
		public String getText();
	}
	
}
