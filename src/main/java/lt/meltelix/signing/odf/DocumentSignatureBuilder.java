/*
 * Builds signatures over container entries listed in the signature data. signEntries attaches the
 * container's reference resolver to the signature, then opens each listed entry and adds one
 * reference whose form depends on the data object's type: the whole binary stream, the whole XML
 * with comments, chosen XML elements by Id, or one earlier signature stored in a signatures entry.
 * prepareObject may add a signing time before the base class adds the certificate and the policy
 * identifier. getContext and getResourceResolver both read from the same container.
 */
package lt.meltelix.signing.odf;

import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import lt.meltelix.container.Container2;
import lt.meltelix.container.RelationshipsContainer;
import lt.meltelix.container.ResourceResolver;
import lt.meltelix.container.SignatureSet;
import lt.meltelix.app.error.ValidationError;
import lt.meltelix.xades.elements.SignedSignatureProperties;
import lt.meltelix.xades.elements.SigningTime;
import lt.meltelix.xades.signature.IdentifierMapper;
import lt.meltelix.xades.signature.XadesException;

import org.apache.xml.security.signature.XMLSignature;
import org.w3c.dom.Element;

/**
 * Signature builder for {@link Container2} entries.
 * Manages access to content of files in context of XML
 * signature (reference resolving).
 */
public final class DocumentSignatureBuilder
extends AbstractSignatureBuilder {

	// =========================================================================
	// private section
	// =========================================================================

	/** container instance */
	private Container2 c;

	private SignatureData d;

	/**
	 * Create builder instance.
	 *
	 * @param c container instance
	 * @param d entries to sign
	 * @param pub X509 certificate
	 */
	public DocumentSignatureBuilder(
		Container2 c,
		SignatureData d,
		X509Certificate pub
	) {
		super(pub);
		this.c = c;
		this.d = d;
	}

	/**
	 * Adds references to the container entries listed in the signature data.
	 *
	 * @param s signature being built
	 */
	public final void signEntries(XMLSignature s)
	throws SignatureCreationException {
		String name;
		s.addResourceResolver(c.getReferenceResolver());
		for (SignatureData.DataObject dataObject : d.getDataObjects()) {
			name = dataObject.getName();
			InputStream is = c.getInputStream(name);
			// A null stream means the entry is missing; the loop stops with
			// CONTAINER_NO_SPECIFIED_ENTRY, and references added for earlier entries stay in the
			// signature.
			if (is != null) {
				switch (dataObject.getType()) {
					case BINARY: {
						Element el =
							XadesSigner.createStreamReference(
								s.getDocument(), name, c.getNameMap(), is
							);
						appendElement(s.getSignedInfo(), el);
					}
					break;
					case XML: {
						Element el =
							XadesSigner.createXPathCommentsReference(
								s.getDocument(), name, c.getNameMap(), is
							);
						appendElement(s.getSignedInfo(), el);
					}
					break;
					case XML_ELEMENT: {
						// The first Id uses the stream opened above, and each later Id opens a
						// fresh one, so every reference gets its own stream; three Ids use one
						// stream from above and two new ones.
						int count = 0;
						for (String elId : dataObject.getXmlElementIds()) {
							if (++count > 1) {
								// get new stream
								is = c.getInputStream(name);
							}
							Element el =
								XadesSigner.createXPathCommentsStreamReference(
									s.getDocument(), name, elId, c.getNameMap(), is
								);
							appendElement(s.getSignedInfo(), el);
						}
					}
					break;
					case SIGNATURE: {
						// detect Id-attribute of signature
						RelationshipsContainer.ContainerRoot cr = c.getRootEntry();
						String signatureId = null;
						List<RelationshipsContainer.SignatureEntry> signatures = cr.getSignatures();
						for (RelationshipsContainer.SignatureEntry i: signatures) {
							if (i.hasPath(name)) {
								SignatureSet ss = i.getSignature();
								if (ss == null) {
									continue;
								}
								List<SignatureSet.SignatureEntry> ssl =
									ss.getSignatures();
								if ((ssl == null) || (ssl.size() != 1)) {
									continue;
								}
								XMLSignature xs = ssl.get(0).getSignature();
								if (xs == null) {
									continue;
								}
								signatureId = xs.getId();
								break;
							}
						}
						// Without a matching entry no Id can be targeted, so signing stops with
						// CONTAINER_INVALID_SIGNATURES_ENTRY.
						if (signatureId == null) {
							ValidationError ve = new ValidationError(
								ValidationError
									.ContainerError
									.CONTAINER_INVALID_SIGNATURES_ENTRY,
								name
							);
							throw new SignatureCreationException(ve);
						}
						Element el =
							XadesSigner.createXPathStreamReference(
								s.getDocument(), name, signatureId, c.getNameMap(), is
							);
						appendElement(s.getSignedInfo(), el);
					}
					break;
				}
			} else {
				ValidationError ve = new ValidationError(
					ValidationError.ContainerError.CONTAINER_NO_SPECIFIED_ENTRY,
					name
				);
				throw new SignatureCreationException(ve);
			}
		}
	}

	@Override
	public void prepareObject(SignedSignatureProperties ssp)
	throws SignatureCreationException {
		try {
			SignatureData.SignedAttributes am = d.getSignedAttributes();
			// A signing time is added only when signed attributes exist, the flag is set and the
			// date is not null, and it is created before the base call adds the certificate and
			// the policy.
			if ((am != null) && am.isUseSigningTime()) {
				Date st = am.getSigningTime();
				if (st != null) {
					SigningTime.create(ssp, st);
				}
			}
			super.prepareObject(ssp);
		} catch (XadesException e) {
			ValidationError ve = e.getError();
			ve.captureStackTrace(e);
			throw new SignatureCreationException(ve);
		}
	}

	// =========================================================================
	// AbstractSignatureBuilder
	// =========================================================================

	public final ResourceResolver getContext() {
		// The same resolver signEntries attaches to each signature.
		return c.getReferenceResolver();
	}

	/**
	 * The same name map signEntries passes to every reference it builds.
	 */
	protected final IdentifierMapper getResourceResolver() {
		return c.getNameMap();
	}
}
