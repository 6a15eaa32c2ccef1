package lt.meltelix.adoc.document;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collection;

import lt.meltelix.adoc.model.Container2;
import lt.meltelix.adoc.model.DocumentDetails;
import lt.meltelix.adoc.model.Registration;
import lt.meltelix.adoc.signing.SigningException;
import lt.meltelix.adoc.spec.Specification;
import lt.meltelix.adoc.report.ValidationReport;

/**
 * ADOC document is a logical container of document entries, starting with its {@link MainDocument}.
 * Document entries can be obtained by calling {@link #getEntries()} method.
 * 
 */
public interface AdocDocument extends Closeable
{
	/**
	 * Specification of this document
	 * @return Stored document specification entity
	 */
	Specification getSpecification();

	/**
	 * Obtains the reference to main document entry.
	 * @return Main document
	 */
	MainDocument getMainDocument();

	/**
	 * Adds a new document to this ADOC document container.
	 * @param name File name of the document entry
	 * @param content Document entry content stream
	 * @param mediaType Media type of the content
	 * @return Newly created document entry
	 */
	MainDocument addDocument(String name, InputStream content, String mediaType);

	/**
	 * Obtains the document details of this ADOC document
	 * @return Document details
	 */
	DocumentDetails getDocumentDetails();

	/**
	 * Obtains the reference to metadata container, representing a collection of metadata 
	 * within this ADOC document.
	 * @return Metadata container
	 */
	Container2 getMetadata();

	/**
	 * Obtains the top-level document entry collection.
	 * @return Top-level document entries
	 */
	Collection<DocumentEntry> getEntries();

	/**
	 * Obtains the signatures of this document.
	 * @return Document signatures
	 */
	Collection getSignatures();

	/**
	 * Creates a signature for the document
	 * @param signingNodeSet Set of nodes to be signed
	 * @param registration ADOC registration
	 * @param certificate Certificate to use in signing
	 * @param privateKey Private key to use in signing
	 * @return Document signature
	 * @throws SigningException If an error occurs while signing the document
	 */
	DocumentSignature sign(Collection<? extends Attachable> signingNodeSet, Registration registration, X509Certificate certificate, PrivateKey privateKey) throws SigningException;

	/**
	 * Validates the document.
	 * @param summary Summary validation flag
	 * @param deep Deep validation flag
	 * @return Validation report
	 */
	ValidationReport validate(boolean summary, boolean deep);

	/**
	 * Writes this document to the provided output stream
	 * @param output Destination for the ADOC document
	 * @throws IOException If an I/O error occurs
	 */
	void writeTo(OutputStream output) throws IOException;

	/**
	 * Closes this document.
	 * @throws IOException If an I/O error occurs
	 */
	void close() throws IOException;
}
