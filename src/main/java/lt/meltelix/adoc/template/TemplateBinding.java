/*
 * Wraps the catalog dictionary of a DocumentTemplate and reads the template source from its
 * Metadata entry.
 */
package lt.meltelix.adoc.template;

import lt.meltelix.adoc.template.stream.FileStream;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;

/**
 * Represents template-specific binding parameters.
 */
public final class TemplateBinding {

	private DocumentTemplate template;
	
	private COSDictionary settings;
	
	/**
	 * Creates a fresh dictionary typed Catalog and installs it as the trailer's Root, replacing
	 * any earlier Root entry. The template's tree must already have a trailer.
	 */
	public TemplateBinding(final DocumentTemplate template) {
		this.template = template;
		this.settings = new COSDictionary();
		this.settings.setItem(COSName.TYPE, (COSBase) COSName.CATALOG);
		template.getTree().getTrailer().setItem(COSName.ROOT, this.settings);
	}
	
	public TemplateBinding(final DocumentTemplate template, final COSDictionary settings) {
		this.template = template;
		this.settings = settings;
	}

	/**
	 * Provides the template source stream, if present.
	 * 
	 * @return template source as stream, or <tt>null</tt>.
	 */
	public final FileStream getSource() {
		FileStream source = null;
		COSStream stream;
		// An absent Metadata entry gives null. When the entry is present it must be a COSStream,
		// otherwise the cast throws ClassCastException.
		if ((stream = (COSStream) settings.getDictionaryObject(COSName.METADATA)) != null) {
			source = new FileStream(stream);
		}
		return source;
	}

}
