/*
 * Catalogues the document formats the library knows, each with its file extensions, MIME types, an
 * optional content detector and an optional parent format, and builds two lookup indexes from them
 * when the class loads. Static initializers run in textual order, so both maps exist before the
 * third block fills them from KnownFormat.values(). Each index key maps to a TreeSet, so formats
 * sharing a key are kept in enum declaration order. For example, "pdf" and "application/pdf" both
 * lead to {PDF, PDF_A}.
 */
package lt.meltelix.adoc.impl.detect;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import lt.meltelix.adoc.spec.DocumentFormat;
import lt.meltelix.adoc.spec.FormatDetector;
import lt.meltelix.app.text.ResourceBundle;

public final class FormatRegistry {

	/**
	 * Enum constants double as DocumentFormat values, so comparing them with == is reliable, and
	 * FormatSets.containsOrDescends relies on that.
	 */
	public static enum KnownFormat implements DocumentFormat {

		DOCX(Arrays.asList(new String[] { "docx" }), Arrays.asList(new String[] { "application/vnd.openxmlformats-officedocument.wordprocessingml.document" }), 
				new OpcFormatChecker("application/vnd.openxmlformats-officedocument.wordprocessingml.document")),
		XLSX(Arrays.asList(new String[] { "xlsx" }), Arrays.asList(new String[] { "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" }), 
				new OpcFormatChecker("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")),
		PPTX(Arrays.asList(new String[] { "pptx" }), Arrays.asList(new String[] { "application/vnd.openxmlformats-officedocument.presentationml.presentation" }),
				new OpcFormatChecker("application/vnd.openxmlformats-officedocument.presentationml.presentation")),
		PPSX(Arrays.asList(new String[] { "ppsx" }), Arrays.asList(new String[] { "application/vnd.openxmlformats-officedocument.presentationml.slideshow" }),
				new OpcFormatChecker("application/vnd.openxmlformats-officedocument.presentationml.slideshow")),
		ODT(Arrays.asList(new String[] { "odt" }), Arrays.asList(new String[] { "application/vnd.oasis.opendocument.text" }),
				new OdfFormatChecker("application/vnd.oasis.opendocument.text")),
		ODS(Arrays.asList(new String[] { "ods" }), Arrays.asList(new String[] { "application/vnd.oasis.opendocument.spreadsheet" }),
				new OdfFormatChecker("application/vnd.oasis.opendocument.spreadsheet")),
		ODP(Arrays.asList(new String[] { "odp" }), Arrays.asList(new String[] { "application/vnd.oasis.opendocument.presentation" }),
				new OdfFormatChecker("application/vnd.oasis.opendocument.presentation")),
		PDF(Arrays.asList(new String[] { "pdf" }), Arrays.asList(new String[] { "application/pdf" }),
				new PdfFormatChecker(false)),
		/**
		 * PDF_A is the only constant with a parent, which is PDF. It shares PDF's extension and
		 * MIME type, so both land in the same index sets, and its detector is built with true
		 * while PDF's is built with false.
		 */
		PDF_A(PDF, Arrays.asList(new String[] { "pdf" }), Arrays.asList(new String[] { "application/pdf" }),
				new PdfFormatChecker(true)),
		TIFF(Arrays.asList(new String[] { "tif", "tiff" }), Arrays.asList(new String[] { "image/tif", "image/tiff",	"image/tiff-fx" }),
				new TiffFormatChecker()),
		JPEG(Arrays.asList(new String[] { "jpg", "jpeg", "jfif" }), Arrays.asList(new String[] { "image/jpeg" }),
				new JpegDetector()),
		PNG(Arrays.asList(new String[] { "png" }), Arrays.asList(new String[] { "image/png" }),
				new PngFormatChecker()),
		FFDATA(Arrays.asList(new String[] { "ffdata" }), Arrays.asList(new String[] { "application/vnd.abbyy.eformfiller.data" }),
				new XmlRootDetector()),
		/**
		 * MXFD through XSL_FO have no detector, so getDetector returns null for them and
		 * FormatSets.resolveAccepted accepts them without reading the stream.
		 */
		MXFD(Arrays.asList(new String[] { "mxfd" }), Arrays.asList(new String[] { "application/vnd.abbyy.eformfiller.form" })),
		XML(Arrays.asList(new String[] { "xml" }), Arrays.asList(new String[] { "text/xml" })),
		CSS(Arrays.asList(new String[] { "css" }), Arrays.asList(new String[] { "text/css" })),
		XSLT(Arrays.asList(new String[] { "xsl", "xslt" }), Arrays.asList(new String[] { "application/xslt+xml" })),
		XSL_FO(Arrays.asList(new String[] { "fo" }), Arrays.asList(new String[] { "application/xml" })),

