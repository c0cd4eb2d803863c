/*
 * Shared instance sends screen_view for promode_pro_mode_tutorial; type 11 gives class promode and
 * group trading.
 */
package analytics.events;

public final class PromodeProModeTutorialEvent extends ScreenNameEvent {
    public static final PromodeProModeTutorialEvent INSTANCE = new PromodeProModeTutorialEvent("promode_pro_mode_tutorial", 11);

    public PromodeProModeTutorialEvent(String screenName, int type) {
        super(screenName, type);
    }
}
