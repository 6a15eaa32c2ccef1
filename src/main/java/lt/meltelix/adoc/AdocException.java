/*
 * Checked exception base that tags each error with an enum constant naming its kind, which
 * toString prints.
 */
package lt.meltelix.adoc;

public class AdocException extends Exception 
{
	private Enum kind;
	
	protected AdocException(Enum kind, String message)
	{
		super(message);
		
		this.kind = kind;
	}
	
	protected AdocException(Enum kind, String message, Throwable wrapped)
	{
		super(message, wrapped);
		
		this.kind = kind;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder(getClass().getName());
		// Gives e.g. "lt.meltelix.adoc.AdocSpecificationException[UNKNOWN_SPECIFICATION]"; the ":
		// message" suffix is added only when a message exists.
		builder.append("[").append(kind.name()).append("]");
		String message = getLocalizedMessage();
		if (message != null)
		{
			builder.append(": ").append(message);
		}
		return builder.toString();
	}
}
