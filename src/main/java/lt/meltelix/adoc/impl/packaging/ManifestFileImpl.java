/*
 * Presents the container's manifest as a packaged file with a fixed path, an XML media type and an
 * XML format. Its content is serialized afresh from the manifest document each time a stream is
 * opened.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.InputStream;

import lt.meltelix.adoc.impl.detect.FormatRegistry.KnownFormat;
import lt.meltelix.adoc.impl.packaging.archive.BufferInputStream;
import lt.meltelix.adoc.packaging.ManifestFile;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.spec.DocumentFormat;
import lt.meltelix.b.pki.GeneralPKIException;
import lt.meltelix.io.source.ByteArraySource;
import lt.meltelix.app.util.DomUtils;

public final class ManifestFileImpl extends BasePackagedFile implements ManifestFile {

	public ManifestFileImpl(PackageContext owner) {
		super(owner);
	}

	@Override
	public String getPath() {
		return "META-INF/manifest.xml";
	}

	@Override
	public String getMediaType() {
		return "text/xml";
	}

	@Override
	public DocumentFormat getFormat() {
		return KnownFormat.XML;
	}

	/**
	 * The bytes are rebuilt on every call, so a stream reflects manifest changes made up to that
	 * moment; a GeneralPKIException raised while building them is rethrown unchecked.
	 */
	private ReadFullyInputStream openStream() {
		try {
			byte[] content = DomUtils.toBytes(owner.getContainer().getManifest().getDocument());
			return new BufferInputStream(new ByteArraySource(content));
		}
		catch (GeneralPKIException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public InputStream getInputStream() {
		return openStream();
	}

}
