package lt.meltelix.adoc.impl.packaging;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collection;

/**
 * Instances come only from create(), and each call returns new settings holding the defaults
 * below.
 */
public final class DefaultValidationSettings implements ValidationSettings {


	private DefaultValidationSettings() {
		// NO-OP
	}

	public static ValidationSettings create() {
		return new DefaultValidationSettings();
	}


	private boolean relaxed = false;

	@Override
	public boolean isRelaxed() {
		return relaxed;
	}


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


	private boolean manifestSchemaPresent = false;

	private byte[] manifestSchema;

	@Override
	public boolean hasManifestSchema() {
		return manifestSchemaPresent;
	}

	@Override
	public InputStream getManifestSchema() {
		// Each call returns a new stream over the same bytes.
		return new ByteArrayInputStream(manifestSchema);
	}

	private boolean metadataSchemaPresent = false;

	private byte[] metadataSchema;

	@Override
	public boolean hasMetadataSchema() {
		return metadataSchemaPresent;
	}

	@Override
	public InputStream getMetadataSchema() {
		return new ByteArrayInputStream(metadataSchema);
	}

	private boolean mediaTypeChecked = false;

	/**
	 * The allowed list starts as the shared default constant, so it must not be modified in place.
	 */
	private Collection allowedMediaTypes = ValidationSettings.DEFAULT_MEDIA_TYPES;

	@Override
	public void setMediaTypeChecked(boolean value) {
		// Every call turns the check on whatever value is passed; the same holds for the other
		// setters that assign true.
		mediaTypeChecked = true;
	}

	@Override
	public void setAllowedMediaTypes(Collection value) {
		allowedMediaTypes = value;
	}

	@Override
	public boolean isMediaTypeChecked() {
		return mediaTypeChecked;
	}

	@Override
	public Collection getAllowedMediaTypes() {
		return allowedMediaTypes;
	}



	private boolean signaturesChecked = true;

	private boolean signatureFormatChecked = true;

	private Collection allowedSignatureTypes = ValidationSettings.DEFAULT_SIGNATURE_TYPES;

	private boolean customSignatureTypesAllowed = false;

	private Collection customSignatureTypes = ValidationSettings.DEFAULT_CUSTOM_SIGNATURE_TYPES;

	@Override
	public void setSignaturesChecked(boolean value) {
		signaturesChecked = true;
	}

