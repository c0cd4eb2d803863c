package analytics.events;

public abstract class TournamentScreenEvent extends ScreenNameEvent {
    // type 1 is the tournament screen class, 2 trading, anything else deals
    public TournamentScreenEvent(String screenName, int type) {
        // Content group is always trading here, whatever the screen class.
        super(screenName, type == 1 ? "tournament" : type == 2 ? "trading" : "deals", false);
    }
}