		ADOC(Arrays.asList(new String[] { "adoc" }), Arrays.asList(new String[] { "application/vnd.lt.lorledor.adoc-2008" }),
				new OdfFormatChecker("application/vnd.lt.lorledor.adoc-2008"));

		private DocumentFormat parent;

		private List extensions;

		private List mimeTypes;

		private FormatDetector detector;

		private KnownFormat(List extensions, List mimeTypes) {
			this(null, extensions, mimeTypes, null);
		}

		private KnownFormat(List extensions, List mimeTypes, FormatDetector detector) {
			this(null, extensions, mimeTypes, detector);
		}

		/**
		 * Wraps both lists as unmodifiable views, so getExtensions and getMimeTypes hand out lists
		 * that callers cannot change.
		 */
		private KnownFormat(DocumentFormat parent, List extensions,	List mimeTypes, FormatDetector detector) {
			this.parent = parent;
			this.extensions = Collections.unmodifiableList(extensions);
			this.mimeTypes = Collections.unmodifiableList(mimeTypes);
			this.detector = detector;
		}

		/**
		 * Looks the label up under the constant's name(), for example the key "PDF_A", so each
		 * constant's label is stored under its own name.
		 */
		public final String getDisplayName() {
			return ResourceBundle.getBundle(FormatRegistry.class).getString(name());
		}

		public final DocumentFormat getParent() {
			return parent;
		}

		public final List getExtensions() {
			return extensions;
		}

		public final List getMimeTypes() {
			return mimeTypes;
		}

		public final FormatDetector getDetector() {
			return detector;
		}
	}

	private static final Map<String, Set<DocumentFormat>> byMimeType;

	static {
		// Sized by the number of constants. TIFF and JPEG bring several keys each, so the map may
		// hold more keys than that, and HashMap grows as needed.
		byMimeType = new HashMap<String, Set<DocumentFormat>>(KnownFormat.values().length);
	}

	private static final Map<String, Set<DocumentFormat>> byExtension;

	static {
		byExtension = new HashMap<String, Set<DocumentFormat>>(	KnownFormat.values().length);
	}

	static {
		KnownFormat[] formats = KnownFormat.values();
		for (int i = 0, max = formats.length; i < max; i++) {
			final KnownFormat info = formats[i];
			for (Iterator k = info.mimeTypes.iterator(); k.hasNext();) {
				String mimeType = (String) k.next();
				Set<DocumentFormat> format;
				// The first format seen for a key creates its set, and later formats with the same
				// key join it. This is how PDF and PDF_A end up together.
				if ((format = byMimeType.get(mimeType)) == null) {
					format = new TreeSet<DocumentFormat>();
					byMimeType.put(mimeType, format);
				}
				format.add(info);
			}
			for (Iterator k = info.extensions.iterator(); k.hasNext();) {
				String extension = (String) k.next();
				Set<DocumentFormat> format;
				if ((format = byExtension.get(extension)) == null) {
					format = new TreeSet<DocumentFormat>();
					byExtension.put(extension, format);
				}
				format.add(info);
			}
		}
	}

	/**
	 * Returns null when no constant lists the MIME type, and the key must match exactly, case
	 * included. The set returned is the one held in the index, not a copy.
	 */
	public static Set<DocumentFormat> forMimeType(String mimeType) {
		return byMimeType.get(mimeType);
	}

	/**
	 * Same lookup by extension, given without a leading dot. For example, "tif" and "tiff" both
	 * yield {TIFF}, and an unknown extension gives null.
	 */
	public static Set<DocumentFormat> forExtension(String extension) {
		return byExtension.get(extension);
	}

}
