package lt.meltelix.eformfiller.dsc.ws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the upload service's elements for JAXB.
 */
@XmlRegistry
public class ObjectFactory {

    public UploadFile createUploadFile() {
        return new UploadFile();
    }

    public UploadFileResponse createUploadFileResponse() {
        return new UploadFileResponse();
    }
}
