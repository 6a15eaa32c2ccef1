/*
 * Holds a PDFBox COS object tree used as a template, either built blank or wrapped from an
 * existing COSDocument. getBinding exposes the catalog dictionary under the trailer's Root entry
 * as a TemplateBinding, creating it on first use and keeping it for later calls.
 */
package lt.meltelix.adoc.template;

import java.io.IOException;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSDocument;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;

/**
 * Represents document template data. 
 */
public final class DocumentTemplate {

	private COSDocument tree;
	
	private TemplateBinding binding;

	/**
	 * Creates blank document template.
	 */
	public DocumentTemplate() {
		// Builds a minimal tree: a trailer whose Root is a Catalog of version 1.4, whose Pages
		// node has an empty Kids array and a Count of 0.
		this.tree = new COSDocument();
		COSDictionary root = new COSDictionary();
		tree.setTrailer(root);
		COSDictionary template = new COSDictionary();
		root.setItem(COSName.ROOT, template);
		template.setItem(COSName.TYPE, (COSBase) COSName.CATALOG);
		template.setItem(COSName.VERSION, (COSBase) COSName.getPDFName("1.4"));
		COSDictionary resources = new COSDictionary();
		template.setItem(COSName.PAGES, resources);
		resources.setItem(COSName.TYPE, (COSBase) COSName.PAGES);
		COSArray blob = new COSArray();
		resources.setItem(COSName.KIDS, blob);
		resources.setItem(COSName.COUNT, COSInteger.ZERO);
	}
	
	/**
	 * Wraps an existing document template data.
	 * 
	 * @param tree the underlying tree data.
	 */
	public DocumentTemplate(final COSDocument tree) {
		this.tree = tree;
	}

	public final COSDocument getTree() {
		return tree;
	}

	/**
	 * Provides basic binding settings for the template object.
	 * 
	 * @return the template binding.
	 */
	public final TemplateBinding getBinding() {
		// If Root is missing or not a dictionary, the one-argument TemplateBinding creates a new
		// catalog and replaces Root with it.
		if (binding == null) {
			COSDictionary root = tree.getTrailer();
			COSBase template = root.getDictionaryObject(COSName.ROOT);
			if (template instanceof COSDictionary) {
				binding = new TemplateBinding(this, (COSDictionary)template);
			} else {
				binding = new TemplateBinding(this);
			}
		}
		return binding;
	}

	public final void reset() throws IOException {
		tree.close();
	}

}
