/*
 * Lookups a schema validator needs: namespace and DTD names, plus opening streams.
 */
package lt.meltelix.xmlsec.schema;

import java.io.InputStream;

public interface ValidationContext 
{
	public InputStream openStream( String uri ) throws SchemaResolutionException;
	public String resolveNamespaceSchema( String namespace ); 
	public String resolveDtd( String publicId );
}
