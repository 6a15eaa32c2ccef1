/*
 * Timestamped node with stamp, issue date, node collection and element accessor.
 */
package lt.meltelix.adoc.model;

import java.util.Calendar;

public interface Stamped2 extends Timestamped
{
	Element2 getElement(boolean create);
	String getStamp();

	Nodes getNodes();
	Calendar getIssued();
}
