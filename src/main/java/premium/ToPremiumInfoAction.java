/*
 * Navigation directions to the premium info destination; each getArguments call builds a new
 * Bundle with showBack set to true.
 */
package premium;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.selvovo.com.R;

import org.jetbrains.annotations.NotNull;

public final class ToPremiumInfoAction implements NavDirections {

    @Override
    public int getActionId() {
        return R.id.toPremiumInfo;
    }

    @Override
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", true);

        return bundle;
    }

    /**
     * Every instance is equal to every other, so returning one constant hash stays consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        return 1231;
    }

    @Override
    @NotNull
    public String toString() {
        return "ToPremiumInfo(showBack=true)";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        return obj instanceof ToPremiumInfoAction;
    }

}
