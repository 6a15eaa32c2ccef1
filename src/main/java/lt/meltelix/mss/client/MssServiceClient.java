/*
 * Client for a mobile signature service that speaks the ETSI TS 102 204 SOAP interface through
 * Axis stubs: requestCertificate fetches a user's X.509 certificate by phone number and user
 * identifier, and signData has data signed on the user's phone. Both build a request from the
 * stored AP and MSSP settings and send it over SOAP 1.2 through a fresh stub pointed at the
 * configured endpoint. SOAP faults become MssException, chosen by the numeric subcode or, failing
 * that, by a socket timeout in the cause chain. getCertificate and sign implement MssService by
 * delegating to these two methods, and fromSettings builds an instance from a properties file.
 */
package lt.meltelix.mss.client;

import app.mss.client.MssRegistrationStub;
import app.mss.client.MssSignatureStub;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Properties;

import javax.xml.namespace.QName;

import lt.meltelix.mobilesign.MssErrorCode;
import lt.meltelix.mobilesign.MssException;
import lt.meltelix.mobilesign.MssException.MssErrorKind;
import lt.meltelix.mobilesign.MssService;
import lt.meltelix.mobilesign.MssStatusCode;
import lt.meltelix.mobilesign.MssUtil;
import lt.meltelix.b.pki.x509.CertificateUtils;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.types.NCName;
import org.bouncycastle.util.encoders.Base64;
import org.etsi.uri.TS102204.v1_1_2.DataType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureRespType;
import org.etsi.uri.TS102204.v1_1_2.MeshMemberType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeAP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeMSSP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessagingModeType;
import org.etsi.uri.TS102204.v1_1_2.MobileUserType;
import org.etsi.uri.TS102204.v1_1_2.MssURIType;
import org.etsi.uri.TS102204.v1_1_2.StatusType;

public final class MssServiceClient implements MssService {
	
    /**
     * Registration stub that sends SOAP 1.2 by setting the version on every call after the
     * parent's headers are applied; setEndpoint writes the inherited cachedEndpoint so requests go
     * to the address this client holds.
     */
    private static final class RegistrationStub extends MssRegistrationStub {

	    private RegistrationStub() throws AxisFault {
	    	setPortName("MSS_RegistrationPort");
	    }
	    
	    @Override
	    protected final void setRequestHeaders(Call call) throws AxisFault {
	        super.setRequestHeaders(call);
	        call.setSOAPVersion(SOAPConstants.SOAP12_CONSTANTS);
	    }

	    // cachedEndpoint is protected in the Axis stub
	    private static void setEndpoint(RegistrationStub stub, URL endpoint) {
	    	stub.cachedEndpoint = endpoint;
	    }
    }
	
    /**
     * Same arrangement as RegistrationStub, for the signature port.
     */
    private static final class SignatureStub extends MssSignatureStub {

	    private SignatureStub() throws AxisFault {
	    	setPortName("MSS_Signature");
	    }
	    
	    @Override
	    protected final void setRequestHeaders(Call call) throws AxisFault {
	        super.setRequestHeaders(call);
	        call.setSOAPVersion(SOAPConstants.SOAP12_CONSTANTS);
	    }

	    // cachedEndpoint is protected in the Axis stub
	    private static void setEndpoint(SignatureStub stub, URL endpoint) {
	    	stub.cachedEndpoint = endpoint;
	    }
    }

	/**
	 * Settings given to the full constructor; the no-argument constructor leaves them all null.
	 */
	private URL registrationEndpoint;
	private URL signatureEndpoint;
	private String apId;
	private String apPassword;
	private String msspId;
	private String certificateUri;
	private String signatureProfileUri;
	
	public MssServiceClient() {
	}

	public MssServiceClient(
			URL registrationEndpoint, URL signatureEndpoint, 
			String msspId, 
			String apId, String apPassword, 
			String certificateUri, String signatureProfileUri) {
		this.registrationEndpoint = registrationEndpoint;
		this.signatureEndpoint = signatureEndpoint;			
		this.msspId = msspId;
		this.apId = apId;
		this.apPassword = apPassword;
		this.certificateUri = certificateUri;
		this.signatureProfileUri = signatureProfileUri;
	}

