/*
 * Holds only a static companion instance, created when the class loads.
 */
package app.splash;

import org.jetbrains.annotations.NotNull;

public abstract class SplashDirections {

    @NotNull
    public static final ToSelectLanguageDirectionCompanion Companion = new ToSelectLanguageDirectionCompanion();

}
