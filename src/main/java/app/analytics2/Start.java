/*
 * Analytics event whose shared instance uses flags 8 and a cleared flag.
 */
package app.analytics2;

public final class Start extends AnalyticsEvent {

    public static final Start INSTANCE = new Start("start", 8, false);

    /**
     * Any instance of this class is equal to any other, so hashCode returns one fixed value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Start)) return false;
        return true;

    }

    public Start(String action, int flags, boolean flag) {
        super(action, flags, flag);
    }

    @Override
    public int hashCode() {
        return 131622317;
    }

    @Override
    public String toString() {
        return "Start";
    }

}
