/*
 * GlobalStatsResponse variant that carries one immutable long value.
 */
package app.functions;

public final class AbsoluteTime extends GlobalStatsResponse {
    public final long value;

    public AbsoluteTime(long value) {
        this.value = value;
    }
}
