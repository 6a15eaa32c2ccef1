package lt.meltelix.xmlsec.schema;

import org.apache.xml.security.Init;

/**
 * XmlSecSchemaResolver provides resources for schema validation.
 */
public final class XmlSecSchemaResolver extends SchemaResourceResolver
{	
	/* loads XML-Security library */ static { Init.init(); }
}
