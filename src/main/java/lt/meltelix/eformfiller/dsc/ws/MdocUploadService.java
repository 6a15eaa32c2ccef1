/*
 * A JAX-WS client that loads the bundled WSDL from the classpath and hands out proxies of
 * IMdocUploadService for its single port.
 */
package lt.meltelix.eformfiller.dsc.ws;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The MDOC upload service, described by the WSDL that ships beside this class.
 */
@WebServiceClient(name = "MdocUploadService", targetNamespace = MdocUploadService.NAMESPACE, wsdlLocation = "MdocUploadService.wsdl")
public class MdocUploadService extends Service {

    /**
     * Shared by the interface, the JAXB types and the package schema, so the whole client uses one
     * namespace.
     */
    public static final String NAMESPACE = "urn:stand-in:mdoc-upload:";
    /**
     * Resolved next to this class. Class.getResource returns null when the file is absent.
     */
    private static final URL WSDL_LOCATION = MdocUploadService.class.getResource("MdocUploadService.wsdl");
    private static final QName SERVICE = new QName(NAMESPACE, "MdocUploadService");
    private static final QName PORT = new QName(NAMESPACE, "BasicHttpBinding_IMdocUploadService");

    /**
     * Reads the WSDL and looks up the SERVICE name inside it.
     */
    public MdocUploadService() {
        super(WSDL_LOCATION, SERVICE);
    }

    @WebEndpoint(name = "BasicHttpBinding_IMdocUploadService")
    public IMdocUploadService getBasicHttpBindingIMdocUploadService() {
        // Each call returns a proxy for the port named by PORT.
        return getPort(PORT, IMdocUploadService.class);
    }
}
