/*
 * Contract for a report listing warnings, each exposing its notice text.
 */
package lt.meltelix.adoc.report;

import java.util.List;

public interface WarningReport {

	public boolean hasWarnings();
	public List getWarnings();
	
	public interface Notice {
		public String getNoticeText();
	}
	
}
