/*
 * Forwards Specification calls to a wrapped instance. formatsFor, getNamespace and getVersionLabel
 * are final, while the other format set getters can be overridden. getTitle and getIdentifier are
 * not defined here, so concrete subclasses must supply them.
 */
package lt.meltelix.adoc.spec;

import java.util.Set;

public abstract class DelegatingSpecification implements Specification {

	private Specification delegate;
	
	public DelegatingSpecification(final Specification delegate) {
		this.delegate = delegate;
	}

	public Set getAllFormats() {
		return delegate.getAllFormats();
	}

	public final Set formatsFor(DocumentKind kind) {
		return delegate.formatsFor(kind);
	}

	public Set getFormats() {
		return delegate.getFormats();
	}

	public Set getRequiredFormats() {
		return delegate.getRequiredFormats();
	}

	public final String getNamespace() {
		return delegate.getNamespace();
	}

	public Set getOptionalFormats() {
		return delegate.getOptionalFormats();
	}

	public final String getVersionLabel() {
		return delegate.getVersionLabel();
	}

}
