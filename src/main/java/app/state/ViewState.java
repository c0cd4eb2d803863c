/*
 * Immutable pair of flags, loading and isTop. It has value equality, a hash that agrees with it,
 * and a copy helper that takes new values plus a bit mask choosing which old fields to keep.
 */
package app.state;

import java.util.Objects;

public final class ViewState {
    public final boolean loading;
    public final boolean isTop;

    public ViewState(boolean loading, boolean isTop) {
        this.loading = loading;
        this.isTop = isTop;
    }

    /**
     * Bit 1 keeps the old loading and bit 2 keeps the old isTop. For example, mask 2 with loading
     * true gives (true, viewState.isTop), and mask 3 gives an equal copy.
     */
    public static ViewState copy(ViewState viewState, boolean loading, boolean isTop, int mask) {
        if ((mask & 1) != 0) {
            loading = viewState.loading;
        }
        if ((mask & 2) != 0) {
            isTop = viewState.isTop;
        }
        // viewState is read above before this check, so a null argument with a nonzero mask fails
        // earlier with a NullPointerException.
        Objects.requireNonNull(viewState);
        return new ViewState(loading, isTop);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState that = (ViewState) other;
        if (this.loading != that.loading) {
            return false;
        }
        return this.isTop == that.isTop;
    }

    public final int hashCode() {
        boolean loading = this.loading;
        int topHash = 1231;
        // 1231 and 1237 are Boolean's hash values for true and false; for example, (true, false)
        // gives 1231*31+1237 = 39398.
        int loadingHash = loading ? 1231 : 1237;
        if (!this.isTop) {
            topHash = 1237;
        }
        return (loadingHash * 31) + topHash;
    }

    @Override
    public final String toString() {
        // The text starts with State rather than ViewState.
        return "State(loading=" + this.loading + ", isTop=" + this.isTop + ")";
    }
}
