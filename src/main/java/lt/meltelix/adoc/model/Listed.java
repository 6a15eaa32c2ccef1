/*
 * Base node exposing a type string and a raw, untyped item list.
 */
package lt.meltelix.adoc.model;

import java.util.List;

public interface Listed extends Base
{
	String getType();
	List getItems();
}
