/*
 * Set utilities over DocumentFormat values: single-entry checks, ancestry tests by identity
 * through getParent, filtering by extension, MIME collection and content-based narrowing.
 * resolveAccepted tries the most specific candidates first and falls back to their parents only
 * when none of them is accepted.
 */
package lt.meltelix.adoc.impl.detect;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import lt.meltelix.adoc.packaging.stream.ReadFullyInputStream;
import lt.meltelix.adoc.spec.DocumentFormat;

public final class FormatSets {

	private FormatSets() {
	}

	public static boolean isSingle(final Set formats) {
		return (formats != null && formats.size() == 1);
	}

	/**
	 * True when match itself or one of its ancestors is in formats. For example, PDF_A against
	 * {PDF} is true, but PDF against {PDF_A} is false. formats must not be null.
	 */
	public static boolean containsOrDescends(final DocumentFormat match, final Set formats) {
		boolean result = false;

		for (Iterator i = formats.iterator(); i.hasNext();) {
			DocumentFormat format = (DocumentFormat) i.next();
			if (match == format) {
				result = true; break;
			}

			for (DocumentFormat parent = match;;) {
				DocumentFormat p;
				if ((p = parent.getParent()) == null) {
					break;
				}
				if (p == format) {
					result = true; break;
				}
				parent = p;
			}
			if (result) { break; }
		}

		return result;
	}

	public static Set filterByExtension(final Set formats, final String type) {
		Set filtered = new HashSet();
		for (Iterator i = formats.iterator(); i.hasNext();) {
			DocumentFormat format = (DocumentFormat) i.next();
			if (format.getExtensions().contains(type)) {
				filtered.add(format);
			}
		}
		return filtered;
	}

	/**
	 * Each round blocks every ancestor of a candidate and tests only the rest. For {PDF, PDF_A},
	 * PDF_A is tested first, and PDF is tested only if PDF_A's detector rejects the data. Empty
	 * input yields an empty set.
	 */
	public static Set resolveAccepted(Set formats, final ReadFullyInputStream stream) throws IOException {
		Set accepted = new HashSet();

		while (!formats.isEmpty() && accepted.isEmpty()) {

			Set block = new HashSet();
			for (Iterator k = formats.iterator(); k.hasNext();) {
				DocumentFormat format = (DocumentFormat) k.next();
				for (;;) {
					if (format.getParent() == null) { break; }
					if (block.contains(format.getParent())) { break; }
					format = format.getParent();
					block.add(format);
				}
			}
			for (Iterator k = formats.iterator(); k.hasNext();) {
				DocumentFormat format = (DocumentFormat) k.next();
				if (block.contains(format)) {
					continue;
				}
				// Rewinds the shared stream so each detector starts at the beginning rather than
				// where the previous one stopped.
				stream.seek(0L);
				if (format.getDetector() != null && !format.getDetector().matches(stream)) {
					continue;
				}
				accepted.add(format);
			}
			formats = block;
		}
		
		return accepted;
	}

	public static Set collectMimeTypes(final Set formats) {
		Set mimeTypes = new HashSet();
		if (formats != null) {
			for (Iterator i = formats.iterator(); i.hasNext();) {
				DocumentFormat format = (DocumentFormat) i.next();
				mimeTypes.addAll(format.getMimeTypes());
			}
		}
		return mimeTypes;
	}

}
