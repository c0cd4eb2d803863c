/*
 * Declares the dns_failed analytics event, built once as INSTANCE with the value empty and flags
 * 2.
 */
package app.analytics2;

public final class Failed extends AnalyticsEvent {
    public static final Failed INSTANCE = new Failed("dns_failed", "empty", 2);

    public Failed(String name, String value, int flags) {
        super(name, value, flags);
    }

    public String toString() {
        return "Failed";
    }

    public int hashCode() {
        return -1869026192;
    }

    /**
     * Every Failed instance compares equal to every other Failed instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        return true;
    }
}
