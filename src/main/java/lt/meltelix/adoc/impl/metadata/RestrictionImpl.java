/*
 * Adapts a signable RestrictionType element to ExtendedRecord: active maps to the
 * content-restriction flag, valid to the metadata-restriction flag, plus a date and a reason. The
 * class has no setters, so copyFrom is its only way to change values. It writes each non-null
 * source value and removes the typed child for a null one.
 */
package lt.meltelix.adoc.impl.metadata;

import java.util.Calendar;

import lt.lorledor.adoc.x2008.metadata.signable.RestrictionType;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.ExtendedRecord;
import lt.meltelix.adoc.impl.packaging.SignableMetadataFile;

/**
 * Describes restrictions on access to document contents and/or metadata,
 * with an optional date and reason.
 */
final class RestrictionImpl extends SignableElementImpl implements ExtendedRecord {

	RestrictionImpl(SignableMetadataFile metadataFile, RestrictionType restrictionType) {
		super(metadataFile, restrictionType);
	}

   /**
    * Both flags are read through the typed xget accessors and converted with toBoolean, giving
    * Boolean objects. copyFrom treats a null flag as absent and removes the element.
    */
   public Boolean getActive() {
   	return toBoolean(((RestrictionType) xmlObject).xgetContentRestriction());
	}


   public Boolean getValid() {
   	return toBoolean(((RestrictionType) xmlObject).xgetMetadataRestriction());
   }


   public Calendar getDate() {
		return toCalendar(((RestrictionType) xmlObject).xgetDate());
	}


   public String getReason() {
   	return ((RestrictionType) xmlObject).getReason();
   }

   
	@Override
	public void copyFrom(Base source) {
		ExtendedRecord that = (ExtendedRecord) source;
		super.copyFrom(source);

		Boolean b = that.getActive();
		if (b != null) {
			((RestrictionType) xmlObject).setContentRestriction(b);
		} else {
			removeDomChild(((RestrictionType) xmlObject).xgetContentRestriction());
		}

		b = that.getValid();
		if (b != null) {
			((RestrictionType) xmlObject).setMetadataRestriction(b);
		} else {
			removeDomChild(((RestrictionType) xmlObject).xgetMetadataRestriction());
		}
		
		Calendar c = that.getDate();
		if (c != null) {
			((RestrictionType) xmlObject).setDate(normalizeCalendar(c));
		} else {
			removeDomChild(((RestrictionType) xmlObject).xgetDate());
		}

		String s = that.getReason();
		if (s != null) {
			((RestrictionType) xmlObject).setReason(s);
		} else {
			removeDomChild(((RestrictionType) xmlObject).xgetReason());
		}
	}

}
