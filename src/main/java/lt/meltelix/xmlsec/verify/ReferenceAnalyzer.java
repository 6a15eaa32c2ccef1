/*
 * Builds a SignatureDataVerifier from an XML signature by classifying each signed reference.
 * verifyElement wraps a DOM element in an XMLSignature, and verifySignature walks the SignedInfo
 * references in order. buildReference picks each reference's ReferenceType from its URI, its Type
 * attribute and its transforms, and keeps the referenced bytes where later checks compare them.
 * The Id of the XAdES SignedProperties is read once per signature and passed to every
 * buildReference call so the self-reference can be recognised.
 */
package lt.meltelix.xmlsec.verify;

import java.util.List;
import java.util.Set;

import lt.meltelix.container.ResourceResolver;
import lt.meltelix.xades.algorithm.AlgorithmRegistry;
import lt.meltelix.xades.elements.QualifyingPropertiesElement;
import lt.meltelix.xades.elements.SignedProperties;
import lt.meltelix.xades.elements.XadesElementBase;
import lt.meltelix.xades.signature.IdentifierMapper;
import lt.meltelix.xades.signature.SignatureUtils;
import lt.meltelix.xades.signature.UriReference;
import lt.meltelix.xades.signature.XPathQueries;
import lt.meltelix.xades.signature.XadesException;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.xmldsig.validation.ReferenceIdException;
import lt.meltelix.xmlsec.verify.SignatureDataVerifier.ReferenceType;
import lt.meltelix.xmlsec.verify.SignatureDataVerifier.SignedReference;
import lt.meltelix.xades.error.SignatureValidationException;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.signature.Reference;
import org.apache.xml.security.signature.SignedInfo;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.signature.XMLSignatureException;
import org.apache.xml.security.transforms.Transform;
import org.apache.xml.security.transforms.TransformationException;
import org.apache.xml.security.transforms.Transforms;
import org.w3c.dom.Element;

