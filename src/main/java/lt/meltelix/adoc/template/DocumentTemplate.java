package lt.meltelix.adoc.template;

import lt.meltelix.adoc.engine.core.model.tree.Blob;
import lt.meltelix.adoc.engine.core.model.tree.DictNode;
import lt.meltelix.adoc.engine.core.model.tree.Keys;
import lt.meltelix.adoc.engine.core.model.tree.TreeNode;
import lt.meltelix.adoc.engine.core.model.tree.Value;
import lt.meltelix.adoc.engine.core.model.tree.Values;

/**
 * Represents document template data. 
 */
public final class DocumentTemplate {

	/**
	 * Shared tree; the binding writes into it, so both must refer to the same instance.
	 */
	private TreeNode tree;
	
	private TemplateBinding binding;

	/**
	 * Creates blank document template.
	 */
	public DocumentTemplate() {
		// Builds the minimal skeleton: root holding a template dictionary with type, version and a
		// resources entry.
		this.tree = new TreeNode();
		DictNode root = new DictNode();
		tree.setRoot(root);
		DictNode template = new DictNode();
		root.put(Keys.TEMPLATE, template);
		template.put(Keys.TYPE, (Value) Keys.TYPE_TEMPLATE);
		template.put(Keys.VERSION, (Value) Keys.of("1.4"));
		DictNode resources = new DictNode();
		template.put(Keys.RESOURCES, resources);
		resources.put(Keys.TYPE, (Value) Keys.RESOURCES);
		// An empty blob is stored as the resources data.
		Blob blob = new Blob();
		resources.put(Keys.DATA, blob);
		resources.put(Keys.FILTER, Values.DEFAULT_FILTER);
	}
	
	/**
	 * Wraps an existing document template data.
	 * 
	 * @param tree the underlying tree data.
	 */
	public DocumentTemplate(final TreeNode tree) {
		// The tree is used as given; a null tree or one without a root makes getBinding fail.
		this.tree = tree;
	}

	public final TreeNode getTree() {
		return tree;
	}

	/**
	 * Provides basic binding settings for the template object.
	 * 
	 * @return the template binding.
	 */
	public final TemplateBinding getBinding() {
		if (binding == null) {
			DictNode root = tree.getRoot();
			Value template = root.get(Keys.TEMPLATE);
			if (template instanceof DictNode) {
				binding = new TemplateBinding(this, (DictNode)template);
			} else {
				binding = new TemplateBinding(this);
			}
		}
		return binding;
	}

	/**
	 * Clears the tree but keeps the cached binding, which may then refer to a detached settings
	 * dictionary.
	 */
	public final void reset() {
		tree.clear();
	}

}
