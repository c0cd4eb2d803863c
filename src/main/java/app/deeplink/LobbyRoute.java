/*
 * Route whose createDirections builds a new DeepLinkDestination with argument 8 on every call,
 * unlike the siblings, which use other arguments.
 */
package app.deeplink;

import androidx.navigation.NavDirections;
import app.shop.NavDestination;

import org.jetbrains.annotations.NotNull;

public final class LobbyRoute extends NavDestination {
    @NotNull
    public static final LobbyRouteCompanion Companion = new LobbyRouteCompanion();

    @Override
    public final NavDirections createDirections() {
       return (NavDirections)(new DeepLinkDestination(8));
    }
}
