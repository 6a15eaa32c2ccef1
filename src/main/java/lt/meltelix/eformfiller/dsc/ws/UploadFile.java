/*
 * The JAXB request body for the upload operation, holding the document as a single binary element.
 */
package lt.meltelix.eformfiller.dsc.ws;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The upload request: the MDOC container as binary content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"document"})
@XmlRootElement(name = "UploadFile")
public class UploadFile {

    // Marked as octet-stream binary. When MTOM is enabled, JAXB can send this content as an
    // attachment instead of inline base64.
    @XmlElement(name = "Document")
    @XmlMimeType("application/octet-stream")
    protected DataHandler document;

    public DataHandler getDocument() {
        return document;
    }

    public void setDocument(DataHandler document) {
        this.document = document;
    }
}