	/**
	 * A client configured by the settings file mss.properties beside this class; a system property
	 * of the same name overrides each setting.
	 */
	public static MssServiceClient fromSettings() throws IOException {
		Properties settings = new Properties();
		try (InputStream in = MssServiceClient.class.getResourceAsStream("mss.properties")) {
			settings.load(in);
		}
		// Only keys present in the file can be overridden; a system property whose name is absent
		// from the file is ignored.
		for (String name : settings.stringPropertyNames()) {
			settings.setProperty(name, System.getProperty(name, settings.getProperty(name)));
		}
		return new MssServiceClient(
				new URL(settings.getProperty("mss.registration.url")), new URL(settings.getProperty("mss.signature.url")),
				settings.getProperty("mss.mssp.id"),
				settings.getProperty("mss.ap.id"), settings.getProperty("mss.ap.password"),
				settings.getProperty("mss.certificate.uri"), settings.getProperty("mss.signature.profile.uri"));
	}

	@Override
	public final X509Certificate getCertificate(String phoneNo, String personalCode)
			throws IOException, CertificateException {
		return requestCertificate(phoneNo, personalCode);
	}

	/**
	 * Signs the digest through signData; a reply with a status other than a signature becomes a
	 * SERVICE_ERROR.
	 */
	@Override
	public final byte[] sign(String phoneNo, String personalCode, byte[] hashedData, SignatureOptions displayFormat)
			throws IOException {
		try {
			return signData(phoneNo, personalCode, hashedData, displayFormat);
		} catch (SignatureException e) {
			throw new MssException(MssErrorKind.SERVICE_ERROR, e.getMessage(), e);
		}
	}

	/**
	 * Asks the registration service for the user's certificate with a 15-second timeout and parses
	 * the returned bytes into an X509Certificate. A NO_CERT_FOUND fault or a socket timeout is
	 * retried, other faults become MssException, and a non-OK status becomes CertificateException.
	 */
	public final X509Certificate requestCertificate(String msisdn, String userIdentifier)
			throws CertificateException, MssException {
		RegistrationStub stub = newRegistrationStub();
		MSS_RegistrationReqType request = new MSS_RegistrationReqType();
		stub.setTimeout(15 * 1000);
		request.setMajorVersion(BigInteger.valueOf(1));
		request.setMinorVersion(BigInteger.valueOf(1));
		try {
			MessageAbstractTypeAP_Info apInfo = new MessageAbstractTypeAP_Info();
			apInfo.setAP_ID(new org.apache.axis.types.URI(apId));
			apInfo.setAP_PWD(apPassword);			
			// Transaction ID and instant are set once here, so every retry resends the same
			// request with the same values.
			apInfo.setAP_TransID(new NCName(MssUtil.newTransactionId(msisdn)));
			apInfo.setInstant(Calendar.getInstance());				
			request.setAP_Info(apInfo);
		} catch (org.apache.axis.types.URI.MalformedURIException e) {
			throw new RuntimeException(e);
		}		
		try {
			MeshMemberType meshMember = new MeshMemberType();
			meshMember.setURI(new org.apache.axis.types.URI(msspId));
			MessageAbstractTypeMSSP_Info msspInfo = new MessageAbstractTypeMSSP_Info();
			msspInfo.setMSSP_ID(meshMember);
			request.setMSSP_Info(msspInfo);
		} catch (org.apache.axis.types.URI.MalformedURIException e) {
			throw new RuntimeException(e);
		}
		MobileUserType mobileUser = new MobileUserType();
		mobileUser.setMSISDN(msisdn);
		mobileUser.setUserIdentifier(userIdentifier);
		request.setMobileUser(mobileUser);
		// One budget shared by NO_CERT_FOUND and timeout retries: starting at 2 it allows at most
		// three calls in all, e.g. fault, fault, then on the third fault retryCount is 0 and the
		// error is thrown.
		int retryCount = 2;
		while (true) {
			try {
				request.setCertificateURI(new org.apache.axis.types.URI(certificateUri));
				break;
			} catch (org.apache.axis.types.URI.MalformedURIException e) {
				throw new RuntimeException(e);
			}
		}
		while (true) {
			try {
				// Points the stub at the configured URL; done inside the loop, so each retry uses
				// it too.
				RegistrationStub.setEndpoint(stub, registrationEndpoint);
				MSS_RegistrationRespType response = stub.mssRegistration(request);
				StatusType status = response.getStatus();
				int _m_status = status.getStatusCode().getValue().intValue();
				if (_m_status == MssStatusCode.REGISTRATION_OK.getCode()) {
					try {
						byte certificateBytes[] = response.getX509Certificate();
						InputStream in = new ByteArrayInputStream(certificateBytes);
						X509Certificate certificate = CertificateUtils.loadCertificate(in);
						in.close();
						return certificate;
					} catch (IOException e) {
						// Parsing failures of a reply that reported success are wrapped unchecked
						// rather than reported as CertificateException.
						throw new RuntimeException(e);
					} catch (CertificateException e) {
						throw new RuntimeException(e);
					}					
				} else {					
					// This CertificateException is not caught by the AxisFault or RemoteException
					// handlers below, so it leaves the method at once without retry.
					throw new CertificateException(MessageFormat.format("Service returned illegal status code {0}", status));
				}				
			} catch (AxisFault fault) {
				// AxisFault extends RemoteException, so it must be caught first; faults carrying a
				// subcode are mapped by number, and a subcode that is not numeric once the
				// underscore is stripped throws NumberFormatException.
				QName[] subCodes = fault.getFaultSubCodes();
				if ((subCodes != null) && (subCodes.length > 0)) {
					QName subCode = subCodes[0];	
					// The first subcode's local part is the error number, as a plain integer or in
					// the ETSI form with a leading underscore (mss:_105).
					int _errorCode = Integer.parseInt(subCode.getLocalPart().replaceFirst("^_", ""));
					if (_errorCode == MssErrorCode.NO_CERT_FOUND.getCode()) {
						if (retryCount-- > 0) {
							continue;	
						} else {
							throw new MssException(MssErrorCode.fromCode(_errorCode), fault.getFaultString(), fault);	
						}	
					} else {
						MssErrorCode errorCode = MssErrorCode.fromCode(_errorCode);
						throw new MssException(errorCode, fault.getFaultString(), fault);
					}
				} else {
					{
						// Without a subcode the fault is a transport failure: a
						// SocketTimeoutException anywhere in the cause chain is retried while the
						// budget lasts, anything else is a SERVICE_ERROR.
						MssErrorKind errorKind = findTimeoutCause(fault.getCause());
						if (errorKind != null) {
							if (errorKind == MssErrorKind.OPERATION_TIMEOUT) {
								// Falling through the catch returns to the loop top and resends;
								// once retryCount has reached 0 the timeout is thrown.
								if (retryCount-- <= 0) {
									throw new MssException(errorKind, fault.getMessage(), fault);
								}
							} else {
								throw new MssException(errorKind, fault.getMessage(), fault);
							}
						} else {
							throw new MssException(MssErrorKind.SERVICE_ERROR, fault.getMessage(), fault);	
						}
					}					
				}				
			} catch (RemoteException e) {
				// Any other remote failure ends the call without retry.
				throw new MssException(MssErrorKind.SERVICE_ERROR, "Error requesting certificate", e);
			}
		}
	}

