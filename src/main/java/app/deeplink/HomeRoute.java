/*
 * Route whose createDirections builds a new DeepLinkDestination with argument 0 on every call. The
 * sibling route classes differ only in that argument.
 */
package app.deeplink;

import androidx.navigation.NavDirections;
import app.shop.NavDestination;

import org.jetbrains.annotations.NotNull;

public final class HomeRoute extends NavDestination {
    @NotNull
    public static final HomeRouteCompanion Companion = new HomeRouteCompanion();

    @Override
    public final NavDirections createDirections() {
       return (NavDirections)(new DeepLinkDestination(0));
    }
}
