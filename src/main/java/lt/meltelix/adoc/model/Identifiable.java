package lt.meltelix.adoc.model;

import lt.meltelix.adoc.document.Verifiable;

/** A verifiable node representing an identifiable object.
 *
 */
public interface Identifiable extends Verifiable, Base
{
}
