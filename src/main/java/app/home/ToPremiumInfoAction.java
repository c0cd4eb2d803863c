/*
 * Navigation action for R.id.toPremiumInfo that always carries showBack set to true. All instances
 * are equal and share one hash.
 */
package app.home;

import android.os.Bundle;

import app.selvovo.com.R;

import androidx.navigation.NavDirections;

public final class ToPremiumInfoAction implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.toPremiumInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToPremiumInfoAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 is what Boolean.hashCode gives for true, the value of the one argument.
        return 1231;
    }

    @Override
    public final String toString() {
        return "ToPremiumInfo(showBack=true)";
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so edits to a returned Bundle never reach later
        // callers.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", true);
        return bundle;
    }
}
