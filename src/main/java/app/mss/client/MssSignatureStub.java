/*
 * Exposes a single remote operation, MSS_Signature, as an Axis client stub: callers pass an
 * MSS_SignatureReqType and receive an MSS_SignatureRespType. The constructor fills four parallel
 * lists with XML-name-to-Java-class mappings for the ETSI message types, XML Signature, XML
 * Encryption and SOAP envelope types. createCall builds each Axis Call from the stub's cached
 * settings, and the first time it runs it registers every stored mapping. signature() requires an
 * endpoint to be set on the stub beforehand. It configures the Call from the static operation
 * description, invokes it and turns the reply into the response type.
 */
package app.mss.client;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.SerializerFactory;

import app.mss.client.rmi.markers.RemoteMarker;

import org.a.a.soap.types.FaultReason;
import org.a.a.soap.types.ReasonText;
import org.a.a.soap.types.SoapBody;
import org.a.a.soap.types.SoapDetail;
import org.a.a.soap.types.SoapEnvelope;
import org.a.a.soap.types.SoapFault;
import org.a.a.soap.types.SoapFaultCode;
import org.a.a.soap.types.SoapFaultCodeEnum;
import org.a.a.soap.types.SoapHeader;
import org.a.a.soap.types.SoapNotUnderstoodType;
import org.a.a.soap.types.SoapSubcode;
import org.a.a.soap.types.SoapSupportedEnvType;
import org.a.a.soap.types.UpgradeType;
import org.a.a.xmlenc.types.EncAgreementMethodType;
import org.a.a.xmlenc.types.EncCipherDataType;
import org.a.a.xmlenc.types.EncCipherReferenceType;
import org.a.a.xmlenc.types.EncEncryptedDataType;
import org.a.a.xmlenc.types.EncEncryptedKeyType;
import org.a.a.xmlenc.types.EncEncryptedType;
import org.a.a.xmlenc.types.EncEncryptionMethodType;
import org.a.a.xmlenc.types.EncEncryptionPropertiesType;
import org.a.a.xmlenc.types.EncEncryptionPropertyType;
import org.a.a.xmlenc.types.EncReferenceList;
import org.a.a.xmlenc.types.ReferenceType;
import org.xmldsig.types.CanonicalizationMethodType;
import org.xmldsig.types.DigestMethodType;
import org.xmldsig.types.DsigDSAKeyValueType;
import org.xmldsig.types.DsigKeyInfoType;
import org.xmldsig.types.DsigKeyValueType;
import org.xmldsig.types.DsigPGPDataType;
import org.xmldsig.types.DsigReferenceType;
import org.xmldsig.types.DsigRSAKeyValueType;
import org.xmldsig.types.DsigSPKIDataType;
import org.xmldsig.types.DsigSignatureMethodType;
import org.xmldsig.types.DsigSignatureType;
import org.xmldsig.types.DsigSignedInfoType;
import org.xmldsig.types.DsigX509DataType;
import org.xmldsig.types.DsigX509IssuerSerialType;
import org.xmldsig.types.Manifest;
import org.xmldsig.types.RetrievalMethod;
import org.xmldsig.types.SignatureObject;
import org.xmldsig.types.SignatureProperties;
import org.xmldsig.types.SignaturePropertyType;
import org.xmldsig.types.SignatureValueType;
import org.xmldsig.types.TransformType;
import org.xmldsig.types.TransformsType;
import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.DeserializerFactory;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BaseDeserializerFactory;
import org.apache.axis.encoding.ser.BaseSerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.encoding.ser.SimpleDeserializerFactory;
import org.apache.axis.encoding.ser.SimpleSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;
import org.etsi.uri.TS102204.v1_1_2.AdditionalServiceType;
import org.etsi.uri.TS102204.v1_1_2.DataType;
import org.etsi.uri.TS102204.v1_1_2.DigestAlgAndValueType;
import org.etsi.uri.TS102204.v1_1_2.KeyReferenceType;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeReqTypeCertificates;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeReqTypeRootCAs;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeReqTypeSecureMethods;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeReqTypeSignatureAlgList;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeRespTypeMatchingAPCertificates;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeRespTypeMatchingMSSPCertificates;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeRespTypeMatchingSigAlgList;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeRespTypeSecureMethods;
import org.etsi.uri.TS102204.v1_1_2.MSS_MessageSignature;
import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ReceiptReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ReceiptRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureReqTypeAdditionalServices;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusRespType;
import org.etsi.uri.TS102204.v1_1_2.MeshMemberType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeAP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeMSSP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessagingModeType;
import org.etsi.uri.TS102204.v1_1_2.MobileUserType;
import org.etsi.uri.TS102204.v1_1_2.MssURIType;
import org.etsi.uri.TS102204.v1_1_2.SignatureProfileComparisonType;
import org.etsi.uri.TS102204.v1_1_2.SignatureType;
import org.etsi.uri.TS102204.v1_1_2.StatusCodeType;
import org.etsi.uri.TS102204.v1_1_2.StatusDetailType;
import org.etsi.uri.TS102204.v1_1_2.StatusType;

