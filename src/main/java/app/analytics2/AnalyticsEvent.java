/*
 * Base for analytics events whose constructors turn a small integer code into fixed category,
 * action and parameter values for ExtendedScreenEvent. Subclasses only supply a code and a name.
 */
package app.analytics2;

public abstract class AnalyticsEvent extends ExtendedScreenEvent {
    /**
     * Codes 10, 16, 23 and 24 put a fixed name in the third argument and shift the three strings
     * one slot right, ending with 1. Other codes pass the strings in place with a trailing null
     * and 33. Unlisted codes fall to the games category.
     */
    public AnalyticsEvent(String str, String str2, String str3, int i) {
        super(false, i == 5 ? "invest_empire" : i == 10 ? "shop" : i == 15 ? "profile" : i == 16 ? "promo" : i == 18 ? "registration" : i == 23 ? "tournament" : i == 24 ? "trading" : "games", (i == 10 || i == 16 || i == 23 || i == 24) ? (i == 10 ? "shop" : i == 16 ? "promo" : i == 23 ? "tournament_terminal_settings" : "terminal_settings") : str, (i == 10 || i == 16 || i == 23 || i == 24) ? str : str2, (i == 10 || i == 16 || i == 23 || i == 24) ? str2 : str3, (i == 10 || i == 16 || i == 23 || i == 24) ? str3 : null, (i == 10 || i == 16 || i == 23 || i == 24) ? 1 : 33);
    }

    /**
     * The leading flag is false only for codes 7, 8, 9, 12 and 14. For example, code 7 with
     * "dividens" yields lobby, lobby_actions, the name, two nulls and 49, while an unlisted code
     * such as 0 gives ad_reward_lucky_ball twice and 48.
     */
    public AnalyticsEvent(String str, int i, boolean z) {
        super(!(i == 7 || i == 8 || i == 9 || i == 12 || i == 14), i == 7 ? "lobby" : i == 8 ? "lucky_ball" : i == 9 ? "navigation" : i == 12 ? "dialog_not_enough_money" : i == 14 ? "premium" : i == 19 ? "reward_load_time" : i == 20 ? "scratch_game" : i == 21 ? "start_balance" : i == 22 ? "started_from_push" : i == 25 ? "widget" : "ad_reward_lucky_ball", i == 7 ? "lobby_actions" : i == 8 ? "lucky_ball" : i == 9 ? "main_nav_menu" : i == 12 ? "not_enough_money" : i == 14 ? "premium_info" : i == 19 ? "reward_load_time" : i == 20 ? "scratch_game" : i == 21 ? "start_balance" : i == 22 ? "started_from_push" : i == 25 ? "widget_actions" : "ad_reward_lucky_ball", str, i == 8 ? "" : null, null, i == 8 ? 33 : (i == 7 || i == 9 || i == 12 || i == 14) ? 49 : 48);
    }

    public AnalyticsEvent(String str, String str2, boolean z) {
        super(z, "lang", str, str2, null, null, 48);
    }

    public AnalyticsEvent(String str, int i) {
        super("network", "network", "boarding", str, String.valueOf(i), true);
    }

    /**
     * The flag is false for codes 2, 3, 4, 13, 17, 23 and 24. Of these, all but 3 and 4 put a
     * fixed name third and shift both strings one slot right.
     */
    public AnalyticsEvent(String str, String str2, int i) {
        super(!(i == 2 || i == 3 || i == 4 || i == 13 || i == 17 || i == 23 || i == 24), i == 2 ? "dns" : i == 3 ? "deals" : i == 4 ? "games" : i == 13 ? "push_notification_dialog" : i == 17 ? "promode" : i == 23 ? "tournament" : i == 24 ? "trading" : "comeback_reward", i == 2 ? "dns" : i == 13 ? "push_notification_dialog" : i == 17 ? "terminal_settings_pro" : i == 23 ? "tournament_terminal_settings" : i == 24 ? "terminal_settings" : str, (i == 2 || i == 13 || i == 17 || i == 23 || i == 24) ? str : str2, (i == 2 || i == 13 || i == 17 || i == 23 || i == 24) ? str2 : (i == 4 ? "" : null), (i == 23 || i == 24) ? "" : null, i == 2 ? 32 : (i == 23 || i == 24) ? 1 : i == 3 ? 49 : (i == 4 || i == 13 || i == 17) ? 33 : 48);
    }
}
