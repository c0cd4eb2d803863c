/*
 * Analytics event whose shared instance is built with flags 8. Its toString returns a name that
 * differs from the class name.
 */
package app.analytics2;

public final class Close2 extends AnalyticsEvent {

    public static final Close2 INSTANCE = new Close2("collect", 8, false);

    /**
     * Equality depends only on the class, which pairs with the constant hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Close2)) return false;
        return true;

    }

    public Close2(String action, int flags, boolean flag) {
        super(action, flags, flag);
    }

    @Override
    public int hashCode() {
        return 116621123;
    }

    @Override
    public String toString() {
        return "Close";
    }

}
