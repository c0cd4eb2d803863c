/*
 * Screen-view event for "scratch_reward_dialog", built as INSTANCE from type 12, a null value and
 * a true flag.
 */
package app.analytics2;

public final class ScratchRewardDialog extends ScreenViewEvent {
    public static final ScratchRewardDialog INSTANCE =
            new ScratchRewardDialog(12, "scratch_reward_dialog", null, true);

    public ScratchRewardDialog(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScratchRewardDialog)) {
            return false;
        }
        // Any ScratchRewardDialog matches because no field is read, and that is what lets hashCode
        // return the fixed -85000649.
        return true;
    }

    @Override
    public final int hashCode() {
        return -85000649;
    }

    @Override
    public final String toString() {
        return "ScratchRewardDialog";
    }
}
