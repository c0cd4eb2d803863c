/*
 * Open-deal event for the action "opened", whose equality depends only on its class.
 */
package app.analytics2;

public final class OpenedState extends OpenDeal {
    public static final OpenedState INSTANCE = new OpenedState("opened");

    public OpenedState(String action) {
        super(action);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenedState)) {
            return false;
        }
        // Any OpenedState counts as equal to any other.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1901858252;
    }

    @Override
    public final String toString() {
        // Returns "Opened" rather than the class name OpenedState.
        return "Opened";
    }

}
