/*
 * A navigation action that opens the registration reward destination with a float bonus argument.
 * Equality and hashing are based on the bonus alone.
 */
package app.tournament.jobs;

import android.os.Bundle;

import app.selvovo.com.R;

public final class ShowRegistrationTakeReward implements androidx.navigation.NavDirections {

    public final float bonus;

    public ShowRegistrationTakeReward(float bonus) {
        this.bonus = bonus;
    }

    @Override
    public final int getActionId() {
        return R.id.showRegistrationTakeReward;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
            return (obj instanceof ShowRegistrationTakeReward) && Float.compare(this.bonus, ((ShowRegistrationTakeReward) obj).bonus) == 0;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // For example, a bonus of 1.5f yields a Bundle holding "bonus" mapped to 1.5f, so the
        // destination must read that exact key.
        bundle.putFloat("bonus", this.bonus);
        return bundle;
    }

    public final int hashCode() {
        // The raw bits agree with the Float.compare test in equals: NaN hashes equally, while 0.0f
        // and -0.0f hash differently.
        return Float.floatToIntBits(this.bonus);
    }

    public final String toString() {
        return "ShowRegistrationTakeReward(bonus=" + this.bonus + ")";
    }
}
