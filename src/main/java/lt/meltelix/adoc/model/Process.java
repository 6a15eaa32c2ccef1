/*
 * Identifiable process with settable date and kind and a read-only number; Registration adds its
 * setter.
 */
package lt.meltelix.adoc.model;

import java.util.Calendar;

public interface Process extends Identifiable
{
	String getNumber();
	
	Calendar getDate();
	void setDate(Calendar date);
	
	ProcessType getKind();
	void setKind(ProcessType kind);

	Element2 getElement(boolean create);
}
