/*
 * Declares the premium_main screen-view event, built once as INSTANCE with flags 12, a null extra
 * and false.
 */
package app.analytics2;

public final class PremiumMain extends ScreenViewEvent {
    public static final PremiumMain INSTANCE = new PremiumMain(12, "premium_main", null, false);

    public PremiumMain(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "PremiumMain";
    }

    public int hashCode() {
        return -1212797066;
    }

    /**
     * Any PremiumMain equals any other, in line with the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumMain)) {
            return false;
        }
        return true;
    }
}
