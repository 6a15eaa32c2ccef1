package lt.meltelix.adoc.template;

import lt.meltelix.adoc.engine.core.model.tree.DictNode;
import lt.meltelix.adoc.engine.core.model.tree.FormatStream;
import lt.meltelix.adoc.engine.core.model.tree.Keys;
import lt.meltelix.adoc.engine.core.model.tree.Value;
import lt.meltelix.adoc.template.stream.FileStream;

/**
 * Represents template-specific binding parameters.
 */
public final class TemplateBinding {

	private DocumentTemplate template;
	
	private DictNode settings;
	
	/**
	 * Creates fresh settings and stores them in the template's root, overwriting any existing
	 * template entry.
	 */
	public TemplateBinding(final DocumentTemplate template) {
		this.template = template;
		this.settings = new DictNode();
		this.settings.put(Keys.TYPE, (Value) Keys.TYPE_TEMPLATE);
		template.getTree().getRoot().put(Keys.TEMPLATE, this.settings);
	}
	
	/**
	 * Uses the given dictionary directly, so changes through this binding land in the tree.
	 */
	public TemplateBinding(final DocumentTemplate template, final DictNode settings) {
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
		FormatStream stream;
		// The cast throws ClassCastException if the stream entry is some other kind of value.
		if ((stream = (FormatStream) settings.get(Keys.STREAM)) != null) {
			source = new FileStream(stream);
		}
		return source;
	}

}
