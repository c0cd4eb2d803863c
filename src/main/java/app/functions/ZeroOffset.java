/*
 * Stateless GlobalStatsResponse with a single shared instance, INSTANCE.
 */
package app.functions;

public final class ZeroOffset extends GlobalStatsResponse {
    public static final ZeroOffset INSTANCE = new ZeroOffset();
}
