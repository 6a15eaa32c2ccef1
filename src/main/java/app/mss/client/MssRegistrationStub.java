/*
 * Sends an ETSI TS 102 204 MSS_Registration request as an RPC/literal SOAP 1.1 call through Apache
 * Axis and returns the typed response. A static OperationDesc describes the single operation.
 * createCall copies the stub's cached endpoint, timeout, port name and properties onto a fresh
 * Call, and registers bean serializers for every class in TYPES on the stub's first call.
 * mssRegistration needs an endpoint to be set beforehand; it finishes configuring the call,
 * invokes it with the request as its only argument and turns a RemoteException result into a
 * thrown one.
 */
package app.mss.client;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.xml.namespace.QName;

import app.mss.client.rmi.markers.ExportedRemote;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationRespType;
import org.etsi.uri.TS102204.v1_1_2.MeshMemberType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeAP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeMSSP_Info;
import org.etsi.uri.TS102204.v1_1_2.MobileUserType;
import org.etsi.uri.TS102204.v1_1_2.StatusCodeType;
import org.etsi.uri.TS102204.v1_1_2.StatusType;

/**
 * Client stub for the single MSS_Registration operation, the twin of MssSignatureStub: it
 * registers the bean mappings of the registration exchange on the first call and sends requests
 * RPC/literal.
 */
public class MssRegistrationStub extends Stub implements ExportedRemote {

    /**
     * Namespace of every schema type in TYPES and of the operation's parameter and return types;
     * the element names themselves are unqualified.
     */
    private static final String NS = "http://uri.etsi.org/TS102204/v1.1.2#";

    /** The beans of the exchange, each with the schema type it is written as. */
    private static final Object[][] TYPES = {
        {">MessageAbstractType>AP_Info", MessageAbstractTypeAP_Info.class},
        {">MessageAbstractType>MSSP_Info", MessageAbstractTypeMSSP_Info.class},
        {"MeshMemberType", MeshMemberType.class},
        {"MessageAbstractType", MessageAbstractType.class},
        {"MobileUserType", MobileUserType.class},
        {"MSS_RegistrationReqType", MSS_RegistrationReqType.class},
        {"MSS_RegistrationRespType", MSS_RegistrationRespType.class},
        {"StatusCodeType", StatusCodeType.class},
        {"StatusType", StatusType.class},
    };

    /**
     * Shared by all instances and filled once in the static block below; mssRegistration hands it
     * to each Call.
     */
    private static final OperationDesc operation = new OperationDesc();

    static {
        operation.setName("MSS_Registration");
        // One unqualified IN parameter carried in the SOAP body, since both header flags are
        // false.
        operation.addParameter(new ParameterDesc(new QName("", "MSS_RegistrationReq"), ParameterDesc.IN,
                new QName(NS, "MSS_RegistrationReqType"), MSS_RegistrationReqType.class, false, false));
        operation.setReturnType(new QName(NS, "MSS_RegistrationRespType"));
        operation.setReturnClass(MSS_RegistrationRespType.class);
        // The response part is looked up under an unqualified element name, matching the request
        // side.
        operation.setReturnQName(new QName("", "MSS_RegistrationResp"));
        operation.setStyle(Style.RPC);
        operation.setUse(Use.LITERAL);
    }

    /**
     * Each stub gets its own Axis Service. No endpoint is set here, so cachedEndpoint stays null
     * until one is set on the stub.
     */
    public MssRegistrationStub() throws AxisFault {
        super.service = new org.apache.axis.client.Service();
        ((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
    }

    /**
     * Builds a call with the stub's endpoint, timeout, port name and properties; the type mappings
     * are registered on the first call only.
     */
    private Call createCall() throws RemoteException {
        try {
            Call call = super._createCall();
            // Each cached setting overrides the Call's default only when the stub holds a value
            // for it.
            if (super.cachedEndpoint != null) {
                call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                call.setPortName(super.cachedPortName);
            }
            // Every property set on the stub is copied, so per-stub settings reach each call it
            // makes.
            Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                call.setProperty(key, super.cachedProperties.get(key));
            }
            // firstCall() reports true once and then clears its flag; the lock keeps two threads
            // on first use from both registering the mappings.
            synchronized (this) {
                if (super.firstCall()) {
                    // With no encoding style, the mappings below go into the literal type mapping
                    // rather than the SOAP-encoding one.
                    call.setEncodingStyle((String) null);
                    for (Object[] type : TYPES) {
                        // The local name is joined to NS, for example
                        // {NS}>MessageAbstractType>AP_Info for the anonymous AP_Info type;
                        // force=false leaves an existing mapping in place.
                        call.registerTypeMapping((Class) type[1], new QName(NS, (String) type[0]),
                                BeanSerializerFactory.class, BeanDeserializerFactory.class, false);
                    }
                }
            }
            return call;
        } catch (Throwable t) {
            // Any failure, including errors, surfaces as an AxisFault, which callers receive as a
            // RemoteException.
            throw new AxisFault("Failure trying to get the Call object", t);
        }
    }

    /**
     * Sends one MSS_Registration request and returns the typed response. Faults arrive as
     * RemoteException or AxisFault.
     */
    public final MSS_RegistrationRespType mssRegistration(MSS_RegistrationReqType request) throws RemoteException {
        // Fails before any call is built when no endpoint has been set.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call call = createCall();
        call.setOperation(operation);
        call.setUseSOAPAction(true);
        // The SOAPAction header carries the literal string "uri".
        call.setSOAPActionURI("uri");
        call.setEncodingStyle((String) null);
        // No xsi:type attributes and no multi-ref hrefs, so each bean is written inline, as
        // literal use expects.
        call.setProperty("sendXsiTypes", Boolean.FALSE);
        call.setProperty("sendMultiRefs", Boolean.FALSE);
        call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        call.setOperationName(new QName("", "MSS_Registration"));
        setRequestHeaders(call);
        setAttachments(call);
        // The one-element array matches the single parameter declared on the operation.
        Object result = call.invoke(new Object[] {request});
        // Axis can return a fault as the result instead of throwing it, so it is rethrown here.
        if (result instanceof RemoteException) {
            throw (RemoteException) result;
        }
        // Runs only after a successful call, picking up attachments from the response.
        extractAttachments(call);
        try {
            return (MSS_RegistrationRespType) result;
        } catch (Exception e) {
            // Reached only when the result is not already a MSS_RegistrationRespType;
            // JavaUtils.convert tries to convert it. A null result passes the cast and is returned
            // as null.
            return (MSS_RegistrationRespType) JavaUtils.convert(result, MSS_RegistrationRespType.class);
        }
    }
}
