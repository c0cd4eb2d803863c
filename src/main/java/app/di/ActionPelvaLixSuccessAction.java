/*
 * Navigation directions to the pelvaLix success dialog that carry one is_tournament flag.
 */
package app.di;

import android.os.Bundle;

import app.selvovo.com.R;

public final class ActionPelvaLixSuccessAction implements androidx.navigation.NavDirections {
    public final boolean isTournament;

    public ActionPelvaLixSuccessAction(boolean isTournament) {
        this.isTournament = isTournament;
    }

    @Override
    public final int getActionId() {
        return R.id.action_pelvaLixSuccessDialog;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionPelvaLixSuccessAction)) return false;

        ActionPelvaLixSuccessAction other = (ActionPelvaLixSuccessAction) o;
        // Two instances are equal exactly when their flags match, which keeps equals consistent
        // with hashCode.
        return this.isTournament == other.isTournament;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle key is the argument name, so the receiving side must read the same string.
        bundle.putBoolean("is_tournament", this.isTournament);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // These are the values Boolean.hashCode returns: 1231 for true and 1237 for false.
        return this.isTournament ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionPelvaLixSuccessDialog(isTournament=" + this.isTournament + ")";
    }
}
