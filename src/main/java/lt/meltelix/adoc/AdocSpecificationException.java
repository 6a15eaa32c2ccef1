/*
 * Specification error whose kind is a SpecificationType, built from a type and message only.
 */
package lt.meltelix.adoc;

public final class AdocSpecificationException extends AdocException
{
	/**
	 * AdocException specification error type
	 *
	 */
	public enum SpecificationType
	{
		UNKNOWN_SPECIFICATION(0);

		SpecificationType(int code) {}
	}

	public AdocSpecificationException(SpecificationType type, String message)
	{
		super(type, message);
	}
}
