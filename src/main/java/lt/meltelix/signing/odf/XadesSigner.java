/*
 * Builds an XML signature with XAdES qualifying properties inside a given DOM element, and creates
 * the ds:Reference elements that go into it. sign() runs createSignature to attach an empty
 * Signature, an Object holding QualifyingProperties/SignedProperties/SignedSignatureProperties,
 * and whatever the SignatureBuilder adds. It then adds the certificate as KeyInfo and computes the
 * signature value with the private key. The public reference helpers digest content with SHA-256
 * and pair each digest with a Transforms list that mirrors the transforms used to get the digested
 * bytes, so a verifier replaying the list reaches the same digest. Every failure leaves as a
 * SignatureCreationException carrying a ValidationError.
 */
package lt.meltelix.signing.odf;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.cert.X509Certificate;

import lt.meltelix.container.ResourceResolver;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.error.ValidationError.ErrorReason;
import lt.meltelix.app.error.ValidationError.GeneralError;
import lt.meltelix.app.error.ValidationError.XmlError;
import lt.meltelix.app.util.DomUtils;
import lt.meltelix.app.util.IoUtils;
import lt.meltelix.xades.algorithm.AlgorithmRegistry;
import lt.meltelix.xades.elements.ObjectElement;
import lt.meltelix.xades.elements.QualifyingPropertiesElement;
import lt.meltelix.xades.elements.ReferenceElement;
import lt.meltelix.xades.elements.SignedProperties;
import lt.meltelix.xades.elements.SignedSignatureProperties;
import lt.meltelix.xades.elements.XadesElementBase;
import lt.meltelix.xades.signature.IdentifierMapper;
import lt.meltelix.xades.signature.UriReference;
import lt.meltelix.xades.signature.XPathQueries;
import lt.meltelix.xades.signature.XadesException;

import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.CanonicalizationException;
import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.exceptions.XMLSecurityRuntimeException;
import org.apache.xml.security.signature.ObjectContainer;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.transforms.TransformationException;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.transforms.params.XPathContainer;
import org.apache.xml.security.utils.Base64;
import org.apache.xml.security.utils.Constants;
import org.apache.xml.security.utils.ElementProxy;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Holds only static methods and keeps no state of its own; the one shared setting is the
 * library-wide default prefix changed in createSignature.
 */
public final class XadesSigner {
    static {
        // The XML security library must be initialised before any of its classes are used; the
        // static block runs once, when the class loads, before any method here can be called.
        Init.init();
    }
    
