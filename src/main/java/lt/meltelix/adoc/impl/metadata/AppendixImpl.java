/*
 * Exposes an unsignable AppendixType element through Named, with the title as display name and the
 * number as full name. copyFrom copies both values from another Named source.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.AppendixType;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.Named;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.packaging.PackagingRoot;

/**
 * Allows documenting an appendix by its {@link #getFullName() number} and {@link #getDisplayName() title}.
 */
final class AppendixImpl extends MetadataBase implements Named {

	AppendixImpl(UnsignableMetadataFile metadataFile, AppendixType appendixType) {
		super(metadataFile, appendixType);
	}

	public String getDisplayName() {
		return ((AppendixType) xmlObject).getTitle();
	}


	public String getFullName() {
		return ((AppendixType) xmlObject).getNumber();
	}


	@Override
	public void copyFrom(Base source) {
		Named that = (Named) source;
		super.copyFrom(source);
		
		// Each value is written when non-null; a null value sends the matching typed child to
		// removeDomChild instead. So copying from an appendix with no number also clears this
		// one's number.
		String title = that.getDisplayName();
		if (title != null) { ((AppendixType) xmlObject).setTitle(title); } 
		else {  removeDomChild(((AppendixType) xmlObject).xgetTitle()); }
		
		title = that.getFullName();
		if (title != null) { ((AppendixType) xmlObject).setNumber(title); } 
		else { removeDomChild(((AppendixType) xmlObject).xgetNumber()); }
	}

	public PackagingRoot getRoot() {
		return container;
	}

}
