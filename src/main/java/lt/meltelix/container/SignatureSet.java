/*
 * Parses every XML signature element found in a signatures document into a SignatureEntry,
 * checking each one's SignatureValue and qualifying properties at once so that malformed
 * signatures fail while the set is built. The first failing signature aborts construction with a
 * ContainerException; a document with no signatures gives an empty list. The XML security library
 * is initialised once when the class is loaded.
 */
package lt.meltelix.container;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.error.ValidationError.ContainerError;
import lt.meltelix.app.error.ValidationError.SignatureError;
import lt.meltelix.app.error.ValidationError.XmlError;
import lt.meltelix.xades.elements.SignatureValueElement;
import lt.meltelix.xades.elements.XadesElementBase;
import lt.meltelix.xades.signature.SignatureUtils;
import lt.meltelix.xades.signature.XadesException;

import org.apache.xml.security.Init;
import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.signature.XMLSignature;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Signatures found in a signatures document.
 *
 * Finds and parses signatures.
 */
public final class SignatureSet
{

    public SignatureSet(final Document signaturesDocument) throws ContainerException
    {
        SignatureEntry entry;
        try
        {
            Iterator it = SignatureUtils.findSignatureElements(signaturesDocument).iterator();
            while (it.hasNext())
            {
                entry = new SignatureEntry((Element) it.next());
                signatures.add(entry);
            }
        }
        catch (XadesException e)
        {
            ValidationError ve = e.getError();
            ve.captureStackTrace(e);
            // Only errors from locating signature elements get the
            // CONTAINER_INVALID_SIGNATURES_ENTRY code; a ContainerException thrown by a
            // SignatureEntry passes through with its own error.
            throw new ContainerException(new ValidationError(ContainerError.CONTAINER_INVALID_SIGNATURES_ENTRY, ve));
        }
    }

    static
    {
        // Must run before any XMLSignature is created by the entries below.
        Init.init();
    }

    /**
     * Found signatures.
     * If none of them was found, it is empty list.
     * Element type {@link SignatureEntry}.
     */
    private List signatures = new ArrayList();

    /**
     * Return ODF signature list.
     */
    public final List getSignatures()
    {
        // The live list is returned, so changes made by the caller affect this set.
        return signatures;
    }

    public final class SignatureEntry
    {
        /**
         * Signature.
         */
        private XMLSignature signature = null;

        /**
         * Three parsing steps run in order: building the XMLSignature, validating SignatureValue,
         * then QualifyingProperties; each failure becomes a ContainerException carrying the
         * underlying ValidationError.
         */
        public SignatureEntry(final Element signature) throws ContainerException
        {
            try
            {
                this.signature = SignatureUtils.createSignature(signature, null, null);
            }
            catch (XadesException e)
            {
                ValidationError ve = e.getError();
                ve.captureStackTrace(e);
                throw new ContainerException(ve);
            }

            // Parse signature value now.
            try
            {
                Element signatureValueElem = XadesElementBase.getRequiredChild(signature, "http://www.w3.org/2000/09/xmldsig#", "SignatureValue");
                // The element object is discarded; it is created only so its parsing rejects a
                // malformed value, resolved against the signature's base URI.
                new SignatureValueElement(signatureValueElem, this.signature.getBaseURI());
            }
            catch (XMLSecurityException e)
            {
                // A low-level XML security failure has no ValidationError of its own, so one is
                // made naming the SignatureValue element.
                ValidationError ve =  new ValidationError(XmlError.SUB_XML_INVALID_ELEM, e, "SignatureValue");
                throw new ContainerException(ve);
            }
            catch (XadesException e)
            {
                ValidationError ve = e.getError();
                ve.captureStackTrace(e);
                throw new ContainerException(ve);
            }

            // Force parse QualifyingProperties.
            try
            {
                // The result is ignored; the call is made for the parse errors it raises.
                SignatureUtils.getQualifyingProperties(this.signature);
            }
            catch (XadesException e)
            {
                ValidationError ve = e.getError();
                ve.captureStackTrace(e);
                throw new ContainerException(ve);
            }
        }

        /**
        * Get signature.
        */
        public final XMLSignature getSignature()
        {
            return signature;
        }

        /**
         * Return signing certificate.
         */
        public final X509Certificate getSigningCertificate() throws ContainerException
        {
            try
            {
                Collection certs = SignatureUtils.collectCertificates(signature);
                // Picks the signer among all certificates gathered from the signature; when none
                // is found, a XadesException is thrown inside the try so it is converted like any
                // other failure.
                X509Certificate cert = SignatureUtils.findSigningCertificate(certs);
                if (null != cert)
                {
                    return cert;
                }
                ValidationError ve = new ValidationError(SignatureError.SUB_SIGNATURE_INVALID_KEYINFO_NO_SIGNER_CERT);
                throw new XadesException(ve);
            }
            catch (XadesException e)
            {
                ValidationError ve = e.getError();
                ve.captureStackTrace(e);
                throw new ContainerException(ve);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final String toString()
        {
            StringBuilder buf = new StringBuilder();
            // Only the class name is printed; the signature itself is not described.
            buf.append(getClass().getSimpleName());
            return buf.toString();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString()
    {
        StringBuilder buf = new StringBuilder();
        // Reports the number of signature elements parsed, which is the size of the list.
        buf.append(getClass().getSimpleName())
                .append(" (with ")
                .append(signatures.size())
                .append(" Signature element)");
        return buf.toString();
    }
}
