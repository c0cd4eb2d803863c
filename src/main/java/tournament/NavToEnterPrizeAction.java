/*
 * Navigation directions to the enter-prize destination, always passing a coins argument of 10.
 */
package tournament;

import android.os.Bundle;

import app.selvovo.com.R;

import androidx.navigation.NavDirections;

public final class NavToEnterPrizeAction implements NavDirections {
    @Override
    public final boolean equals(Object obj) {
        // There are no fields, so any two instances are equal.
        return this == obj || obj instanceof NavToEnterPrizeAction;
    }

    @Override
    public final int getActionId() {
        return R.id.navToEnterPrize;
    }

    @Override
    public final Bundle getArguments() {
        Bundle arg = new Bundle();
        // The destination reads this integer under the key "coins".
        arg.putInt("coins", 10);
        return arg;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals for all instances.
        return 10;
    }

    @Override
    public final String toString() {
        return "NavToEnterPrize(coins=10)";
    }
}
