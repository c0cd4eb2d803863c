/*
 * Exposes one shared Companion object, created once when the class is loaded.
 */
package app.nightmode;

import org.jetbrains.annotations.NotNull;

public abstract class AppConstants {

    @NotNull
    public static final Companion Companion = new Companion();

}
