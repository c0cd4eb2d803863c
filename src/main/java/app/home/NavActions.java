/*
 * Holds one shared ChartAnnotation instance as the static Companion field.
 */
package app.home;

import org.jetbrains.annotations.NotNull;

public abstract class NavActions {
    @NotNull
    public static final ChartAnnotation Companion = new ChartAnnotation();

}
