/*
 * Collects ValidationError objects in two raw lists, errors and warnings, and renders them as a
 * numbered CRLF report. Errors come in through addError and addErrors. The class has no add method
 * for warnings, so they can only enter through the live list returned by getWarnings. toString
 * passes each list to appendItems, which expects every element to be a ValidationError.
 */
package lt.meltelix.app.error;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class ValidationErrorList {

    private List errors = new ArrayList();
    private List warnings = new ArrayList();
    private ValidationError systemError = null;

    /**
     * Adds item into error list
     *
     * @param error
     */
    public final void addError(ValidationError error) {
        this.errors.add(error);
    }

    /**
     * Adds items into error list
     *
     * @param errors
     */
    public final void addErrors(List errors) {
        // A null list is ignored, and elements are not type-checked here; appendItems casts each
        // one, so a foreign element makes toString throw ClassCastException.
        if (errors != null) this.errors.addAll(errors);
    }

    /**
     * Indicates does list have errors
     *
     * @return
     */
    public final boolean hasErrors() {
        return (this.errors.size() > 0);
    }

    /**
     * Gets the errors
     *
     * @return
     */
    public final List getErrors() {
        // Returns the internal list itself, so changes made by callers alter this object.
        return errors;
    }

    /**
     * Indicates does list have warnings
     *
     * @return
     */
    public final boolean hasWarnings() {
        return (this.warnings.size() > 0);
    }

    /**
     * Gets the warnings
     *
     * @return
     */
    public final List getWarnings() {
        return warnings;
    }

    /**
     * Indicates does list have errors or warnings
     *
     * @return
     */
    public final boolean hasErrorsOrWarnings() {
        return (hasErrors() || hasWarnings());
    }

    /**
     * String representation of object
     *
     * @return
     */
    public final String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ValidationErrorList:");
        sb.append("\r\n  - NO system Error ! \r\n");

        if (this.errors != null && this.errors.size() > 0) {
            sb.append("  - Found validation errors (").append(this.errors.size()).append(") : \r\n");
            appendItems(sb, this.errors);
        } else {
            sb.append("  - NO validation Errors ! \r\n");
        }

        if (warnings != null && warnings.size() > 0) {
            sb.append("  - Found Warnings (").append(warnings.size()).append(") : \r\n");
            appendItems(sb, warnings);
        } else {
            sb.append("  - NO validation Warnings ! \r\n");
        }

        return sb.toString();
    }

    /**
     * Numbering starts at 1 and gives lines such as "1. (CONTAINER_INVALID): text"; a null list
     * adds nothing.
     */
    public static void appendItems(StringBuffer sb, List items) {
        if (items != null) {
            ValidationError item;
            for (int i = 0; i < items.size(); i++) {
                item = (ValidationError) items.get(i);
                sb .append(i+1).append(". (").append(item.getCode())
                        .append("): ")
                        .append(item.getMessage())
                        .append("\r\n");

                // An item with a cause exception is followed by a cause line with that exception's
                // message, then its full stack trace.
                if (item.getCause() != null) {
                    StringWriter writer = new StringWriter();
                    item.getCause().printStackTrace(new PrintWriter(writer));
                    sb .append("    cause: ")
                            .append(item.getCause().getMessage()).append("\r\n")
                            .append(writer).append("\r\n");
                }
            }
        }
    }
}
