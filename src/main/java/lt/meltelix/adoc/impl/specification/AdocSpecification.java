/*
 * Describes the ADOC-V1.0 container profile as a lazily created singleton. It gives fixed
 * identifier and label strings, the accepted document formats and ADOC as the optional format. It
 * also reads per-kind metadata profiles from XML resources and gives the allowed process types.
 * Each set is built on its first request and then reused, and the format sets are wrapped as
 * unmodifiable.
 */
package lt.meltelix.adoc.impl.specification;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import lt.meltelix.adoc.impl.ResourceLoader;
import lt.meltelix.adoc.impl.detect.FormatRegistry.KnownFormat;
import lt.meltelix.adoc.model.ProcessType;
import lt.meltelix.adoc.spec.DocumentKind;
import lt.meltelix.adoc.spec.Specification;

final class AdocSpecification implements Specification {

    private static Specification instance;

    private Set documentFormats;
    private Set attachmentFormats;
    private Map metadataCache = new HashMap();
    private Set signatureTypes;

    private AdocSpecification() {}

    public static Specification getInstance() {
        if (instance == null) {
            instance = new AdocSpecification();
        }
        return instance;
    }

    public final String getIdentifier() {
        return "ADOC-V1.0";
    }

    public final String getTitle() {
        return "application/vnd.lt.lorledor.adoc-2008";
    }

    /**
     * Returns the same cached set as getRequiredFormats, built by buildDocumentFormats.
     */
    public final Set getFormats() {
        return buildDocumentFormats();
    }

    public final Set getRequiredFormats() {
        return buildDocumentFormats();
    }

    /**
     * Built only once. The TreeSet orders the formats by KnownFormat's natural ordering, and the
     * unmodifiable wrapper stops callers from changing the cached set.
     */
    private Set buildDocumentFormats() {
        if (documentFormats == null) {

            documentFormats = new TreeSet();

            documentFormats.add(KnownFormat.DOCX);
            documentFormats.add(KnownFormat.ODT);

            documentFormats.add(KnownFormat.XLSX);
            documentFormats.add(KnownFormat.ODS);

            documentFormats.add(KnownFormat.PPTX);
            documentFormats.add(KnownFormat.PPSX);
            documentFormats.add(KnownFormat.ODP);

            documentFormats.add(KnownFormat.PDF);

            documentFormats.add(KnownFormat.TIFF);
            documentFormats.add(KnownFormat.JPEG);
            documentFormats.add(KnownFormat.PNG);

            documentFormats = Collections.unmodifiableSet(documentFormats);
        }
        return documentFormats;
    }

    public final String getVersionLabel() {
        return "appendices";
    }

    /**
     * Built once in the same way; ADOC is the only optional format.
     */
    public final Set getOptionalFormats() {
        if (attachmentFormats == null) {
            attachmentFormats = new TreeSet();
            attachmentFormats.add(KnownFormat.ADOC);
            attachmentFormats = Collections.unmodifiableSet(attachmentFormats);
        }
        return attachmentFormats;
    }

    public final String getNamespace() {
        return "attachments";
    }

    /**
     * Each kind's profile is read from its XML resource on the first request and cached in
     * metadataCache, so later calls return the same set. A kind not listed in the switch raises
     * AssertionError, and nothing is cached for it.
     */
    public final Set formatsFor(DocumentKind kind) {
        Set set = (Set) metadataCache.get(kind);
        if (set == null) {

            String resourcePath;
            switch (kind) {
                case GE_DOC:
                    resourcePath = "/xml/adoc-2008-metadata-profile-gedoc.xml";
                    break;
                case G_GE_DOC:
                    resourcePath = "/xml/adoc-2008-metadata-profile-ggedoc.xml";
                    break;
                case BE_DOC:
                    resourcePath = "/xml/adoc-2008-metadata-profile-bedoc.xml";
                    break;
                case CE_DOC:
                    resourcePath = "/xml/adoc-2008-metadata-profile-cedoc.xml";
                    break;
                default:
                    throw new AssertionError(kind);
            }
            // The identifier passed to the reader matches getIdentifier.
            set = MetadataProfileReader.read("ADOC-V1.0", kind, ResourceLoader.loadResource(resourcePath));
            metadataCache.put(kind, set);
        }
        return set;
    }

    /**
     * Every ProcessType value is allowed here.
     */
    public final Set getAllFormats() {
        // Created on the first call, then the same set is returned each time.
        if (signatureTypes == null) {
            signatureTypes = EnumSet.allOf(ProcessType.class);
        }
        return signatureTypes;
    }
}
