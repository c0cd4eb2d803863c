/*
 * Holds one shared ChangeTriggersRequest, created once when the class loads.
 */
package app.chart5;

import org.jetbrains.annotations.NotNull;

public abstract class ChartDefaults {
    @NotNull
    public static final ChangeTriggersRequest Companion = new ChangeTriggersRequest();
}
