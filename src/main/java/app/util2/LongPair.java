/*
 * Immutable pair of long values set once at construction. Both constructors store first and second
 * in the same way.
 */
package app.util2;

public final class LongPair {

    public final long first;

    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    // The extra argument is ignored.
    public LongPair(long first, long second, int flags) {
        this.first = first;
        this.second = second;
    }
}
