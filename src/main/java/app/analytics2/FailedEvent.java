/*
 * Holds one shared ComebackRewardX2Event whose own string is "failed"; any two instances compare
 * equal with a fixed hash.
 */
package app.analytics2;

public final class FailedEvent extends ComebackRewardX2Event {
    public static final FailedEvent INSTANCE = new FailedEvent("failed");

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FailedEvent);
    }

    public int hashCode() {
        return -1198345655;
    }

    public String toString() {
        return "Failed";
    }

    public FailedEvent(String str) {
        super(str);
    }
}
