/*
 * Declares the single SOAP operation for uploading a document. The document goes in the message
 * body, and the credentials, file name and UI language go in separate SOAP headers. Callers obtain
 * an implementation of this interface from MdocUploadService and then call uploadFile once per
 * upload.
 */
package lt.meltelix.eformfiller.dsc.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The upload operation: the document travels in the body (as an MTOM attachment when MTOM is on),
 * the credentials and the UI language as SOAP headers.
 */
@WebService(name = "IMdocUploadService", targetNamespace = MdocUploadService.NAMESPACE)
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface IMdocUploadService {

    /**
     * The SOAP action is NAMESPACE with "IMdocUploadService/UploadFile" appended. With BARE style,
     * the UploadFile element is the whole body, and the four header parameters do not appear in
     * it.
     */
    @WebMethod(operationName = "UploadFile", action = MdocUploadService.NAMESPACE + "IMdocUploadService/UploadFile")
    @WebResult(name = "UploadFileResponse", targetNamespace = MdocUploadService.NAMESPACE, partName = "parameters")
    UploadFileResponse uploadFile(
            @WebParam(name = "UploadFile", targetNamespace = MdocUploadService.NAMESPACE, partName = "parameters") UploadFile parameters,
            @WebParam(name = "UserName", targetNamespace = MdocUploadService.NAMESPACE, header = true, partName = "UserName") String userName,
            @WebParam(name = "Password", targetNamespace = MdocUploadService.NAMESPACE, header = true, partName = "Password") String password,
            @WebParam(name = "FileName", targetNamespace = MdocUploadService.NAMESPACE, header = true, partName = "FileName") String fileName,
            @WebParam(name = "Language", targetNamespace = MdocUploadService.NAMESPACE, header = true, partName = "Language") String language);
}
