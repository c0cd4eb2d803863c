/*
 * Holds one shared ScreenViewEvent carrying "message" with its boolean false; any two instances
 * compare equal.
 */
package app.analytics2;

public final class MessageEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final MessageEvent INSTANCE = new MessageEvent(12, "message", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MessageEvent);
    }

    public int hashCode() {
        return -1606074931;
    }

    public String toString() {
        return "Message";
    }

    public MessageEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
