/*
 * Specification identified as MDOC-V1.0, built on the specification returned by
 * SpecVersion.ADOC_V10. FFDATA, XML and PDF are its document formats. The required set repeats
 * those three and adds MXFD, CSS, XSLT, XSL_FO and the TIFF, JPEG and PNG image formats. Both sets
 * are unmodifiable once the constructor finishes, and the optional formats are null.
 */
package lt.meltelix.adoc.impl.specification;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import lt.meltelix.adoc.impl.detect.FormatRegistry.KnownFormat;
import lt.meltelix.adoc.spec.DelegatingSpecification;
import lt.meltelix.adoc.spec.SpecVersion;
import lt.meltelix.adoc.spec.Specification;

final class MdocSpecification extends DelegatingSpecification {

    private static MdocSpecification instance;

    private Set documentFormats;
    private Set attachmentFormats;

    private MdocSpecification() {
        super(SpecVersion.ADOC_V10.getSpecification());

        documentFormats = new TreeSet();
        documentFormats.add(KnownFormat.FFDATA);
        documentFormats.add(KnownFormat.XML);
        documentFormats.add(KnownFormat.PDF);
        documentFormats = Collections.unmodifiableSet(documentFormats);

        attachmentFormats = new TreeSet();
        attachmentFormats.add(KnownFormat.MXFD);
        attachmentFormats.add(KnownFormat.CSS);
        attachmentFormats.add(KnownFormat.XSLT);
        attachmentFormats.add(KnownFormat.XSL_FO);

        // These three repeat the document formats, so the required set contains every document
        // format as well.
        attachmentFormats.add(KnownFormat.FFDATA);
        attachmentFormats.add(KnownFormat.XML);
        attachmentFormats.add(KnownFormat.PDF);

        attachmentFormats.add(KnownFormat.TIFF);
        attachmentFormats.add(KnownFormat.JPEG);
        attachmentFormats.add(KnownFormat.PNG);
        attachmentFormats = Collections.unmodifiableSet(attachmentFormats);
    }

    public static Specification getInstance() {
        if (instance == null) {
            instance = new MdocSpecification();
        }
        return instance;
    }

    public final String getIdentifier() {
        return "MDOC-V1.0";
    }

    public final String getTitle() {
        return "application/vnd.lt.lorledor.mdoc-2010";
    }

    @Override
    public final Set getFormats() {
        return documentFormats;
    }

    @Override
    public final Set getRequiredFormats() {
        return attachmentFormats;
    }

    /**
     * Null rather than an empty set, so callers must check before iterating.
     */
    @Override
    public final Set getOptionalFormats() {
        return null;
    }
}
