/*
 * Specification identified as EGAS-V1.0, built on the specification returned by
 * SpecVersion.ADOC_V10. PDF/A is its only document format and FFDATA its only required format, and
 * it has no optional formats. Only the signature and incoming-document registration process types
 * are allowed. All sets are fixed in the constructor.
 */
package lt.meltelix.adoc.impl.specification;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.TreeSet;

import lt.meltelix.adoc.impl.detect.FormatRegistry.KnownFormat;
import lt.meltelix.adoc.model.ProcessType;
import lt.meltelix.adoc.spec.DelegatingSpecification;
import lt.meltelix.adoc.spec.SpecVersion;
import lt.meltelix.adoc.spec.Specification;

final class EgasSpecification extends DelegatingSpecification {

    private static EgasSpecification instance;

    private Set documentFormats;
    private Set attachmentFormats;
    private Set signatureTypes;

    private EgasSpecification() {
        super(SpecVersion.ADOC_V10.getSpecification());

        documentFormats = new TreeSet();
        documentFormats.add(KnownFormat.PDF_A);
        documentFormats = Collections.unmodifiableSet(documentFormats);

        attachmentFormats = new TreeSet();
        attachmentFormats.add(KnownFormat.FFDATA);
        attachmentFormats = Collections.unmodifiableSet(attachmentFormats);

        signatureTypes = EnumSet.of(ProcessType.SIGNATURE, ProcessType.REGISTRATION_OF_INCOMMING_DOCUMENTS);
    }

    public static Specification getInstance() {
        if (instance == null) {
            instance = new EgasSpecification();
        }
        return instance;
    }

    public final String getIdentifier() {
        return "EGAS-V1.0";
    }

    public final String getTitle() {
        return "application/vnd.lt.sodra.egas-2009";
    }

    @Override
    public final Set getFormats() {
        return documentFormats;
    }

    /**
     * Answers with the FFDATA set rather than the document formats, unlike the ADOC profile.
     */
    @Override
    public final Set getRequiredFormats() {
        return attachmentFormats;
    }

    /**
     * Returns null rather than an empty set, so callers must check for null.
     */
    @Override
    public final Set getOptionalFormats() {
        return null;
    }

    @Override
    public final Set getAllFormats() {
        return signatureTypes;
    }
}
