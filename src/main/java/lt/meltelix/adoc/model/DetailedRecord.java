/*
 * Identifiable node that also carries title, subject, note and flag properties.
 */
package lt.meltelix.adoc.model;

public interface DetailedRecord extends Identifiable, Properties2
{
}
