/*
 * Identifiable contact with date, name, email and an element accessor.
 */
package lt.meltelix.adoc.model;

import java.util.Calendar;

public interface Contact extends Identifiable
{
	Calendar getDate();

	String getName();

	Element2 getElement(boolean create);

	String getEmail();
}
