/*
 * Declares an ExtendedScreenEvent for new_start_balance with the action
 * claim_reward_start_balance, an empty value, null details and extra, flags 48 and a true boolean,
 * built once as INSTANCE.
 */
package app.analytics2;

public final class NewStartBalanceClaim extends ExtendedScreenEvent {
    public static final NewStartBalanceClaim INSTANCE = new NewStartBalanceClaim(true, "new_start_balance", "claim_reward_start_balance", "", null, null, 48);

    public NewStartBalanceClaim(boolean flag, String name, String action, String value, String details, String extra, int flags) {
        super(flag, name, action, value, details, extra, flags);
    }

    public String toString() {
        return "NewStartBalanceClaim";
    }

    public int hashCode() {
        return -1523267408;
    }

    /**
     * Any NewStartBalanceClaim equals any other, independent of the arguments it was built with.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewStartBalanceClaim)) {
            return false;
        }
        return true;
    }
}
