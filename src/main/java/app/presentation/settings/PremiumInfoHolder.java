/*
 * Holds a single shared BillingProductsHolder under the static field Companion.
 */
package app.presentation.settings;

import app.auction.BillingProductsHolder;

import org.jetbrains.annotations.NotNull;

public abstract class PremiumInfoHolder {
    @NotNull
    public static final BillingProductsHolder Companion = new BillingProductsHolder();
}
