/*
 * Analytics event with a shared instance built from an action name, flags 14 and a cleared flag.
 * All instances compare equal and share one hash code.
 */
package app.analytics2;

public final class Buy extends AnalyticsEvent {

    public static final Buy INSTANCE = new Buy("buy", 14, false);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Buy)) return false;
        return true;

    }

    public Buy(String action, int flags, boolean flag) {
        super(action, flags, flag);
    }

    @Override
    public int hashCode() {
        return 847345761;
    }

    @Override
    public String toString() {
        return "Buy";
    }

}
