/*
 * Adapts an unsignable TechnicalEnvironmentType element to DocumentInfo: number maps to the
 * standard version, kind to the document category, description to the generator and name to the
 * operating system. Kinds are translated to schema categories and back through a static two-way
 * map holding four pairs. Setters write non-null values and pass the matching typed child to
 * removeDomChild for null. copyFrom reuses those setters and writes the generator directly, since
 * it has no setter.
 */
package lt.meltelix.adoc.impl.metadata;

import lt.lorledor.adoc.x2008.metadata.unsignable.DocumentCategories;
import lt.lorledor.adoc.x2008.metadata.unsignable.TechnicalEnvironmentType;
import lt.meltelix.adoc.model.Base;
import lt.meltelix.adoc.model.DocumentInfo;
import lt.meltelix.adoc.spec.DocumentKind;
import lt.meltelix.adoc.impl.packaging.UnsignableMetadataFile;
import lt.meltelix.adoc.impl.util.BidirectionalMap;
import lt.meltelix.adoc.packaging.PackagingRoot;

/**
 * Reports the technical details of the document: standard version, document category,
 * generator and operating system.
 */
final class TechnicalEnvironmentImpl extends MetadataBase implements DocumentInfo {

	/**
	 * Shared by all instances. getKind looks up by schema value with getKey and setKind by
	 * DocumentKind with get, and the cast in setKind expects a DocumentCategories.Enum back.
	 */
	private static BidirectionalMap categoryMap = new BidirectionalMap();

	static {
		categoryMap.put(DocumentKind.GE_DOC, DocumentCategories.GE_DOC);
		categoryMap.put(DocumentKind.G_GE_DOC,DocumentCategories.G_GE_DOC);
		categoryMap.put(DocumentKind.BE_DOC,DocumentCategories.BE_DOC);
		categoryMap.put(DocumentKind.CE_DOC,DocumentCategories.CE_DOC);
	}

	TechnicalEnvironmentImpl(UnsignableMetadataFile metadataFile, TechnicalEnvironmentType technicalEnvironmentType) {
		super(metadataFile, technicalEnvironmentType);
	}

	public String getNumber() {
		return ((TechnicalEnvironmentType) xmlObject).getStandardVersion();
	}


	public void setNumber(String standardVersion) {
		if (standardVersion != null) {
			((TechnicalEnvironmentType) xmlObject).setStandardVersion(standardVersion);
		} else {
			removeDomChild(((TechnicalEnvironmentType) xmlObject).xgetStandardVersion());
		}
	}


	public DocumentKind getKind() {
		return (DocumentKind) categoryMap.getKey(((TechnicalEnvironmentType) xmlObject).getDocumentCategory());
	}


	/**
	 * A null kind removes the category element instead of setting it. A non-null kind is stored as
	 * its mapped category; for example, CE_DOC becomes DocumentCategories.CE_DOC.
	 */
	public void setKind(DocumentKind category) {
		if (category != null) {
			((TechnicalEnvironmentType) xmlObject).setDocumentCategory((DocumentCategories.Enum) categoryMap.get(category));
		} else {
			removeDomChild(((TechnicalEnvironmentType) xmlObject).xgetDocumentCategory());
		}
	}


	public String getDescription() {
		return ((TechnicalEnvironmentType) xmlObject).getGenerator();
	}


	public String getName() {
		return ((TechnicalEnvironmentType) xmlObject).getOs();
	}


	public void setName(String os) {
		if (os != null) {
			((TechnicalEnvironmentType) xmlObject).setOs(os);
		} else {
			removeDomChild(((TechnicalEnvironmentType) xmlObject).xgetOs());
		}
	}


	@Override
	public void copyFrom(Base source) {
		DocumentInfo that = (DocumentInfo) source;
		super.copyFrom(source);
		
		setNumber(that.getNumber());
		setKind(that.getKind());
		
		String s = that.getDescription();
		if (s != null) {
			((TechnicalEnvironmentType) xmlObject).setGenerator(s);
		} else {
			removeDomChild(((TechnicalEnvironmentType) xmlObject).xgetGenerator());
		}
		
		setName(that.getName());
	}
	
	public PackagingRoot getRoot() {
		return container;
	}
}
