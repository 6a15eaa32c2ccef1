/*
 * Holds the references of one signature grouped by target URI and checks each URI's content on
 * demand. ReferenceAnalyzer fills it through addReference; callers then walk getUris and call
 * verify with a resolver, which sets a ReferenceStatus on each reference for that URI and records
 * the URI as verified. Binary and enveloped references are accepted without reading data, while
 * XML-based ones need the target to parse and are checked by element lookup, by canonicalizing a
 * countersigned signature, or by rebuilding the transformed document around the stored referenced
 * bytes.
 */
package lt.meltelix.xmlsec.verify;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.TransformerException;

import lt.meltelix.container.ResourceResolver;
import lt.meltelix.signing.odf.XadesSigner;
import lt.meltelix.signing.odf.SignatureCreationException;
import lt.meltelix.app.util.ConversionException;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.app.util.IoUtils;
import lt.meltelix.xades.signature.SignatureUtils;
import lt.meltelix.xades.signature.UriReference;
import lt.meltelix.xades.signature.XadesException;
import lt.meltelix.xmldsig.validation.ReferenceIdException;

import org.apache.xerces.dom.AttrImpl;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.utils.resolver.ResourceResolverException;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public final class SignatureDataVerifier 
{	
	/**
	 * Kind of data a reference covers, as decided by ReferenceAnalyzer; toString gives the
	 * lowercase label.
	 */
	public static enum ReferenceType
	{
		ENVELOPED( "enveloped" ),	// Reference -> enveloped-signature
		BINARY( "binary" ),			// external non XML data 
		XML( "xml" ),				// Reference -> XPath "/" (whole XML document)
		XML_ELEMENT( "xml_element"),// Reference -> //*[@ID=(id of signed xadesElem same document)]
		SIGNATURE( "signature" ),	// Reference -> ..., Type=http://uri.etsi.org/01903#CountersignedSignature
		TRANSFORMED( "transformed" )// Reference -> xml transformed
		;
		
		private final String label;
		ReferenceType( String label ) { this.label = label; }
		public final String toString() { return label; }
	}
	

	/**
	 * Outcome of verify for one reference; every reference starts UNDETERMINED and keeps it until
	 * verify sets it.
	 */
	public static enum ReferenceStatus
	{
		UNDETERMINED( "undetermined" ),
		CORRECT( "correct" ),
		EMPTY( "empty" ),
		NOT_XML( "not_xml" ),
		INVALID( "invalid" )
		;
		
		private final String label;
		ReferenceStatus( String label ) { this.label = label; }
		public final String toString() { return label; }
	}

	
	/**
	 * One signed reference with its target, kind, signed element id and referenced bytes; verify
	 * updates status and elementId in place.
	 */
	public static final class SignedReference
	{
		private boolean internal = false;
		private UriReference uriRef;
		private ReferenceType type;
		private String elementId;
		private byte[] digest;
		private ReferenceStatus status = ReferenceStatus.UNDETERMINED;
		
		SignedReference( UriReference uriRef, ReferenceType type, boolean internal, String elementId, byte[] digest )
		{
			this.uriRef = uriRef;
			this.type = type;
			this.internal = internal;
			this.elementId = elementId;
			this.digest = digest;
		}
		
		
		public final UriReference getUriRef()
		{
			return uriRef;
		}

		
		public final ReferenceType getType()
		{
			return type;
		}
		

		public final ReferenceStatus getStatus()
		{
			return status;
		}

		
		/**
		 * Derived from the URI part being null, independent of the internal field that isExternal
		 * reads; addReference routes on this method.
		 */
		public final boolean isInternal()
		{
			boolean internal = false;
			if (uriRef.getUri() == null) internal = true;
			return internal;
		}
		
		
		/**
		 * True when built with internal false, which for references from ReferenceAnalyzer means
		 * it is not the self-reference to the SignedProperties.
		 */
		public final boolean isExternal()
		{
			boolean external = false;
			if (!internal) external = true;
			return external;
		}
		
		
		public final String getElementId()
		{
			return elementId;
		}
		
		
		public final byte[] getDigest()
		{
			return digest;
		}
		
		public final String toString()
		{
			StringBuilder text = new StringBuilder();
			text.append( uriRef ).append( " [ " )
			.append( type ).append( ", " )
			.append( "isInternal: " ).append( isInternal() ).append( ", " )
			.append( "signed xmlElemID: " ).append( elementId ).append( " ]" );
			return text.toString();
		}
	}

	
	// ------------------------------- object interface -----------------------------------------
	private Map/*<String, Set<SignedReference>>*/ referencesByUri = null ;
	/**
	 * The signature's own reference, opened by verify when checking SIGNATURE references.
	 */
	private ReferenceIdException context = null;
	/**
	 * References with a null URI part; verify never reaches them, and only toString's combined set
	 * includes them.
	 */
	private Set detachedReferences = null;
	/**
	 * URIs for which verify ran with at least one registered reference.
	 */
	private Set verifiedUris = null;
	
	SignatureDataVerifier( ReferenceIdException context )
	{
		this.context = context;
		referencesByUri = new HashMap();
		detachedReferences = new HashSet();
		verifiedUris = new HashSet();
	}
	
	
	/**
	 * References with a null URI part go to the detached set; the rest are grouped by URI, with
	 * the set created on first use.
	 */
	final void addReference( SignedReference reference )
	{
		if (reference.isInternal()) detachedReferences.add( reference );
		else
		{
			String uri = reference.getUriRef().getUri();
			Set references = (Set)referencesByUri.get( uri );
			if (references == null)
			{
				references = new HashSet();
				referencesByUri.put( uri, references );
			}
			references.add( reference );
		}
	}

	
	/**
	 * Returns the map's live key view, so later additions show in it.
	 */
	public final Set /*<String>*/ getUris()
	{
		return referencesByUri.keySet();
	}
	
	
	public final Set /*<SignedReference>*/ getReferences( String uri )
	{
		return (Set/*<SignedReference>*/)referencesByUri.get( uri );
	}

	
	private Set /*<SignedReference>*/ allReferences()
	{
		Set references = new HashSet();
		Collection referenceSets = referencesByUri.values();
		for (Iterator i = referenceSets.iterator(); i.hasNext(); )
		{
			references.addAll( (Set/*<SignedReference>*/)i.next() );
		}
		
		references.addAll( detachedReferences );
		
		return references;
	}

	
	public final ReferenceIdException getContext()
	{
		return context;
	}
	
	
	public final boolean isVerified( String uri )
	{
		return verifiedUris.contains( uri );
	}
	

	/**
	 * An unknown URI does nothing and is not marked verified. The first pass settles BINARY and
	 * ENVELOPED as CORRECT and notes whether any reference needs the content as XML; only then
	 * does the second pass parse the URI, without its fragment, once for all its references.
	 */
	public final void verify( String uri, ResourceResolver resolver )
	{
		Set references = (Set)referencesByUri.get( uri );
		if (references != null)
		{
			boolean hasXML = false;
			boolean hasSigs = false;
			for (Iterator i = references.iterator(); i.hasNext(); )
			{
				SignedReference reference = (SignedReference)i.next();
				switch (reference.getType())
				{
					case BINARY: reference.status = ReferenceStatus.CORRECT; hasSigs = true; break;
					case XML:
					case XML_ELEMENT: hasXML = true; break;
					case ENVELOPED:
						reference.status = ReferenceStatus.CORRECT;
						hasSigs = true;
						break;
					case SIGNATURE:
					case TRANSFORMED:
						hasXML = true;
						hasSigs = true;
						break;
						
				}
			}

			if (hasXML)
			{
				boolean not_xml = true;
				try
				{
					// intercept if content is not XML!!!
					InputStream stream = openSignatureStream( new UriReference(uri, null), resolver );
					// A null document or a ConversionException here leaves not_xml true, so every
					// XML-based reference for the URI becomes NOT_XML; a ConversionException
					// raised later skips the remaining references, which keep their earlier
					// status.
					Document document = DomUtils.parse( stream );
					if (document != null)
					{
						not_xml = false;
						Element rootElement = document.getDocumentElement();
						Document sigdoc = null;
						for (Iterator i = references.iterator(); i.hasNext(); )
						{
							SignedReference reference = (SignedReference)i.next();
							if (reference.getType() == ReferenceType.XML)
							{
								// The whole document is signed, so the root's ID attribute, empty
								// when absent, is recorded as the signed element id.
								String id = rootElement.getAttribute( "ID" );
								reference.status = ReferenceStatus.CORRECT;
								reference.elementId = id;
							}
							else if (reference.getType() == ReferenceType.XML_ELEMENT)
							{
								// An id that matches no element gives EMPTY.
								Element xadesElement = findElementById( document, reference.getElementId() );
								if (xadesElement == null) reference.status = ReferenceStatus.EMPTY;
								else
								{
									reference.status = ReferenceStatus.CORRECT;
									reference.elementId = reference.getElementId();
								}
							}
							else if (reference.getType() == ReferenceType.SIGNATURE)
							{
								InputStream signatureStream = null;
								// The signature document is parsed at most once per verify call
								// and shared by later SIGNATURE references; if opening or parsing
								// fails it is tried again for the next one.
								if (sigdoc == null && (signatureStream = openSignatureStream( context, resolver )) != null)
								{
									try { sigdoc = DomUtils.parse( signatureStream ); }
									catch (ConversionException e) {}
								}

								// Starts INVALID and becomes CORRECT only when the bytes
								// XadesSigner.canonicalizeWithXPath returns for the target's
								// signature byte-equal the stored referenced bytes; when both are
								// null or empty the result is EMPTY.
								reference.status = ReferenceStatus.INVALID;
								if (sigdoc != null)
								{
									try
									{
										UriReference ref = reference.getUriRef();
										// Null unless the target holds exactly one signature
										// element, so targets with several signatures stay
										// INVALID.
										String sigId = fetchSignatureValue( ref, resolver ); 
										if (ref.getUri() != null && sigId != null)
										{
											InputStream origin = openSignatureStream( ref, resolver );
											if (origin != null)
											{
												byte[] sigdata = XadesSigner.canonicalizeWithXPath( sigdoc, origin, sigId );
												byte[] digest = reference.getDigest();
												if ((sigdata != null && sigdata.length > 0) || (digest != null && digest.length > 0))
												{
													if (sigdata != null && digest != null && Arrays.equals( digest, sigdata ))
													{
														reference.status = ReferenceStatus.CORRECT;
													}
												}
												else reference.status = ReferenceStatus.EMPTY;
											}
										}
									}
									catch (SignatureCreationException e) 
									{
										// The failure is printed and the reference stays INVALID.
										e.printStackTrace();
									}
								}
							}
							else if (reference.getType() == ReferenceType.TRANSFORMED)
							{
								String sourceText = null;
								String tagName = null;
								Document redocument = null;
								// hasSigs is always true here because TRANSFORMED sets it in the
								// first pass.
								if (hasSigs)
								{
									// The rebuilt text is the target's root element with its
									// children replaced by a line break, serialized and decoded as
									// UTF-8.
									redocument = reparse( document );
									if (redocument != null)
									{
										Element docElement = redocument.getDocumentElement();
										tagName = docElement.getTagName();
										ByteArrayOutputStream xmlOut = new ByteArrayOutputStream();
										DomUtils.write( redocument, xmlOut );
										byte[] bytes = xmlOut.toByteArray();
										if (bytes != null)
										{
											sourceText = IoUtils.toUtf8String( bytes );
										}
									}
								}
								
								if (sourceText != null)
								{
									byte[] digest = reference.getDigest();
									if (digest != null && digest.length != 0)
									{
										boolean digestInvalid = true;
										byte[] countersignDigest = digest;
										String prefix = tagName;
										String text = sourceText;
										// The referenced bytes are decoded as UTF-8 and spliced in
										// before the last closing root tag; for a root named doc
										// and referenced bytes <S ID='a'/>, the text becomes
										// <doc>, a line break, <S ID='a'/> and </doc>.
										int bodyEnd = sourceText.lastIndexOf( "</" + prefix + ">" );
										String src = text.substring( 0, bodyEnd ) + IoUtils.toUtf8String( countersignDigest ) 
											+ text.substring( bodyEnd );
									
										Document signedSigDocument = DomUtils.parse( src );
										if (signedSigDocument != null)
										{
											List sigRootChildren = DomUtils.childElements( signedSigDocument.getDocumentElement() );
											// Accepted only if the rebuilt root has exactly one
											// child element whose ID names an element in the
											// original document that is canonically identical to
											// it; that ID then becomes the signed element id.
											if (sigRootChildren.size() == 1)
											{
												Element originalsSigElement = (Element)sigRootChildren.get( 0 );
												String elemId = originalsSigElement.getAttribute( "ID" );
												Element signatureElem = findElementById( document, elemId );
												if (signatureElem != null)
												{
													if (canonicalEquals( signatureElem, originalsSigElement ))
													{
														reference.status = ReferenceStatus.CORRECT;
														reference.elementId = elemId;
														digestInvalid = false;
													}
												}
											}
										}
										
										// Any failed step ends as INVALID; a null or empty digest
										// gives EMPTY, and a failed rebuild gives INVALID.
										if (digestInvalid) reference.status = ReferenceStatus.INVALID;
									}
									else reference.status = ReferenceStatus.EMPTY;
								}
								else reference.status = ReferenceStatus.INVALID;
							}
						}
					}
				}
				catch (ConversionException e) {}
				
				if (not_xml)
				{
					for (Iterator i = references.iterator(); i.hasNext(); )
					{
						SignedReference reference = (SignedReference)i.next();
						if (reference.getType() == ReferenceType.XML
							|| reference.getType() == ReferenceType.XML_ELEMENT
							|| reference.getType() == ReferenceType.SIGNATURE
							|| reference.getType() == ReferenceType.TRANSFORMED)
						{
							reference.status = ReferenceStatus.NOT_XML;
						}
					}
				}
			}
			
			// Recorded even when a parse failure left some statuses unchanged.
			verifiedUris.add( uri );
		}
	}
	
	
	/**
	 * Returns the Id of the target's only signature element; null when the stream cannot be
	 * opened, the content is not XML, there are zero or several signatures, or building the
	 * signature fails.
	 */
	private static String fetchSignatureValue( UriReference uri, ResourceResolver resolver )
	{
		String result = null;
		InputStream stream = openSignatureStream( uri, resolver );
		if (stream != null)
		{
			try
			{
				Document document = DomUtils.parse( stream );
				if (document != null)
				{
					List signatures = SignatureUtils.findSignatureElements( document );
					if (signatures != null && signatures.size() == 1)
					{
						Element element = (Element)signatures.get( 0 );
						XMLSignature signature = SignatureUtils.createSignature( element, null, null );
						if (signature != null)
						{
							result = signature.getId();
						}
					}
				}
			}
			catch (ConversionException e) {} 
			catch (XadesException e) {}
		}
		
		return result;
	}
	
	
	/**
	 * An Attr whose value is a fixed string, so a container URI can be passed to the resolver's
	 * resolve method, which takes an attribute rather than a string.
	 */
	private static final class FixedValueAttr extends AttrImpl
	{	
		private String value;
		private FixedValueAttr( String value ) { this.value = value; }
		public final String getValue() { return value; }
	}
	
	
	/**
	 * Returns null without a resolver or when resolution or reading fails, so callers test for
	 * null instead of catching.
	 */
	private static InputStream openSignatureStream( UriReference uri, ResourceResolver resolver )
	{
		InputStream stream = null;
		try
		{
			if (resolver != null)
			{
				// The container turns the UriReference into the string the resolver expects,
				// anchored at the resolver's base URI.
				String uriString = resolver.getContainer().toUri( uri );
				Attr uriAttr = new FixedValueAttr( uriString );
				XMLSignatureInput input = resolver.resolve( uriAttr, resolver.getBaseUri() );
				if (input != null)
				{
					stream = input.getOctetStream();
				}
			}
		}
		catch (ResourceResolverException e) {} 
		catch (IOException e) {}
		
		return stream;
	}
	
	
	/**
	 * Works on a copy made by serializing and reparsing, so the source document is unchanged;
	 * returns null for a null source or a conversion failure.
	 */
	private static Document reparse( Document source )
	{
		Document transformed = null;
		if (source != null)
		{
			try
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				DomUtils.write( source, out );
				byte[] bytes = out.toByteArray();
				Document redocument = DomUtils.parse( new ByteArrayInputStream( bytes ) );
				Element docelement = redocument.getDocumentElement();
				NodeList nodes = docelement.getChildNodes();
				// Children are removed from the last index down because the NodeList is live and
				// shrinks as nodes are removed.
				for (int n = nodes.getLength() - 1; n >= 0; n--)
				{
					Node child = nodes.item( n );
					docelement.removeChild( child );
				}
	
				Text separator = redocument.createTextNode( "\r\n" );
				docelement.appendChild( separator );
				
				transformed = redocument;
			}
			catch (ConversionException e) { transformed = null; }
		}
		
		return transformed;
	}
	
	
	/**
	 * Finds the first element whose ID attribute equals elementId; returns null for a null id, no
	 * match, or an XPath error, which is printed.
	 */
	private static Element findElementById( Document document, String elementId )
	{
		Element element = null;
		try
		{
			if (elementId != null)
			{
				// quote the id as an XPath literal so that it cannot change the expression
				String literal;
				// For example ab'c has no double quote and becomes "ab'c", while a'b"c becomes
				// concat('a', "'", 'b"c').
				if (elementId.indexOf( '\'' ) < 0) literal = "'" + elementId + "'";
				else if (elementId.indexOf( '"' ) < 0) literal = "\"" + elementId + "\"";
				else literal = "concat('" + elementId.replace( "'", "', \"'\", '" ) + "')";
				Node node = XPathAPI.selectSingleNode( document, "//*[@ID=" + literal + "]", document.createElementNS( null, "namespaceContext" ) );
				if (node != null && node.getNodeType() == Node.ELEMENT_NODE)
				{
					element = (Element)node;
				}
			}
		}
		catch (TransformerException e) { e.printStackTrace(); }
		
		return element;
	}
	
	
	/**
	 * Compares the two elements after inclusive Canonical XML without comments, each canonicalized
	 * within its own document; any exception counts as not equal.
	 */
	private static boolean canonicalEquals( Element reference, Element other )
	{
		boolean isEqual = false;
		try
		{
			Transforms transforms = new Transforms( reference.getOwnerDocument() );
			transforms.addTransform( "http://www.w3.org/TR/2001/REC-xml-c14n-20010315" );
			XMLSignatureInput referenceInput = transforms.performTransforms( new XMLSignatureInput( reference ) );
			
			transforms = new Transforms( other.getOwnerDocument() );
			transforms.addTransform( "http://www.w3.org/TR/2001/REC-xml-c14n-20010315" );
			XMLSignatureInput otherInput = transforms.performTransforms( new XMLSignatureInput( other ) );
			
			isEqual = Arrays.equals( referenceInput.getBytes(), otherInput.getBytes() );
		}
		catch (Exception e) { isEqual = false; }
		
		return isEqual;
	}
	
	
	/**
	 * Lists only references whose isExternal is true, whether grouped by URI or detached.
	 */
	public final String toString()
	{
		StringBuilder text = new StringBuilder();
		text.append( getClass().getSimpleName() ).append( " signatures: " ).append( context ).append( " signed data:\r\n" );
		Set signed = allReferences();
		for (Iterator i = signed.iterator(); i.hasNext(); )
		{
			SignedReference reference = (SignedReference)i.next();
			if (reference.isExternal()) text.append( "    - " ).append( reference ).append( "\r\n" );
		}
		
		return text.toString();
	}
}
