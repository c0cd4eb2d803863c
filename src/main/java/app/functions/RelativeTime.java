/*
 * GlobalStatsResponse variant that carries one immutable long offset.
 */
package app.functions;

public final class RelativeTime extends GlobalStatsResponse {
    public final long offset;

    public RelativeTime(long offset) {
        this.offset = offset;
    }
}
