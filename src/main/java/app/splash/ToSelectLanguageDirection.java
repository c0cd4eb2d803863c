/*
 * Navigation directions for the select-language action, always marked as coming from the splash
 * screen.
 */
package app.splash;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.selvovo.com.R;

public final class ToSelectLanguageDirection implements NavDirections {

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.to_select_language;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance is equal to every other, because there are no fields to compare.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToSelectLanguageDirection)) {
            return false;
        }
        return true;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller can change it without affecting later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSplash", true);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), which matches fromSplash=true.
        return 1231;
    }

    @Override
    public final String toString() {
        return "ToSelectLanguage(fromSplash=true)";
    }
}
