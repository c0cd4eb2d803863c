/*
 * A navigation target whose getAction returns a new DeepLinkDestination built with code 11 on
 * every call.
 */
package app.deeplink;

import androidx.navigation.NavDirections;

import app.shop.NavTarget;

import org.jetbrains.annotations.NotNull;

public final class BalanceDestination extends NavTarget {
    @NotNull
    public static final BalanceDestinationCompanion Companion = new BalanceDestinationCompanion();

    @Override
    public NavDirections getAction() {
        return new DeepLinkDestination(11);
    }
}
