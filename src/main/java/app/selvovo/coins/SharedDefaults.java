/*
 * Holds one static AppComponent, created when the class loads.
 */
package app.selvovo.coins;

import org.jetbrains.annotations.NotNull;

public abstract class SharedDefaults {
    @NotNull
    public static final AppComponent Companion = new AppComponent();
}
