/*
 * Immutable snapshot of queue counts (total, ready and waiting) plus a long readyBytes value.
 * Equality, hashing and the text form are all based on these four values.
 */
package app.analytics4;

import app.text.StringFormatter;

public final class QueueStats {
    public final int ready;
    public final long readyBytes;
    public final int total;
    public final int waiting;

    /**
     * The argument order is total, ready, waiting, then readyBytes, which differs from the field
     * declaration order.
     */
    public QueueStats(int i, int i2, int i3, long j) {
        this.total = i;
        this.ready = i2;
        this.waiting = i3;
        this.readyBytes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueStats)) {
            return false;
        }
        QueueStats queueStats = (QueueStats) obj;
        // All four fields must match for two snapshots to be equal.
        if (this.total != queueStats.total || this.ready != queueStats.ready || this.waiting != queueStats.waiting || this.readyBytes != queueStats.readyBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the ints as ((total*31 + ready)*31 + waiting)*31, then adds the long's high and
        // low halves XORed together; e.g. (1, 0, 0, 0) hashes to 29791.
        int iHashCode = (Integer.hashCode(this.waiting) + ((Integer.hashCode(this.ready) + (Integer.hashCode(this.total) * 31)) * 31)) * 31;
        long j = this.readyBytes;
        return ((int) (j ^ (j >>> 32))) + iHashCode;
    }

    @Override
    public final String toString() {
        int i = this.total;
        int i2 = this.ready;
        int i3 = this.waiting;
        long j = this.readyBytes;
        StringBuilder sbR = StringFormatter.startWithTwoInts("QueueStats(total=", i, ", ready=", i2, ", waiting=");
        // Appends waiting and readyBytes after the helper's prefix and closes with a parenthesis.
        sbR.append(i3);
        sbR.append(", readyBytes=");
        sbR.append(j);
        sbR.append(")");
        return sbR.toString();
    }
}
