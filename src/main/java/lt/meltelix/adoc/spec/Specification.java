package lt.meltelix.adoc.spec;

import java.util.Set;

/**
 * Describes one specification version, with format sets by kind and by requirement.
 */
public interface Specification {

	String getNamespace();

	String getVersionLabel();

	String getTitle();

	String getIdentifier();

	/**
	 * Provides set of supported formats for the given document kind.
	 * 
	 * @param kind document kind.
	 * @return set of formats.
	 */
	Set formatsFor(DocumentKind kind);
	
	/**
	 * @return set of formats.
	 */
	Set getAllFormats();

	/**
	 * @return set of formats.
	 */
	Set getFormats();

	/**
	 * @return set of formats.
	 */
	Set getRequiredFormats();

	/**
	 * @return set of formats.
	 */
	Set getOptionalFormats();

}
