/*
 * Checked exception raised when a schema resource cannot be found; it carries the ValidationError
 * describing the failure alongside the error code.
 */
package lt.meltelix.xmlsec.schema;

import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.app.error.ValidationError;

public final class SchemaResolutionException extends GeneralPKIException
{
	private ValidationError validationError = null;
	
	/**
	 * The error must not be null, because its message and cause become this exception's message
	 * and cause.
	 */
	public SchemaResolutionException( String errorCode, ValidationError validationError )
	{
		super( errorCode, validationError.getMessage(), validationError.getCause() );
		this.validationError = validationError;
	}
	
	
	public final ValidationError getValidationError()
	{
		return validationError;
	}
	

	public final String toString()
	{
		StringBuilder s = new StringBuilder();
		s.append( getClass().getSimpleName() ).append( "[" )
		.append( getErrorCode() )
		.append( ", " )
		.append( validationError.toString() )
		.append( "]" );
		return s.toString();
	}
}
