/*
 * Holds one shared ComebackRewardX2Event whose own string is "success"; any two instances compare
 * equal with a fixed hash.
 */
package app.analytics2;

public final class SuccessEvent extends ComebackRewardX2Event {
    public static final SuccessEvent INSTANCE = new SuccessEvent("success");

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SuccessEvent);
    }

    public int hashCode() {
        return 725410679;
    }

    public String toString() {
        return "Success";
    }

    public SuccessEvent(String str) {
        super(str);
    }
}
