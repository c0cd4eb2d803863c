/*
 * Navigation directions to the update-app dialog fragment that carry one isExtraUpdate flag.
 */
package app.di;

import android.os.Bundle;

import app.selvovo.com.R;

public final class NavToUpdateAppDialogAction implements androidx.navigation.NavDirections {
    public final boolean isExtraUpdate;

    public NavToUpdateAppDialogAction(boolean isExtraUpdate) {
        this.isExtraUpdate = isExtraUpdate;
    }

    @Override
    public final int getActionId() {
        return R.id.navToUpdateAppDialogFragment;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance, or another NavToUpdateAppDialogAction with the same flag, is equal;
        // anything else, null included, is not.
        if (this != o) {
            if (o instanceof NavToUpdateAppDialogAction) {
                NavToUpdateAppDialogAction other = (NavToUpdateAppDialogAction) o;
                if (this.isExtraUpdate == other.isExtraUpdate) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is camelCase like the field, unlike the snake_case keys some sibling actions
        // use.
        bundle.putBoolean("isExtraUpdate", this.isExtraUpdate);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // These are Boolean.hashCode values: 1231 for true and 1237 for false.
        return this.isExtraUpdate ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "NavToUpdateAppDialogFragment(isExtraUpdate=" + this.isExtraUpdate + ")";
    }
}
