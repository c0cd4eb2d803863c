/*
 * A navigation target whose getAction returns a new DeepLinkDestination built with code 9 each
 * time it is called.
 */
package app.deeplink;

import androidx.navigation.NavDirections;

import app.shop.NavTarget;

import org.jetbrains.annotations.NotNull;

public final class RewardReferrerDestination extends NavTarget {
    @NotNull
    public static final AnalyticsEvent Companion = new AnalyticsEvent();

    @Override
    public NavDirections getAction() {
        return new DeepLinkDestination(9);
    }
}
