/*
 * Shared instance sends screen_view directly with screen name and class both wallet and content
 * group trading.
 */
package analytics.events;

public final class WalletEvent2 extends ScreenViewEvent {
    public static final WalletEvent2 INSTANCE = new WalletEvent2("wallet", "wallet", "trading");

    public WalletEvent2(String screenName, String screenClass, String contentGroup) {
        super(screenName, screenClass, contentGroup);
    }
}
