package lt.meltelix.adoc.impl.packaging;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;

import lt.meltelix.adoc.model.DocumentKind;
import lt.meltelix.odf.container.validation.ValidationOptions;

/**
 * The DEFAULT_ constants set to null mean no list is configured for that check.
 */
public interface ValidationSettings extends ValidationOptions {

	/**
	 * The constant lists are built with Arrays.asList, which is fixed size, so add and remove on
	 * them throw.
	 */
	public static final Collection DEFAULT_MEDIA_TYPES = Arrays.asList(new String[]{"application/vnd.lt.lorledor.adoc-2008"});

	public static final Collection DEFAULT_SIGNATURE_TYPES = null;

	public static final Collection DEFAULT_CUSTOM_SIGNATURE_TYPES = null;

	public static final Collection DEFAULT_APPENDIX_TYPES = Arrays.asList(new String[]{"application/vnd.lt.lorledor.adoc-2008"});

	public static final Collection DEFAULT_CUSTOM_APPENDIX_TYPES = null;

	public static final Collection DEFAULT_CUSTOM_METADATA_TYPES = null;

	public static final Collection DEFAULT_CONTENT_TYPES = null;

	/**
	 * Every DocumentKind value is allowed by default.
	 */
	public static final Collection DEFAULT_DOCUMENT_KINDS = Arrays.asList(DocumentKind.values());

	public boolean isZipStructureChecked();

	public boolean hasManifestSchema();

	public InputStream getManifestSchema();

	public boolean hasMetadataSchema();

	public InputStream getMetadataSchema();

	public void setMediaTypeChecked(boolean value);

	public void setAllowedMediaTypes(Collection value);

	public boolean isMediaTypeChecked();

	public Collection getAllowedMediaTypes();

	public void setSignaturesChecked(boolean value);

	public void setSignatureFormatChecked(boolean value);

	public void setAllowedSignatureTypes(Collection value);

	public boolean isSignaturesChecked();

	public boolean isSignatureFormatChecked();

	public Collection getAllowedSignatureTypes();

	public boolean isCustomSignatureTypesAllowed();

	public Collection getCustomSignatureTypes();

	public void setContentChecked(boolean value);

	public void setAllowedContentTypes(Collection value);

	public boolean isContentRequired();

	public int getMinContentCount();

	public int getMaxContentCount();

	public boolean isContentChecked();

	public Collection getAllowedContentTypes();

	public boolean isCustomContentTypesAllowed();

	public Collection getCustomContentTypes();

	public void setAppendixChecked(boolean value);

	public void setAllowedAppendixTypes(Collection value);

	public boolean isAppendixRequired();

	public int getMinAppendixCount();

	public int getMaxAppendixCount();

	public boolean isAppendixChecked();

	public Collection getAllowedAppendixTypes();

	public boolean isCustomAppendixTypesAllowed();

	public Collection getCustomAppendixTypes();

	public void setMetadataChecked(boolean value);

	public boolean isMetadataChecked();

	public boolean isCustomMetadataAllowed();

	public Collection getCustomMetadataTypes();

	public void setAttachmentsChecked(boolean optional);

	public boolean isAttachmentsChecked();

	public boolean isCustomAttachmentTypesAllowed();

	public Collection getCustomAttachmentTypes();

	public void setDocumentKindChecked(boolean value);

	public void setAllowedDocumentKinds(Collection value);

	public boolean isDocumentKindChecked();

	public Collection getAllowedDocumentKinds();

	public void setManifestChecked(boolean off);

	public boolean isManifestChecked();

	public boolean isManifestEntriesChecked();

	public void setCompressionChecked(boolean off);

	public boolean isCompressionChecked();

	public void setExtraFieldsChecked(boolean off);

	public boolean isExtraFieldsChecked();

	public void setDuplicatesChecked(boolean off);

	public boolean isDuplicatesChecked();

	public boolean isSignatureRequired();

	public void setTimestampChecked(boolean off);

	public boolean isTimestampChecked();

	public boolean isSchemaValidated();

}
