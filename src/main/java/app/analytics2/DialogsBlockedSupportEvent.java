/*
 * Singleton screen-view event for "dialogs_blocked_support", built with code 12, no second name
 * and a false flag.
 */
package app.analytics2;

public final class DialogsBlockedSupportEvent extends ScreenViewEvent {
    public static final DialogsBlockedSupportEvent INSTANCE = new DialogsBlockedSupportEvent(12, "dialogs_blocked_support", null, false);

    public DialogsBlockedSupportEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * All instances compare equal and share one constant hash, so any copy matches INSTANCE;
     * toString returns a fixed name.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialogsBlockedSupportEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 306344084;
    }

    @Override
    public final String toString() {
        return "DialogsBlockedSupport";
    }
}
