/*
 * Navigation directions to the daily reward screen that carry one from_not_enough_money flag.
 */
package app.di;

import android.os.Bundle;

import app.selvovo.com.R;

public final class ActionToDailyRewardAction implements androidx.navigation.NavDirections {
    public final boolean fromNotEnoughMoney;

    public ActionToDailyRewardAction(boolean fromNotEnoughMoney) {
        this.fromNotEnoughMoney = fromNotEnoughMoney;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_dailyReward;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal; otherwise only another ActionToDailyRewardAction with the
        // same flag is equal, and null fails the instanceof test.
        if (this != o) {
            if (o instanceof ActionToDailyRewardAction) {
                ActionToDailyRewardAction other = (ActionToDailyRewardAction) o;
                if (this.fromNotEnoughMoney == other.fromNotEnoughMoney) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag is passed under from_not_enough_money, so the receiver must read that exact
        // key.
        bundle.putBoolean("from_not_enough_money", this.fromNotEnoughMoney);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // These are Boolean.hashCode values, so equal objects always share a hash.
        return this.fromNotEnoughMoney ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionToDailyReward(fromNotEnoughMoney=" + this.fromNotEnoughMoney + ")";
    }
}
