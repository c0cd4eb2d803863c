/*
 * Abstract holder exposing one Companion instance, created when the class initializes.
 */
package app.chart4;

import org.jetbrains.annotations.NotNull;

public abstract class ChartHolder {

    @NotNull
    public static final ChartCompanion Companion = new ChartCompanion();

}
