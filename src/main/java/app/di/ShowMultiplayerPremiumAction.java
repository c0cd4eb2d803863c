/*
 * Navigation directions to the multiplayer premium fragment that carry one int multiplier.
 */
package app.di;

import android.os.Bundle;

import app.selvovo.com.R;

public final class ShowMultiplayerPremiumAction implements androidx.navigation.NavDirections {
    public final int multiplier;

    public ShowMultiplayerPremiumAction(int multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final int getActionId() {
        return R.id.showMultiplayerPremiumFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ShowMultiplayerPremiumAction)) return false;

        ShowMultiplayerPremiumAction other = (ShowMultiplayerPremiumAction) o;
        // Equality depends only on multiplier.
        return this.multiplier == other.multiplier;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Sent as an int under the multiplier key, so the receiver must read an int.
        bundle.putInt("multiplier", this.multiplier);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The hash is the multiplier value, so a multiplier of 3 hashes to 3 and equal objects
        // always share a hash.
        return this.multiplier;
    }

    @Override
    public final String toString() {
        return "ShowMultiplayerPremiumFragment(multiplier=" + this.multiplier + ")";
    }
}