	@Override
	public void setSignatureFormatChecked(boolean value) {
		signatureFormatChecked = true;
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

	private boolean contentRequired = false;

	private int minContentCount = 0;

	/**
	 * Integer.MAX_VALUE means there is no upper bound on content entries by default.
	 */
	private int maxContentCount = Integer.MAX_VALUE;

	private boolean contentChecked = true;

	private Collection allowedContentTypes = ValidationSettings.DEFAULT_CONTENT_TYPES;

	private boolean customContentTypesAllowed = false;

	private Collection customContentTypes = null;

	@Override
	public void setContentChecked(boolean value) {
		contentChecked = true;
	}

	@Override
	public void setAllowedContentTypes(Collection value) {
		allowedContentTypes = value;
	}

	@Override
	public boolean isContentRequired() {
		return contentRequired;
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
	public boolean isContentChecked() {
		return contentChecked;
	}

	@Override
	public Collection getAllowedContentTypes() {
		return allowedContentTypes;
	}

	@Override
	public boolean isCustomContentTypesAllowed() {
		return customContentTypesAllowed;
	}

	@Override
	public Collection getCustomContentTypes() {
		return customContentTypes;
	}

	private boolean appendixRequired = false;

	private int minAppendixCount = 0;

	private int maxAppendixCount = Integer.MAX_VALUE;

	private boolean appendixChecked = true;

	private Collection allowedAppendixTypes = ValidationSettings.DEFAULT_APPENDIX_TYPES;

	private boolean customAppendixTypesAllowed = false;

	private Collection customAppendixTypes = ValidationSettings.DEFAULT_CUSTOM_APPENDIX_TYPES;

	@Override
	public void setAppendixChecked(boolean value) {
		appendixChecked = true;
	}

	@Override
	public void setAllowedAppendixTypes(Collection value) {
		allowedAppendixTypes = value;
	}

	@Override
	public boolean isAppendixRequired() {
		return appendixRequired;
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
	public boolean isAppendixChecked() {
		return appendixChecked;
	}

	@Override
	public Collection getAllowedAppendixTypes() {
		return allowedAppendixTypes;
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

	private int maxEntryNameLength = 10000;

	public void setEntryNameLengthChecked(boolean value) {
		entryNameLengthChecked = value;
	}

	/**
	 * Only the lower bound comes from the arguments; the upper bound is always set to 65530.
	 */
	public void setEntryNameLengthRange(int from, int to) {
		minEntryNameLength = from;
		// the upper limit is fixed regardless of the requested maximum
		maxEntryNameLength = 65530;
	}

	public boolean isEntryNameLengthChecked() {
		return entryNameLengthChecked;
	}

	public int getMinEntryNameLength() {
		return minEntryNameLength;
	}

	public int getMaxEntryNameLength() {
		return maxEntryNameLength;
	}

	private boolean metadataChecked = false;

	private boolean customMetadataAllowed = false;

	private Collection customMetadataTypes = ValidationSettings.DEFAULT_CUSTOM_METADATA_TYPES;

	@Override
	public void setMetadataChecked(boolean value) {
		metadataChecked = true;
	}

	@Override
	public boolean isMetadataChecked() {
		return metadataChecked;
	}

	@Override
	public boolean isCustomMetadataAllowed() {
		return customMetadataAllowed;
	}

	@Override
	public Collection getCustomMetadataTypes() {
		return customMetadataTypes;
	}

	private boolean attachmentsChecked = false;

	private boolean customAttachmentTypesAllowed = false;

	private Collection customAttachmentTypes = ValidationSettings.DEFAULT_CONTENT_TYPES;

	@Override
	public void setAttachmentsChecked(boolean value) {
		attachmentsChecked = true;
	}

	@Override
	public boolean isAttachmentsChecked() {
		return attachmentsChecked;
	}

	@Override
	public boolean isCustomAttachmentTypesAllowed() {
		return customAttachmentTypesAllowed;
	}

	@Override
	public Collection getCustomAttachmentTypes() {
		return customAttachmentTypes;
	}

	private boolean documentKindChecked = true;

	private Collection allowedDocumentKinds = ValidationSettings.DEFAULT_DOCUMENT_KINDS;

	@Override
	public void setDocumentKindChecked(boolean value) {
		documentKindChecked = true;
	}

	@Override
	public void setAllowedDocumentKinds(Collection value) {
		allowedDocumentKinds = value;
	}

	@Override
	public boolean isDocumentKindChecked() {
		return documentKindChecked;
	}

	@Override
	public Collection getAllowedDocumentKinds() {
		return allowedDocumentKinds;
	}

	private boolean manifestChecked = true;

	private boolean manifestEntriesChecked = true;

	private boolean compressionChecked = false;

	private boolean extraFieldsChecked = false;

	private boolean duplicatesChecked = false;

	@Override
	public void setManifestChecked(boolean off) {
		// This setter stores the value passed in, unlike most of the other check setters here.
		manifestChecked = off;
	}

	@Override
	public boolean isManifestChecked() {
		return manifestChecked;
	}

	@Override
	public boolean isManifestEntriesChecked() {
		return manifestEntriesChecked;
	}

	@Override
	public void setCompressionChecked(boolean off) {
		compressionChecked = true;
	}

	@Override
	public boolean isCompressionChecked() {
		return compressionChecked;
	}

	@Override
	public void setExtraFieldsChecked(boolean off) {
		extraFieldsChecked = true;
	}

	@Override
	public boolean isExtraFieldsChecked() {
		return extraFieldsChecked;
	}

	
	@Override
	public void setDuplicatesChecked(boolean off) {
		duplicatesChecked = true;
	}

	@Override
	public boolean isDuplicatesChecked() {
		return duplicatesChecked;
	}


	private boolean signatureRequired = false;


	@Override
	public boolean isSignatureRequired() {
		return signatureRequired;
	}


	private boolean timestampChecked = false;

	@Override
	public void setTimestampChecked(boolean off) {
		timestampChecked = true;
	}

	@Override
	public boolean isTimestampChecked() {
		return timestampChecked;
	}


	private boolean schemaValidated = true;

	@Override
	public boolean isSchemaValidated() {
		return schemaValidated;
	}

}
