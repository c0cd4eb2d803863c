/*
 * Declares the tutorial_invest_world_map_opened screen-view event as a shared INSTANCE with flags
 * 12, a null extra and the boolean set to true.
 */
package app.analytics2;

public final class TutorialInvestWorldMapOpened extends ScreenViewEvent {
    public static final TutorialInvestWorldMapOpened INSTANCE = new TutorialInvestWorldMapOpened(12, "tutorial_invest_world_map_opened", null, true);

    public TutorialInvestWorldMapOpened(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "TutorialInvestWorldMapOpened";
    }

    public int hashCode() {
        return 1258972992;
    }

    /**
     * Only the runtime type is compared, so any two instances are equal and agree with the fixed
     * hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialInvestWorldMapOpened)) {
            return false;
        }
        return true;
    }
}
