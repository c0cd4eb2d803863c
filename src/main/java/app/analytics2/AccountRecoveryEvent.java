/*
 * Holds one shared ScreenViewEvent carrying "account_recovery", passing true as its boolean;
 * equality is by type alone.
 */
package app.analytics2;

public final class AccountRecoveryEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final AccountRecoveryEvent INSTANCE = new AccountRecoveryEvent(12, "account_recovery", null, true);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AccountRecoveryEvent);
    }

    public int hashCode() {
        return 1738868904;
    }

    public String toString() {
        return "AccountRecovery";
    }

    public AccountRecoveryEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
