/*
 * A navigation target whose getAction returns a new DeepLinkDestination built with code 4 on every
 * call.
 */
package app.deeplink;

import androidx.navigation.NavDirections;

import app.shop.NavTarget;

import org.jetbrains.annotations.NotNull;

public final class RenovationDestination extends NavTarget {
    @NotNull
    public static final LevelConfig Companion = new LevelConfig();

    @Override
    public NavDirections getAction() {
        return new DeepLinkDestination(4);
    }
}