/**
 * Holds the type mappings and the operation description, and turns signature() calls into Axis
 * Calls. Connection settings such as endpoint, credentials, timeout and extra properties are not
 * set here; they come from fields inherited from Stub, which callers fill through the Stub setters
 * before invoking.
 */
public class MssSignatureStub extends Stub implements RemoteMarker {
    /**
     * Java classes to map, kept index-aligned with the QName and factory lists. Position i in all
     * four lists describes one mapping. createCall reads them by the same index, so any entry
     * added to one list must be added to the other three at the same point.
     */
    private Vector cachedSerClasses = new Vector();
    /**
     * XML type names, one per entry in cachedSerClasses at the same index. The same Java class may
     * appear under more than one name here; BigInteger and byte[] each do.
     */
    private Vector cachedSerQNames = new Vector();
    /**
     * Each element is either a factory Class, for the bean, enum and array factories, or a factory
     * object built by BaseSerializerFactory.createFactory. createCall picks its registration
     * branch from which of the two it finds.
     */
    private Vector cachedSerFactories = new Vector();
    /**
     * Deserializer factories, in the same form as the serializer entry at the same index: a Class
     * goes with a Class, and a factory instance goes with a factory instance.
     */
    private Vector cachedDeserFactories = new Vector();
    /**
     * Filled once by the static initializer when the class loads, before any instance exists.
     * signature() reads element 0 and expects it to be set.
     */
    private static OperationDesc[] _operations;

    /**
     * Public entry point for building the stub. It sets no endpoint, so cachedEndpoint stays null
     * until the caller sets one, and signature() refuses to run until then.
     */
    public MssSignatureStub() {
        this((Service)null);
    }

