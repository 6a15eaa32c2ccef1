/*
 * Helpers for mobile signing: showing a digest to the user and building transaction ids.
 */
package lt.meltelix.mobilesign;

import java.util.concurrent.atomic.AtomicInteger;

import lt.meltelix.app.util.IoUtils;

public final class MssUtil {

    private MssUtil() {
        // this is a utility class
    }

    public static String formatForDisplay(final byte[] digestValue, final MssService.SignatureOptions displayFormat) {
        switch (displayFormat) {
            case HEX:
                return IoUtils.formatHex(digestValue, true, 2, " ", 0, null);
            case FOUR_DIGIT:
                // Bits 2 to 7 of the first byte become the high six bits and the low seven bits of
                // the last byte the rest, giving 0 to 8191; e.g. first byte 0x9C and last byte
                // 0x05 give 39 * 128 + 5 = 4997.
                int number  = (((digestValue[0] >>> 2) & 0x3f) << 7) + (digestValue[digestValue.length-1] & 0x7f);
                // Padding and keeping the last four characters turns 131 into "0131".
                String s = "000" + number;
                return s.substring(s.length() - 4);
        }
        throw new RuntimeException("Unknown display format");
    }

    private static AtomicInteger counter = new AtomicInteger(0);

    /**
     * Combines the clock, the user id with '+' replaced by '_', and a process-wide counter; e.g.
     * "+123" gives "T" + millis + "_123_1", and a null id gives "T" + millis + "_1".
     */
    public static String newTransactionId(final String userId) {
        return "T" + System.currentTimeMillis() +
               (userId != null ? userId.replace('+', '_') : "") + "_" +
               counter.incrementAndGet();
    }

}
