/*
 * Analytics event named "tournament" with category 9 and a false flag, shared as INSTANCE.
 */
package app.analytics2;

public final class TournamentScreen extends AnalyticsEvent {
    public static final TournamentScreen INSTANCE = new TournamentScreen("tournament", 9, false);

    public TournamentScreen(String name, int category, boolean flag) {
        super(name, category, flag);
    }
}
