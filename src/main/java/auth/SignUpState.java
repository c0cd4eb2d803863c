/*
 * Immutable sign-up screen state holding only the loading flag, with value-based equality.
 */
package auth;

public final class SignUpState {
    public final boolean loading;

    public SignUpState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits to true; otherwise only another SignUpState with the same
        // flag is equal.
        if (this != obj) {
            if (!(obj instanceof SignUpState)) {
                return false;
            }
            if (this.loading != ((SignUpState) obj).loading) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same values Boolean.hashCode uses, so the hash agrees with equals.
        return this.loading ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "State(loading=" + this.loading + ")";
    }
}
