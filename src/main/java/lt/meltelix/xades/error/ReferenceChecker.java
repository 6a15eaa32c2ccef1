/*
 * Checks one Apache XML Security Reference against the algorithm sets kept by AlgorithmRegistry:
 * each transform URI must be in the transform set, then the digest method URI must be in the
 * digest method set. Transforms that the library cannot build are collected into one
 * SignatureValidationException, which is thrown after the loop. An unlisted transform or digest
 * URI throws at once. A failure to read the Transforms or DigestMethod element is reported as an
 * illegal element of Reference.
 */
package lt.meltelix.xades.error;

import java.util.Set;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.signature.Reference;
import org.apache.xml.security.transforms.Transform;
import org.apache.xml.security.transforms.TransformationException;
import org.apache.xml.security.transforms.Transforms;
import org.w3c.dom.Element;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.xades.algorithm.AlgorithmRegistry;
import lt.meltelix.xades.elements.XadesElementBase;

public final class ReferenceChecker {

    /** Checks that reference transforms and digest method are supported.
     *  @throws SignatureValidationException If some checks failed.
     */
    public static void validateReference(final Reference reference) throws SignatureValidationException {
        // Check transform algorithms.
        
        final Set/* of String */ transformAlgoUris = AlgorithmRegistry.getTransformAlgorithms();
        
        final Set/* of String */ digestMethodUris = AlgorithmRegistry.getDigestMethodUris();
                
        try {
            final Transforms transforms;
            
            // A Reference without Transforms skips the transform check entirely, but the digest
            // check below still runs.
            if ((transforms = reference.getTransforms()) != null) {
                // This starts as null. addError creates the exception on the first failure and
                // appends to it afterwards, so a non-null value after the loop means at least one
                // transform could not be built.
                SignatureValidationException errors = null;
                
                // Ensure all transforms are known.
                for (int i = 0, c = transforms.getLength(); i < c; ++i) {
                    try {
                        final Transform transform = transforms.item(i);
        
                        final String algoUri = transform.getURI();
                        // An unlisted URI is thrown here rather than collected, so the loop ends
                        // at the first such transform.
                        if (!transformAlgoUris.contains(algoUri)) {
                            throw new SignatureValidationException(
                                new ValidationError(ValidationError.GeneralError.UNSUPPORTED_ALGO,
                                                algoUri));
                        }
                    } // try.
                    catch (TransformationException ex) {
                        // item(i) failed, so the URI for the message is read from the DOM instead:
                        // the Algorithm attribute of the i-th ds:Transform child. This relies on
                        // the child positions matching the indexes used by item(i).
                        final Element transformsElem = transforms.getElement();
        
                        final String algoUri =
                            XadesElementBase.getAttributeValue(
                            		((Element) XadesElementBase.getChildrenNamed(
                            		                transformsElem, "http://www.w3.org/2000/09/xmldsig#", "Transform").get(i)), 
                            		"Algorithm");
                        
                        errors = SignatureValidationException.addError(errors, new ValidationError(
                                         ValidationError.GeneralError.UNSUPPORTED_ALGO, ex, algoUri));
                   } // catch.
                } // for.
    
                // Some transform algorithm was unknown?
                if (errors != null) throw errors;
            } // if.
        } 
        catch (XMLSecurityException ex) {
            throw new SignatureValidationException(
                      new ValidationError(ValidationError.SignatureError.SUB_SIGNATURE_ILLEGAL_ELEM_FOR_OBJECT, 
                          ex, "Transforms", "Reference"));
        }
        
        // Check digest.
        try {
            // The digest method set holds only the xmldsig sha1 and xmlenc sha256 URIs. A
            // DigestMethod of xmlenc sha512 is therefore rejected here, even though
            // AlgorithmRegistry maps that URI to "SHA-512".
            final String algoUri = reference.getMessageDigestAlgorithm().getAlgorithmURI();
            if (!digestMethodUris.contains(algoUri)) {
                throw new SignatureValidationException(
                    new ValidationError(ValidationError.GeneralError.UNSUPPORTED_ALGO, algoUri));
            }                         
        }
        catch (XMLSecurityException ex) {
            throw new SignatureValidationException(
                      new ValidationError(ValidationError.SignatureError.SUB_SIGNATURE_ILLEGAL_ELEM_FOR_OBJECT, 
                          ex, "DigestMethod", "Reference"));
        }
              
        return;
    }
}