    /**
     * Order matters: createSignature must finish first, because it attaches the Signature element
     * and lets the builder add its references. sign(privateKey) runs last because it digests the
     * references and fills SignatureValue, so content changed after it would no longer match. A
     * failure in addKeyInfo or sign leaves the Signature element attached, unlike failures inside
     * createSignature, which detach it.
     */
    public static void sign(Element xmlElemForSignatures, SignatureBuilder builder, X509Certificate signerCertificate, PrivateKey privateKey) throws SignatureCreationException {
        // Each argument is checked before the document is touched, so a null fails with
        // IllegalArgumentException and the DOM is left unchanged.
        if (xmlElemForSignatures == null) {
            throw new IllegalArgumentException("xmlElemForSignatures is null");
        }
        if (builder == null) {
            throw new IllegalArgumentException("composerSpec is null");
        }
        if (signerCertificate == null) {
            throw new IllegalArgumentException("signerCertificate is null");
        }
        if (privateKey == null) {
            throw new IllegalArgumentException("privateKey is null");
        }
        XMLSignature xmlSignature;
        try {
            // The signature nodes are created in the owner document of the target element, because
            // DOM nodes can only be appended inside the document that created them.
            Document subDocument = xmlElemForSignatures.getOwnerDocument();
            xmlSignature = createSignature(subDocument, builder, xmlElemForSignatures);
            try {
                xmlSignature.addKeyInfo(signerCertificate);
            } catch (XMLSecurityException e) {
                // The last argument names the element whose creation failed, here the KeyInfo
                // certificate data.
                ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "X509Certificate");
                throw new SignatureCreationException(error);
            }
            try {
                xmlSignature.sign(privateKey);
            } catch (XMLSecurityException e) {
                ValidationError error;
                // Prefers the cause that e.getOriginalException() returns and falls back to getCause. This ensures a
                // SignatureException wrapped either way is still recognised.
                Throwable cause = e.getOriginalException() != null ? e.getOriginalException() : e.getCause();
                // A SignatureException comes from the signing step itself (key or provider), so it
                // gets the SIGNING_FAILED reason and keeps the original cause. Any other library
                // failure is reported against the SignatureValue element.
                if (cause instanceof SignatureException) {
                    error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, ErrorReason.SIGNING_FAILED, cause);
                } else {
                    error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "SignatureValue");
                }
                throw new SignatureCreationException(error);
            }
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Signature");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Builds the unsigned Signature skeleton in a fixed order: the Signature element, its append
     * under the target, the Object with the qualifying properties, then the builder callbacks.
     * After the Signature is appended, any failure detaches it through removeSignature before
     * rethrowing, so the target element is not left holding a half-built Signature.
     */
    private static XMLSignature createSignature(Document subDocument, SignatureBuilder builder, Element xmlElemForSignatures) throws SignatureCreationException {
        ResourceResolver resolver;
        String baseUri = null;
        XMLSignature xmlSignature = null;
        try {
            try {
                // The builder's context is optional; when it is null, baseUri stays null and the
                // signature is created without a base URI for resolving relative references.
                if ((resolver = builder.getContext()) != null) {
                    baseUri = resolver.getBaseUri();
                }
                // An empty prefix makes the library write signature elements in the default
                // namespace with no ds: prefix. This is a library-wide static setting, so it also
                // applies to any later signature created in the same process.
                ElementProxy.setDefaultPrefix(Constants.SignatureSpecNS, "");
                xmlSignature = new XMLSignature(subDocument, baseUri, builder.getSignatureAlgorithm());
                // This Id must stay equal to the target "#SignatureElem_0" used when
                // QualifyingProperties is created below, which ties the properties to this
                // Signature. Because the Id is fixed, two signatures built into one document would
                // carry the same Id.
                xmlSignature.setId("SignatureElem_0");
                // Registers the xsi namespace in the signature's XPath namespace context.
                xmlSignature.setXPathNamespaceContext("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                // When no target element is given, the signature is built but not attached
                // anywhere; sign() always passes a non-null target.
                if (xmlElemForSignatures != null) {
                    xmlElemForSignatures.appendChild(xmlSignature.getElement());
                }
            } catch (XMLSecurityException e) {
                ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Signature");
                throw new SignatureCreationException(error);
            } catch (XMLSecurityRuntimeException e) {
                ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Signature");
                throw new SignatureCreationException(error);
            }
            try {
                // The container is appended to the signature before QualifyingProperties is
                // created inside the ObjectElement, so the properties subtree is built in place
                // under the Signature.
                ObjectContainer container = new ObjectContainer(subDocument);
                ObjectElement objectElement = new ObjectElement(container, container.getBaseURI());
                xmlSignature.appendObject(container);
                QualifyingPropertiesElement qualifiedProperties = QualifyingPropertiesElement.create(objectElement, "#SignatureElem_0");
                // Each properties level is created from its parent: QualifyingProperties, then
                // SignedProperties, then SignedSignatureProperties, giving the nested structure a
                // XAdES verifier looks for.
                SignedProperties signedProperties = SignedProperties.fromContext(qualifiedProperties);
                // The Id gives SignedProperties a fragment target; a Reference to it can be built
                // with createSignedPropertiesReference, which marks the Reference with the
                // SignedProperties type.
                signedProperties.setId("SignedPropertiesElem_0");
                SignedSignatureProperties signedSignatureProperties = SignedSignatureProperties.fromContext(signedProperties);
                // The builder fills the signed signature properties first, then adds its entry
                // references, and only then receives the SignedProperties element, so that element
                // already holds its final content when it is handed over.
                builder.prepareObject(signedSignatureProperties);
                builder.signEntries(xmlSignature);
                builder.appendSignedElement(xmlSignature, signedProperties.getElement());
            } catch (XMLSecurityException e) {
                // Detaches the partly built Signature, together with the Object appended to it, so
                // a failed build does not leave it under the target element.
                removeSignature(xmlElemForSignatures, xmlSignature);
                ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Object");
                throw new SignatureCreationException(error);
            } catch (XMLSecurityRuntimeException e) {
                removeSignature(xmlElemForSignatures, xmlSignature);
                ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Object");
                throw new SignatureCreationException(error);
            }
        } catch (XadesException e) {
            removeSignature(xmlElemForSignatures, xmlSignature);
            ValidationError error = e.getError();
            error.captureStackTrace(e);
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            // xmlSignature may still be null if the failure came before it was constructed;
            // removeSignature checks for that.
            removeSignature(xmlElemForSignatures, xmlSignature);
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Signature");
            throw new SignatureCreationException(error);
        }
        return xmlSignature;
    }
    
    /**
     * Does nothing unless both arguments are non-null. removeChild throws a DOMException when the
     * element is not a child of the target, and that case is ignored.
     */
    private static void removeSignature(Element xmlElemForSignatures, XMLSignature xmlSignature) {
        try {
            if (xmlElemForSignatures != null && xmlSignature != null) {
                xmlElemForSignatures.removeChild(xmlSignature.getElement());
            }
        } catch (DOMException e) {
            // the signature was not attached, nothing to remove
        }
    }
    
    /**
     * Canonicalises the element with inclusive C14N (comments dropped), hashes the bytes with
     * SHA-256 and Base64-encodes the result. The digest is then paired with a Reference of type
     * SignedProperties whose single Transform names the same C14N algorithm. For example, a
     * 32-byte SHA-256 digest encodes to 44 Base64 characters ending in one '=' pad.
     */
    public static Element createElementReference(Document subDocument, String referencedId, IdentifierMapper idMapper, Element xmlElement) throws SignatureCreationException {
        try {
            Transforms transforms = new Transforms(subDocument);
            // This URI must match the Transform written by createSignedPropertiesReference; a
            // verifier re-canonicalises with that Transform, and any other algorithm gives
            // different bytes and a digest mismatch.
            transforms.addTransform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            XMLSignatureInput xmlSignatureInput = transforms.performTransforms(new XMLSignatureInput(xmlElement));
            byte[] canonicalizedXmlBytes = xmlSignatureInput.getBytes();
            // The digest object is SHA-256, while the URI written into the Reference comes from a
            // separate call, so both must name the same algorithm for verification to succeed.
            MessageDigest md = AlgorithmRegistry.createSha256Digest();
            String digestAlgorithm = AlgorithmRegistry.getDefaultDigestUri();
            byte[] digestBytes = md.digest(canonicalizedXmlBytes);
            String digestBase64 = Base64.encode(digestBytes);
            Element element = createSignedPropertiesReference(subDocument, referencedId, idMapper, digestAlgorithm, digestBase64);
            return element;
        } catch (XMLSecurityRuntimeException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (TransformationException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (IOException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (CanonicalizationException e) {
            // A canonicalisation failure is reported as an unsupported algorithm, with the C14N
            // URI as the detail.
            ValidationError error = new ValidationError(GeneralError.UNSUPPORTED_ALGO, e, "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Builds a Reference that carries the given digest, the SignedProperties type URI and a
     * Transforms list holding one inclusive-C14N Transform. Unlike the stream references, the id
     * goes in the second position of UriReference, with null in the first.
     */
    public static Element createSignedPropertiesReference(Document subDocument, String referencedId, IdentifierMapper idMapper, String digestAlgorithm, String digestBase64) throws SignatureCreationException {
        try {
            // Passing null as the parent creates a Transforms element not yet attached to
            // anything; createReference receives it below.
            Element transforms = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transforms", null);
            Element transformElement = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transform", transforms);
            transformElement.setAttributeNS(null, "Algorithm", "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            ReferenceElement.getOrder();
            DomUtils.insertIndented(transforms, transformElement, 4);
            UriReference uriReference = new UriReference(null, referencedId);
            Element reference = ReferenceElement.createReference(subDocument, uriReference, idMapper, digestAlgorithm, digestBase64, "http://uri.etsi.org/01903#SignedProperties", transforms);
            return reference;
        } catch (XadesException e) {
            ValidationError error = e.getError();
            error.captureStackTrace(e);
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Digests the raw stream bytes with no canonicalisation, so the Reference carries neither
     * Transforms nor a Type. The stream is read by IoUtils.updateDigest, and the digest is taken
     * once reading ends.
     */
    public static Element createStreamReference(Document subDocument, String referencedId, IdentifierMapper idMapper, InputStream stream) throws SignatureCreationException {
        try {
            MessageDigest md = AlgorithmRegistry.createSha256Digest();
            String digestAlgorithm = AlgorithmRegistry.getDefaultDigestUri();
            IoUtils.updateDigest(md, stream);
            byte[] digestBytes = md.digest();
            String digestBase64 = Base64.encode(digestBytes);
            Element element = buildReference(subDocument, referencedId, idMapper, digestAlgorithm, digestBase64);
            return element;
        } catch (IOException e) {
            // A read failure is reported with referencedId as the detail, which names the entry
            // whose bytes could not be read.
            ValidationError error = new ValidationError(GeneralError.CONVERSATION_TO_BYTES_FAILED, e, referencedId);
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Passes the id in the first position of UriReference, with null Type and null Transforms, so
     * a verifier digests the resolved bytes exactly as they are.
     */
    private static Element buildReference(Document subDocument, String referencedId, IdentifierMapper idMapper, String digestAlgorithm, String digestBase64) throws SignatureCreationException {
        try {
            UriReference uriReference = new UriReference(referencedId, null);
            Element reference = ReferenceElement.createReference(subDocument, uriReference, idMapper, digestAlgorithm, digestBase64, null, null);
            return reference;
        } catch (XadesException e) {
            ValidationError error = e.getError();
            error.captureStackTrace(e);
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Parses the stream as XML, keeps the node set selected by the XPath "/" and canonicalises it
     * with comments, then hashes with SHA-256. buildXPathReference writes the same two transforms
     * in the same order; the two lists must stay identical in URIs, order and XPath text, or the
     * digest will not verify.
     */
    public static Element createXPathCommentsReference(Document subDocument, String referencedId, IdentifierMapper idMapper, InputStream stream) throws SignatureCreationException {
        try {
            Transforms transforms = new Transforms(subDocument);
            XPathContainer xPathContainer = new XPathContainer(subDocument);
            // This expression must match the text node written by buildXPathReference.
            xPathContainer.setXPath("/");
            transforms.addTransform("http://www.w3.org/TR/1999/REC-xpath-19991116", xPathContainer.getElementPlusReturns());
            transforms.addTransform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315#WithComments");
            XMLSignatureInput xmlSignatureInput = transforms.performTransforms(new XMLSignatureInput(stream));
            byte[] canonicalizedXmlBytes = xmlSignatureInput.getBytes();
            MessageDigest md = AlgorithmRegistry.createSha256Digest();
            String digestAlgorithm = AlgorithmRegistry.getDefaultDigestUri();
            byte[] digestBytes = md.digest(canonicalizedXmlBytes);
            String digestBase64 = Base64.encode(digestBytes);
            Element element = buildXPathReference(subDocument, referencedId, idMapper, digestAlgorithm, digestBase64);
            return element;
        } catch (XMLSecurityRuntimeException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (TransformationException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (IOException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (CanonicalizationException e) {
            ValidationError error = new ValidationError(GeneralError.UNSUPPORTED_ALGO, e, "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Writes two Transform children in order: first the XPath filter with expression "/", then
     * C14N with comments. Transforms are applied in document order, so swapping them would change
     * the digested bytes.
     */
    private static Element buildXPathReference(Document subDocument, String referencedId, IdentifierMapper idMapper, String digestAlgorithm, String digestBase64) throws SignatureCreationException {
        try {
            Element transforms = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transforms", null);
            Element transformElement = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transform", transforms);
            transformElement.setAttributeNS(null, "Algorithm", "http://www.w3.org/TR/1999/REC-xpath-19991116");
            Element xPathElement = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "XPath", transformElement);
            Text xpathTextNode = subDocument.createTextNode("/");
            xPathElement.appendChild(xpathTextNode);
            ReferenceElement.getOrder();
            DomUtils.insertIndented(transformElement, xPathElement, 5);
            ReferenceElement.getOrder();
            DomUtils.insertIndented(transforms, transformElement, 4);
            Element transform2Element = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transform", transforms);
            transform2Element.setAttributeNS(null, "Algorithm", "http://www.w3.org/TR/2001/REC-xml-c14n-20010315#WithComments");
            ReferenceElement.getOrder();
            DomUtils.insertIndented(transforms, transform2Element, 4);
            UriReference uriReference = new UriReference(referencedId, null);
            Element reference = ReferenceElement.createReference(subDocument, uriReference, idMapper, digestAlgorithm, digestBase64, null, transforms);
            return reference;
        } catch (XadesException e) {
            ValidationError error = e.getError();
            error.captureStackTrace(e);
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Canonicalises only the part of the stream selected by the SignatureValue XPath for
     * signatureId, hashes it with SHA-256, and builds a Reference typed CountersignedSignature. IO
     * and transform failures are already converted inside canonicalizeWithXPath, so only library
     * runtime and DOM failures are caught here.
     */
    public static Element createXPathStreamReference(Document subDocument, String referencedId, String signatureId, IdentifierMapper idMapper, InputStream stream) throws SignatureCreationException {
        try {
            byte[] canonicalizedXmlBytes = canonicalizeWithXPath(subDocument, stream, signatureId);
            MessageDigest md = AlgorithmRegistry.createSha256Digest();
            String digestAlgorithm = AlgorithmRegistry.getDefaultDigestUri();
            byte[] digestBytes = md.digest(canonicalizedXmlBytes);
            String digestBase64 = Base64.encode(digestBytes);
            Element element = buildCountersignatureReference(subDocument, referencedId, signatureId, idMapper, digestAlgorithm, digestBase64);
            return element;
        } catch (XMLSecurityRuntimeException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Parses the stream as XML, applies an XPath filter built from signatureId, then inclusive
     * C14N without comments, and returns the resulting bytes without hashing them.
     * buildCountersignatureReference writes the same XPath text and transforms, so the two must
     * change together.
     */
    public static byte[] canonicalizeWithXPath(Document subDocument, InputStream stream, String signatureId) throws SignatureCreationException {
        try {
            Transforms transforms = new Transforms(subDocument);
            XPathContainer xPathContainer = new XPathContainer(subDocument);
            String signatureValueXPath = XPathQueries.signatureValueById(signatureId);
            // The ds prefix is bound so the XPath expression can name signature elements with it;
            // the same binding is declared on the XPath element in buildCountersignatureReference
            // so a verifier can evaluate the expression.
            xPathContainer.setXPathNamespaceContext("xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
            xPathContainer.setXPath(signatureValueXPath);
            transforms.addTransform("http://www.w3.org/TR/1999/REC-xpath-19991116", xPathContainer.getElementPlusReturns());
            transforms.addTransform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            XMLSignatureInput signatureInput = transforms.performTransforms(new XMLSignatureInput(stream));
            byte[] bytesToCanonicalize = signatureInput.getBytes();
            return bytesToCanonicalize;
        } catch (TransformationException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (IOException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (CanonicalizationException e) {
            ValidationError error = new ValidationError(GeneralError.UNSUPPORTED_ALGO, e, "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            throw new SignatureCreationException(error);
        } catch (XMLSecurityException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Mirrors canonicalizeWithXPath as markup: an XPath Transform holding the SignatureValue
     * expression for signatureId, followed by an inclusive-C14N Transform. The Reference is typed
     * CountersignedSignature.
     */
    private static Element buildCountersignatureReference(Document subDocument, String referencedId, String signatureId, IdentifierMapper idMapper, String digestAlgorithm, String digestBase64) throws SignatureCreationException {
        String signatureValueXPath = XPathQueries.signatureValueById(signatureId);
        try {
            Element transforms = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transforms", null);
            Element transformElement = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transform", transforms);
            transformElement.setAttributeNS(null, "Algorithm", "http://www.w3.org/TR/1999/REC-xpath-19991116");
            Element xPathElement = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "XPath", transformElement);
            // Declares the ds prefix on the XPath element itself, so the expression's namespace
            // binding travels with the signature and matches the context used when digesting.
            xPathElement.setAttribute("xmlns:ds", "http://www.w3.org/2000/09/xmldsig#");
            Text xpathTextNode = subDocument.createTextNode(signatureValueXPath);
            xPathElement.appendChild(xpathTextNode);
            ReferenceElement.getOrder();
            DomUtils.insertIndented(transformElement, xPathElement, 5);
            ReferenceElement.getOrder();
            DomUtils.insertIndented(transforms, transformElement, 4);
            Element transform2Element = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transform", transforms);
            transform2Element.setAttributeNS(null, "Algorithm", "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            ReferenceElement.getOrder();
            DomUtils.insertIndented(transforms, transform2Element, 4);
            UriReference uriReference = new UriReference(referencedId, null);
            Element reference = ReferenceElement.createReference(subDocument, uriReference, idMapper, digestAlgorithm, digestBase64, "http://uri.etsi.org/01903#CountersignedSignature", transforms);
            return reference;
        } catch (XadesException e) {
            ValidationError error = e.getError();
            error.captureStackTrace(e);
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Selects the nodes matched by the id selector for signatureId, canonicalises them with
     * comments and hashes them with SHA-256. No ds prefix is bound here, unlike
     * canonicalizeWithXPath. buildXPathCommentsReference must write the same expression and
     * transform order for the digest to verify.
     */
    public static Element createXPathCommentsStreamReference(Document subDocument, String referencedId, String signatureId, IdentifierMapper idMapper, InputStream stream) throws SignatureCreationException {
        try {
            Transforms transforms = new Transforms(subDocument);
            XPathContainer xPathContainer = new XPathContainer(subDocument);
            String targetXPath = XPathQueries.idSelector(signatureId);
            xPathContainer.setXPath(targetXPath);
            transforms.addTransform("http://www.w3.org/TR/1999/REC-xpath-19991116", xPathContainer.getElementPlusReturns());
            transforms.addTransform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315#WithComments");
            XMLSignatureInput xmlSignatureInput = transforms.performTransforms(new XMLSignatureInput(stream));
            byte[] canonicalizedXmlBytes = xmlSignatureInput.getBytes();
            MessageDigest md = AlgorithmRegistry.createSha256Digest();
            String digestAlgorithm = AlgorithmRegistry.getDefaultDigestUri();
            byte[] digestBytes = md.digest(canonicalizedXmlBytes);
            String digestBase64 = Base64.encode(digestBytes);
            Element element = buildXPathCommentsReference(subDocument, referencedId, signatureId, idMapper, digestAlgorithm, digestBase64);
            return element;
        } catch (XMLSecurityRuntimeException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (TransformationException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (IOException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (CanonicalizationException e) {
            ValidationError error = new ValidationError(GeneralError.UNSUPPORTED_ALGO, e, "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            throw new SignatureCreationException(error);
        } catch (XMLSecurityException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
    
    /**
     * Writes the XPath Transform with the id-selector expression, then C14N with comments,
     * matching the transforms applied in createXPathCommentsStreamReference. The Reference carries
     * no Type URI.
     */
    private static Element buildXPathCommentsReference(Document subDocument, String referencedId, String signatureId, IdentifierMapper idMapper, String digestAlgorithm, String digestBase64) throws SignatureCreationException {
        String signaturedXPath = XPathQueries.idSelector(signatureId);
        try {
            Element transforms = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transforms", null);
            Element transformElement = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transform", transforms);
            transformElement.setAttributeNS(null, "Algorithm", "http://www.w3.org/TR/1999/REC-xpath-19991116");
            Element xPathElement = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "XPath", transformElement);
            Text xpathTextNode = subDocument.createTextNode(signaturedXPath);
            xPathElement.appendChild(xpathTextNode);
            ReferenceElement.getOrder();
            DomUtils.insertIndented(transformElement, xPathElement, 5);
            ReferenceElement.getOrder();
            DomUtils.insertIndented(transforms, transformElement, 4);
            Element transform2Element = XadesElementBase.createElement(subDocument, "http://www.w3.org/2000/09/xmldsig#", "Transform", transforms);
            transform2Element.setAttributeNS(null, "Algorithm", "http://www.w3.org/TR/2001/REC-xml-c14n-20010315#WithComments");
            ReferenceElement.getOrder();
            DomUtils.insertIndented(transforms, transform2Element, 4);
            UriReference uriReference = new UriReference(referencedId, null);
            Element reference = ReferenceElement.createReference(subDocument, uriReference, idMapper, digestAlgorithm, digestBase64, null, transforms);
            return reference;
        } catch (XadesException e) {
            ValidationError error = e.getError();
            error.captureStackTrace(e);
            throw new SignatureCreationException(error);
        } catch (DOMException e) {
            ValidationError error = new ValidationError(XmlError.SUB_XML_ELEMENT_CREATION_FAILED, e, "Reference");
            throw new SignatureCreationException(error);
        }
    }
}
