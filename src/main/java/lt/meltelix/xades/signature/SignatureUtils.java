/*
 * Takes a DOM document through the steps of reading its XML signatures. ds:Signature elements are
 * found by XPath, and each one is wrapped as an Apache XMLSignature. The certificates in its
 * KeyInfo are then gathered, and the signer's certificate is picked out by linking them into an
 * issuer chain. Finally, the one QualifyingProperties is located among the signature's Object
 * elements. Library exceptions are rethrown as XadesException carrying a ValidationError, except
 * inside isIssuerOf, where some become unchecked RuntimeExceptions.
 */
package lt.meltelix.xades.signature;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.transform.TransformerException;

import lt.meltelix.app.common.util.CryptoSupport;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.b.pki.x509.CertificateUtils;
import lt.meltelix.xades.elements.ObjectElement;
import lt.meltelix.xades.elements.QualifyingPropertiesElement;

import org.apache.xml.security.c14n.InvalidCanonicalizerException;
import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.keys.KeyInfo;
import org.apache.xml.security.keys.content.X509Data;
import org.apache.xml.security.signature.ObjectContainer;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;
import org.apache.xpath.XPathAPI;
import org.bouncycastle.jce.PrincipalUtil;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Utility class for handling generic xml signatures,
 *  simplifying signature handling.
 */
public final class SignatureUtils {
    static {
        // isIssuerOf verifies certificates with the "BC" provider.
        CryptoSupport.init();
    }

