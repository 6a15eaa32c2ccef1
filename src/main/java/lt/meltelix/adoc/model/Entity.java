package lt.meltelix.adoc.model;

/**
 * An identifiable entity.
 *
 */
public interface Entity extends Identifiable
{
}
