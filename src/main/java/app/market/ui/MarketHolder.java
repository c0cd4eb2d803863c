/*
 * Abstract base holding one companion instance, created when the class loads.
 */
package app.market.ui;

import org.jetbrains.annotations.NotNull;

public abstract class MarketHolder {

    @NotNull
    public static final MarketHolderCompanion Companion = new MarketHolderCompanion();
}
