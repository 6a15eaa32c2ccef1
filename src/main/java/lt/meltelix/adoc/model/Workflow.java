/*
 * Identifiable workflow with date and state, plus element and extended properties accessors.
 */
package lt.meltelix.adoc.model;

import java.util.Calendar;

public interface Workflow extends Identifiable
{
	Calendar getDate();
	String getState();

	Element2 getElement(boolean create);
	ExtendedProperties getProperties(boolean create);
}
