package lt.meltelix.adoc.impl.document;

import java.text.MessageFormat;

import lt.meltelix.adoc.AdocSpecificationException;
import lt.meltelix.adoc.document.AdocDocument;
import lt.meltelix.adoc.impl.packaging.PackageContext;
import lt.meltelix.adoc.model.DocumentInfo;
import lt.meltelix.adoc.packaging.AdocPackage;
import lt.meltelix.adoc.packaging.AdocPackageException;
import lt.meltelix.adoc.spec.Specification;
import lt.meltelix.adoc.spec.SpecificationRegistry;
import lt.meltelix.adoc.spi.AdocDocumentFactorySpi;

/**
 * Provides the ability to create new ADoCs, open packages.
 * Implements the SPI for ADoC.
 *
 */
public final class AdocDocumentFactoryImpl implements AdocDocumentFactorySpi {
    /**
     * Create a new document.
     *
     * @param specIdentifier the specification identifier.
     * @return the new ADoC document.
     */
    public final AdocDocument createDocument (String specIdentifier) throws AdocSpecificationException {
        // Unknown identifiers fail with a specification exception before any document is built.
        Specification spec = SpecificationRegistry.find (specIdentifier);
        if (spec == null) {
            throw new AdocSpecificationException (
                AdocSpecificationException.SpecificationType.UNKNOWN_SPECIFICATION,
                MessageFormat.format (
                        "The specification identified as {0} is not available",
                        specIdentifier)
            );
        }

        try {
            AdocDocumentImpl doc = new AdocDocumentImpl (spec);
            DocumentInfo docTags = doc.getMetadata ().getSectioned (true).getInfo (true);

            docTags.setNumber (specIdentifier);
            // Records the running platform as operating system name, version and architecture
            // separated by spaces, taken from JVM system properties.
            docTags.setName (System.getProperty ("os.name") + " " + System.getProperty ("os.version") + " " + System.getProperty ("os.arch"));

            return doc;

        } catch (Exception ex) {
            // Any failure while building the document is rethrown unchecked, so only the
            // unknown-specification case surfaces as the declared exception.
            throw new RuntimeException (ex);
        }
    }

    /**
     * Load an existing ADOC document.
     *
     * @param zipFile the ADOC package.
     * @return the ADOC document read from the package.
     */
    public final AdocDocument loadDocument (AdocPackage zipFile) throws AdocSpecificationException, AdocPackageException {
        // Only packages backed by this implementation can be loaded; any other package type yields
        // null instead of an exception.
        if (zipFile instanceof PackageContext) {
            return new AdocDocumentImpl ((PackageContext) zipFile);
        }
        return null; // Not supported
    }
}
