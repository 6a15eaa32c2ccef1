package lt.meltelix.adoc.packaging;

/**
 * A packaging root that also reports whether it is signable.
 */
public interface PackagingNode extends PackagingRoot {
	/**
	 * Will tell if this node is signable.
	 */
	public boolean isSignable();

	public boolean isValid();
}
