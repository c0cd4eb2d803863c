/*
 * Declares the wallet analytics event as a shared INSTANCE with flags 7 and false.
 */
package app.analytics2;

public final class Wallet extends AnalyticsEvent {
    public static final Wallet INSTANCE = new Wallet("wallet", 7, false);

    public Wallet(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }
}
