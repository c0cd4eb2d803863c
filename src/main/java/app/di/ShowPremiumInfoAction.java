/*
 * Stateless navigation directions to the premium info screen that always send showBack as false.
 */
package app.di;

import android.os.Bundle;

import app.selvovo.com.R;

public final class ShowPremiumInfoAction implements androidx.navigation.NavDirections {
    @Override
    public final int getActionId() {
        return R.id.showPremiumInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowPremiumInfoAction)) return false;
        // The class has no fields, so all instances are equal.
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false), which matches the fixed showBack value.
        return 1237;
    }

    @Override
    public final String toString() {
        return "ShowPremiumInfo(showBack=false)";
    }
}
