/*
 * Accept-or-reject result for format detection. accept() hands out one shared instance, while
 * reject() builds a new rejecting verdict from its messages.
 */
package lt.meltelix.adoc.impl.detect;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lt.meltelix.adoc.report.Verdict;

public final class SimpleVerdict implements Verdict {

	private static final SimpleVerdict ACCEPTED = new SimpleVerdict(true, null);
	
	public static Verdict accept() {
		return ACCEPTED;
	}
	
	public static Verdict reject(String... messages) {
		return new SimpleVerdict(false, Arrays.asList(messages));
	}
	
	private boolean valid;
	
	private SimpleVerdict(final boolean valid, final List messages) {
		// An accepting verdict may not carry messages, so passing true with a non-empty list
		// throws InvalidParameterException.
		if (valid && messages != null && !messages.isEmpty()) {
			throw new InvalidParameterException();
		}
		this.valid = valid;
		if (messages != null) {
			Collections.unmodifiableList(messages);
		}
	}


	public final boolean isAccepted() {
		return valid;
	}

}
