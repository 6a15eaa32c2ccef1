/*
 * Base node subtype that declares no members beyond Base itself.
 */
package lt.meltelix.adoc.model;

public interface Marker extends Base
{
}
