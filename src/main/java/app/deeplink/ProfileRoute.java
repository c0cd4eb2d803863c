/*
 * Route whose createDirections builds a new DeepLinkDestination with argument 6 on every call; the
 * sibling routes differ only in that argument.
 */
package app.deeplink;

import androidx.navigation.NavDirections;
import app.shop.NavDestination;

import org.jetbrains.annotations.NotNull;

public final class ProfileRoute extends NavDestination {
    @NotNull
    public static final ProfileRouteCompanion Companion = new ProfileRouteCompanion();

    @Override
    public final NavDirections createDirections() {
       return (NavDirections)(new DeepLinkDestination(6));
    }
}
