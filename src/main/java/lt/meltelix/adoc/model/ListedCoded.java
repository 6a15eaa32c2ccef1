/*
 * Coded timed record exposing a raw, untyped list of items.
 */
package lt.meltelix.adoc.model;

import java.util.List;

public interface ListedCoded extends Coded
{
	List getItems();
}
