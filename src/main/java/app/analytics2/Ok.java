/*
 * Declares the dns_ok analytics event as a shared INSTANCE with the value empty and flags 2.
 */
package app.analytics2;

public final class Ok extends AnalyticsEvent {
    public static final Ok INSTANCE = new Ok("dns_ok", "empty", 2);

    public Ok(String name, String value, int flags) {
        super(name, value, flags);
    }

    public String toString() {
        return "Ok";
    }

    public int hashCode() {
        return 1837397903;
    }

    /**
     * Any Ok instance equals any other, whatever arguments built it.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ok)) {
            return false;
        }
        return true;
    }
}
