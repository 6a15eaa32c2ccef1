/*
 * Checks whether a stream is a parsable PDF and, optionally, a PDF/A file. check has two paths.
 * The quick path is an in-memory PDFBox parse, used only by matches when PDF/A is not required.
 * The full path copies the stream to a temporary file, parses it and, if PDF/A is required, scans
 * the XMP metadata for the PDF/A identification namespace. An IOException on either path is logged
 * and becomes a "Not a valid PDF" rejection.
 */
package lt.meltelix.adoc.impl.detect;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import lt.meltelix.adoc.spec.FormatDetector;
import lt.meltelix.adoc.template.DocumentTemplate;
import lt.meltelix.adoc.template.TemplateBinding;
import lt.meltelix.adoc.template.stream.FileStream;
import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.report.Verdict;
import lt.meltelix.app.util.ClassLogger;
import lt.meltelix.app.util.RootElementReader;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.CloseShieldInputStream;
import org.apache.pdfbox.io.RandomAccessBuffer;
import org.apache.pdfbox.io.RandomAccessFile;
import org.apache.pdfbox.io.RandomAccessOutputStream;
import org.apache.pdfbox.pdfparser.PDFParser;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

final class PdfFormatChecker implements FormatDetector {

	private static final ClassLogger LOG = ClassLogger.forCallingClass();

	/**
	 * When true, both matches and detect take the full path and accept only files whose metadata
	 * declares the pdfaid namespace.
	 */
	private boolean requirePdfA;

	PdfFormatChecker(boolean requirePdfA) {
		this.requirePdfA = requirePdfA;
	}

	@Override
	public boolean matches(ReadFullyInputStream stream) {
		return check(stream, false).isAccepted();
	}

	@Override
	public Verdict detect(ReadFullyInputStream stream) {
		return check(stream, true);
	}

	private Verdict check(ReadFullyInputStream stream, boolean full) {
		try {
			// The quick path only proves the bytes parse. The document is closed at once and no
			// metadata is read.
			if (!full && !requirePdfA) {
				PDFParser parser = new PDFParser(new RandomAccessBuffer(new CloseShieldInputStream(stream)));
				// A failed parse closes and drops the parsed document itself.
				parser.parse();
				parser.getDocument().close();

			}
			else {
				CloseShieldInputStream closeShield = new CloseShieldInputStream(stream);
				TempFileBuffer buffer = new TempFileBuffer();
				PDFParser parser;
				try {
					IOUtils.copyLarge(new BufferedInputStream(closeShield), new RandomAccessOutputStream(buffer));
					buffer.seek(0L);
					parser = new PDFParser(buffer);
				}
				catch (IOException ex) {
					// The try/finally below that closes the buffer has not been entered yet, so a
					// failed copy must close and delete the temporary file here.
					buffer.close();
					throw ex;
				}
				DocumentTemplate template = new DocumentTemplate(parser.getDocument());
				try {
					parser.parse();
					TemplateBinding bind = template.getBinding();

					FileStream metadataStream = bind.getSource();
					// Without requirePdfA the full path ends after a successful parse and falls
					// through to the accept below.
					if (requirePdfA) {
						if (metadataStream == null) {
							return SimpleVerdict.reject("Metadata not found");
						}

						InputStream metadataInputStream = metadataStream.openStream();
						boolean match = false;
						try {
							InputSource source = new InputSource(metadataInputStream);
							// The XMP metadata is read as UTF-8 whatever the stream itself
							// declares.
							source.setEncoding("UTF-8");

							RootElementReader.parseSource(source, false, true, new DefaultHandler() {

								@Override
								public InputSource resolveEntity(String publicId, String systemId) {
									return new InputSource(new StringReader(""));
								}

								@Override
								public void startPrefixMapping(String prefix, String uri) throws StopParsingException {
									// Only the literal prefix "pdfaid" bound to this namespace
									// counts; the same namespace under another prefix does not
									// match.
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
					// Runs on every exit from the parse block, including the early returns above,
					// so each full check releases its temporary file.
					template.reset();
					buffer.close();
				}
			}
			return SimpleVerdict.accept();
		}
		catch (IOException ex) {
			LOG.infoWithError(ex, "Error parsing PDF");
			return SimpleVerdict.reject("Not a valid PDF");
		}
	}

	/**
	 * Random-access file over a fresh temporary file that deletes that file when closed.
	 */
	private static final class TempFileBuffer extends RandomAccessFile {

		private File tempFile;

		private TempFileBuffer() throws IOException {
			this(File.createTempFile("pdfbox-", null));
		}

		private TempFileBuffer(File tempFile) throws IOException {
			super(tempFile, "rw");
			this.tempFile = tempFile;
		}

		@Override
		public void close() {
			try {
				super.close();

				if (tempFile != null) {
					if (!tempFile.delete()) {
						LOG.info("Failed to delete temporary file {0}", tempFile.getName());
						// A file that cannot be deleted now is left for removal when the JVM
						// exits.
						tempFile.deleteOnExit();
					}
					// Clearing the reference makes a second close skip the delete step.
					tempFile = null;
				}
			}
			catch (Throwable t) {
				throw rethrow(t);
			}
		}

		// rethrows checked exceptions without declaring them
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// T is inferred as RuntimeException at the call site, so a checked exception from
			// super.close passes through close undeclared. The return type lets callers write
			// throw, which satisfies flow analysis.
			throw (T) thrown;
		}
	}

}
