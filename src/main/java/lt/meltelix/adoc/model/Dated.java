/*
 * Identifiable node that additionally exposes a single calendar date.
 */
package lt.meltelix.adoc.model;

import java.util.Calendar;

public interface Dated extends Identifiable
{
	Calendar getDate();
}
