/**
 * JAX-WS client of the MDOC upload service, bound to the bundled {@code MdocUploadService.wsdl}.
 */
@XmlSchema(namespace = MdocUploadService.NAMESPACE, elementFormDefault = XmlNsForm.QUALIFIED)
package lt.meltelix.eformfiller.dsc.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
