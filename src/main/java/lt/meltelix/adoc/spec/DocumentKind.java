/*
 * Kinds of documents; Specification.formatsFor takes one to pick formats.
 */
package lt.meltelix.adoc.spec;

public enum DocumentKind {
	
	GE_DOC,
	G_GE_DOC,
	BE_DOC,
	CE_DOC,
	
}
