/*
 * Splits text read from a Reader into string tokens by running a table-driven state machine over a
 * growable char buffer. nextToken drives the matching and calls zzRefill whenever it runs past the
 * buffered text. zzRefill may shift or replace the buffer, so the position fields it shares with
 * nextToken must be written back before each refill and read again after it. Each match either
 * returns its text with backslash escapes removed or is skipped, and null is returned once input
 * ends with no pending text.
 */
package app.scanner;

import java.io.IOException;
import java.io.Reader;

@SuppressWarnings("fallthrough")
final class StringScanner {
    private static final int[] initialStates = new int[2];
    /**
     * One entry per UTF-16 char value, giving the character class used as the column in the
     * transition table.
     */
    private static final char[] charMap;
    private static final int[] actions;
    private static final int[] rowMap;
    private static final int[] transitions;
    private Reader input;
    private int lexicalState = 0;
    private char[] buffer = new char[16384];
    private int startPos;
    private int markedPos;
    private int currentPos;
    private int endPos;
    private boolean atEof;
    private int state;
    private static final String[] errorMessages = {
            "Unkown internal scanner error",
            "Error: could not match input",
            "Error: pushback value was too large"
    };
    private static final int[] stateAttributes;

    static {
        String packed = "";
        char[] map = new char[65536];
        int i = 0,
                j = 0;
        // The data is run-length encoded as (count, value) pairs, and the do-while writes each
        // value at least once.
        while (i < 22) {
            int count = packed.charAt(i++);
            char value = packed.charAt(i++);
            do
                map[j++] = value;
            while (--count > 0);
        }
        charMap = map;
    }

    static {
        int[] trans = new int[14];
        int i = 0,
                j = 0;
        String packedTrans = "";
        while (i < packedTrans.length()) {
            int count = packedTrans.charAt(i++);
            char value = packedTrans.charAt(i++);
            do
                trans[j++] = value;
            while (--count > 0);
        }
        actions = trans;
    }

    static {
        int[] map = new int[14];
        int i = 0,
                j = 0;
        String packed = "";
        while (i < packed.length()) {
            // Each row offset is packed as two chars, high 16 bits first, then ORed with the low
            // 16 bits.
            int high = packed.charAt(i++) << 16;
            map[j++] = high | packed.charAt(i++);
        }
        rowMap = map;
    }

    static {
        int[] trans = new int[36];
        int i = 0,
                j = 0;
        String packedTrans = "";
        while (i < packedTrans.length()) {
            int count = packedTrans.charAt(i++);
            int value = packedTrans.charAt(i++);
            // Stored values are offset by one, so a stored 0 becomes -1, which nextToken treats as
            // no transition.
            value--;
            do
                trans[j++] = value;
            while (--count > 0);
        }
        transitions = trans;
    }

    static {
        // In the attributes, bit 1 marks an accepting state and bit 8 tells nextToken to stop
        // matching as soon as that state is reached.
        int[] attributes = new int[14];
        int i = 0,
                j = 0;
        String packed = "";
        while (i < packed.length()) {
            int count = packed.charAt(i++);
            char value = packed.charAt(i++);
            do
                attributes[j++] = value;
            while (--count > 0);
        }
        stateAttributes = attributes;
    }

