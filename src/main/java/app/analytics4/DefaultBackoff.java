package app.analytics4;

public final class DefaultBackoff extends BillingProductsHolder {
    /**
     * Single shared BillingProductsHolder instance with no fields of its own.
     */
    public static final DefaultBackoff INSTANCE = new DefaultBackoff();
}
