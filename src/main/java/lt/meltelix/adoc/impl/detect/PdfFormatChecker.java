package lt.meltelix.adoc.impl.detect;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;

import lt.meltelix.adoc.spec.FormatDetector;
import lt.meltelix.adoc.lib.pdf.core.document.TreeNode;
import lt.meltelix.adoc.lib.pdf.core.io.SeekableBuffer;
import lt.meltelix.adoc.template.DocumentTemplate;
import lt.meltelix.adoc.template.TemplateBinding;
import lt.meltelix.adoc.template.stream.FileStream;
import lt.meltelix.adoc.lib.pdf.core.parser.PdfParser;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.report.Verdict;
import lt.meltelix.app.util.ClassLogger;
import lt.meltelix.app.util.RootElementReader;

import org.apache.commons.io.input.CloseShieldInputStream;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Checks that the stream parses as PDF and, when PDF/A is required, that the XMP metadata declares
 * the pdfaid namespace.
 */
final class PdfFormatChecker implements FormatDetector {

	private static final ClassLogger LOG = ClassLogger.forCallingClass();

	private boolean requirePdfA;

	PdfFormatChecker(boolean requirePdfA) {
		this.requirePdfA = requirePdfA;
	}

	@Override
	public boolean matches(ReadFullyInputStream stream) {
		// A quick check is enough here unless PDF/A is required, in which case check takes the
		// full path anyway.
		return check(stream, false).isAccepted();
	}

	@Override
	public Verdict detect(ReadFullyInputStream stream) {
		return check(stream, true);
	}

	private Verdict check(ReadFullyInputStream stream, boolean full) {
		try {
			// Fast path: parse straight from the stream with no temp file, for a plain PDF check
			// only.
			if (!full && !requirePdfA) {
				// The close shield keeps the parser from closing the caller's stream.
				PdfParser parser = new PdfParser(new CloseShieldInputStream(stream));
				TreeNode root = new TreeNode();
				try {
					parser.parse(root);
					parser.finish();
				}
				finally {
					root.close();
				}

			}
			else {
				CloseShieldInputStream closeShield = new CloseShieldInputStream(stream);
				// The full path spools the document into a temporary file so the parser can seek.
				SeekableBuffer buffer = new TempFileBuffer();
				PdfParser parser = new PdfParser(new BufferedInputStream(closeShield), buffer);

				parser.start();
				DocumentTemplate template = parser.getTemplate();
				try {
					TemplateBinding bind = template.getBinding();

					FileStream metadataStream = bind.getSource();
					if (requirePdfA) {
						if (metadataStream == null) {
							return SimpleVerdict.reject("Metadata not found");
						}

						InputStream metadataInputStream = metadataStream.openStream();
						boolean match = false;
						try {
							InputSource source = new InputSource(metadataInputStream);
							// The encoding is set to UTF-8 without looking at the bytes.
							source.setEncoding("UTF-8");

							RootElementReader.parseSource(source, false, true, new DefaultHandler() {

								@Override
								public InputSource resolveEntity(String publicId, String systemId) {
									return new InputSource(new StringReader(""));
								}

								@Override
								public void startPrefixMapping(String prefix, String uri) throws StopParsingException {
									// Only the exact prefix "pdfaid" bound to this URI counts; the
									// same URI under another prefix is not accepted.
									if (prefix.equals("pdfaid") && uri.equals("http://www.aiim.org/pdfa/ns/id/")) {
										throw new StopParsingException(true);
									}
								}
							});
						}
						catch (StopParsingException ex) {
							match = ex.isMatched();
						}
						catch (SAXException ex) {
							// ignore
						}
						finally {
							metadataInputStream.close();
						}

						if (match) {
							return SimpleVerdict.accept();
						}
						else {
							return SimpleVerdict.reject("PDF/A identifier is not present");
						}
					}
				}
				finally {
					// Runs on every exit from this block, including the early rejects.
					template.reset();
				}
			}
			// Reached after a successful plain parse or a full parse without the PDF/A
			// requirement.
			return SimpleVerdict.accept();
		}
		catch (IOException ex) {
			LOG.infoWithError(ex, "Error parsing PDF");
			return SimpleVerdict.reject("Not a valid PDF");
		}
	}

	/**
	 * A seekable buffer backed by a temporary file, deleted on close, or at JVM exit if deletion
	 * fails.
	 */
	private static final class TempFileBuffer implements SeekableBuffer {

		private File tempFile;
		private RandomAccessFile accessFile;

		private TempFileBuffer() {
			try {
				tempFile = File.createTempFile("pdfbox-", null);
				accessFile = new RandomAccessFile(tempFile, "rw");
			}
			catch (IOException ex) {
				// Wrapped because the constructor cannot declare the checked exception.
				throw new RuntimeException(ex);
			}
		}

		@Override
		public void close() {
			try {
				if (accessFile != null) {
					accessFile.close();
					accessFile = null;
				}

				if (tempFile != null) {
					if (!tempFile.delete()) {
						LOG.info("Failed to delete temporary file {0}", tempFile.getName());
						tempFile.deleteOnExit();
					}
					tempFile = null;
				}
			}
			catch (Throwable t) {
				// Rethrows the original checked exception unchanged.
				throw rethrow(t);
			}
		}

		@Override
		public void seek(long position) throws IOException {
			accessFile.seek(position);
		}

		@Override
		public int read() throws IOException {
			return accessFile.read();
		}

		@Override
		public int read(byte[] bytes, int offset, int length) throws IOException {
			return accessFile.read(bytes, offset, length);
		}

		@Override
		public long length() {
			try {
				return accessFile.length();
			}
			catch (Throwable t) {
				throw rethrow(t);
			}
		}

		@Override
		public void write(int b) throws IOException {
			accessFile.write(b);
		}

		@Override
		public void write(byte[] bytes, int offset, int length) throws IOException {
			accessFile.write(bytes, offset, length);
		}

		// rethrows checked exceptions without declaring them
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

}
