/*
 * Route whose createDirections builds a new DeepLinkDestination with argument 1 on every call; the
 * sibling routes differ only in that argument.
 */
package app.deeplink;

import androidx.navigation.NavDirections;
import app.shop.NavDestination;

import org.jetbrains.annotations.NotNull;

public final class MarketRoute extends NavDestination {
    @NotNull
    public static final MarketRouteCompanion Companion = new MarketRouteCompanion();

    @Override
    public final NavDirections createDirections() {
       return (NavDirections)(new DeepLinkDestination(1));
    }
}
