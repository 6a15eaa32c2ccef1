/*
 * Turns a metadata profile XML stream into a read-only set of element specs, one for each profile
 * property, in profile order. Each spec carries the name, namespace, mandatory, must-sign and
 * single values, plus a reception mode from the mandatory condition. Any failure is rethrown as a
 * RuntimeException naming the document kind and spec ID, and the stream is always closed.
 */
package lt.meltelix.adoc.impl.specification;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import lt.lorledor.adoc.x2008.metadata.profile.MandatoryConditions;
import lt.lorledor.adoc.x2008.metadata.profile.MetadataProfileDocument;
import lt.lorledor.adoc.x2008.metadata.profile.PropertyType;
import lt.meltelix.adoc.spec.ContainerSpec;
import lt.meltelix.adoc.spec.DocumentKind;

import org.apache.commons.io.IOUtils;

/**
 * Reads a metadata profile resource into one element spec per profile property.
 */
final class MetadataProfileReader {

    private MetadataProfileReader() {}

    /**
     * specId and kind are used only in the error message; the stream is consumed and closed by
     * this call.
     */
    static Set read(String specId, DocumentKind kind, InputStream stream) {
        try {
            Set specs = new LinkedHashSet();
            // A failure anywhere in parsing or navigating, including a missing section that yields
            // null, ends in the RuntimeException below.
            PropertyType[] properties = MetadataProfileDocument.Factory.parse(stream).getMetadataProfile().getProperties().getPropertyArray();
            for (PropertyType property : properties) {
                // The mode stays null for any other mandatory condition, including none.
                ContainerSpec.ReceptionMode mode = null;
                if (property.getMandatoryWhen() == MandatoryConditions.AFTER_RECEPTION) {
                    mode = ContainerSpec.ReceptionMode.AFTER_RECEPTION;
                }
                else if (property.getMandatoryWhen() == MandatoryConditions.NOT_INDIVIDUAL) {
                    mode = ContainerSpec.ReceptionMode.NOT_INDIVIDUAL;
                }
                // The LinkedHashSet keeps profile order, and a spec equal to one already added is
                // not added again.
                specs.add(new ElementSpec(property.getName(), property.getNamespace(), property.getMandatory(), mode, property.getMustSign(), property.getSingle()));
            }
            // Callers get a read-only view and cannot add or remove specs.
            return Collections.unmodifiableSet(specs);
        }
        catch (Exception e) {
            throw new RuntimeException("Unable to read the " + kind + " metadata profile of " + specId, e);
        }
        finally {
            // Runs on success and failure alike, so the caller's stream is closed either way.
            IOUtils.closeQuietly(stream);
        }
    }
}
