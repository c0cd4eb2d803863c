/*
 * Screen-view event for "shop" with type 12, a null value and a true flag.
 */
package app.analytics2;

public final class Shop2 extends ScreenViewEvent {
    public static final Shop2 INSTANCE = new Shop2(12, "shop", null, true);

    public Shop2(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shop2)) {
            return false;
        }
        // Any Shop2 is equal to any other.
        return true;
    }

    @Override
    public final int hashCode() {
        return -960765200;
    }

    @Override
    public final String toString() {
        // Returns "Shop", not the class name Shop2.
        return "Shop";
    }

}