public final class ReferenceAnalyzer
{
	/**
	 * With a resolver, its base URI is used so relative reference URIs resolve against the
	 * container; otherwise no resolver or base is given. A XadesException is rethrown as
	 * SignatureValidationException carrying the same ValidationError with the stack trace
	 * attached.
	 */
	public static SignatureDataVerifier verifyElement( ReferenceIdException context, Element element, IdentifierMapper idMapper, ResourceResolver resolver )
		throws SignatureValidationException
	{
		try
		{
			// create signature
			XMLSignature signature = null;
			if (resolver != null) signature = SignatureUtils.createSignature( element, resolver, resolver.getBaseUri() );
			else signature = SignatureUtils.createSignature( element, null, null );
			return verifySignature( context, signature, idMapper );
		}
		catch (XadesException e) 
		{
			ValidationError cause = e.getError();
			cause.captureStackTrace( e );
			throw new SignatureValidationException( cause );
		}
	}
	
	
	public static SignatureDataVerifier verifySignature( ReferenceIdException context, XMLSignature signature, IdentifierMapper idMapper )
		throws SignatureValidationException
	{
		// determine signature id and reference signature references
		SignedInfo signedInfo = signature.getSignedInfo();
		String signatureId = getSignatureId( signature );
		SignatureDataVerifier verifier = new SignatureDataVerifier( context );
		
		// References are added in SignedInfo order; the first failing one aborts the whole call
		// and is reported as "Reference[r]" with its zero-based index.
		for (int r = 0, l = signedInfo.getLength(); r < l; r++)
		{
			try
			{
				Reference reference = signedInfo.item( r );
				verifier.addReference( buildReference(reference, idMapper, signatureId, r) );
			}
			catch (XMLSecurityException e)
			{
				ValidationError cause = new ValidationError( ValidationError.XmlError.SUB_XML_INVALID_ELEM,
						e, "Reference[" + r + "]" );
				throw new SignatureValidationException( cause );
			}
		}
		
		return verifier;
	}
	
	
	/**
	 * Returns the Id attribute of the SignedProperties element, or null when there are no
	 * qualifying properties, no SignedProperties, or reading them throws XadesException.
	 */
	private static String getSignatureId( XMLSignature signature )
	{
		try
		{
			QualifyingPropertiesElement qprops = SignatureUtils.getQualifyingProperties( signature );
			if (qprops != null)
			{
				SignedProperties sprops = qprops.getSignedProperties();
				if (sprops != null)
				{
					String id = XadesElementBase.getAttributeValue( sprops.getElement(), "Id" );
					return id;
				}
			}
		}
		catch (XadesException e) {}
		return null;
	}

	
	/**
	 * Checks run in a fixed priority: a same-document reference whose fragment equals the
	 * SignedProperties Id becomes XML_ELEMENT before Type or transforms are looked at, then a
	 * countersignature Type becomes SIGNATURE, and only the rest are classified by transforms.
	 */
	private static SignedReference buildReference( Reference reference, IdentifierMapper idMapper, String signatureId, int index ) 
		throws SignatureValidationException
	{
		// resolve the reference URI
		UriReference refUri = idMapper.fromUri( reference.getURI() );
		   
		// determine if reference is signature or binary or XML type
		String uri = refUri.getUri();
		String frg = refUri.getFragment();
		// A null or empty URI part means the reference points into the signature's own document.
		boolean isInternal = (uri == null) || (uri.length() <= 0);
		boolean isTheSignature = false; 
		boolean isTheSubSignature = "http://uri.etsi.org/01903#CountersignedSignature".equals( reference.getType() );
		if (isInternal) isTheSignature = frg.equals( signatureId );

	
		// the type of transformations and its parameters
		ReferenceType type = ReferenceType.BINARY;
		String signElemId = null;
	
		if (isTheSignature)
		{
			type = ReferenceType.XML_ELEMENT;
			signElemId = signatureId;
		}
		else if (isTheSubSignature)
		{
			type = ReferenceType.SIGNATURE;
		}
		else
		{
			Transforms transforms = null;
			try { transforms = reference.getTransforms(); }
			catch (XMLSecurityException e)
			{
				ValidationError cause = new ValidationError( ValidationError.XmlError.SUB_XML_INVALID_ELEM,
						e, "Reference[" + index + "]" );
				throw new SignatureValidationException( cause );
			}
	
			// No transforms leaves BINARY; any transform list makes it TRANSFORMED unless exactly
			// two transforms match one of the shapes below.
			if (transforms != null)
			{
				type = ReferenceType.TRANSFORMED;
				if (transforms.getLength() == 2)
				{
					// If reading either transform fails, the reference silently stays TRANSFORMED.
					try
					{
						Transform trans1 = transforms.item( 0 );
						Transform trans2 = transforms.item( 1 );
						
						String algUri1 = trans1.getURI();
						String algUri2 = trans2.getURI();
						
						Set acceptedTransformations = AlgorithmRegistry.getCanonicalizationAlgorithms();
						// Enveloped-signature first and an algorithm from the registry's
						// canonicalization set second gives ENVELOPED; the reverse order stays
						// TRANSFORMED.
						if ("http://www.w3.org/2000/09/xmldsig#enveloped-signature".equals( algUri1 ) 
								&& acceptedTransformations.contains( algUri2 ))
						{
							type = ReferenceType.ENVELOPED;
							signElemId = null;
						}
						else if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals( algUri1 )
								&& acceptedTransformations.contains( algUri2 ))
						{
							Element xpathElem = trans1.getElement();
							List xpathChildren = XadesElementBase.getChildrenNamed( xpathElem, "http://www.w3.org/2000/09/xmldsig#", "XPath" );
							// Only a single XPath child is interpreted: "/" means the whole
							// document (XML), an expression from which XPathQueries extracts an id
							// means that element (XML_ELEMENT), and anything else stays
							// TRANSFORMED.
							if (xpathChildren.size() == 1)
							{
								try
								{
									Element xpathChild = (Element)xpathChildren.get( 0 );
									String xpathText = XadesElementBase.getTextValue( xpathChild );
									if ("/".equals( xpathText ))
									{
										type = ReferenceType.XML;
										signElemId = null;
									}
									else
									{
										String xpathElemId = XPathQueries.extractId( xpathText );
										if (xpathElemId != null) 
										{
											type = ReferenceType.XML_ELEMENT;
											signElemId = xpathElemId;
										}
									}
								}
								catch (XadesException e) 
								{ 
									ValidationError cause = e.getError();
									cause.captureStackTrace( e );
									
									ValidationError error2 = new ValidationError( ValidationError.XmlError.SUB_XML_INVALID_ELEM,
											cause, "Reference[" + index + "]" );
									throw new SignatureValidationException( error2 );
								}
							}
						}
					}
					catch (TransformationException e) {}
				}
			}
		}
		
		// signature data and its element signed id as well as reference to signed element
		UriReference signedUri = refUri;
		
		// Referenced bytes are fetched only for TRANSFORMED, SIGNATURE and ENVELOPED; if
		// dereferencing fails the digest stays null, which the verifier treats as empty.
		byte[] digest = null;
		if (type == ReferenceType.TRANSFORMED
			|| type == ReferenceType.SIGNATURE
			|| type == ReferenceType.ENVELOPED)
		{
			try { digest = reference.getReferencedBytes(); }
			catch (XMLSignatureException e) {}
		}
		// The third argument is whether this is the self-reference, which SignedReference stores
		// as its internal flag.
		return new SignatureDataVerifier.SignedReference( signedUri, type, isTheSignature, signElemId, digest );
	}
}
