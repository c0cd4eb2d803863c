/*
 * Singleton screen-view event for "wallet", built with code 12, a null second name and a false
 * flag.
 */
package app.analytics2;

public final class WalletEvent extends ScreenViewEvent {
    public static final WalletEvent INSTANCE = new WalletEvent(12, "wallet", null, false);

    public WalletEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Type alone decides equality, matching the fixed hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 230573427;
    }

    @Override
    public final String toString() {
        return "Wallet";
    }
}
