/*
 * Declares the dns_auto analytics event as a shared INSTANCE with the value empty and flags 2; its
 * toString reports Auto rather than the class name.
 */
package app.analytics2;

public final class DnsAuto extends AnalyticsEvent {
    public static final DnsAuto INSTANCE = new DnsAuto("dns_auto", "empty", 2);

    public DnsAuto(String name, String value, int flags) {
        super(name, value, flags);
    }

    public String toString() {
        return "Auto";
    }

    public int hashCode() {
        return 507422370;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsAuto)) {
            return false;
        }
        return true;
    }
}
