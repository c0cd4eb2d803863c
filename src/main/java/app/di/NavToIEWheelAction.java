/*
 * Navigation directions to the IE wheel fragment that carry two flags, can_reroll and
 * is_first_open.
 */
package app.di;

import android.os.Bundle;

import app.selvovo.com.R;

public final class NavToIEWheelAction implements androidx.navigation.NavDirections {
    public final boolean canReroll;

    public final boolean isFirstOpen;

    public NavToIEWheelAction(boolean canReroll, boolean isFirstOpen) {
        this.canReroll = canReroll;
        this.isFirstOpen = isFirstOpen;
    }

    @Override
    public final int getActionId() {
        return R.id.navToIEWheelFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavToIEWheelAction)) return false;

        NavToIEWheelAction other = (NavToIEWheelAction) o;
        // Both flags must match for two instances to be equal.
        return this.canReroll == other.canReroll && this.isFirstOpen == other.isFirstOpen;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle keys are snake_case, unlike the field names, and the receiver must use these
        // exact strings.
        bundle.putBoolean("can_reroll", this.canReroll);
        bundle.putBoolean("is_first_open", this.isFirstOpen);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The two Boolean hashes are combined as first*31+second; canReroll true and isFirstOpen
        // false give 1231*31+1237 = 39398.
        return ((this.canReroll ? 1231 : 1237) * 31) + (this.isFirstOpen ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "NavToIEWheelFragment(canReroll=" + this.canReroll + ", isFirstOpen=" + this.isFirstOpen + ")";
    }
}
