/*
 * Open-deal event for the action "try", compared by class only.
 */
package app.analytics2;

public final class Try2 extends OpenDeal {
    public static final Try2 INSTANCE = new Try2("try");

    public Try2(String action) {
        super(action);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Try2)) {
            return false;
        }
        // Any Try2 equals any other, whatever action it was built with.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1292840760;
    }

    @Override
    public final String toString() {
        // Returns "Try" rather than the class name Try2.
        return "Try";
    }
}
