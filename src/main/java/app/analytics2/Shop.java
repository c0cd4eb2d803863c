/*
 * Analytics event with one shared instance built with flags 12 and a cleared flag. Equality checks
 * only the class, and the hash is constant.
 */
package app.analytics2;

public final class Shop extends AnalyticsEvent {

    public static final Shop INSTANCE = new Shop("shop", 12, false);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Shop)) return false;
        return true;

    }

    public Shop(String action, int flags, boolean flag) {
        super(action, flags, flag);
    }

    @Override
    public int hashCode() {
        return 216002073;
    }

    @Override
    public String toString() {
        return "Shop";
    }

}
