/*
 * Declares the premium_activate screen-view event as a shared INSTANCE, handing flags 12, a null
 * extra and false to ScreenViewEvent.
 */
package app.analytics2;

public final class PremiumActivate extends ScreenViewEvent {
    public static final PremiumActivate INSTANCE = new PremiumActivate(12, "premium_activate", null, false);

    public PremiumActivate(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "PremiumActivate";
    }

    public int hashCode() {
        return 662296624;
    }

    /**
     * Only the runtime type decides equality; the constructor arguments are ignored.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumActivate)) {
            return false;
        }
        return true;
    }
}
