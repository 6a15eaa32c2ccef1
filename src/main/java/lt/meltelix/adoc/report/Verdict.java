/*
 * Minimal detection outcome: whether the inspected data was accepted.
 */
package lt.meltelix.adoc.report;

public interface Verdict {
	
	boolean isAccepted();
	
}