    /**
     * Returns the next token, or null at end of input; unmatched input throws an Error rather than
     * an IOException.
     */
    public final String nextToken() throws java.io.IOException {
        int zzInput;
        int zzAction;
        int zzCurrentPosL;
        int zzMarkedPosL;
        int zzEndReadL = endPos;
        char[] zzBufferL = buffer;
        char[] zzCMapL = charMap;
        int[] zzTransL = transitions;
        int[] zzRowMapL = rowMap;
        int[] zzAttrL = stateAttributes;

        while (true) {
            // Each token begins where the previous accepted match ended.
            zzMarkedPosL = markedPos;
            startPos = zzMarkedPosL;
            currentPos = zzMarkedPosL;
            zzCurrentPosL = currentPos;
            state = initialStates[0];
            zzAction = -1;

            zzForAction: {
                while (true) {
                    if (zzCurrentPosL >= zzEndReadL) {
                        if (atEof) {
                            zzInput = -1;
                            break;
                        }

                        // zzRefill compacts the buffer and adjusts the position fields, so locals
                        // are saved before it and reloaded after it, including the buffer
                        // reference.
                        currentPos = zzCurrentPosL;
                        markedPos = zzMarkedPosL;
                        boolean eof = zzRefill();
                        zzCurrentPosL = currentPos;
                        zzMarkedPosL = markedPos;
                        zzBufferL = buffer;
                        zzEndReadL = endPos;
                        if (eof) {
                            zzInput = -1;
                            break;
                        }
                    }

                    zzInput = zzBufferL[zzCurrentPosL++];
                    // The next state is found at the current state's row offset plus the input
                    // char's class.
                    int zzNext = zzTransL[zzRowMapL[state] + zzCMapL[zzInput]];
                    if (zzNext == -1) {
                        break;
                    }
                    state = zzNext;

                    int zzAttributes = zzAttrL[state];
                    // This records the last accepting state and its end position, then keeps
                    // scanning for a longer match; on a dead end, the scan falls back to this
                    // recorded match.
                    if ((zzAttributes & 1) == 1) {
                        zzAction = state;
                        zzMarkedPosL = zzCurrentPosL;
                        if ((zzAttributes & 8) == 8)
                            break;
                    }
                }
                // Characters read past the accepted match are not consumed and are scanned again
                // for the next token.
                markedPos = zzMarkedPosL;

                // A negative zzAction means no accepting state was reached, which leads to the
                // default branch.
                switch (zzAction < 0 ? zzAction : actions[zzAction]) {
                    case 1: {
                        return unescape(this.matchedText());
                    }
                    // These actions discard the matched text and start scanning again right after
                    // it.
                    case 2:
                        continue;
                    case 3: {
                        // Drops the first and last characters before unescaping; a 5-char match
                        // keeps indexes 1 to 3.
                        return unescape(this.matchedText().substring(1,
                                this.matchedText().length() - 1));
                    }
                    case 4:
                        continue;
                    case 5:
                        continue;
                    case 6:
                        continue;
                    default:
                        // At end of input with nothing consumed, null is returned. Later calls see
                        // atEof and return null again, while leftover unmatched input raises an
                        // error.
                        if (zzInput == -1 && startPos == currentPos) {
                            atEof = true;
                            return null;
                        } else {
                            zzScanError(1);
                        }
                }
            }

        }
    }

    /**
     * A backslash is dropped and the char after it is copied as is: a\\b becomes a\b and a\n
     * becomes an. A trailing lone backslash is kept.
     */
    private static String unescape(String value) {
        StringBuffer buf = new StringBuffer(value.length());

        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == '\\' && i + 1 < value.length())
                i++;
            buf.append(value.charAt(i));
        }

        return buf.toString();
    }

    StringScanner(Reader input) {
        this.input = input;
    }

    // Returns true when the end of the input has been reached.
    private final boolean zzRefill() throws java.io.IOException {
        // Moves the current token to the front of the buffer and shifts every position by the same
        // amount; with startPos 100 and endPos 150, 50 chars move to index 0 and endPos becomes
        // 50.
        if (startPos > 0) {
            System.arraycopy(buffer, startPos, buffer, 0, endPos - startPos);
            endPos -= startPos;
            currentPos = currentPos - startPos;
            markedPos = markedPos - startPos;
            startPos = 0;
        }

        // The buffer doubles only when the current token fills all of it.
        if (currentPos >= buffer.length) {
            char[] newBuffer = new char[currentPos << 1];
            System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
            buffer = newBuffer;
        }

        int numRead = input.read(buffer, endPos,
                buffer.length - endPos);

        if (numRead > 0) {
            endPos += numRead;
            return false;
        }

        // A read that returns 0 falls back to a single-char read, which gives one char or -1.
        if (numRead == 0) {
            int c = input.read();
            if (c == -1) {
                return true;
            } else {
                buffer[endPos++] = (char) c;
                return false;
            }
        }

        // A negative count means the stream has ended.
        return true;
    }

    private final String matchedText() {
        // The match ends at markedPos, the end of the longest accepted match, not at currentPos.
        return new String(buffer, startPos, markedPos - startPos);
    }

    private static void zzScanError(int errorCode) {
        String message;
        try {
            // An unknown error code falls back to the first message.
            message = errorMessages[errorCode];
        } catch (ArrayIndexOutOfBoundsException e) {
            message = errorMessages[0];
        }

        throw new Error(message);
    }
}
