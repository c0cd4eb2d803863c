package app.deeplink;

import androidx.navigation.NavDirections;
import app.shop.NavDestination;

import org.jetbrains.annotations.NotNull;

/**
 * Route whose createDirections builds a new TabDestination with argument 0 on every call, unlike
 * the other routes, which build a DeepLinkDestination.
 */
public final class RouteHome extends NavDestination {
    @NotNull
    public static final RouteHomeCompanion Companion = new RouteHomeCompanion();

    @Override
    public final NavDirections createDirections() {
       return (NavDirections)(new TabDestination(0));
    }
}
