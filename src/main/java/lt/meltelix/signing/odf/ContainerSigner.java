package lt.meltelix.signing.odf;

import java.io.ByteArrayOutputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import lt.meltelix.container.Container2;
import lt.meltelix.container.ContainerException;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.app.util.ConversionException;
import lt.meltelix.app.util.DomUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class ContainerSigner {

	/**
	 * Sign container data entries.
	 * 
	 * @param c container
	 * @param d signature data
	 * @param pub X509 certificate
	 * @param key private key
	 * @return created signature as bytes in XML format
	 * @throws ContainerException if the signature can not be created
	 */
	public static byte[] sign(
		Container2 c,
		SignatureData d,
		X509Certificate pub,
		PrivateKey key
	) throws ContainerException {
		try {
			// The label is the name of the container entry that will hold the signature file.
			String fileName = d.getLabel();
			// prepare signature
			DocumentSignatureBuilder cs = new DocumentSignatureBuilder(c, d, pub);
			// only one signature can be in file
			if (c.containsEntry(fileName)) {
				// Only one signature is allowed per signature file, so an existing entry with this
				// name is rejected, not overwritten.
				ValidationError cause = new ValidationError(
					ValidationError
						.ContainerError
						.SUB_CONTAINER_MULTIPLE_SIGNATURES_IN_FILE,
					fileName
				);
				throw new ContainerException(new ValidationError(
					ValidationError.ContainerError.CONTAINER_UPDATE_FAILED,
					cause
				));
			}
			// sign
			Document signaturesDoc = DomUtils.parse(
				"<?xml version = '1.0' encoding = 'UTF-8'?>\n"
				+ "<document-signatures "
				+ "xmlns=\"urn:oasis:names:tc:opendocument:xmlns:digitalsignature:1.0\">\n"
				+ "</document-signatures>"
			);
			// The signature goes under a document-signatures root in the OpenDocument digital
			// signature namespace.
			Element root = signaturesDoc.getDocumentElement();
			// The builder supplies the references, signed properties and algorithm for the
			// signature placed under the root.
			XadesSigner.sign(root, cs, pub, key);
			// serialize signatures document
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DomUtils.write(signaturesDoc, bytes);
			// The returned bytes are the whole signatures document, root element included.
			return bytes.toByteArray();
		} catch (ConversionException e) {
			// Both failure kinds end up as SIGNATURE_SIGN_FAILED, carrying the detail as cause and
			// the label.
			ValidationError cause = e.getDetail();
			cause.captureStackTrace(e);
			throw new ContainerException(
				new ValidationError(
					ValidationError.SignatureError.SIGNATURE_SIGN_FAILED,
					cause,
					d.getLabel()
				)
			);
		} catch (SignatureCreationException e) {
			ValidationError cause = e.getError();
			cause.captureStackTrace(e);
			throw new ContainerException(
				new ValidationError(
					ValidationError.SignatureError.SIGNATURE_SIGN_FAILED,
					cause,
					d.getLabel()
				)
			);
		}
	}
}