    // Collects the type mappings; they are registered on the first created call
    private MssSignatureStub(Service service) {
        // A new Axis client Service is created and stored in the inherited field. Calls later made
        // by _createCall come from this service object.
        super.service = new org.apache.axis.client.Service();
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
        // The bean, enum and array factories are stored as Class objects. Axis builds the actual
        // factory per type when createCall registers them. A single Class object is shared by
        // every entry of that kind.
        Class beanSerFactory = BeanSerializerFactory.class;
        Class beanDeserFactory = BeanDeserializerFactory.class;
        Class enumSerFactory = EnumSerializerFactory.class;
        Class enumDeserFactory = EnumDeserializerFactory.class;
        Class arraySerFactory = ArraySerializerFactory.class;
        Class arrayDeserFactory = ArrayDeserializerFactory.class;
        // First of the repeated four-step blocks: set the QName, record it, record the Java class,
        // then record the two factories. Names beginning with '>' follow the Axis convention for
        // anonymous types nested in an element, for example the AP_Info element inside
        // MessageAbstractType.
        QName qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MessageAbstractType>AP_Info");
        this.cachedSerQNames.add(qName);
        Class javaType = MessageAbstractTypeAP_Info.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MessageAbstractType>MSSP_Info");
        this.cachedSerQNames.add(qName);
        javaType = MessageAbstractTypeMSSP_Info.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MSS_HandshakeReqType>Certificates");
        this.cachedSerQNames.add(qName);
        javaType = MSS_HandshakeReqTypeCertificates.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MSS_HandshakeReqType>RootCAs");
        this.cachedSerQNames.add(qName);
        javaType = MSS_HandshakeReqTypeRootCAs.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MSS_HandshakeReqType>SecureMethods");
        this.cachedSerQNames.add(qName);
        javaType = MSS_HandshakeReqTypeSecureMethods.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MSS_HandshakeReqType>SignatureAlgList");
        this.cachedSerQNames.add(qName);
        javaType = MSS_HandshakeReqTypeSignatureAlgList.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MSS_HandshakeRespType>MatchingAPCertificates");
        this.cachedSerQNames.add(qName);
        javaType = MSS_HandshakeRespTypeMatchingAPCertificates.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MSS_HandshakeRespType>MatchingMSSPCertificates");
        this.cachedSerQNames.add(qName);
        javaType = MSS_HandshakeRespTypeMatchingMSSPCertificates.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MSS_HandshakeRespType>MatchingSigAlgList");
        this.cachedSerQNames.add(qName);
        javaType = MSS_HandshakeRespTypeMatchingSigAlgList.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MSS_HandshakeRespType>SecureMethods");
        this.cachedSerQNames.add(qName);
        javaType = MSS_HandshakeRespTypeSecureMethods.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // A single '>' with no parent marks the anonymous type of a top-level element, here
        // MSS_MessageSignature. It is registered as a bean just like the nested anonymous types
        // above.
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MSS_MessageSignature");
        this.cachedSerQNames.add(qName);
        javaType = MSS_MessageSignature.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", ">MSS_SignatureReqType>AdditionalServices");
        this.cachedSerQNames.add(qName);
        javaType = MSS_SignatureReqTypeAdditionalServices.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // From here on the ETSI entries are named schema types rather than anonymous ones. Their
        // local names must match the schema exactly, because lookup during deserialization goes by
        // QName.
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "AdditionalServiceType");
        this.cachedSerQNames.add(qName);
        javaType = AdditionalServiceType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // DataType is the first simple-content type in the list. Its factories are built as
        // objects rather than stored as Class values, so createCall takes the instance branch for
        // this entry.
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "DataType");
        this.cachedSerQNames.add(qName);
        javaType = DataType.class;
        this.cachedSerClasses.add(javaType);
        // The simple factory classes are declared here and reused later for every simple-content
        // entry. That covers HMACOutputLengthType, SignatureValueType, KeySizeType and reasontext.
        Class simpleSerFactory = SimpleSerializerFactory.class;
        Class simpleDeserFactory = SimpleDeserializerFactory.class;
        // createFactory binds the factory to this exact Java class and QName. The stored objects
        // are therefore specific to DataType and cannot be shared with other entries the way the
        // bean Class values are.
        this.cachedSerFactories.add(BaseSerializerFactory.createFactory(simpleSerFactory, javaType, qName));
        this.cachedDeserFactories.add(BaseDeserializerFactory.createFactory(simpleDeserFactory, javaType, qName));
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "DigestAlgAndValueType");
        this.cachedSerQNames.add(qName);
        javaType = DigestAlgAndValueType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "KeyReferenceType");
        this.cachedSerQNames.add(qName);
        javaType = KeyReferenceType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MeshMemberType");
        this.cachedSerQNames.add(qName);
        javaType = MeshMemberType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MessageAbstractType");
        this.cachedSerQNames.add(qName);
        javaType = MessageAbstractType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // MessagingModeType uses the enum factories, so its values are read and written as
        // enumeration literals rather than as bean properties.
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MessagingModeType");
        this.cachedSerQNames.add(qName);
        javaType = MessagingModeType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(enumSerFactory);
        this.cachedDeserFactories.add(enumDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MobileUserType");
        this.cachedSerQNames.add(qName);
        javaType = MobileUserType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_HandshakeReqType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_HandshakeReqType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_HandshakeRespType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_HandshakeRespType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_ProfileReqType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_ProfileReqType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_ProfileRespType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_ProfileRespType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_ReceiptReqType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_ReceiptReqType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_ReceiptRespType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_ReceiptRespType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_RegistrationReqType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_RegistrationReqType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_RegistrationRespType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_RegistrationRespType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // This is the request type. Its QName must match the parameter type declared for
        // MSS_Signature in the static block, or the argument would be sent without a matching
        // mapping.
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_SignatureReqType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_SignatureReqType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // This is the response type, whose QName matches the return type set in the static block.
        // The deserializer registered here is what produces the object that signature() casts.
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_SignatureRespType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_SignatureRespType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_StatusReqType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_StatusReqType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_StatusRespType");
        this.cachedSerQNames.add(qName);
        javaType = MSS_StatusRespType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // The local name starts with a lowercase letter, unlike its Java class MssURIType. Since
        // matching is by exact QName, the lowercase spelling is the one that counts.
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "mssURIType");
        this.cachedSerQNames.add(qName);
        javaType = MssURIType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // The second ETSI enum mapping, registered with the same enum factory classes as
        // MessagingModeType.
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "SignatureProfileComparisonType");
        this.cachedSerQNames.add(qName);
        javaType = SignatureProfileComparisonType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(enumSerFactory);
        this.cachedDeserFactories.add(enumDeserFactory);
        // The ETSI SignatureType. The XML Signature namespace has its own SignatureType further
        // down, mapped to DsigSignatureType. The two stay apart only because their QName
        // namespaces differ.
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "SignatureType");
        this.cachedSerQNames.add(qName);
        javaType = SignatureType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "StatusCodeType");
        this.cachedSerQNames.add(qName);
        javaType = StatusCodeType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "StatusDetailType");
        this.cachedSerQNames.add(qName);
        javaType = StatusDetailType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://uri.etsi.org/TS102204/v1.1.2#", "StatusType");
        this.cachedSerQNames.add(qName);
        javaType = StatusType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // The XML Signature namespace entries start here. They are the types that can appear
        // inside signature structures carried in the ETSI messages.
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethodType");
        this.cachedSerQNames.add(qName);
        javaType = CanonicalizationMethodType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // CryptoBinary maps to byte[] through the array factories. The DigestValueType entry below
        // maps the same byte[] class again under a different QName.
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "CryptoBinary");
        this.cachedSerQNames.add(qName);
        javaType = byte[].class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(arraySerFactory);
        this.cachedDeserFactories.add(arrayDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "DigestMethodType");
        this.cachedSerQNames.add(qName);
        javaType = DigestMethodType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "DigestValueType");
        this.cachedSerQNames.add(qName);
        javaType = byte[].class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(arraySerFactory);
        this.cachedDeserFactories.add(arrayDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "DSAKeyValueType");
        this.cachedSerQNames.add(qName);
        javaType = DsigDSAKeyValueType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // HMACOutputLengthType is carried as a BigInteger with simple factories bound to this
        // QName. KeySizeType in the encryption namespace reuses the BigInteger class under its own
        // name.
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "HMACOutputLengthType");
        this.cachedSerQNames.add(qName);
        javaType = BigInteger.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(BaseSerializerFactory.createFactory(simpleSerFactory, javaType, qName));
        this.cachedDeserFactories.add(BaseDeserializerFactory.createFactory(simpleDeserFactory, javaType, qName));
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "KeyInfoType");
        this.cachedSerQNames.add(qName);
        javaType = DsigKeyInfoType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "KeyValueType");
        this.cachedSerQNames.add(qName);
        javaType = DsigKeyValueType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // The schema name ManifestType maps to a class named Manifest, and ObjectType below maps
        // to SignatureObject. The binding is set purely by the pairs recorded here, not by any
        // rule linking type names to class names.
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "ManifestType");
        this.cachedSerQNames.add(qName);
        javaType = Manifest.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "ObjectType");
        this.cachedSerQNames.add(qName);
        javaType = SignatureObject.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "PGPDataType");
        this.cachedSerQNames.add(qName);
        javaType = DsigPGPDataType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "ReferenceType");
        this.cachedSerQNames.add(qName);
        javaType = DsigReferenceType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "RetrievalMethodType");
        this.cachedSerQNames.add(qName);
        javaType = RetrievalMethod.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "RSAKeyValueType");
        this.cachedSerQNames.add(qName);
        javaType = DsigRSAKeyValueType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureMethodType");
        this.cachedSerQNames.add(qName);
        javaType = DsigSignatureMethodType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "SignaturePropertiesType");
        this.cachedSerQNames.add(qName);
        javaType = SignatureProperties.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "SignaturePropertyType");
        this.cachedSerQNames.add(qName);
        javaType = SignaturePropertyType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // The XML Signature SignatureType is recorded in its own namespace, so it does not clash
        // with the ETSI SignatureType entry above.
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureType");
        this.cachedSerQNames.add(qName);
        javaType = DsigSignatureType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // SignatureValueType has simple content, so like DataType it gets factory instances bound
        // to its class and QName rather than the shared bean factory classes.
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "SignatureValueType");
        this.cachedSerQNames.add(qName);
        javaType = SignatureValueType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(BaseSerializerFactory.createFactory(simpleSerFactory, javaType, qName));
        this.cachedDeserFactories.add(BaseDeserializerFactory.createFactory(simpleDeserFactory, javaType, qName));
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "SignedInfoType");
        this.cachedSerQNames.add(qName);
        javaType = DsigSignedInfoType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "SPKIDataType");
        this.cachedSerQNames.add(qName);
        javaType = DsigSPKIDataType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "TransformsType");
        this.cachedSerQNames.add(qName);
        javaType = TransformsType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "TransformType");
        this.cachedSerQNames.add(qName);
        javaType = TransformType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "X509DataType");
        this.cachedSerQNames.add(qName);
        javaType = DsigX509DataType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerialType");
        this.cachedSerQNames.add(qName);
        javaType = DsigX509IssuerSerialType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // XML Encryption entries begin here. ReferenceList is the anonymous type of a top-level
        // element, marked with the leading '>'.
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", ">ReferenceList");
        this.cachedSerQNames.add(qName);
        javaType = EncReferenceList.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "AgreementMethodType");
        this.cachedSerQNames.add(qName);
        javaType = EncAgreementMethodType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "CipherDataType");
        this.cachedSerQNames.add(qName);
        javaType = EncCipherDataType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "CipherReferenceType");
        this.cachedSerQNames.add(qName);
        javaType = EncCipherReferenceType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "EncryptedDataType");
        this.cachedSerQNames.add(qName);
        javaType = EncEncryptedDataType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "EncryptedKeyType");
        this.cachedSerQNames.add(qName);
        javaType = EncEncryptedKeyType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "EncryptedType");
        this.cachedSerQNames.add(qName);
        javaType = EncEncryptedType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "EncryptionMethodType");
        this.cachedSerQNames.add(qName);
        javaType = EncEncryptionMethodType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "EncryptionPropertiesType");
        this.cachedSerQNames.add(qName);
        javaType = EncEncryptionPropertiesType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "EncryptionPropertyType");
        this.cachedSerQNames.add(qName);
        javaType = EncEncryptionPropertyType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // KeySizeType is the second BigInteger mapping. It is registered with its own factory pair
        // built for this QName.
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "KeySizeType");
        this.cachedSerQNames.add(qName);
        javaType = BigInteger.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(BaseSerializerFactory.createFactory(simpleSerFactory, javaType, qName));
        this.cachedDeserFactories.add(BaseDeserializerFactory.createFactory(simpleDeserFactory, javaType, qName));
        // The XML Encryption ReferenceType maps to ReferenceType, which is separate from
        // DsigReferenceType, the class mapped to the XML Signature ReferenceType.
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "ReferenceType");
        this.cachedSerQNames.add(qName);
        javaType = ReferenceType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2001/04/xmlenc#", "TransformsType");
        this.cachedSerQNames.add(qName);
        // Fully qualified because the imported TransformsType is the XML Signature class already
        // used above. This entry needs the XML Encryption class of the same simple name.
        javaType = org.xmlenc.types.TransformsType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // SOAP envelope types from the namespace in this QName start here, covering the body,
        // header, fault and detail structures.
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "Body");
        this.cachedSerQNames.add(qName);
        javaType = SoapBody.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "detail");
        this.cachedSerQNames.add(qName);
        javaType = SoapDetail.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "Envelope");
        this.cachedSerQNames.add(qName);
        javaType = SoapEnvelope.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "Fault");
        this.cachedSerQNames.add(qName);
        javaType = SoapFault.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "faultcode");
        this.cachedSerQNames.add(qName);
        javaType = SoapFaultCode.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // faultcodeEnum is the third enum mapping. Its values are read and written as enumeration
        // literals.
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "faultcodeEnum");
        this.cachedSerQNames.add(qName);
        javaType = SoapFaultCodeEnum.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(enumSerFactory);
        this.cachedDeserFactories.add(enumDeserFactory);
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "faultreason");
        this.cachedSerQNames.add(qName);
        javaType = FaultReason.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "Header");
        this.cachedSerQNames.add(qName);
        javaType = SoapHeader.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "NotUnderstoodType");
        this.cachedSerQNames.add(qName);
        javaType = SoapNotUnderstoodType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // reasontext has simple content and takes factory instances, the last entry to go through
        // the instance branch in createCall.
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "reasontext");
        this.cachedSerQNames.add(qName);
        javaType = ReasonText.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(BaseSerializerFactory.createFactory(simpleSerFactory, javaType, qName));
        this.cachedDeserFactories.add(BaseDeserializerFactory.createFactory(simpleDeserFactory, javaType, qName));
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "subcode");
        this.cachedSerQNames.add(qName);
        javaType = SoapSubcode.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "SupportedEnvType");
        this.cachedSerQNames.add(qName);
        javaType = SoapSupportedEnvType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
        // Final mapping. The loop in createCall runs up to the size of cachedSerFactories, so a
        // new entry needs all four add calls to keep the indices aligned.
        qName = new QName("http://www.w3.org/2003/05/soap-envelope", "UpgradeType");
        this.cachedSerQNames.add(qName);
        javaType = UpgradeType.class;
        this.cachedSerClasses.add(javaType);
        this.cachedSerFactories.add(beanSerFactory);
        this.cachedDeserFactories.add(beanDeserFactory);
    }

    /**
     * Builds a Call for one invocation. It first copies the stub-level settings a caller may have
     * set, then on the first call registers the collected type mappings. Any failure comes back as
     * an AxisFault.
     */
    private Call createCall() throws RemoteException {
        try {
            // Gets a fresh Call from the inherited Stub. The settings below are applied to it only
            // when the matching cached value has been set.
            Call call = super._createCall();
            // Session handling is copied only when a caller explicitly set it. Otherwise the Call
            // keeps its own default.
            if (super.maintainSessionSet) {
                call.setMaintainSession(super.maintainSession);
            }

            // Credentials are applied only when cached on the stub. A null username or password
            // leaves the Call's value untouched.
            if (super.cachedUsername != null) {
                call.setUsername(super.cachedUsername);
            }

            if (super.cachedPassword != null) {
                call.setPassword(super.cachedPassword);
            }

            // When no endpoint is cached this step is skipped. signature() checks for a null
            // endpoint before calling here, so it never reaches this point without one.
            if (super.cachedEndpoint != null) {
                call.setTargetEndpointAddress(super.cachedEndpoint);
            }

            // The cached timeout is a boxed value, so null means no timeout was set on the stub.
            if (super.cachedTimeout != null) {
                call.setTimeout(super.cachedTimeout);
            }

            if (super.cachedPortName != null) {
                call.setPortName(super.cachedPortName);
            }

            // Every extra property set on the stub is copied onto the Call. Keys are cast to
            // String, so a non-String key would make this step fail, and that failure is then
            // wrapped by the catch below.
            Enumeration keys = super.cachedProperties.keys();

            while(keys.hasMoreElements()) {
                String key = (String)keys.nextElement();
                call.setProperty(key, super.cachedProperties.get(key));
            }

            // The lock makes the first-call check and the registration loop atomic. A second
            // thread creating a Call at the same time waits here until the first thread has
            // finished registering every mapping.
            synchronized(this) {
                // Type mappings are registered only on the first call
                if (super.firstCall()) {
                    // Clears the encoding style before registering, so the mappings are registered
                    // for literal use, with no SOAP encoding style attached.
                    call.setEncodingStyle((String)null);

                    // Walks the four parallel lists by index. For example, i = 0 registers
                    // MessageAbstractTypeAP_Info under the AP_Info QName with the bean factory
                    // classes.
                    for(int i = 0; i < this.cachedSerFactories.size(); ++i) {
                        Class javaType = (Class)this.cachedSerClasses.get(i);
                        QName qName = (QName)this.cachedSerQNames.get(i);
                        Object serFactory = this.cachedSerFactories.get(i);
                        // Bean, enum and array entries hold Class objects, so their serializer and
                        // deserializer are registered as classes. The final false argument is
                        // passed through unchanged with each registration.
                        if (serFactory instanceof Class) {
                            call.registerTypeMapping(javaType, qName, (Class)this.cachedSerFactories.get(i), (Class)this.cachedDeserFactories.get(i), false);
                        } else if (serFactory instanceof SerializerFactory) {
                            org.apache.axis.encoding.SerializerFactory serializerFactory = (org.apache.axis.encoding.SerializerFactory)this.cachedSerFactories.get(i);
                            DeserializerFactory deserializerFactory = (DeserializerFactory)this.cachedDeserFactories.get(i);
                            call.registerTypeMapping(javaType, qName, serializerFactory, deserializerFactory, false);
                        }
                    }
                }

                // Returned while still holding the lock. Callers that arrive after the first call
                // skip the loop and get their Call straight away.
                return call;
            }
        } catch (Throwable t) {
            throw new AxisFault("Failure trying to get the Call object", t);
        }
    }

    /**
     * Sends one MSS_SignatureReqType and returns the service's MSS_SignatureRespType. It throws a
     * RemoteException if there is no endpoint, if the Call cannot be built, if the invocation
     * fails, or if the result cannot be turned into the response type.
     */
    public final MSS_SignatureRespType signature(MSS_SignatureReqType request) throws RemoteException {
        // The endpoint must be set on the stub before this method is called. With none, it fails
        // with NoEndPointException without creating a Call.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        } else {
            Call call = this.createCall();
            // Applies the operation description built in the static block, which defines the
            // parameter and return types. That description has to exist before this point.
            call.setOperation(_operations[0]);
            // SOAPAction is switched on and given the literal value passed on the next line. The
            // value is sent as given.
            call.setUseSOAPAction(true);
            call.setSOAPActionURI("uri");
            // Clears the encoding style again on this Call, matching the literal use set in the
            // operation description.
            call.setEncodingStyle((String)null);
            // Without xsi:type attributes, the receiver has to identify element types from the
            // schema rather than from markers inside the message.
            call.setProperty("sendXsiTypes", Boolean.FALSE);
            // With multi-refs off, objects are written inline where they occur instead of as
            // separate elements joined by references.
            call.setProperty("sendMultiRefs", Boolean.FALSE);
            // The message is sent as SOAP 1.1, whatever the namespaces of the envelope types
            // registered in the constructor.
            call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
            // The operation name has an empty namespace, so under RPC style the body wrapper
            // element MSS_Signature is sent unqualified.
            call.setOperationName(new QName("", "MSS_Signature"));
            // Stub-level headers and attachments are attached to the Call right before invoking.
            // Setting them any later would leave them out of the request.
            this.setRequestHeaders(call);
            this.setAttachments(call);

            Object result;
            try {
                // The request goes in as the only argument, which matches the single parameter in
                // the operation description. If the returned object is itself a RemoteException,
                // it is thrown instead of being treated as the response.
                if ((result = call.invoke(new Object[]{request})) instanceof RemoteException) {
                    throw (RemoteException)result;
                }

                // Response attachments are pulled from the Call only after a successful invoke and
                // before the result is returned.
                this.extractAttachments(call);

                try {
                    // The direct cast succeeds when the deserializer produced the response class.
                    // If it did not, the ClassCastException is caught below.
                    return (MSS_SignatureRespType)result;
                } catch (Exception e) {
                    // Falls back to Axis conversion into MSS_SignatureRespType when the returned
                    // object has some other type.
                    return (MSS_SignatureRespType)JavaUtils.convert(result, MSS_SignatureRespType.class);
                }
            } catch (AxisFault fault) {
                throw fault;
            }
        }
    }

    static {
        // Runs once at class load and describes the only operation, so signature() can rely on
        // index 0.
        _operations = new OperationDesc[1];
        OperationDesc operation = new OperationDesc();
        operation.setName("MSS_Signature");
        // The request part is named MSS_SignatureReq with no namespace and uses the ETSI request
        // type. Mode 1 is the Axis input mode, and the two false values mean the parameter goes in
        // neither the request header nor the response header.
        ParameterDesc parameter = new ParameterDesc(new QName("", "MSS_SignatureReq"), (byte)1, new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_SignatureReqType"), MSS_SignatureReqType.class, false, false);
        operation.addParameter(parameter);
        // The return type QName and class match the MSS_SignatureRespType mapping registered in
        // the constructor. The reply element is expected as an unqualified MSS_SignatureResp.
        operation.setReturnType(new QName("http://uri.etsi.org/TS102204/v1.1.2#", "MSS_SignatureRespType"));
        operation.setReturnClass(MSS_SignatureRespType.class);
        operation.setReturnQName(new QName("", "MSS_SignatureResp"));
        // RPC style with literal use wraps the parameter in an operation element while writing its
        // content against the schema types, with no SOAP encoding.
        operation.setStyle(Style.RPC);
        operation.setUse(Use.LITERAL);
        // Stored last, once every field of the description has been set.
        _operations[0] = operation;
    }
}
