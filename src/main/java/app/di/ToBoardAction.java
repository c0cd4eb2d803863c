/*
 * Navigation directions to the board screen that carry one openStart flag.
 */
package app.di;

import android.os.Bundle;

import app.selvovo.com.R;

public final class ToBoardAction implements androidx.navigation.NavDirections {
    public final boolean openStart;

    public ToBoardAction(boolean openStart) {
        this.openStart = openStart;
    }

    @Override
    public final int getActionId() {
        return R.id.to_board;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance, or another ToBoardAction with the same flag, is equal; anything else
        // is not.
        if (this != o) {
            if (o instanceof ToBoardAction) {
                ToBoardAction other = (ToBoardAction) o;
                if (this.openStart == other.openStart) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key openStart is camelCase like the field, and the receiver must use that exact
        // string.
        bundle.putBoolean("openStart", this.openStart);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // These are Boolean.hashCode values, which keeps the hash consistent with equals.
        return this.openStart ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ToBoard(openStart=" + this.openStart + ")";
    }
}
