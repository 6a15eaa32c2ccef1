/*
 * Base node giving access to its document info through an enforce flag.
 */
package lt.meltelix.adoc.model;

public interface Sectioned extends Base
{
	DocumentInfo getInfo(boolean enforce);
}
