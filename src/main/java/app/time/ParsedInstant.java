/*
 * Parses a run of decimal digits from a string and converts a seconds and nanoseconds pair to an
 * Instant. parseDigits places the parsed number in seconds and the end index in nanos. toInstant
 * rejects seconds outside Instant's range, normalises nanos into whole seconds, and clamps
 * overflowing or out-of-bounds totals to Instant.MIN or Instant.MAX.
 */
package app.time;

public final class ParsedInstant implements InstantConvertible {
    public final int nanos;
    public final long seconds;

    public ParsedInstant(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    // Reads a run of decimal digits; the result holds the value and the index after the last digit.
    public static ParsedInstant parseDigits(int start, int end, String text) {
        // An empty or reversed range yields null.
        if (start >= end) {
            return null;
        }
        int pos = start;
        long value = 0;
        while (true) {
            if (pos >= end) {
                break;
            }
            char ch = text.charAt(pos);
            // ':' is the character right after '9', so this stops at the first non-digit.
            if ('0' > ch || ch >= ':') {
                break;
            }
            value = (value * 10) + (ch - '0');
            // Values above Integer.MAX_VALUE yield null; "2147483648" fails on its last digit.
            if (value > 2147483647L) {
                return null;
            }
            pos++;
        }
        // Null when the first character is not a digit.
        if (pos == start) {
            return null;
        }
        return new ParsedInstant(value, pos);
    }

    @Override // app.time.InstantConvertible
    public Instant toInstant() {
        Instant min = Instant.MIN;
        long minSeconds = min.epochSeconds;
        long seconds = this.seconds;
        // Seconds outside Instant.MIN and Instant.MAX epoch seconds skip to the exception below.
        if (seconds >= minSeconds) {
            Instant max = Instant.MAX;
            if (seconds <= max.epochSeconds) {
                long nanos = this.nanos;
                // Floor division of the nanoseconds into whole seconds.
                long extraSeconds = nanos / 1000000000L;
                // The XOR is negative only when nanos is negative, and then inexact division
                // rounds down: nanos -1 gives extraSeconds -1.
                if ((nanos ^ 0x3b9aca00L) < 0L && extraSeconds * 1000000000L != nanos) {
                    extraSeconds += -1L;
                }
                long totalSeconds = seconds + extraSeconds;
                if ((seconds ^ totalSeconds) < 0L && (extraSeconds ^ seconds) >= 0L) {
                    // The addition overflowed.
                    if (seconds > 0L) {
                        // Positive overflow clamps to MAX; negative overflow falls through to MIN
                        // below.
                        return max;
                    }
                } else if (totalSeconds >= -31557014167219200L) {
                    if (totalSeconds > 31556889864403199L) {
                        return max;
                    }
                    // Floor modulo keeps the nanosecond part non-negative.
                    long nanoRemainder = nanos % 1000000000L;
                    // The mask adds 1e9 only for a negative nonzero remainder: nanos -1 gives
                    // remainder -1, stored as 999999999 with totalSeconds one lower.
                    return new Instant(totalSeconds, (int) (nanoRemainder + (((nanoRemainder ^ 0x3b9aca00L) & (-nanoRemainder | nanoRemainder)) >> 63 & 0x3b9aca00L)));
                }
                return min;
            }
        }
        throw new InstantParseException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}
