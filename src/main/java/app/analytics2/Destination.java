package app.analytics2;

/**
 * A private profile menu item: type 1 reports under "decoration", any other under "actions".
 */
public abstract class Destination extends AnalyticsEvent {
    public Destination(String name, int type) {
        super("private_profile", type == 1 ? "decoration" : "actions", name, 15);
    }
}
