/*
 * Analytics event named "lobby" with category 9 and a false flag, shared as INSTANCE.
 */
package app.analytics2;

public final class LobbyScreen extends AnalyticsEvent {
    public static final LobbyScreen INSTANCE = new LobbyScreen("lobby", 9, false);

    public LobbyScreen(String name, int category, boolean flag) {
        super(name, category, flag);
    }
}
