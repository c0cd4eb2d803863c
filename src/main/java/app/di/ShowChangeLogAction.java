/*
 * Navigation directions to the change log that carry one int limit.
 */
package app.di;

import android.os.Bundle;

import app.selvovo.com.R;

public final class ShowChangeLogAction implements androidx.navigation.NavDirections {
    public final int limit;

    public ShowChangeLogAction(int limit) {
        this.limit = limit;
    }

    @Override
    public final int getActionId() {
        return R.id.showChangeLog;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance, or another ShowChangeLogAction with the same limit, is equal;
        // anything else is not.
        if (this != o) {
            if (o instanceof ShowChangeLogAction) {
                ShowChangeLogAction other = (ShowChangeLogAction) o;
                if (this.limit == other.limit) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The limit is stored as an int under the key limit.
        bundle.putInt("limit", this.limit);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The hash is the limit itself, as Integer.hashCode gives it; a limit of 5 hashes to 5,
        // and a negative limit gives a negative hash.
        return this.limit;
    }

    @Override
    public final String toString() {
        return "ShowChangeLog(limit=" + this.limit + ")";
    }
}
