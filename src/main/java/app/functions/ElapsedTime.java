/*
 * GlobalStatsResponse variant that carries one immutable long value.
 */
package app.functions;

public final class ElapsedTime extends GlobalStatsResponse {
    public final long value;

    public ElapsedTime(long value) {
        this.value = value;
    }
}
