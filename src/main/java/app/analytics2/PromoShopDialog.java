/*
 * Screen-view event for "promo_shop_dialog", built from type 12, a null value and a false flag.
 */
package app.analytics2;

public final class PromoShopDialog extends ScreenViewEvent {
    public static final PromoShopDialog INSTANCE =
            new PromoShopDialog(12, "promo_shop_dialog", null, false);

    public PromoShopDialog(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromoShopDialog)) {
            return false;
        }
        // Class alone decides equality, so constructor arguments never matter and every instance
        // shares the hash -1491981805.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1491981805;
    }

    @Override
    public final String toString() {
        // The text is fixed and does not depend on the arguments.
        return "PromoShopDialog";
    }
}
