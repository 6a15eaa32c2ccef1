/*
 * Value holder for one container element: its code, description, required flag, reception mode and
 * two flags. The label is looked up by code in this class's resource bundle.
 */
package lt.meltelix.adoc.impl.specification;

import lt.meltelix.adoc.spec.ContainerSpec;
import lt.meltelix.app.text.ResourceBundle;

final class ElementSpec implements ContainerSpec {

    private String name;
    private String value;
    private boolean required;
    private ReceptionMode type;
    private boolean enabled;
    private boolean hidden;

    ElementSpec(String name, String value, boolean required, ContainerSpec.ReceptionMode type, boolean enabled, boolean hidden) {
        this.name = name;
        this.value = value;
        this.required = required;
        this.type = type;
        this.enabled = enabled;
        this.hidden = hidden;
    }

    public final String getCode() {
        return name;
    }

    public final String getLabel() {
        return ResourceBundle.getBundle(getClass()).getString(name);
    }

    public final String getDescription() {
        return value;
    }

    public final boolean isRequired() {
        return required;
    }

    public final ReceptionMode getReceptionMode() {
        return type;
    }

    /**
     * isSigned reports the constructor's enabled argument, and isEncrypted reports its hidden
     * argument.
     */
    public final boolean isSigned() {
        return enabled;
    }

    public final boolean isEncrypted() {
        return hidden;
    }
}
