/*
 * Holds one mutable set of validation switches, limits and allowed-type collections, obtained only
 * through create() and read back through the ValidationSettings getters. Each option is a plain
 * field whose default is set where it is declared. Setters overwrite the field without checks, and
 * getters return it unchanged. Collection defaults come from the interface constants, several of
 * which are null. A setter stores the caller's collection reference itself, so later changes to
 * that collection show through. Options without a setter keep their declared default for the life
 * of the instance.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collection;

public final class DefaultValidationSettings implements ValidationSettings {


	/**
	 * Private, so create() is the only way to obtain an instance from outside the class.
	 */
	private DefaultValidationSettings() {
		// NO-OP
	}

	/**
	 * Returns a new instance on each call, so one caller's setters do not affect another's,
	 * although the default collections are the same shared constant objects.
	 */
	public static ValidationSettings create() {
		return new DefaultValidationSettings();
	}


	private boolean relaxed = false;

	@Override
	public void setRelaxed(boolean value) {
		relaxed = value;
	}

	@Override
	public boolean isRelaxed() {
		return relaxed;
	}


	private boolean strictReferences = false;

	@Override
	public void setStrictReferences(boolean value) {
		strictReferences = value;
	}

	@Override
	public boolean isStrictReferences() {
		return strictReferences;
	}


	/**
	 * No setter exists for this flag, so it stays true for every instance; the mimetype flag below
	 * behaves the same way.
	 */
	private boolean zipStructureChecked = true;

	@Override
	public boolean isZipStructureChecked() {
		return zipStructureChecked;
	}


	private boolean mimetypeFileChecked = true;

	@Override
	public boolean isMimetypeFileChecked() {
		return mimetypeFileChecked;
	}


	/**
	 * No method here assigns this flag or the schema bytes, so hasManifestSchema reports false for
	 * instances of this class.
	 */
	private boolean manifestSchemaPresent = false;

	private byte[] manifestSchema;

	@Override
	public boolean hasManifestSchema() {
		return manifestSchemaPresent;
	}

	@Override
	public InputStream getManifestSchema() {
		// Wraps the stored bytes in a new stream on each call, so each reader starts at offset
		// zero and readers never share a position.
		return new ByteArrayInputStream(manifestSchema);
	}

	@Override
	public String getSignableMetadataSchema() {
		// A fixed path string, the same for every instance; the unsignable schema below is its
		// sibling path.
		return "/schemaorg_apache_xmlbeans/src/adoc-2008-metadata-signable.xsd";
	}

	@Override
	public String getUnsignableMetadataSchema() {
		return "/schemaorg_apache_xmlbeans/src/adoc-2008-metadata-unsignable.xsd";
	}

	private boolean containerTypeCheckEnabled = false;

	/**
	 * The type check starts off, but the allowed list still starts as the interface's single
	 * default media type and is kept while the check is off.
	 */
	private Collection allowedContainerTypes = ValidationSettings.DEFAULT_MEDIA_TYPES;

	@Override
	public void setContainerTypeCheckEnabled(boolean value) {
		containerTypeCheckEnabled = value;
	}

	@Override
	public void setAllowedContainerTypes(Collection value) {
		// Stores the reference as given, without a copy or a null check.
		allowedContainerTypes = value;
	}

	@Override
	public boolean isContainerTypeCheckEnabled() {
		return containerTypeCheckEnabled;
	}

	@Override
	public Collection getAllowedContainerTypes() {
		return allowedContainerTypes;
	}



	/**
	 * Signature and signature-format checks start enabled. Allowed and custom signature types
	 * start as the interface defaults, both null. customSignatureTypesAllowed has no setter, so it
	 * stays false.
	 */
	private boolean signaturesChecked = true;

	private boolean signatureFormatChecked = true;

	private Collection allowedSignatureTypes = ValidationSettings.DEFAULT_SIGNATURE_TYPES;

	private boolean customSignatureTypesAllowed = false;

	private Collection customSignatureTypes = ValidationSettings.DEFAULT_CUSTOM_SIGNATURE_TYPES;

	@Override
	public void setSignaturesChecked(boolean value) {
		signaturesChecked = value;
	}

	@Override
	public void setSignatureFormatChecked(boolean value) {
		signatureFormatChecked = value;
	}

	@Override
	public void setAllowedSignatureTypes(Collection value) {
		allowedSignatureTypes = value;
	}

	@Override
	public boolean isSignaturesChecked() {
		return signaturesChecked;
	}

	@Override
	public boolean isSignatureFormatChecked() {
		return signatureFormatChecked;
	}

	@Override
	public Collection getAllowedSignatureTypes() {
		return allowedSignatureTypes;
	}

	@Override
	public boolean isCustomSignatureTypesAllowed() {
		return customSignatureTypesAllowed;
	}

	@Override
	public Collection getCustomSignatureTypes() {
		return customSignatureTypes;
	}

	/**
	 * The content count range of 0 to Integer.MAX_VALUE has no setter, so it admits any count.
	 * Among the content options, only mainContentRequired, the main MIME check and its allowed
	 * list can be changed.
	 */
	private boolean mainContentRequired = false;

	private int minContentCount = 0;

	private int maxContentCount = Integer.MAX_VALUE;

	private boolean mainMimeTypeCheckEnabled = true;

	private Collection allowedMainMimeTypes = ValidationSettings.DEFAULT_CONTENT_TYPES;

	private boolean requiredMainMimeTypesCheckEnabled = false;

	/**
	 * Null by default and without a setter, next to a required-types check flag that also has no
	 * setter and stays false.
	 */
	private Collection requiredMainMimeTypes = null;

	private boolean customContentTypesAllowed = false;

	private Collection customContentTypes = null;

	@Override
	public void setMainMimeTypeCheckEnabled(boolean value) {
		mainMimeTypeCheckEnabled = value;
	}

	@Override
	public void setAllowedMainMimeTypes(Collection value) {
		allowedMainMimeTypes = value;
	}

	@Override
	public void setMainContentRequired(boolean value) {
		mainContentRequired = value;
	}

	@Override
	public boolean isMainContentRequired() {
		return mainContentRequired;
	}

	@Override
	public int getMinContentCount() {
		return minContentCount;
	}

	@Override
	public int getMaxContentCount() {
		return maxContentCount;
	}

	@Override
	public boolean isMainMimeTypeCheckEnabled() {
		return mainMimeTypeCheckEnabled;
	}

	@Override
	public Collection getAllowedMainMimeTypes() {
		return allowedMainMimeTypes;
	}

	@Override
	public boolean isRequiredMainMimeTypesCheckEnabled() {
		return requiredMainMimeTypesCheckEnabled;
	}

	@Override
	public Collection getRequiredMainMimeTypes() {
		return requiredMainMimeTypes;
	}

	@Override
	public boolean isCustomContentTypesAllowed() {
		return customContentTypesAllowed;
	}

	@Override
	public Collection getCustomContentTypes() {
		return customContentTypes;
	}

	/**
	 * Appendix options mirror the content ones. The count check and range, required types and
	 * custom types have no setters. The MIME check starts on, and its allowed list defaults to the
	 * interface's appendix media type list.
	 */
	private boolean appendixCountCheckEnabled = false;

	private int minAppendixCount = 0;

	private int maxAppendixCount = Integer.MAX_VALUE;

	private boolean appendixMimeCheckEnabled = true;

	private Collection allowedAppendixMimeTypes = ValidationSettings.DEFAULT_APPENDIX_TYPES;

	private boolean requiredAppendixMimeTypesCheckEnabled = false;

	private Collection requiredAppendixMimeTypes = null;

	private boolean customAppendixTypesAllowed = false;

	private Collection customAppendixTypes = ValidationSettings.DEFAULT_CUSTOM_APPENDIX_TYPES;

	@Override
	public void setAppendixMimeCheckEnabled(boolean value) {
		appendixMimeCheckEnabled = value;
	}

	@Override
	public void setAllowedAppendixMimeTypes(Collection value) {
		allowedAppendixMimeTypes = value;
	}

	@Override
	public boolean isAppendixCountCheckEnabled() {
		return appendixCountCheckEnabled;
	}

	@Override
	public int getMinAppendixCount() {
		return minAppendixCount;
	}

	@Override
	public int getMaxAppendixCount() {
		return maxAppendixCount;
	}

	@Override
	public boolean isAppendixMimeCheckEnabled() {
		return appendixMimeCheckEnabled;
	}

	@Override
	public Collection getAllowedAppendixMimeTypes() {
		return allowedAppendixMimeTypes;
	}

	@Override
	public boolean isRequiredAppendixMimeTypesCheckEnabled() {
		return requiredAppendixMimeTypesCheckEnabled;
	}

	@Override
	public Collection getRequiredAppendixMimeTypes() {
		return requiredAppendixMimeTypes;
	}

	@Override
	public boolean isCustomAppendixTypesAllowed() {
		return customAppendixTypesAllowed;
	}

	@Override
	public Collection getCustomAppendixTypes() {
		return customAppendixTypes;
	}

	private boolean entryNameLengthChecked = false;

	private int minEntryNameLength = 0;

	/**
	 * The default upper bound is 10000 characters and the lower bound is 0. The range is stored
	 * separately from the on/off flag, which starts false.
	 */
	private int maxEntryNameLength = 10000;

	@Override
	public void setEntryNameLengthChecked(boolean value) {
		entryNameLengthChecked = value;
	}

	@Override
	public void setEntryNameLengthRange(int from, int to) {
		minEntryNameLength = from;
		maxEntryNameLength = to;
	}

	@Override
	public boolean isEntryNameLengthChecked() {
		return entryNameLengthChecked;
	}

	@Override
	public int getMinEntryNameLength() {
		return minEntryNameLength;
	}

	@Override
	public int getMaxEntryNameLength() {
		return maxEntryNameLength;
	}

	/**
	 * Metadata options: only the signable and unsignable check flags have setters. The folder
	 * checks stay off, the illegal folder list stays null and custom metadata stays disallowed.
	 */
	private boolean signableMetadataCheckEnabled = false;

	private boolean unsignableMetadataCheckEnabled = false;

	private boolean metadataFolderCheckEnabled = false;

	private boolean illegalMetadataFolderCheckEnabled = false;

	private Collection illegalMetadataFolders = null;

	private boolean customMetadataAllowed = false;

	private Collection customMetadataTypes = ValidationSettings.DEFAULT_CUSTOM_METADATA_TYPES;

	@Override
	public void setSignableMetadataCheckEnabled(boolean value) {
		signableMetadataCheckEnabled = value;
	}

	@Override
	public boolean isSignableMetadataCheckEnabled() {
		return signableMetadataCheckEnabled;
	}

	@Override
	public void setUnsignableMetadataCheckEnabled(boolean value) {
		unsignableMetadataCheckEnabled = value;
	}

	@Override
	public boolean isUnsignableMetadataCheckEnabled() {
		return unsignableMetadataCheckEnabled;
	}

	@Override
	public boolean isMetadataFolderCheckEnabled() {
		return metadataFolderCheckEnabled;
	}

	@Override
	public boolean isIllegalMetadataFolderCheckEnabled() {
		return illegalMetadataFolderCheckEnabled;
	}

	@Override
	public Collection getIllegalMetadataFolders() {
		return illegalMetadataFolders;
	}

	@Override
	public boolean isCustomMetadataAllowed() {
		return customMetadataAllowed;
	}

	@Override
	public Collection getCustomMetadataTypes() {
		return customMetadataTypes;
	}

	/**
	 * Attachment options: the MIME check and its allowed list, which starts null, can be set. The
	 * count range, required types and custom types keep their declared defaults.
	 */
	private boolean attachmentMimeCheckEnabled = false;

	private Collection allowedAttachmentMimeTypes = null;

	private boolean attachmentCountCheckEnabled = false;

	private int minAttachmentCount = 0;

	private int maxAttachmentCount = Integer.MAX_VALUE;

	private boolean requiredAttachmentMimeTypesCheckEnabled = false;

	private Collection requiredAttachmentMimeTypes = null;

	private boolean customAttachmentTypesAllowed = false;

	/**
	 * Shares the DEFAULT_CONTENT_TYPES constant with allowedMainMimeTypes, so both start with the
	 * same null value.
	 */
	private Collection customAttachmentTypes = ValidationSettings.DEFAULT_CONTENT_TYPES;

	@Override
	public void setAttachmentMimeCheckEnabled(boolean value) {
		attachmentMimeCheckEnabled = value;
	}

	@Override
	public void setAllowedAttachmentMimeTypes(Collection value) {
		allowedAttachmentMimeTypes = value;
	}

	@Override
	public boolean isAttachmentMimeCheckEnabled() {
		return attachmentMimeCheckEnabled;
	}

	@Override
	public Collection getAllowedAttachmentMimeTypes() {
		return allowedAttachmentMimeTypes;
	}

	@Override
	public boolean isAttachmentCountCheckEnabled() {
		return attachmentCountCheckEnabled;
	}

	@Override
	public int getMinAttachmentCount() {
		return minAttachmentCount;
	}

	@Override
	public int getMaxAttachmentCount() {
		return maxAttachmentCount;
	}

	@Override
	public boolean isRequiredAttachmentMimeTypesCheckEnabled() {
		return requiredAttachmentMimeTypesCheckEnabled;
	}

	@Override
	public Collection getRequiredAttachmentMimeTypes() {
		return requiredAttachmentMimeTypes;
	}

	@Override
	public boolean isCustomAttachmentTypesAllowed() {
		return customAttachmentTypesAllowed;
	}

	@Override
	public Collection getCustomAttachmentTypes() {
		return customAttachmentTypes;
	}

	private boolean signaturePurposeCheckEnabled = true;

	/**
	 * The default comes from Arrays.asList and is fixed-size, so a different set of purposes must
	 * be passed to setAllowedSignaturePurposes as a new collection rather than added to the
	 * default.
	 */
	private Collection allowedSignaturePurposes = ValidationSettings.DEFAULT_SIGNATURE_PURPOSES;

	@Override
	public void setSignaturePurposeCheckEnabled(boolean value) {
		signaturePurposeCheckEnabled = value;
	}

	@Override
	public void setAllowedSignaturePurposes(Collection value) {
		allowedSignaturePurposes = value;
	}

	@Override
	public boolean isSignaturePurposeCheckEnabled() {
		return signaturePurposeCheckEnabled;
	}

	@Override
	public Collection getAllowedSignaturePurposes() {
		return allowedSignaturePurposes;
	}

	/**
	 * Relations and manifest-entry checks start on; compression, extra-field and duplicate checks
	 * start off. Of these five, only manifestEntriesChecked has no setter.
	 */
	private boolean relationsCheckEnabled = true;

	private boolean manifestEntriesChecked = true;

	private boolean compressionChecked = false;

	private boolean extraFieldsChecked = false;

	private boolean duplicatesChecked = false;

	@Override
	public void setRelationsCheckEnabled(boolean value) {
		relationsCheckEnabled = value;
	}

	@Override
	public boolean isRelationsCheckEnabled() {
		return relationsCheckEnabled;
	}

	@Override
	public boolean isManifestEntriesChecked() {
		return manifestEntriesChecked;
	}

	@Override
	public void setCompressionChecked(boolean value) {
		compressionChecked = value;
	}

	@Override
	public boolean isCompressionChecked() {
		return compressionChecked;
	}

	@Override
	public void setExtraFieldsChecked(boolean value) {
		extraFieldsChecked = value;
	}

	@Override
	public boolean isExtraFieldsChecked() {
		return extraFieldsChecked;
	}

	
	@Override
	public void setDuplicatesChecked(boolean value) {
		duplicatesChecked = value;
	}

	@Override
	public boolean isDuplicatesChecked() {
		return duplicatesChecked;
	}


	/**
	 * These signature-structure flags start false and have no setters, so each one reads false for
	 * the life of the instance; illegalSignatureFolders likewise stays null.
	 */
	private boolean signatureRequired = false;

	private boolean signatureFolderCheckEnabled = false;

	private boolean illegalSignatureFolderCheckEnabled = false;

	private Collection illegalSignatureFolders = null;

	private boolean unsignedContentCheckEnabled = false;

	private boolean signatureMetadataRequired = false;

	private boolean unsignableSignatureCheckEnabled = false;

	private boolean xmlSignatureProhibited = false;

	private boolean signedContentCheckEnabled = false;

	private boolean emptyObjectCheckEnabled = false;

	private boolean nonWholeAsWholeCheckEnabled = false;

	private boolean metaAsNonXmlElementCheckEnabled = false;


	@Override
	public boolean isSignatureRequired() {
		return signatureRequired;
	}

	@Override
	public boolean isSignatureFolderCheckEnabled() {
		return signatureFolderCheckEnabled;
	}

	@Override
	public boolean isIllegalSignatureFolderCheckEnabled() {
		return illegalSignatureFolderCheckEnabled;
	}

	@Override
	public Collection getIllegalSignatureFolders() {
		return illegalSignatureFolders;
	}

	@Override
	public boolean isUnsignedContentCheckEnabled() {
		return unsignedContentCheckEnabled;
	}

	@Override
	public boolean isSignatureMetadataRequired() {
		return signatureMetadataRequired;
	}

	@Override
	public boolean isUnsignableSignatureCheckEnabled() {
		return unsignableSignatureCheckEnabled;
	}

	@Override
	public boolean isXmlSignatureProhibited() {
		return xmlSignatureProhibited;
	}

	@Override
	public boolean isSignedContentCheckEnabled() {
		return signedContentCheckEnabled;
	}

	@Override
	public boolean isEmptyObjectCheckEnabled() {
		return emptyObjectCheckEnabled;
	}

	@Override
	public boolean isNonWholeAsWholeCheckEnabled() {
		return nonWholeAsWholeCheckEnabled;
	}

	@Override
	public boolean isMetaAsNonXmlElementCheckEnabled() {
		return metaAsNonXmlElementCheckEnabled;
	}


	/**
	 * Timestamp checking stays off until setTimestampChecked(true) is called.
	 */
	private boolean timestampChecked = false;

	@Override
	public void setTimestampChecked(boolean value) {
		timestampChecked = value;
	}

	@Override
	public boolean isTimestampChecked() {
		return timestampChecked;
	}


	/**
	 * No setter exists, so schema validation is reported as on for every instance.
	 */
	private boolean schemaValidated = true;

	@Override
	public boolean isSchemaValidated() {
		return schemaValidated;
	}

}
