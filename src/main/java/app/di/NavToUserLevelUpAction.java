/*
 * Navigation directions to the user level-up fragment that carry three long values: level, money
 * and coins.
 */
package app.di;

import android.os.Bundle;

import app.selvovo.com.R;

public final class NavToUserLevelUpAction implements androidx.navigation.NavDirections {
    public final long level;
    public final long money;
    public final long coins;

    public NavToUserLevelUpAction(long level, long money, long coins) {
        this.level = level;
        this.money = money;
        this.coins = coins;
    }

    @Override
    public final int getActionId() {
        return R.id.navToUserLevelUpFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavToUserLevelUpAction)) return false;

        NavToUserLevelUpAction action = (NavToUserLevelUpAction) o;
        // The fields are compared in order, and the first mismatch returns false.
        if (this.level != action.level) return false;
        if (this.money != action.money) return false;
        return this.coins == action.coins;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value goes in as a long under its own key, so the receiver must read it as a long,
        // not an int.
        bundle.putLong("level", this.level);
        bundle.putLong("money", this.money);
        bundle.putLong("coins", this.coins);
        return bundle;
    }

    @Override
    public final int hashCode() {
        long level = this.level;
        long money = this.money;
        long coins = this.coins;
        // Each long is folded as in Long.hashCode, the upper 32 bits XOR the lower 32, then
        // combined as (level*31+money)*31+coins with int overflow wrapping. For example, level 1,
        // money 0 and coins 0 give 961.
        return ((((int) (level ^ (level >>> 32))) * 31 + ((int) (money ^ (money >>> 32)))) * 31) + ((int) (coins ^ (coins >>> 32)));
    }

    @Override
    public final String toString() {
        // Produces the same text shape as the other actions, such as
        // NavToUserLevelUpFragment(level=1, money=0, coins=0).
        StringBuilder sb = new StringBuilder();
        sb.append("NavToUserLevelUpFragment(level=");
        sb.append(this.level);
        sb.append(", money=");
        sb.append(this.money);
        return sb.append(", coins=").append(this.coins).append(")").toString();
    }
}
