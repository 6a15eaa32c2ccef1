package lt.meltelix.odf.container.validation;

/**
 * The ODF-level options that ContainerStructureValidator reads: the mimetype and manifest checks,
 * entry name lengths and the signature files.
 */
public interface ValidationOptions {

	/**
	 * In relaxed mode the mimetype, manifest and entry name checks are skipped.
	 */
	public boolean isRelaxed();

	public boolean isMimetypeFileChecked();

	public boolean isManifestEntriesChecked();

	public boolean isEntryNameLengthChecked();

	/**
	 * The minimum and maximum are both inclusive, measured in chars of the entry name.
	 */
	public int getMinEntryNameLength();

	public int getMaxEntryNameLength();

	public boolean isSignaturesChecked();

	/**
	 * Every file a signature refers to must be an entry of the container.
	 */
	public boolean isStrictReferences();

	/**
	 * Covers signature files always, but the manifest only when not relaxed.
	 */
	public boolean isSchemaValidated();

}
