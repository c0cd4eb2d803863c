/*
 * Immutable UI state flag that tells whether loading is in progress, with value equality.
 */
package app.presentation.common;

public final class LoadingState {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoadingState) {
                LoadingState state = (LoadingState) other;
                if (this.loading == state.loading) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 1231 for true and 1237 for false are the same values Boolean.hashCode returns, so equal
        // states hash alike.
        int hash = 1231;
        if (!this.loading) {
            hash = 1237;
        }

        return hash;
    }

    @Override
    public final String toString() {
        return "State(loading=" + this.loading + ")";
    }
}
