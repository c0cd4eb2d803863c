/*
 * Abstract holder exposing one shared FaqCompanion through the static Companion field.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public abstract class Defaults {

    @NotNull
    public static final FaqCompanion Companion = new FaqCompanion();
}
