/*
 * Messages screen marker whose INSTANCE hands "Messages" and 1 up through ScreenType to
 * AnalyticsScreen.
 */
package app.screens;

public final class Messages extends ScreenType {
    public static final Messages INSTANCE = new Messages("Messages", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Messages object, however constructed, equals any other, while null and other types
        // do not.
        return !(obj instanceof Messages) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 2060412592;
    }

    @Override
    public final String toString() {
        return "Messages";
    }

    public Messages(String str, int i) {
        super(str, i);
    }
}
