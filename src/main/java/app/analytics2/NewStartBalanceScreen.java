/*
 * Declares the new_start_balance_screen screen-view event as a shared INSTANCE with flags 12, a
 * null extra and the boolean set to true.
 */
package app.analytics2;

public final class NewStartBalanceScreen extends ScreenViewEvent {
    public static final NewStartBalanceScreen INSTANCE = new NewStartBalanceScreen(12, "new_start_balance_screen", null, true);

    public NewStartBalanceScreen(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "NewStartBalanceScreen";
    }

    public int hashCode() {
        return -379090388;
    }

    /**
     * Equality depends only on the class, so the constant hashCode stays consistent with it.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewStartBalanceScreen)) {
            return false;
        }
        return true;
    }
}
