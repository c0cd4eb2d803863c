/*
 * Immutable snapshot of the update screen with loading, update-available, locked and error flags.
 * copy builds a successor that always sets isLoading to false and always inherits isLocked. equals
 * and hashCode both use all four flags, so two snapshots with the same flags are equal.
 */
package appupdate;


public final class UpdateState {
    public final boolean hasError;
    public final boolean hasUpdate;
    public final boolean isLoading;
    public final boolean isLocked;

    public UpdateState(boolean isLoading, boolean hasUpdate, boolean isLocked, boolean hasError) {
        this.isLoading = isLoading;
        this.hasUpdate = hasUpdate;
        this.isLocked = isLocked;
        this.hasError = hasError;
    }

    // isLoading is always reset; mask bits 2 and 8 keep the current hasUpdate and hasError
    public static UpdateState copy(UpdateState state, boolean hasUpdate, boolean hasError, int mask) {
        // Example: with state.hasUpdate true and hasUpdate false, mask 2 yields true and mask 0
        // yields false; mask 8 works the same way for hasError.
        boolean newHasUpdate = (mask & 2) != 0 ? state.hasUpdate : hasUpdate;
        // isLocked has no parameter, so copy can never change it.
        boolean locked = state.isLocked;
        boolean newHasError = (mask & 8) != 0 ? state.hasError : hasError;

        return new UpdateState(false, newHasUpdate, locked, newHasError);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateState) {
                UpdateState other = (UpdateState) o;
                if (isLoading == other.isLoading && hasUpdate == other.hasUpdate
                        && isLocked == other.isLocked && hasError == other.hasError) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false; they are folded with
        // factor 31 in field order, which keeps hashCode consistent with equals.
        return (((isLoading ? 1231 : 1237) * 31 + (hasUpdate ? 1231 : 1237)) * 31
                + (isLocked ? 1231 : 1237)) * 31 + (hasError ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return new StringBuilder("State(isLoading=").append(isLoading).append(", hasUpdate=").append(hasUpdate).append(", isLocked=").append(isLocked).append(", hasError=").append(hasError).append(")").toString();
    }
}
