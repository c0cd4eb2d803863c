/*
 * Declares the started analytics event as a shared INSTANCE built with flags 22 and false.
 */
package app.analytics2;

public final class Started extends AnalyticsEvent {
    public static final Started INSTANCE = new Started("started", 22, false);

    public Started(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }

    public String toString() {
        return "Started";
    }

    public int hashCode() {
        return 1634026688;
    }

    /**
     * Returns true for any Started instance; the constructor arguments are ignored, matching the
     * fixed hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Started)) {
            return false;
        }
        return true;
    }
}
