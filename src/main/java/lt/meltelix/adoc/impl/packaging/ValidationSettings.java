/*
 * Declares the validation options that DefaultValidationSettings stores, on top of those inherited
 * from ValidationOptions, and supplies the default collections it starts from. Most options come
 * in pairs: a boolean that switches a check on, and a collection or range the check uses. Only
 * some options have setters here. The default constants are single shared objects used by every
 * instance that takes them.
 */
package lt.meltelix.adoc.impl.packaging;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;

import lt.meltelix.adoc.model.ProcessType;
import lt.meltelix.odf.container.validation.ValidationOptions;

public interface ValidationSettings extends ValidationOptions {

	/**
	 * Lists from Arrays.asList are fixed-size: reading works, but add or remove throws
	 * UnsupportedOperationException, so a different set must be supplied as a new collection.
	 */
	public static final Collection DEFAULT_MEDIA_TYPES = Arrays.asList(new String[]{"application/vnd.lt.lorledor.adoc-2008"});

	/**
	 * Several defaults are null rather than empty, so code reading the matching getters must
	 * handle null before calling methods on the result.
	 */
	public static final Collection DEFAULT_SIGNATURE_TYPES = null;

	public static final Collection DEFAULT_CUSTOM_SIGNATURE_TYPES = null;

	/**
	 * Holds the same single media type as DEFAULT_MEDIA_TYPES, as a separate list object.
	 */
	public static final Collection DEFAULT_APPENDIX_TYPES = Arrays.asList(new String[]{"application/vnd.lt.lorledor.adoc-2008"});

	public static final Collection DEFAULT_CUSTOM_APPENDIX_TYPES = null;

	public static final Collection DEFAULT_CUSTOM_METADATA_TYPES = null;

	/**
	 * DefaultValidationSettings uses this one constant as the default for both allowed main MIME
	 * types and custom attachment types.
	 */
	public static final Collection DEFAULT_CONTENT_TYPES = null;

	/**
	 * Every signing purpose is allowed by default.
	 */
	public static final Collection DEFAULT_SIGNATURE_PURPOSES = Arrays.asList(ProcessType.values());

	public boolean isZipStructureChecked();

	/**
	 * Tells whether getManifestSchema has bytes to return; DefaultValidationSettings always
	 * reports false.
	 */
	public boolean hasManifestSchema();

	/**
	 * DefaultValidationSettings returns a new stream over the same stored bytes on each call.
	 */
	public InputStream getManifestSchema();

	public void setRelaxed(boolean value);

	public void setStrictReferences(boolean value);

	public void setEntryNameLengthChecked(boolean value);

	/**
	 * Sets the minimum and maximum entry-name length together; switching the check on is a
	 * separate call.
	 */
	public void setEntryNameLengthRange(int from, int to);

	public void setRelationsCheckEnabled(boolean value);

	public boolean isRelationsCheckEnabled();

	public void setSignableMetadataCheckEnabled(boolean value);

	public boolean isSignableMetadataCheckEnabled();

	/**
	 * DefaultValidationSettings returns a fixed path string here, not the schema content itself.
	 */
	public String getSignableMetadataSchema();

	public void setUnsignableMetadataCheckEnabled(boolean value);

	public boolean isUnsignableMetadataCheckEnabled();

	public String getUnsignableMetadataSchema();

	public void setContainerTypeCheckEnabled(boolean value);

	public void setAllowedContainerTypes(Collection value);

	public boolean isContainerTypeCheckEnabled();

	public Collection getAllowedContainerTypes();

	public void setSignaturesChecked(boolean value);

	public void setSignatureFormatChecked(boolean value);

	public void setAllowedSignatureTypes(Collection value);

	public boolean isSignatureFormatChecked();

	public Collection getAllowedSignatureTypes();

	public boolean isCustomSignatureTypesAllowed();

	public Collection getCustomSignatureTypes();

	public void setMainMimeTypeCheckEnabled(boolean value);

	public void setAllowedMainMimeTypes(Collection value);

	public void setMainContentRequired(boolean value);

	public boolean isMainContentRequired();

	/**
	 * Paired with getMaxContentCount; DefaultValidationSettings reports 0 and Integer.MAX_VALUE,
	 * which admit any count.
	 */
	public int getMinContentCount();

	public int getMaxContentCount();

	public boolean isMainMimeTypeCheckEnabled();

	public Collection getAllowedMainMimeTypes();

	public boolean isRequiredMainMimeTypesCheckEnabled();

	public Collection getRequiredMainMimeTypes();

	public boolean isCustomContentTypesAllowed();

	public Collection getCustomContentTypes();

	public void setAppendixMimeCheckEnabled(boolean value);

	public void setAllowedAppendixMimeTypes(Collection value);

	public boolean isAppendixCountCheckEnabled();

	public int getMinAppendixCount();

	public int getMaxAppendixCount();

	public boolean isAppendixMimeCheckEnabled();

	public Collection getAllowedAppendixMimeTypes();

	public boolean isRequiredAppendixMimeTypesCheckEnabled();

	public Collection getRequiredAppendixMimeTypes();

	public boolean isCustomAppendixTypesAllowed();

	public Collection getCustomAppendixTypes();

	public boolean isMetadataFolderCheckEnabled();

	public boolean isIllegalMetadataFolderCheckEnabled();

	public Collection getIllegalMetadataFolders();

	public boolean isCustomMetadataAllowed();

	public Collection getCustomMetadataTypes();

	public void setAttachmentMimeCheckEnabled(boolean value);

	public void setAllowedAttachmentMimeTypes(Collection value);

	public boolean isAttachmentMimeCheckEnabled();

	public Collection getAllowedAttachmentMimeTypes();

	public boolean isAttachmentCountCheckEnabled();

	public int getMinAttachmentCount();

	public int getMaxAttachmentCount();

	public boolean isRequiredAttachmentMimeTypesCheckEnabled();

	public Collection getRequiredAttachmentMimeTypes();

	public boolean isCustomAttachmentTypesAllowed();

	public Collection getCustomAttachmentTypes();

	public void setSignaturePurposeCheckEnabled(boolean value);

	public void setAllowedSignaturePurposes(Collection value);

	public boolean isSignaturePurposeCheckEnabled();

	public Collection getAllowedSignaturePurposes();

	public boolean isSignatureFolderCheckEnabled();

	public boolean isIllegalSignatureFolderCheckEnabled();

	public Collection getIllegalSignatureFolders();

	public boolean isUnsignedContentCheckEnabled();

	public boolean isSignatureMetadataRequired();

	public boolean isUnsignableSignatureCheckEnabled();

	public boolean isXmlSignatureProhibited();

	public boolean isSignedContentCheckEnabled();

	public boolean isEmptyObjectCheckEnabled();

	public boolean isNonWholeAsWholeCheckEnabled();

	public boolean isMetaAsNonXmlElementCheckEnabled();

	public void setCompressionChecked(boolean value);

	public boolean isCompressionChecked();

	public void setExtraFieldsChecked(boolean value);

	public boolean isExtraFieldsChecked();

	public void setDuplicatesChecked(boolean value);

	public boolean isDuplicatesChecked();

	/**
	 * Declared here with a getter only; DefaultValidationSettings reports false.
	 */
	public boolean isSignatureRequired();

	public void setTimestampChecked(boolean value);

	public boolean isTimestampChecked();

}
