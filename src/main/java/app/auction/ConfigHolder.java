/*
 * Exposes one BillingProductsHolder instance, created when the class initializes, as Companion.
 */
package app.auction;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigHolder {

    @NotNull
    public static final BillingProductsHolder Companion = new BillingProductsHolder();
}
