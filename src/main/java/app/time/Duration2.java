/*
 * Value type that keeps a raw long and a nanosecond flag and precomputes the raw value split by
 * ten.
 */
package app.time;

public final class Duration2 {
    public final boolean isInNanos;
    public final long rawValue;
    public final long remainder;
    public final long wholeUnits;
    public static final Duration2 INFINITE = new Duration2(4611686018427387903L, true);

    static {
        // The instance built here is not stored.
        new Duration2(Long.MAX_VALUE, false);
    }

    public Duration2(long rawValue, boolean isInNanos) {
        this.rawValue = rawValue;
        this.isInNanos = isInNanos;
        // Java division truncates toward zero: 25 gives 2 and 5, while -25 gives -2 and -5.
        this.wholeUnits = rawValue / 10;
        this.remainder = rawValue % 10;
    }

}
