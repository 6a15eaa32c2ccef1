/*
 * Adds no members to PackagedFile; it only marks a type.
 */
package lt.meltelix.adoc.packaging;

public interface PackagingRoot extends PackagedFile {
}
