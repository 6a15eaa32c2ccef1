/*
 * Base node with a settable code plus read-only label and type.
 */
package lt.meltelix.adoc.model;

public interface Element2 extends Base
{
	String getCode();
	void setCode(String code);
	String getLabel();
	String getType();
}
