/*
 * Exposes one ChartAction instance, created when the class initializes, as Companion.
 */
package app.config2;

import org.jetbrains.annotations.NotNull;

public abstract class SettingsHolder {

    @NotNull
    public static final ChartAction Companion = new ChartAction();
}
