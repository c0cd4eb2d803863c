/*
 * Exposes one shared DealCloseCompanion instance through the static Companion field.
 */
package app.deal;

import org.jetbrains.annotations.NotNull;

public abstract class DealCloseHolder {
    @NotNull
    public static final DealCloseCompanion Companion = new DealCloseCompanion();
}
