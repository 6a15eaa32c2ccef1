package lt.meltelix.adoc.document;

/**
 * A document entry acting as a container of document entries.
 *
 */
public interface ContainerDocument extends DocumentEntry {
}
