/*
 * Navigation action for R.id.toLanguage that always carries fromSplash set to false. Every
 * instance is equal to every other and returns the same hash.
 */
package app.home;

import android.os.Bundle;

import app.selvovo.com.R;

import androidx.navigation.NavDirections;

public final class ToLanguageAction implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.toLanguage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToLanguageAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 1237 is what Boolean.hashCode gives for false, the value of the one argument.
        return 1237;
    }

    @Override
    public final String toString() {
        return "ToLanguage(fromSplash=false)";
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to it do not affect later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSplash", false);
        return bundle;
    }
}
