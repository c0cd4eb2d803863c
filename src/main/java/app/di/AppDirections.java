/*
 * Holds one static Companion that exposes the shared Directions.INSTANCE.
 */
package app.di;

import org.jetbrains.annotations.NotNull;

public abstract class AppDirections {
    @NotNull
    public static final Directions Companion = Directions.INSTANCE;
}
