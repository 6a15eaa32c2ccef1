/*
 * Known specification versions. getSpecification resolves the identifier through
 * SpecificationRegistry and throws a RuntimeException when no provider supplies it.
 */
package lt.meltelix.adoc.spec;

public enum SpecVersion {
	
	ADOC_V10(0, "ADOC-V1.0");
	
	private SpecVersion(int value, String namespace) {
		this.identifier = namespace;
	}
	
	private String identifier;
	
	public final Specification getSpecification() {
		Specification specification;
		if ((specification = SpecificationRegistry.find(identifier)) == null) {
			throw new RuntimeException("Implementation of the specification is not available");
		}
		return specification;
	}
	
}
