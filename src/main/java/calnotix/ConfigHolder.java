/*
 * Holds one shared, non-null ChartStoreState in the static field Companion.
 */
package calnotix;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigHolder {
    @NotNull
    public static final ChartStoreState Companion = new ChartStoreState();
}
