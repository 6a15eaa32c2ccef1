/*
 * Maps schema namespaces and DTD public ids to fixed bundled file names, and openStream loads such
 * names from the classpath.
 */
package lt.meltelix.xmlsec.schema;

import java.io.InputStream;

import lt.meltelix.app.error.ValidationError;

public abstract class SchemaResourceResolver implements ValidationContext
{
	/**
	 * A name without a leading slash is looked up under /xml-schemas/, so "XAdES_schema_1_4_1.xsd"
	 * becomes "/xml-schemas/XAdES_schema_1_4_1.xsd"; names starting with a slash are used as
	 * given. A missing resource throws instead of returning null.
	 */
	public final InputStream openStream( String uri ) throws SchemaResolutionException
	{
		InputStream stream = null;
		String sysId = uri;
		if (!sysId.startsWith("/")) sysId = "/xml-schemas/" + sysId;
		if ((stream = getClass().getResourceAsStream( sysId)) == null)
		{
			ValidationError cause = new ValidationError(ValidationError.ExtResourceError.EXT_RESOURCE_SCHEMA_NOT_FOUND, uri);
			throw new SchemaResolutionException("external.resource", cause);
		}
		
		return stream;
	}
	
	
	/**
	 * Exact string match only; a null or unlisted namespace gives null.
	 */
	public final String resolveNamespaceSchema( String namespace )
	{
		if (namespace != null)
		{
			if ("http://uri.etsi.org/01903/v1.3.2#".equals( namespace )) return "XAdES_schema_1_3_2.xsd";  
			else  if ("http://uri.etsi.org/01903/v1.4.1#".equals( namespace )) return "XAdES_schema_1_4_1.xsd";
			else  if ("http://www.w3.org/2000/09/xmldsig#".equals( namespace )) return "xmldsig-core-schema.xsd";
			else  if ("urn:oasis:names:tc:opendocument:xmlns:digitalsignature:1.0".equals( namespace )) return "odf_digitalsignature_schema.xsd";
			else  if ("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0".equals( namespace )) return "odf_manifest_schema.xsd";
		}
		
		return null; 
	}

	
	public final String resolveDtd( String publicId )
	{
		if (publicId != null)
		{
			if ("http://www.w3.org/2001/XMLSchema.dtd".equals( publicId )) return "XMLSchema.dtd";
			else if ("datatypes.dtd".equals( publicId )) return "datatypes.dtd";
		}
		
		return null;
	}
}
