/*
 * Navigation directions to the pair premium info destination, always passing showBack as true in a
 * fresh Bundle on each call.
 */
package premium;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.selvovo.com.R;

import org.jetbrains.annotations.NotNull;

public final class ToPairPremiumInfoAction implements NavDirections {

    @Override
    public int getActionId() {
        return R.id.toPairPremiumInfo;
    }

    @Override
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", true);

        return bundle;
    }

    /**
     * With no fields, all instances are equal, so a fixed hash agrees with equals.
     */
    @Override
    public int hashCode() {
        return 1231;
    }

    @Override
    @NotNull
    public String toString() {
        return "ToPairPremiumInfo(showBack=true)";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Null and objects of other types compare unequal.
        return obj instanceof ToPairPremiumInfoAction;
    }

}