	/**
	 * Asks the signature service, in synchronous mode with a 127-second timeout, to sign data on
	 * the user's phone in PKCS#1 format under the configured signature profile, while the phone
	 * shows text built from the data by MssUtil.formatForDisplay. The reply's signature bytes are
	 * returned for status SIGNATURE or VALID_SIGNATURE.
	 */
	public final byte[] signData(String msisdn, String userIdentifier, byte[] data, SignatureOptions options)
			throws SignatureException, MssException {
		SignatureStub stub = newSignatureStub();
		MSS_SignatureReqType request = new MSS_SignatureReqType();
		stub.setTimeout(127 * 1000);
		request.setMajorVersion(BigInteger.valueOf(1));
		request.setMinorVersion(BigInteger.valueOf(1));
		try {
			MessageAbstractTypeAP_Info apInfo = new MessageAbstractTypeAP_Info();
			apInfo.setAP_ID(new org.apache.axis.types.URI(apId));
			apInfo.setAP_PWD(apPassword);			
			apInfo.setAP_TransID(new NCName(MssUtil.newTransactionId(msisdn)));
			apInfo.setInstant(Calendar.getInstance());				
			request.setAP_Info(apInfo);
		} catch (org.apache.axis.types.URI.MalformedURIException e) {
			throw new RuntimeException(e);
		}		
		try {
			MeshMemberType meshMember = new MeshMemberType();
			meshMember.setURI(new org.apache.axis.types.URI(msspId));
			MessageAbstractTypeMSSP_Info msspInfo = new MessageAbstractTypeMSSP_Info();
			msspInfo.setMSSP_ID(meshMember);
			request.setMSSP_Info(msspInfo);
		} catch (org.apache.axis.types.URI.MalformedURIException e) {
			throw new RuntimeException(e);
		}
		MobileUserType mobileUser = new MobileUserType();
		mobileUser.setMSISDN(msisdn);
		mobileUser.setUserIdentifier(userIdentifier);
		request.setMobileUser(mobileUser);
		DataType dataToBeSigned = new DataType();
		// The data travels Base64-encoded as an octet stream; the display text is sent as plain
		// UTF-8 text.
		dataToBeSigned.set_value(new String(Base64.encode(data)));
		dataToBeSigned.setEncoding("Base64");
		dataToBeSigned.setMimeType("application/octet-stream");
		request.setDataToBeSigned(dataToBeSigned);
		DataType dataToBeDisplayed = new DataType();
		dataToBeDisplayed.set_value(
				MssUtil.formatForDisplay(data, options));
		dataToBeDisplayed.setEncoding("UTF-8");
		dataToBeDisplayed.setMimeType("text/plain");
		request.setDataToBeDisplayed(dataToBeDisplayed);
		try {
			MssURIType signatureProfile = new MssURIType();
			signatureProfile.setMssURI(new org.apache.axis.types.URI(signatureProfileUri));
			request.setSignatureProfile(signatureProfile);
		} catch (org.apache.axis.types.URI.MalformedURIException e) {
			throw new RuntimeException(e);
		}
		try {
			MssURIType mssFormat = new MssURIType();
			mssFormat.setMssURI(new org.apache.axis.types.URI("http://uri.etsi.org/TS102204/v1.1.2#PKCS1"));
			request.setMSS_Format(mssFormat);
		} catch (org.apache.axis.types.URI.MalformedURIException e) {
			throw new RuntimeException(e);
		}
		request.setMessagingMode(MessagingModeType.synch);
		// Unlike registration there is no retry: every path through the body returns or throws, so
		// the loop runs once.
		while (true) {
			try {
				SignatureStub.setEndpoint(stub, signatureEndpoint);
				MSS_SignatureRespType response = stub.signature(request);
				StatusType status = response.getStatus();
				int _m_status = status.getStatusCode().getValue().intValue();
				if ((_m_status == MssStatusCode.SIGNATURE.getCode()) ||
					(_m_status == MssStatusCode.VALID_SIGNATURE.getCode())) {
					return response.getMSS_Signature().getBase64Signature();
				} else {					
					// Thrown past the catch blocks; sign turns it into an MssException with
					// SERVICE_ERROR.
					throw new SignatureException(MessageFormat.format("Service returned illegal status code {0}", status));
				}				
			} catch (AxisFault fault) {	
				// Every fault ends the call: a numeric subcode maps through MssErrorCode.fromCode,
				// otherwise a timeout in the cause chain gives OPERATION_TIMEOUT and anything else
				// SERVICE_ERROR.
				QName[] subCodes = fault.getFaultSubCodes();
				if ((subCodes != null) && (subCodes.length > 0)) {
					QName subCode = subCodes[0];	
					// As in registration, the subcode is the error number, with or without a leading underscore.
					int _errorCode = Integer.parseInt(subCode.getLocalPart().replaceFirst("^_", ""));
					MssErrorCode errorCode = MssErrorCode.fromCode(_errorCode);
					throw new MssException(errorCode, fault.getFaultString(), fault);
				} else {
					{
						MssErrorKind errorKind = findTimeoutCause(fault.getCause());
						if (errorKind != null) {
							throw new MssException(errorKind, fault.getMessage(), fault);
						} else {
							throw new MssException(MssErrorKind.SERVICE_ERROR, fault.getMessage(), fault);	
						}
					}					
				}				
			} catch (RemoteException e) {
				throw new MssException(MssErrorKind.SERVICE_ERROR, "Error signing hash", e);
			}
		}
	}
	
	/**
	 * A new stub is built for every request, so the timeout and endpoint set on it belong to that
	 * call alone; a construction failure is wrapped unchecked.
	 */
	private static MssServiceClient.RegistrationStub newRegistrationStub() {
		try {
			return new MssServiceClient.RegistrationStub();
		} catch (AxisFault fault) {
			throw new RuntimeException("Error initializing service stub", fault);
		}
	}
	
	private static MssServiceClient.SignatureStub newSignatureStub() {
		try {
			return new MssServiceClient.SignatureStub();
		} catch (AxisFault fault) {
			throw new RuntimeException("Error initializing service stub", fault);
		}
	}
	
	/**
	 * Walks the cause chain from cause outward and returns OPERATION_TIMEOUT at the first
	 * SocketTimeoutException, or null when the chain ends, including when cause itself is null.
	 */
	private static MssErrorKind findTimeoutCause(Throwable cause) {
		while (cause != null) {
			if (cause instanceof SocketTimeoutException) {
				return MssErrorKind.OPERATION_TIMEOUT;
			}
			cause = cause.getCause();
		}
		return null;
	}
}
