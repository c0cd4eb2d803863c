/*
 * Navigation directions with no state for the global rollback-success action, so every instance is
 * equal and carries the same one-argument bundle.
 */
package app.di;

import android.os.Bundle;

import app.selvovo.com.R;

public final class ActionGlobalRollbackSuccessAction implements androidx.navigation.NavDirections {
    @Override
    public final int getActionId() {
        return R.id.action_global_RollbackSuccess;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class has no fields, so any instance equals any other.
        if (!(o instanceof ActionGlobalRollbackSuccessAction)) return false;
        return true;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle, so a caller can change it without affecting later calls.
        Bundle bundle = new Bundle();
        // Uses the same "is_tournament" key as ActionPelvaLixSuccessAction, always set to
        // false here.
        bundle.putBoolean("is_tournament", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // This equals Boolean.hashCode(false), the hash of the fixed is_tournament value, and
        // stays constant because all instances are equal.
        return 1237;
    }

    @Override
    public final String toString() {
        return "ActionGlobalRollbackSuccess(isTournament=false)";
    }
}
