/*
 * Holds one static Companion, a new ServerHost created when the class initializes.
 */
package app.di;

import org.jetbrains.annotations.NotNull;

public abstract class NavActions {
    @NotNull
    public static final ServerHost Companion = new ServerHost();
}
