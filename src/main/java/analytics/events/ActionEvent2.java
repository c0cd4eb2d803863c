/*
 * Builds named analytics events carrying an array of key/value pairs, and hands the name, the
 * pairs and a mode to ParamsEventBase. The constructors taking an int type look up the event name
 * and a single pair through the private switch helpers. The other constructors take the name
 * directly or choose it from the type. Every constructor except the three-argument mode one passes
 * the constant mode 1.
 */
package analytics.events;

import java.util.Arrays;

import kotlin.Pair;

public abstract class ActionEvent2 extends ParamsEventBase {
    // type selects the event name and the parameter key
    public ActionEvent2(String value, int type) {
        super(eventNameFor(type), new Pair[]{new Pair<>(paramKeyFor(type), value)}, 1);
    }

    // for the known types key names the parameter, otherwise key is the event name itself
    public ActionEvent2(String key, String value, int type) {
        super(keyedEventName(key, type), new Pair[]{keyedParam(key, value, type)}, 1);
    }

    public ActionEvent2(String name, Pair[] pairs) {
        // The copy means later writes to the caller's array do not change this event.
        super(name, Arrays.copyOf(pairs, pairs.length), 1);
    }

    public ActionEvent2(Pair[] pairs, int type) {
        // Type 16 selects terminal_settings_pro; any other type, including 0, selects shop, and
        // the array is copied as above.
        super(type == 16 ? "terminal_settings_pro" : "shop", Arrays.copyOf(pairs, pairs.length), 1);
    }

    /**
     * Array and mode go through as given, with no copy.
     */
    public ActionEvent2(String name, Pair[] pairs, int mode) {
        super(name, pairs, mode);
    }

    /**
     * Unlisted types such as 0 fall to main_nav_menu; e.g. type 9 gives lucky_ball.
     */
    private static String eventNameFor(int type) {
        switch (type) {
            case 1:
                return "certificates";
            case 2:
                return "daily_bonus";
            case 3:
                return "daily_challenge";
            case 8:
                return "lobby_actions";
            case 9:
                return "lucky_ball";
            case 12:
                return "not_enough_money";
            case 13:
                return "premium_info";
            case 17:
                return "registration";
            case 18:
                return "reward_request_dialog";
            default:
                return "main_nav_menu";
        }
    }

    /**
     * Must stay in step with eventNameFor, since both take the same type: type 9 pairs prizes with
     * lucky_ball, and an unlisted type gives nav_bar under main_nav_menu.
     */
    private static String paramKeyFor(int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 12:
            case 13:
                return "actions";
            case 8:
                return "lobby_buttons";
            case 9:
                return "prizes";
            case 17:
                return "method";
            case 18:
                return "result";
            default:
                return "nav_bar";
        }
    }

    /**
     * E.g. key old with type 11 gives menu_referral_test, while key old with type 7 gives an event
     * named old.
     */
    private static String keyedEventName(String key, int type) {
        switch (type) {
            case 5:
                return "dividends";
            case 11:
                return "menu_referral_test";
            case 14:
                return "private_profile";
            case 15:
                return "promo";
            case 19:
                return "terminal_settings";
            case 20:
                return "tournament_terminal_settings";
            default:
                return key;
        }
    }

    /**
     * Uses the same six types as keyedEventName; e.g. type 7 with key x yields event x carrying
     * actions=value.
     */
    private static Pair<String, String> keyedParam(String key, String value, int type) {
        switch (type) {
            case 5:
            case 11:
            case 14:
            case 15:
            case 19:
            case 20:
                return new Pair<>(key, value);
            default:
                return new Pair<>("actions", value);
        }
    }
}
