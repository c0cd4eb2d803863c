/*
 * Wraps one mutable int with value equality: two counters are equal when their counts match, and
 * the hash is the count itself.
 */
package app.counter;

public final class DeltaCounter {
    /**
     * Mutable, so changing it while the counter sits in a hashed set or map changes its hash.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeltaCounter(count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }
}
