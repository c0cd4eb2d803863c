/*
 * Closed range of longs from first to last, where any range with first above last counts as empty.
 */
package app.range;

import org.jetbrains.annotations.NotNull;

    public final class LongClosedRange extends LongProgression {

        @NotNull
        public static final ULongProgressionCompanion Companion2 = new ULongProgressionCompanion(null);

        @Override
        public boolean equals(Object other) {
            // All empty ranges equal one another; other ranges are equal only when both ends
            // match.
            return other instanceof LongClosedRange && (this.first > this.last && ((LongClosedRange)other).first > ((LongClosedRange)other).last || this.first == ((LongClosedRange)other).first && this.last == ((LongClosedRange)other).last);
        }

        @Override
        public int hashCode() {
            // Empty ranges hash to -1 to agree with equals; otherwise each end is folded with its
            // upper 32 bits, e.g. 1..5 gives 31*1+5 = 36.
            return this.first > this.last ? -1 : (int)(31 * (this.first ^ this.first >>> 32) + (this.last ^ this.last >>> 32));
        }

        @NotNull
        @Override
        public String toString() {
            return this.first + ".." + this.last;
        }

        public LongClosedRange(long start, long endInclusive) {
            super(start, endInclusive);
        }

    }
