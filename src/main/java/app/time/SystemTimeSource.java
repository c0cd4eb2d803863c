/*
 * Singleton time source whose markNow wraps the value from GlobalStatsRequest.read() in a
 * DealsTabDirections mark; toString returns a fixed label.
 */
package app.time;

import org.jetbrains.annotations.NotNull;

public final class SystemTimeSource implements TimeSource2 {

    @NotNull
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override // app.time.TimeSource2
    public final ComparableTimeMark markNow() {
        // Each call takes a fresh reading, so every mark holds its own value.
        long now = GlobalStatsRequest.read();
        return new DealsTabDirections(now);
    }

    @Override
    @NotNull
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
