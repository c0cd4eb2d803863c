/*
 * Turns a screen name into a screen_view event by choosing a screen class and a content group and
 * passing all three to ScreenViewEvent. The fixed-value overloads cover the invest_empire,
 * trading, referral and dialogs families. The int overload looks up both values by type through
 * the two switch helpers, and the last overload passes all three through unchanged.
 */
package analytics.events;

public abstract class ScreenNameEvent extends ScreenViewEvent {
    // the unused parameters only tell the overloads apart
    public ScreenNameEvent(String screenName, byte overloadByte, short overloadShort) {
        super(screenName, "invest_empire", "game");
    }

    /**
     * The content group is always trading whatever screenClass is given; TournamentScreenEvent
     * routes tournament, trading and deals classes through here.
     */
    public ScreenNameEvent(String screenName, String screenClass, boolean overloadFlag) {
        super(screenName, screenClass, "trading");
    }

    /**
     * Yields screen class referral with content group general, ignoring the flag and the char.
     */
    public ScreenNameEvent(boolean overloadFlag, String screenName, char overloadChar) {
        super(screenName, "referral", "general");
    }

    // type selects the screen class and the content group
    public ScreenNameEvent(String screenName, int type) {
        super(screenName, screenClassFor(type), contentGroupFor(type));
    }

    /**
     * The screen class is fixed at dialogs; only the group varies.
     */
    public ScreenNameEvent(String screenName, String contentGroup) {
        super(screenName, "dialogs", contentGroup);
    }

    public ScreenNameEvent(String screenName, String screenClass, String contentGroup) {
        super(screenName, screenClass, contentGroup);
    }

    /**
     * Unlisted types such as 0 fall to auction; e.g. type 20 gives tutorial_trading.
     */
    private static String screenClassFor(int type) {
        switch (type) {
            case 1:
                return "certificates";
            case 2:
                return "challenges";
            case 3:
                return "daily_bonus";
            case 6:
                return "faq";
            case 8:
                return "language";
            case 10:
                return "dialogs";
            case 11:
                return "promode";
            case 12:
                return "practicum_promode";
            case 16:
                return "registration";
            case 17:
                return "menu";
            case 19:
                return "trading";
            case 20:
                return "tutorial_trading";
            case 21:
                return "invest_empire";
            default:
                return "auction";
        }
    }

    /**
     * Grouped apart from screenClassFor, so type 17 gives class menu with group technical, and
     * types 1, 2, 3 and 10 share game with the default.
     */
    private static String contentGroupFor(int type) {
        switch (type) {
            case 6:
            case 8:
            case 16:
            case 17:
                return "technical";
            case 11:
            case 19:
                return "trading";
            case 12:
            case 20:
            case 21:
                return "tutorial";
            default:
                return "game";
        }
    }
}
