package lt.meltelix.adoc.impl.document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.meltelix.adoc.report.ErrorReport;
import lt.meltelix.adoc.spec.ContainerSpec;

/**
 * Collects content reference errors; the specification passed with each message is not kept.
 */
final class ContentReferences implements ErrorReport {
    private static final class ContentReference implements ErrorReport.Message {
        private String                value;

        /**
         * Create a message entry.
         *
         * @param value the message text.
         * @param specInfo the specification information; not used.
         */
        private ContentReference (String value, ContainerSpec specInfo) {
            this.value = value;
        }

        /**
         * Get the message text.
         * 
         * @return the text associated with this message entry.
         */
        public final String getText () {
            return value;
        }

        /**
         * Return the reference value in String representation.
         *
         * @return the message text.
         */
        @Override
        public final String toString () {
            return value;
        }
    }
    
    private List<ContentReference> items;

    ContentReferences () {
        items = new ArrayList<ContentReference> ();
    }

    public final boolean hasErrors () {
        return !items.isEmpty();
    }

    public final List getErrors () {
        // Returns null rather than an empty list when there are no errors, so callers must check
        // for null.
        if (items.isEmpty()) {
            return null;
        }
        // Read-only view over the live list; later add calls show through it.
        return Collections.unmodifiableList (items);
    }
    
    final void add (String value, ContainerSpec spec) {
        items.add (new ContentReference (value, spec));
    }
}