    /** Locates signature xml elements in the given document.
     *  @return xml nodes for signature elements.
     */
    public static List/* of Element */ findSignatureElements(final Document document) throws XadesException {
        final List/* < Element > */ signatureNodes = new ArrayList();

        // Search for signatures...
        try {
            // A detached helper element carries the ds prefix binding that XPathAPI resolves
            // //ds:Signature against. It is created in the document but never inserted into the
            // tree.
            Element xpathContext = 
                document.createElementNS(null, "namespaceContext");
                
            xpathContext.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", 
                "http://www.w3.org/2000/09/xmldsig#");
                
            // This matches xmldsig Signature elements at any depth, including signatures nested
            // inside other signatures.
            final NodeList signatureNodeList = 
                XPathAPI.selectNodeList(document, "//ds:Signature", xpathContext);
                
            for (int i = 0, c = signatureNodeList.getLength(); i < c; ++i) {
                final Node node = signatureNodeList.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    signatureNodes.add((Element) node);
                }
            }
        }
        catch (TransformerException ex) {
            // An XPath failure is reported as an invalid Signature element rather than returned as
            // an empty list.
            throw new XadesException(
            		new ValidationError(ValidationError.XmlError.SUB_XML_INVALID_ELEM, ex, "Signature"));
        }
        
        // Done.
        return signatureNodes;
    }

    //---------------------------------------------------------------------------------------------
    
    /** Gets xmlsignature from the given signaturexml node. */
    public static XMLSignature createSignature(final Element signatureElement,
    										   final ResourceResolverSpi resolver, 
    										   final String base)
    	throws XadesException {
        XMLSignature xmlSignature = null;

        // Construct xml signature.
        try {
            // base is passed to XMLSignature as the base URI for the signature. A null resolver
            // simply skips the extra resolver registration.
            xmlSignature = new XMLSignature(signatureElement, base);
            if (resolver != null) {
                xmlSignature.addResourceResolver(resolver);
            }

            return xmlSignature;            
        }
        catch (InvalidCanonicalizerException ex) {
            // An unknown canonicalization algorithm is nested as an unsupported-algorithm error
            // inside the illegal-element error, so callers see both levels.
            ValidationError error = new ValidationError(ValidationError.GeneralError.UNSUPPORTED_ALGO, ex);
            throw new XadesException(
                          new ValidationError(ValidationError.SignatureError.SUB_SIGNATURE_ILLEGAL_ELEM_FOR_OBJECT,
                                          error, signatureElement.getLocalName(), "Signature"));        
        }
        catch(XMLSecurityException ex) {
            // Any other library failure becomes the same illegal-element error, with the library
            // exception attached directly.
            throw new XadesException(
                    new ValidationError(ValidationError.SignatureError.SUB_SIGNATURE_ILLEGAL_ELEM_FOR_OBJECT,
                                    ex, signatureElement.getLocalName(), "Signature"));
        }
    }
    
    //---------------------------------------------------------------------------------------------
    
    public static Collection/* of X509Certificate*/ collectCertificates(final XMLSignature xmlSignature)
    	throws XadesException {
    	
        // The HashSet drops certificates that repeat across X509Data entries, using Certificate
        // equality. findSigningCertificate counts this deduplicated set when it tests whether
        // every certificate lies on the chain.
        final Set/*< X509Certificate >*/ allCertificates = new HashSet();
        
        // Without a KeyInfo the set stays empty, and findSigningCertificate turns an empty set
        // into null.
        final KeyInfo keyInfo = xmlSignature.getKeyInfo();
        if (keyInfo != null) {        
	    	for (int i = 0, c = keyInfo.lengthX509Data(); i < c; ++i) {
	    		final X509Data x509Data; 
	    		
	    		try {
	    			x509Data = keyInfo.itemX509Data(i);
	    		}
	    		catch(XMLSecurityException ex) {
	    			throw new XadesException(
	    					  new ValidationError(ValidationError.XmlError.SUB_XML_INVALID_ELEM,
                                              ex, "KeyInfo.X509Data"));
	    		}
	    		
	    		try {
		    		// A single unreadable certificate aborts the whole collection instead of being
		    		// skipped.
		    		for (int j = 0, m = x509Data.lengthCertificate(); j < m; ++j) {
		    			allCertificates.add(x509Data.itemCertificate(j).getX509Certificate());
		    		} // for.
	    		}
	    		catch(XMLSecurityException ex) {
	    			throw new XadesException(
	    					  new ValidationError(ValidationError.XmlError.SUB_XML_INVALID_ELEM, 
                                              ex, "KeyInfo.X509Data.X509Certificate"));
	    		}
	    	}
        } // if.
    	
    	return allCertificates;
    }
    
    // ---------------------------------------------------------------------------------------------

    /** Attempts to find signing certificate using cetificate chain.
     *  @return Found signing certificate or <code>null</code> if there is no chain.
     */
	public static X509Certificate findSigningCertificate(final Collection/* of X509Certificate */ allCertificates) {
        X509Certificate[] allCerts = null;
	
        X509Certificate result = null;
        List/* of X509Certificate */ certChain = null;
                
        final int cnt = allCertificates.size();
        
        // Zero certificates give null. A single certificate is its own chain and is returned
        // without any issuer check. Two or more certificates go through the linking below.
        switch (cnt) {
            case 0: {
                break;
            }
            case 1: {
                certChain = Arrays.asList(new X509Certificate[] {(X509Certificate) allCertificates.iterator().next()} );
                break;
            }
            default: {
                // Get all certificates into an array.
                allCerts = new X509Certificate[cnt];
                int pos = 0;
                for (final Iterator it = allCertificates.iterator(); it.hasNext(); ++pos) {
                    allCerts[pos] = (X509Certificate) it.next();
                }
                
                // Make a list of indexes in the allCerts array, and -1 if there is no issuer certificate.    
                final int[] allCertsLinked = new int[cnt];
                
                // allCertsLinked[i] becomes the index of the first certificate found to have
                // issued certificate i, or -1 if none did. The search tries i itself first, so a
                // self-signed root links to itself, then continues from i+1 and wraps round.
                // Example with cnt 3 and i 1: the order tried is 1, 2, 0.
                for (int i = 0; i < cnt; i++) {
                    allCertsLinked[i] = -1;
                    for (int j = i; j < (cnt + i); j++) {
                        int k = j % cnt;
                        if (isIssuerOf(allCerts[i], allCerts[k])) {
                            allCertsLinked[i] = k;
                            break;
                        }
                    }
                }

                // Find end certificate by scanning all certificates...
                int endCert = -2;
                int validCnt = 0;
                
                for (int i = 0; i< cnt; i++) {
                    boolean isIssuerCert = true;
                    for (int j = 0; j< cnt; j++) {
                        if (allCertsLinked[j] == i) {
                            isIssuerCert = false;
                            break;
                        }
                    } 
                    if (isIssuerCert) {
                        validCnt++;
                        endCert = i;
                    }
                } 
    
                // If more than one candidate for the end cert is found, it can be undecidable which is the correct one.         
                if (validCnt != 1) endCert = -2;
            
                // That certificates are linked into a chain ending with endCert?            
                if (endCert != -2) {
                    // This walks the issuer links from the end certificate, appending each issuer
                    // in turn, so the list runs from the end certificate towards the root.
                    certChain = new ArrayList();
                    certChain.add(allCerts[endCert]);
                    
                    int next = allCertsLinked[endCert];
                    
                    while (true) { 
                        // A value of -1 means there is no issuer, and next equal to the current
                        // certificate means a self-signed root. Both end the walk with the chain
                        // kept. A value of -2 means an already visited certificate was reached
                        // again, so the chain is dropped.
                        if ((next == -1) || (next == endCert) || (next == -2)) {
                            // All certs are in the chain or we are forced to exit.
                            if ((next == -1) || (next == endCert)) 
                                break;
                            
                            certChain = null; // No chain, undecidable end certificate or a loop found.
                            break;
                        }
                        // This marks the current certificate as visited, so a cycle among issuers
                        // shows up as -2 when it is read again.
                        allCertsLinked[endCert] = -2; // Clear to detect a loop.                    
                        endCert = next;
                        
                        next = allCertsLinked[endCert];
                        certChain.add(allCerts[endCert]);
                    } 
                }
            }             
        } // switch.

        // If the collection contains only the certificates in the chain, we are done.        
        if ((certChain != null) && allCertificates.size() == certChain.size()) {
            // Only when every collected certificate lies on the chain is its first entry, the end
            // certificate, returned. Any leftover certificate outside the chain makes the result
            // null.
            result = (X509Certificate) certChain.get(0);
        }

        return result;
    }

    //--- Uttilities.
    
    /** Returns true if 'certificate' names 'issuer' as its issuer and verifies with 'issuer' certificate publicKey. */
    private static boolean isIssuerOf(final X509Certificate certificate, final X509Certificate issuer) {
        try {
            // The names are compared first, so the signature check only runs when the
            // certificate's issuer name matches the candidate's subject name.
            if (!CertificateUtils.principalsEqual(
                    PrincipalUtil.getIssuerX509Principal(certificate),
                    PrincipalUtil.getSubjectX509Principal(issuer))) {
                return false;
            } 
            // When the signature does not verify with the issuer's key, InvalidKeyException,
            // CertificateException or SignatureException falls through to return false. Encoding,
            // missing-algorithm and missing-provider failures are rethrown unchecked instead.
            // CertificateEncodingException is caught before its superclass CertificateException.
            certificate.verify(issuer.getPublicKey(), "BC" );
            return true;
        }
        catch (CertificateEncodingException ex) {
            throw new RuntimeException(new ValidationError(ValidationError.GeneralError.UNSUPPORTED_ENCODING)
                                           .getMessage(), ex);
        }
        catch (InvalidKeyException ex) {
        }
        catch (CertificateException ex) {
        }
        catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(new ValidationError(ValidationError.GeneralError.UNSUPPORTED_ALGO, ex)
                                           .getMessage(), ex);
        }
        catch (SignatureException ex) {
        }
        catch (NoSuchProviderException ex) {
            throw new RuntimeException(new ValidationError(ValidationError.GeneralError.UNKNOWN_PROVIDER,
                                               "BC") 
                                           .getMessage(), ex);
        }
        // Verification failed.
        return false;
    }
    
    // ---------------------------------------------------------------------------------------------
    
    /** Gets qualifying properties element. */
    public static QualifyingPropertiesElement getQualifyingProperties(final XMLSignature xmlSignature)
    	throws XadesException {
        QualifyingPropertiesElement qualifyingProperties = null; 
        
        // Every Object element is wrapped before it is inspected, so an unparsable Object fails
        // the call even if another Object holds the properties.
        for (final Iterator i = collectSignatureObjects(xmlSignature).iterator(); i.hasNext();) {
            QualifyingPropertiesElement current = ((ObjectElement) i.next())
        		.getQualifyingProperties();
        	
        	if (current != null) {
                if (qualifyingProperties == null) {
                    qualifyingProperties = current;
                }
                else {
                    // A second QualifyingProperties in any Object is an error rather than being
                    // ignored.
                    throw new XadesException(
                    		new ValidationError(
                    				ValidationError.XmlError.SUB_XML_MULTIPLE_ELEM, 
                    				QualifyingPropertiesElement.getQualifyingLocalName()));
                }     
            } // if.
        } // for.
        
        // Finding none is also an error, so this method never returns null.
        if (qualifyingProperties == null) {
            throw new XadesException(
            		new ValidationError(ValidationError.XmlError.SUB_XML_NO_REQUIRED_ELEM, 
            				QualifyingPropertiesElement.getQualifyingLocalName()));
        }     

        return qualifyingProperties;        
    }

    // -----------------------------------------------------------------------------------------
    
    /** Collects all signature object element exrensions. */
    private static List/* of ObjectElement */ collectSignatureObjects(final XMLSignature xmlSignature) 
    	throws XadesException {
    	
        final List/* < ObjectElement > */ signatureObjectElements = new ArrayList();
        
        for (int i = 0, c = xmlSignature.getObjectLength(); i < c; ++i) {
        	final ObjectContainer objectContainer = xmlSignature.getObjectItem(i);
        	
        	try {
        		// Each ObjectContainer is rewrapped with the signature's base URI. On failure the
        		// error names the container by its base local name plus its index, for example
        		// "Object[2]".
        		ObjectElement objectElement = 
        			new ObjectElement(objectContainer, xmlSignature.getBaseURI());
        		
        		signatureObjectElements.add(objectElement);
        	}
        	catch(XMLSecurityException ex) {
        		throw new XadesException(
        				new ValidationError(ValidationError.XmlError.SUB_XML_INVALID_ELEM,
                                        ex, objectContainer.getBaseLocalName() + "[" + i + "]"));
        	}
        } // for.
 
        return signatureObjectElements;
    } 
}
