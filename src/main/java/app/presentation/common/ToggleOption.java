/*
 * Three shared ToggleOption instances, compared by identity; the RewardListener callback is a
 * no-op.
 */
package app.presentation.common;

import ads.reward.RewardListener;

public final class ToggleOption implements Bounds, RewardListener {
    public static final ToggleOption ON = new ToggleOption();
    public static final ToggleOption OFF = new ToggleOption();
    public static final ToggleOption TOGGLE = new ToggleOption();

    @Override
    public void onChanged(boolean pending) {
    }
}
