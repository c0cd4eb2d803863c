/*
 * A navigation target whose getAction returns a new DeepLinkDestination built with code 5 each
 * time it is called.
 */
package app.deeplink;

import androidx.navigation.NavDirections;

import app.shop.NavTarget;

import org.jetbrains.annotations.NotNull;

public final class DealsTabDestination extends NavTarget {
    @NotNull
    public static final NestedValueBuilder Companion = new NestedValueBuilder();

    @Override
    public NavDirections getAction() {
        return new DeepLinkDestination(5);
    }
}
