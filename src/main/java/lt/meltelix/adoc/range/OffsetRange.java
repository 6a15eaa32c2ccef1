package lt.meltelix.adoc.range;

import org.apache.pdfbox.cos.COSObject;

/**
 * Represents an immutable range given by a start and an end value.
 */
public final class OffsetRange implements Comparable {

	private long start;
	private long end;
	
	/**
	 * Creates range object with boundaries specified.
	 * 
	 * @param start left boundary of the range.
	 * @param end right boundary of the range.
	 */
	public OffsetRange(final long start, final long end) {
		this.start = start;
		this.end = end;
	}

	/**
	 * Creates range object from boundary data.
	 * 
	 * @param bounds boundary data.
	 */
	public OffsetRange(final COSObject bounds) {
		this(bounds.getObjectNumber(), bounds.getGenerationNumber());
	}
	
	@Override
	public final int compareTo(final Object o) {
		int result;
		OffsetRange other = (OffsetRange) o;
		if (start < other.start) { result = -1; }
		else if (start > other.start) { result = 1; }
		else if (end < other.end) { result = -1; }
		else if (end > other.end) { result = 1; }
		else { result = 0; }
		return result;
	}

	@Override
	public final boolean equals(final Object object) {
		return (object instanceof OffsetRange && ((OffsetRange)object).end == end && ((OffsetRange)object).start == start);
	}

	public final long getEnd() {
		return end;
	}

	public final long getStart() {
		return start;
	}
	
	@Override
	public final int hashCode() {
		return (int) (start + end);
	}
	
	@Override
	public final String toString() {
		return "" + start + " " + end + " R";
	}
	
}
