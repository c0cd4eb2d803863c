/*
 * Singleton screen-view event for "dialogs_planed_support", using code 12, a null second name and
 * a false flag.
 */
package app.analytics2;

public final class DialogsPlanedSupportEvent extends ScreenViewEvent {
    public static final DialogsPlanedSupportEvent INSTANCE = new DialogsPlanedSupportEvent(12, "dialogs_planed_support", null, false);

    public DialogsPlanedSupportEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Equality depends on type alone, which keeps it consistent with the constant hash below, so
     * every instance matches INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialogsPlanedSupportEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1550324406;
    }

    @Override
    public final String toString() {
        return "DialogsPlanedSupport";
    }
}
