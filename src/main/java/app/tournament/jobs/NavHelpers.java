/*
 * Exposes a shared HomeRouteFactory under the name Companion.
 */
package app.tournament.jobs;

import org.jetbrains.annotations.NotNull;

public abstract class NavHelpers {

    @NotNull
    public static final HomeRouteFactory Companion = new HomeRouteFactory();
}
