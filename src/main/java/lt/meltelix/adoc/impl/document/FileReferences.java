package lt.meltelix.adoc.impl.document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.meltelix.adoc.report.WarningReport;

/**
 * Collects file reference notices for the validation report; items are filled directly by classes
 * in this package.
 */
final class FileReferences implements WarningReport {
    static final class FileReference implements WarningReport.Notice {
        private String                value;

        FileReference (String value) {
            this.value = value;
        }

        /**
         * Get the message text.
         * 
         * @return the text associated with this message entry.
         */
        public final String getNoticeText () {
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
    
    List<FileReference> items;

    FileReferences () {
        items = new ArrayList ();
    }

    public final boolean hasWarnings () {
        return !items.isEmpty();
    }

    public final List getWarnings () {
        // Null rather than an empty list when there are no notices, matching ContentReferences.
        if (items.isEmpty()) {
            return null;
        }
        return Collections.unmodifiableList (items);
    }
}
