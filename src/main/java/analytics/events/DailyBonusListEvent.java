/*
 * Shared instance sends screen_view for daily_bonus_list; type 3 gives screen class daily_bonus
 * and group game.
 */
package analytics.events;

public final class DailyBonusListEvent extends ScreenNameEvent {
    public static final DailyBonusListEvent INSTANCE = new DailyBonusListEvent("daily_bonus_list", 3);

    public DailyBonusListEvent(String screenName, int type) {
        super(screenName, type);
    }
}
