/*
 * A value type with no fields, so every instance equals every other.
 */
package app.bonus;

public final class NotLoadingState {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NotLoadingState;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), which matches the loading=false text.
        return 1237;
    }

    @Override
    public final String toString() {
        return "State(loading=false)";
    }
}
