/*
 * Combines up to three validation sources into one report: warnings on signature references,
 * errors on content references and a map of verdicts. Any source left null is skipped. isValid
 * returns false on the first warning, error or rejected verdict. getMessages gathers only the
 * warning and error texts, so a report can be invalid because of a verdict yet list no message for
 * it.
 */
package lt.meltelix.adoc.impl.document;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lt.meltelix.adoc.report.ErrorReport;
import lt.meltelix.adoc.report.ValidationReport;
import lt.meltelix.adoc.report.Verdict;
import lt.meltelix.adoc.report.WarningReport;

final class DocumentValidation implements ValidationReport {
    WarningReport            signatureRefs;
    ErrorReport               contentRefs;
    /**
     * Every value must be a Verdict or isValid throws ClassCastException; the keys are never read.
     */
    Map entries;
    
    public final boolean isValid () {
        if (signatureRefs != null && signatureRefs.hasWarnings ()) {
            return false;
        }
        if (contentRefs != null && contentRefs.hasErrors ()) {
            return false;
        }
        if (entries != null) {
            Verdict v;
            for (Iterator i = entries.values ().iterator (); i.hasNext ();) {
                v = (Verdict)i.next ();
                if (!v.isAccepted()) {
                    return false;
                }
            }
        }
        return true;
    }

    public final List getMessages () {
        List messages = new ArrayList ();
        if (signatureRefs != null) {
            // getWarnings returns null rather than an empty list when there are none, hence the
            // null check.
            List warnings = signatureRefs.getWarnings ();
            if (warnings != null) {
                for (Iterator i = warnings.iterator (); i.hasNext ();) {
                    messages.add (((WarningReport.Notice)i.next ()).getNoticeText ());
                }
            }
        }
        if (contentRefs != null) {
            List errors = contentRefs.getErrors ();
            if (errors != null) {
                for (Iterator i = errors.iterator (); i.hasNext ();) {
                    messages.add (((ErrorReport.Message)i.next ()).getText ());
                }
            }
        }
        return messages;
    }
}
