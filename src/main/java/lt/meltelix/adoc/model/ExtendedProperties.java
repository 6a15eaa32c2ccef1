/*
 * Subtype of Properties2 that adds no members of its own.
 */
package lt.meltelix.adoc.model;

public interface ExtendedProperties extends Properties2
{
}
