/*
 * Combines Identifiable and Properties2 without declaring any members of its own.
 */
package lt.meltelix.adoc.model;

public interface Versioned extends Identifiable, Properties2
{
}
